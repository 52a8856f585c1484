// Stand-in for the ads library's start: calls the listener.
package m1

import android.content.Context

object j_2 {
    fun a(context: Context, listener: () -> Unit) = listener()
}
