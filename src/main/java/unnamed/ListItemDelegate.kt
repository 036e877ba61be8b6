package unnamed

/**
 * A row delegate of [ListItem] rows whose taps are told to [listener] (ClickHandler2 kind 15: the
 * row's click is handled, then the listener hears the selection). Nothing in the tree builds one
 * yet; only what that caller uses is here.
 */
open class ListItemDelegate(@JvmField val listener: OnItemSelectedListener) : SelectItemDelegate() {

    /** Hears the selected row's item, or null when the selection is cleared. */
    fun interface OnItemSelectedListener {
        fun onItemSelected(item: ListItem<*>?)
    }

    /** A tap on [item]'s row: the row held by [holder] is bound again (with [payload], if any). */
    open fun handleItemClick(holder: BindingViewHolder<*>, payload: Any?, item: ListItem<*>) {
        val position = holder.bindingAdapterPosition
        if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            holder.bindingAdapter?.notifyItemChanged(position, payload)
        }
    }
}
