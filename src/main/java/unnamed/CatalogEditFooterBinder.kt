/*
 * Binds the catalog edit footer row by casting the holder and item to their expected types; it
 * sets nothing on the view, and a wrong item type throws ClassCastException.
 */
package unnamed

import com.eltator.messagecenter2.databinding.Mc2ItemCatalogProductFooterBinding

import androidx.recyclerview.widget.RecyclerView
import com.eltator.messagecenter2.model.CatalogEditFooterItem

class CatalogEditFooterBinder : BaseAdapterDelegate<Any, Mc2ItemCatalogProductFooterBinding>() {
    override fun bindItem(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        holder as BindingViewHolder<*>
        data as CatalogEditFooterItem
    }
}
