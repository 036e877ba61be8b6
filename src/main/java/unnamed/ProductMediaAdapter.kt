/*
 * Binds a ProductMediaItem into an editable media cell: thumbnail, a play icon for videos, and a
 * select checkbox shown only while selectAllLiveData is true. Checkbox changes and clicks go to
 * listener objects given this adapter and the bind-time position; mediaViewModel exposes the view
 * model to them.
 */
package unnamed

import androidx.core.view.isVisible
import com.eltator.admin.R
import androidx.recyclerview.widget.RecyclerView

import com.eltator.product.api.model.ProductMediaItem
import com.eltator.product.databinding.ItemProductMediaEditBinding
import com.eltator.product.viewmodel.ProductMediaVM

class ProductMediaAdapter(private val viewModel: ProductMediaVM) : ItemDelegate<ProductMediaItem, ItemProductMediaEditBinding>(true){

    /** The media view model these rows belong to. */
    val mediaViewModel: ProductMediaVM get() = viewModel



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ProductMediaItem, position: Int) {

        holder as BindingViewHolder2<*>
        item as ProductMediaItem
        val view = holder.binding as ItemProductMediaEditBinding
        view.ivPlayVideo.isVisible = item.type.isVideo()
        ImageLoader.load(view.ivImage,item.thumbnail, {
            it.placeholder(R.drawable.common_ic_image_placeholder).error(R.drawable.common_ic_image_placeholder_error)
        })

        // Clearing the listener first keeps restoring the checked state from being reported as a
        // user change.
        view.cbSelect.setOnCheckedChangeListener(null)
        view.cbSelect.isChecked = item.isChecked

        // The listener keeps the position from this bind, not a later one.
        view.cbSelect.setOnCheckedChangeListener(ProductMediaCheckListener(this,position,1))
        view.cbSelect.isVisible = viewModel.selectAllLiveData.value == true

        view.root.setOnClickListener(ProductMediaClickListener(this,position,view,6))
    }


}
