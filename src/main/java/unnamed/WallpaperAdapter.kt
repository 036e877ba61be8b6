/*
 * Binds one wallpaper tile. The selection mask shows when selectedIdProvider returns this item's
 * id, and a tap forwards the id to itemClickListener.
 */
package unnamed

import androidx.core.view.isVisible
import com.eltator.admin.live.api.http.model.LiveRoomWallPaperItem
import com.eltator.admin.live.stream.databinding.LiveStreamItemLiveRoomSettingWallpaperBinding

class WallpaperAdapter :
    ViewDataBindingItemDelegate<LiveRoomWallPaperItem, LiveStreamItemLiveRoomSettingWallpaperBinding>() {

    var selectedIdProvider: (() -> String?)? = null

    var itemClickListener: ((String?) -> Unit)? = null

    override fun bind(holder: BindingViewHolder2<LiveStreamItemLiveRoomSettingWallpaperBinding>,  item: LiveRoomWallPaperItem, position: Int) {
        val binding = holder.binding
        // The provider is asked only during bind, so the mask changes only when the row is
        // rebound. With no provider the left side is null, so an item with a null id shows as
        // selected.
        binding.selectMask.isVisible = selectedIdProvider?.invoke() == item.id
        binding.ivProduct.loadImage(item.imageUrl){
            crossfade(true)
            allowHardware(true)
        }
        binding.root.setOnClickListener {
            itemClickListener?.invoke(item.id)
        }
    }

}
