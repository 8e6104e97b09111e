/*
 * Binds saved status files to a grid. Each row inflates row_saved_file, and Glide loads its
 * thumbnail from the item's path, or from its Uri when the path is null. A marker shows when the
 * path ends in mp4, mkv or 3gp. updateList swaps in a copy of the new list and redraws all rows,
 * and a tap reports the row's current adapter position through OnItemMenuClickListener.
 */
package app.savedimages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.IdRes
import app.resources2.LayoutRes
import com.bumptech.glide.Glide
import model.VideoItem

/**
 * Grid of saved files: a thumbnail per row, with the video marker on videos. A tap reports the
 * row's position to [listener].
 */
class VideosAdapter(
    items: List<VideoItem>,
    private val listener: OnItemMenuClickListener,
    private val viewType: Int
) : RecyclerView.Adapter<VideosAdapter.ViewHolder>() {

    /** A copy, so the fragments can clear their own list while they reload. */
    private var items: List<VideoItem> = ArrayList(items)

    interface OnItemMenuClickListener {
        fun onItemMenuClick(position: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(IdRes.imageView)
        val isVideo: ImageView = view.findViewById(IdRes.isVideo)
    }

    fun updateList(items: List<VideoItem>) {
        this.items = ArrayList(items)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = viewType

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutRes.row_saved_file, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        Glide.with(holder.itemView.context).load(item.path ?: item.uri).into(holder.imageView)
        // Only the path is checked: an item with just a Uri has an empty path and shows no marker,
        // while "clip.MP4" counts once lowercased.
        val video = item.path.orEmpty().substringAfterLast('.').lowercase() in listOf("mp4", "mkv", "3gp")
        holder.isVideo.visibility = if (video) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { listener.onItemMenuClick(holder.adapterPosition) }
    }
}
