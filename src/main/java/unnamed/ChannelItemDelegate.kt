package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.eltator.admin.live.api.http.model.PlatformChannelDTO
import com.eltator.admin.live.create.databinding.ItemFansPageBinding

/**
 * A row of the fans page (channel) picker: avatar, name and a check mark. A tap toggles the
 * channel's id in [selectedIds] and then tells [onSelectionChanged] (on deselect only when the
 * last id goes). A channel without an id cannot be picked.
 */
class ChannelItemDelegate(
    val selectedIds: ArrayList<String>,
    val onSelectionChanged: ((ChannelItemDelegate) -> Unit)? = null,
) : ItemDelegate<Any, ItemFansPageBinding>() {

    override fun bindItem(holder: BindingViewHolder<ItemFansPageBinding>, item: Any, position: Int) {
        val channel = item as PlatformChannelDTO
        val binding = holder.binding
        binding.nameTv.text = channel.platformChannelName
        Glide.with(binding.avatarIv).load(channel.platformChannelAvatar).centerCrop().into(binding.avatarIv)
        binding.checkBox.isSelected = channel.platformChannelId?.let { selectedIds.contains(it) } == true
        binding.root.setOnClickListener {
            val id = channel.platformChannelId
            if (id != null && selectedIds.contains(id)) {
                binding.checkBox.isSelected = false
                selectedIds.remove(id)
                if (selectedIds.isEmpty()) onSelectionChanged?.invoke(this)
            } else if (id != null) {
                selectedIds.add(id)
                binding.checkBox.isSelected = true
                onSelectionChanged?.invoke(this)
            }
        }
    }
}
