/*
 * Shows a searchable list of songs in a RecyclerView, each row holding a title, body text, a share
 * button and an ad slot. SongListAdapter creates and fills rows from filteredItems, while
 * SongFilter rebuilds filteredItems from allItems for a text query and then has every row redrawn.
 * Taps on the share button and on the body go to ItemClickListener with the row position and a
 * code of 0 or 1.
 */
package song.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import databinding.GeetheDisplayBinding
import kannada.bhaktigeete.sahitya.R

class SongListAdapter(
    var allItems: ArrayList<Song>,
    var context: Context
) : RecyclerView.Adapter<SongListAdapter.SongViewHolder>(), Filterable {

    /**
     * Starts as the same ArrayList object as allItems, not a copy; getItemCount and
     * onBindViewHolder read only this list, so positions index the filtered results.
     */
    var filteredItems = allItems


    inner class SongViewHolder(var binding: GeetheDisplayBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.geethe_display_layout, parent, false)
        // Tracks the id of the child view being looked up, for the error message
        var missingId = R.id.adView
        /**
         * Each lookup runs only after the previous one returned non-null, so the first null falls
         * through to the throw below.
         */
        val adView: AdView? = c.d_2.b(view, R.id.adView)
        if (adView != null) {
            missingId = R.id.kBody
            val kBody: TextView? = c.d_2.b(view, R.id.kBody)
            if (kBody != null) {
                missingId = R.id.kTitle
                val kTitle: TextView? = c.d_2.b(view, R.id.kTitle)
                if (kTitle != null) {
                    missingId = R.id.share
                    val share: ImageButton? = c.d_2.b(view, R.id.share)
                    if (share != null) {
                        // The layout's root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        val binding = GeetheDisplayBinding(view as LinearLayout, adView, kBody, kTitle, share)
                        return SongViewHolder(binding)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        holder.binding.kTitle.text = filteredItems[position].title
        holder.binding.kBody.text = filteredItems[position].body

        // Positions 0, 5 and 10 show the ad, while position 7 gives 7 % 5 = 2 and hides it;
        // positions count in the filtered list, so the songs that get an ad change after
        // filtering.
        if (position % 5 == 0) { // Show ad every 5th item
            holder.binding.adView.visibility = View.VISIBLE
            m1.j_2.a(context) {}

            val adRequest = m1.d_2(m1.d_2.a_2())
            holder.binding.adView.a(adRequest)
        } else {
            holder.binding.adView.visibility = View.GONE
        }

        // The listener keeps the position from bind time; the share button passes code 0 and the
        // body passes code 1.
        holder.binding.share.setOnClickListener(
            ItemClickListener(
                this,
                position,
                0
            )
        )
        holder.binding.kBody.setOnClickListener(
            ItemClickListener(
                this,
                position,
                1
            )
        )

    }

    override fun getItemCount(): Int = filteredItems.size


    class SongFilter(private val adapter: SongListAdapter) : Filter() {

        override fun performFiltering(constraint: CharSequence): FilterResults {
            // An empty query puts allItems itself back, which resets the list to every song.
            val temp: ArrayList<Song> = if (constraint.toString().isEmpty()) {
                adapter.allItems
            } else {
                val matches: ArrayList<Song> = ArrayList()
                for (song in adapter.allItems) {
                    // Matching is a case-sensitive substring test on the title or the body.
                    if (song.title.contains(constraint.toString()) or song.body.contains(constraint)) {
                        matches.add(song)
                    }
                }
                matches
            }

            val filterResults = FilterResults()
            filterResults.values = temp
            return filterResults
        }

        override fun publishResults(sequence: CharSequence?, results: FilterResults?) {
            // Null results become an empty list, so no rows show.
            val tempList = results?.values ?: arrayListOf<Song>()
            adapter.filteredItems = tempList as ArrayList<Song>
            adapter.notifyDataSetChanged()
        }

    }


    /**
     * Each call returns a new SongFilter tied to this adapter.
     */
    override fun getFilter(): Filter {
        return SongFilter(this)
    }

}
