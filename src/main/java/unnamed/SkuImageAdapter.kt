/*
 * Binds a SKU image cell: loads the thumbnail and shows a checkbox from isSkuSelected. Checking
 * the box passes the item to info.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.product.api.model.ProductMediaItem
import com.eltator.product.databinding.ProductLayoutSkuImageBinding

class SkuImageAdapter(val info: (ProductMediaItem) -> Any?) : ItemDelegate<ProductMediaItem, ProductLayoutSkuImageBinding>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: ProductMediaItem, position: Int) {
        holder as BindingViewHolder<ProductLayoutSkuImageBinding>
        val item = value as ProductMediaItem
        val binding = holder.binding
        binding.ivImage.loadImg(item.thumbnail)
        // Detached first, so restoring the checked state on rebind does not call info.
        binding.cbSelect.setOnCheckedChangeListener(null)
        binding.cbSelect.isChecked = item.isSkuSelected
        // Only checking calls info; unchecking does nothing here.
        binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                info.invoke(item)
            }
        }
        binding.root.setOnClickListener { }
    }
}
