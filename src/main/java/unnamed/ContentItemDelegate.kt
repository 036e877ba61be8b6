package unnamed

import androidx.recyclerview.widget.RecyclerView

class ContentItemDelegate : ItemDelegate() {

    override fun bind(holder: RecyclerView.ViewHolder, dataItem: Any?, dataPosition: Int) {
        // Both casts throw ClassCastException when the holder or item has another type.
        holder as BindingViewHolder<*>
        dataItem as ContentItem
    }

}
