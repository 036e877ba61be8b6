package unnamed

import androidx.recyclerview.widget.RecyclerView

class PlaceholderDelegate : ItemDelegate() {

    /**
     * Binds nothing; the casts only fail fast on a wrong holder or item type.
     */
    override fun onBindItem(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder<*>
        item as PlaceHolder

    }

}
