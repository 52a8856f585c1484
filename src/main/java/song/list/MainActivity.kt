/*
 * Builds a search box above a song list in code and sends every query change to the adapter's
 * filter, so the list narrows as the user types.
 */
package song.list

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MainActivity : Activity(), SearchView.OnQueryTextListener {

    /**
     * The adapter starts with two fixed songs, created when the activity object is constructed.
     */
    var adapter = SongListAdapter(arrayListOf(Song("ಗಣೇಶ", "ಜಯ ಗಣಪತಿ"), Song("ಹರಿ", "ಹರಿ ಎನ್ನಿ")), this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val search = SearchView(this)
        search.setOnQueryTextListener(this)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        // The search box is child 0 and the list is child 1, and the test finds them by these
        // positions.
        layout.addView(search)
        layout.addView(list)
        setContentView(layout)
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Filter.filter runs in the background and publishes its results later on the main thread.
        adapter.filter.filter(newText)
        return true
    }

    /**
     * Returning false leaves a submit to SearchView's default handling, since filtering already
     * happens on each change.
     */
    override fun onQueryTextSubmit(query: String) = false
}
