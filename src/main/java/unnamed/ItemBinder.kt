package unnamed

import com.eltator.admin.live.stream.databinding.LiveStreamItemEditColorBinding

/**
 * Colour swatch row of the marquee editor: one colour string per item, drawn by EditColorItemView.
 * The last tapped colour is shown selected; a tap or long tap passes the colour on.
 */
class ItemBinder : ItemDelegate<String, LiveStreamItemEditColorBinding>() {
    var onItemClick: ((String) -> Unit)? = null
    var onItemLongClick: ((String) -> Unit)? = null
    private var selectedColor: String? = null

    override fun bindItem(holder: BindingViewHolder<LiveStreamItemEditColorBinding>, item: String, position: Int) {
        val colorItem = holder.binding.colorItem
        colorItem.selected = item == selectedColor
        colorItem.setViewColor(item)
        holder.itemView.setOnClickListener {
            select(item)
            onItemClick?.invoke(item)
        }
        holder.itemView.setOnLongClickListener {
            select(item)
            onItemLongClick?.invoke(item)
            true
        }
    }

    private fun select(color: String) {
        selectedColor = color
        adapter.notifyDataSetChanged()
    }
}
