/*
 * Binds one product media item in an editable list. On each bind it sets a click listener and
 * hides the item while the view model's selectAllLiveData is true.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.product.api.model.ProductMediaItem
import com.eltator.product.databinding.ItemAddProductMediaEditBinding
import com.eltator.product.viewmodel.ProductMediaVM

public class ProductImageHolder(
    public val viewModel: ProductMediaVM
) : ItemDelegate<ProductMediaItem, ItemAddProductMediaEditBinding>(true) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ProductMediaItem, position: Int) {
        val viewHolder: BindingViewHolder2<*> = holder as BindingViewHolder2<*>
        item as ProductMediaItem
        // Each bind sets a fresh listener, which replaces the one left by the previous item on
        // this recycled view.
        viewHolder.itemView.setOnClickListener(ClickDispatcher4(this, 2))
        val itemView: View = viewHolder.itemView
        // The item is hidden only when the value is exactly true; false or null keep it visible.
        itemView.setVisibility(if (viewModel.selectAllLiveData.value == true) View.GONE else View.VISIBLE)
    }
}
