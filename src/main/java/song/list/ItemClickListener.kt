/*
 * Handles a tap on a list row by sharing or copying that row's song as its title, a blank line,
 * then its body.
 */
package song.list

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View

class ItemClickListener(var adapter: SongListAdapter, var position: Int, var type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // The row position indexes adapter.filteredItems, so it refers to the current search
        // results.
        val song = adapter.filteredItems[position]
        val text = song.title + "\n\n" + song.body
        // Type 0 opens a share chooser; any other value copies the text, with the title as the
        // clip label.
        if (type == 0) {
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            adapter.context.startActivity(Intent.createChooser(intent, null))
        } else {
            val clipboard = adapter.context.getSystemService(ClipboardManager::class.java)!!
            clipboard.setPrimaryClip(ClipData.newPlainText(song.title, text))
        }
    }
}
