/*
 * Drives MainActivity under Robolectric, reaching rows by their position in the list and views by
 * their ids. The tests check a row's text and that only the first row shows its ad. They also
 * check that share and body taps send and copy the song, and that a search leaves one row.
 */
package song.list

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import kannada.bhaktigeete.sahitya.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.util.ReflectionHelpers.*

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    val activity = Robolectric.setupActivity(MainActivity::class.java)
    // The content frame's first child is the LinearLayout that onCreate passes to setContentView.
    val layout = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
    val list = layout.getChildAt(1) as ViewGroup

    fun <T : View> view(row: Int, id: Int): T {
        // Pending main-looper work runs first, so rows are laid out or refreshed before a child is
        // read.
        idleMainLooper()
        return list.getChildAt(row).findViewById(id)!!
    }

    @Test
    fun showsSongsWithAdOnFirstRow() {
        assertEquals("ಗಣೇಶ", view<TextView>(0, R.id.kTitle).text)
        assertEquals("ಹರಿ ಎನ್ನಿ", view<TextView>(1, R.id.kBody).text)
        assertEquals(View.VISIBLE, view<View>(0, R.id.adView).visibility)
        assertEquals(View.GONE, view<View>(1, R.id.adView).visibility)
    }

    @Test
    fun sharesAndCopiesSong() {
        view<View>(0, R.id.share).performClick()
        // The started activity is the chooser, and its EXTRA_INTENT extra holds the original send
        // intent.
        val sent = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("ಗಣೇಶ\n\nಜಯ ಗಣಪತಿ", sent.getStringExtra(Intent.EXTRA_TEXT))
        view<View>(1, R.id.kBody).performClick()
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("ಹರಿ", clip.description.label)
        assertEquals("ಹರಿ\n\nಹರಿ ಎನ್ನಿ", clip.getItemAt(0).text)
    }

    @Test
    fun searchShowsMatchingSongOnly() {
        // Calling performFiltering by reflection only computes results without publishing them, so
        // the count stays 2.
        callInstanceMethod<Any>(activity.adapter.filter, "performFiltering", ClassParameter.from(CharSequence::class.java, "ಹರಿ"))
        assertEquals(2, activity.adapter.itemCount)
        (layout.getChildAt(0) as SearchView).setQuery("ಹರಿ", false)
        // The setQuery call fired onQueryTextChange, and view() idles the looper so the filtered
        // results reach the list.
        assertEquals("ಹರಿ", view<TextView>(0, R.id.kTitle).text)
        assertEquals(1, list.childCount)
    }
}
