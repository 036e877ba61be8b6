/*
 * Binds the live product selection header row by showing the item's product title.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.live.product.api.model.LiveProductModel

class LiveProductDelegate : ItemDelegate<Any, com.eltator.admin.live.product.databinding.LiveProductSelectEditHeaderBinding>(true) {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        // The casts throw on mismatch; the header row names its product.
        holder as BindingViewHolder2<com.eltator.admin.live.product.databinding.LiveProductSelectEditHeaderBinding>
        item as LiveProductModel
        holder.binding.tvProductName.text = item.title
    }
}
