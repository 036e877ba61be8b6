/*
 * Binds a list row that shows one option name string and reports clicks on the row to the
 * listener.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.eltator.product.databinding.ProductUsualOptionNameBinding

class ProductUsualOptionDelegate(@JvmField val listener: MultiActionCallback) :
    ItemDelegate<Any, ProductUsualOptionNameBinding>() {

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any,
        position: Int
    ) {

        holder as BindingViewHolder<*>
        item as String
        val binding = holder.binding as ProductUsualOptionNameBinding

        binding.optionUsualNameTv.text = item

        // The click passes the bound string, not the position, to the listener.
        binding.root.setOnClickListener {
            listener.invoke(item)
        }
    }

}
