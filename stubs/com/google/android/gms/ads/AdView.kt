// Stand-in for the ads library's AdView: shows no ad.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AdView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    fun a(request: m1.d_2) {}
}
