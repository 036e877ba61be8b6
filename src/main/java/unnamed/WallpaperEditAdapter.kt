/*
 * Binds one wallpaper tile in a recycler list: it loads the image, shows a selection marker whose
 * state comes from caller-supplied lookups by wallpaper id, and forwards taps to a dispatcher.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.live.api.http.model.LiveRoomWallPaperItem
import com.eltator.admin.live.stream.databinding.LiveStreamItemWallpaperEditBinding

class WallpaperEditAdapter : ItemDelegate<Any, LiveStreamItemWallpaperEditBinding>(true) {

    var clickListener: CallbackDispatcher? = null
    var isSelectable: ClickCallback? = null
    var isSelected: ClickCallback? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val viewHolder = holder as BindingViewHolder2<*>
        val itemData = item as LiveRoomWallPaperItem
        (viewHolder.binding as LiveStreamItemWallpaperEditBinding).apply {
            ivProduct.load(itemData.imageUrl) {}
            // The marker shows only if isSelectable returns true for the id and defaultForeground
            // is not true. A null id is looked up as an empty string, and null callbacks hide it.
            select.isVisible = isSelectable?.invoke(itemData.id.orEmpty()) == true && itemData.defaultForeground != true
            if (select.isVisible) {
                // The selected state is refreshed only while the marker is visible.
                select.isSelected = isSelected?.invoke(itemData.id.orEmpty()) == true
            }
            root.setOnClickListener {
                clickListener?.invoke(this, itemData)
            }
        }
    }

}

/** Asks about one wallpaper by its id (whether it can be selected, whether it is selected). */
typealias ClickCallback = (String) -> Boolean
