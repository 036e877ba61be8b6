package unnamed

import androidx.recyclerview.widget.RecyclerView

class ItemBinderAdapter : ItemDelegate() {

    override fun bindItem(viewHolder: RecyclerView.ViewHolder, item: Any, position: Int) {
        // Casts throw ClassCastException if the holder or item has another type.
        viewHolder as BindingViewHolder2<*>
        item as ViewState
    }
}
