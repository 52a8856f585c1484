// Stand-in for the view binding library's lookup of a child by id.
package c

import android.view.View

object d_2 {
    fun <T : View> b(view: View, id: Int): T? = view.findViewById(id)
}
