/*
 * Lists split parts through ListAdapter, so a submitted list is diffed and only changed rows
 * rebind. Each row inflates row_video, shows the item's name in tvPart and, on a tap, hands the
 * bound MediaItem to onClick.
 */
package app.parts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.media.MediaItem
import app.resources2.IdRes
import app.resources2.LayoutRes

/** The split parts, one row each with the part's file name; a tap hands the part to [onClick]. */
class PartsAdapter(private val onClick: (MediaItem) -> Unit) : ListAdapter<MediaItem, PartsAdapter.ViewHolder>(Diff) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvPart: TextView = view.findViewById(IdRes.tvPart)
    }

    private object Diff : DiffUtil.ItemCallback<MediaItem>() {
        /**
         * Rows match by path, so a part renamed under the same path is updated in place rather
         * than removed and added again.
         */
        override fun areItemsTheSame(oldItem: MediaItem, newItem: MediaItem) = oldItem.path == newItem.path
        override fun areContentsTheSame(oldItem: MediaItem, newItem: MediaItem) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutRes.row_video, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.tvPart.text = item.name
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
