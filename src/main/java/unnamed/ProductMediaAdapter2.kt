package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.product.api.model.ProductMediaItem
import com.eltator.product.databinding.ItemAddProductMediaBinding

/**
 * The "add" tile of the SKU image picker grid: a tap on it runs [clickListener] (the picker opener
 * of ProductSkuImagesFragment).
 */
class ProductMediaAdapter2(@JvmField val clickListener: () -> Any?) :
    ItemDelegate<ProductMediaItem, ItemAddProductMediaBinding>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ProductMediaItem, position: Int) {
        holder.itemView.setOnClickListener(ClickActionListener(this, 26))
    }
}
