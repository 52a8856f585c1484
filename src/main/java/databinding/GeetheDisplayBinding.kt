/*
 * Holds the root layout, ad, title, body and share button views of one displayed item.
 */
package databinding

import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.AdView

class GeetheDisplayBinding(var root: LinearLayout, var adView: AdView, var kBody: TextView, var kTitle: TextView, var share: ImageButton)
