/*
 * Binds a catalog entry into a product-catalog row of a recycler list: its title, its product
 * total formatted through a string resource, its image, and a click that passes the row's position
 * to the listener.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2MessageItemProductCatelogBinding
import com.eltator.messagecenter2.model.Catalog

class CatalogItemDelegate(val listener: ConversationCatalogObserver) : ItemDelegate<Any?, Mc2MessageItemProductCatelogBinding>() {


    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any?, position: Int) {
        // These casts assume the holder carries this binding and the item is a Catalog; any other
        // pairing throws ClassCastException.
        val viewHolder = holder as BindingViewHolder<*>
        val binding = viewHolder.binding as Mc2MessageItemProductCatelogBinding
        val catalog = item as Catalog
        binding.apply {
            tvTitle.text = catalog.title
            val amountFormat = viewHolder.itemView.context.getString(R.string.APPMC_WhatsApp_popup_item_amount)
            tvDesc.text = String.format(amountFormat, catalog.productTotal)
            ivIcon.loadImage(catalog.image) { }
            // The click reports the position given at bind time, not the holder's current adapter
            // position.
            root.setOnClickListener {
                listener.invoke(position)
            }
        }
    }

}
