package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.messagecenter2.model.CatalogEditFooterItem

class CatalogEditFooterBinder : BaseAdapterDelegate() {
    /**
     * Only checks types; the footer has nothing to bind.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        holder as BindingViewHolder<*>
        data as CatalogEditFooterItem
    }
}
