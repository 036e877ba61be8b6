/*
 * Binds a Pair item into an attribute row: first as name text, second as value text.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.eltator.product.databinding.ProductAttributeValueItemBinding

class ProductAttributeAdapter : ItemDelegate<Any, ProductAttributeValueItemBinding>(
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder2<*>
        // Items must be Pairs of CharSequence or null; anything else fails these casts.
        item as Pair<*, *>
        val view = holder.binding as ProductAttributeValueItemBinding
        view.nameTv.text = item.first as CharSequence?
        view.valueTv.text = item.second as CharSequence?
    }
}
