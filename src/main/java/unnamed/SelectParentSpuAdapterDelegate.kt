/*
 * Binds a product row in a parent-selection list. Products flagged noAttribute are collapsed to
 * zero height and hidden. Other products show a check box when checkable, along with the image and
 * title. Price and stock appear only when the item has no children. Each branch sets visibility
 * and height explicitly, so a recycled holder never keeps the previous row's state.
 */
package unnamed

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectParentItem
import com.eltator.product.api.databinding.SelectParentSpuIbItemBinding
import com.eltator.product.api.model.SelectorProductRes

class SelectParentSpuAdapterDelegate(
    val checkable: Boolean,
    @JvmField val onItemClick: ItemClickCallback?,
) : SelectParentItemBinder<Any?, Any?, SelectParentSpuIbItemBinding>() {
    override fun bind(
        holder: RecyclerView.ViewHolder,
        item: SelectParentItem<Any?, Any?>,
        position: Int,
    ) {
        // Both casts expect a BindingViewHolder for this layout and an item wrapping a
        // SelectorProduct; anything else throws ClassCastException.
        val binding = (holder as BindingViewHolder<*>).binding as SelectParentSpuIbItemBinding
        val ip = binding.root.layoutParams
        val spu = item.item as SelectorProductRes.SelectorProduct
        // Only an explicit true hides the row; null counts as visible.
        if (spu.noAttribute == true) {
            binding.root.visibility = View.GONE
            // The row gets height 0 as well as GONE so it takes no space; the else branch restores
            // WRAP_CONTENT for holders that were collapsed before.
            ip.height = 0
            binding.root.layoutParams = ip
            return
        } else {
            binding.root.visibility = View.VISIBLE
            ip.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = ip
            if (checkable) {
                // Clicks go through DispatchClickListener with code 27, this binder and the item.
                binding.root.setOnClickListener(DispatchClickListener(27, this, item))
                binding.checkImg.visibility = View.VISIBLE
                // Each of the four check states maps to its own drawable.
                binding.checkImg.setImageResource(
                    when (item.checkState) {
                        SelectParentItem.ParentCheckState.FULL_CHECKED -> R.drawable.common_ic_multi_check_box_selected
                        SelectParentItem.ParentCheckState.HALF_CHECKED -> R.drawable.common_ic_multi_check_box_half
                        SelectParentItem.ParentCheckState.UNABLE_UNCHECKED -> R.drawable.common_ic_multi_check_box_unable
                        SelectParentItem.ParentCheckState.UNCHECKED -> R.drawable.common_ic_multi_check_box_unselect
                    }
                )
            } else {
                // INVISIBLE keeps the check box's space in the layout.
                binding.checkImg.visibility = View.INVISIBLE
            }
            // Loads the first image if there is one and shows the placeholder drawable when
            // loading fails.
            ImageLoader.loadImage(binding.img, spu.imageList?.firstOrNull()) {
                it.error(R.drawable.container_placehold_min_bg)
            }
            binding.nameTv.text = spu.title
            if (item.children.isEmpty()) {
                binding.info.visibility = View.VISIBLE
                binding.priceTv.text = spu.priceDisplay()
                // Only an explicit false shows the not-tracked text; null or true goes on to show
                // the stock count.
                if (spu.trackerStock == false) {
                    binding.stockTv.setText(R.string.Product_InventoryNotTracked)
                } else {
                    // Null stock counts as 0. A positive stock shows the plain formatted string.
                    // For zero or less, the leading characters are colored, as many as
                    // stock.toString() has: one for 0, two for -3.
                    val stock = spu.stock ?: 0L
                    if (stock > 0) {
                        binding.stockTv.text = binding.root.context.getString(R.string.discount_x_stock, stock.toString())
                    } else {
                        val spannerBuilder = SpannableBuilder()
                        val text = binding.root.context.getString(R.string.discount_x_stock, stock.toString())
                        val stockStr = SpannableString(text)
                        stockStr.setSpan(
                            ForegroundColorSpan(Color.parseColor("#F86140")),
                            0,
                            stock.toString().length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannerBuilder.append(stockStr)
                        spannerBuilder.create()
                        // The displayed text is read from SpannableBuilder.text after create(),
                        // not from the local builder.
                        binding.stockTv.text = SpannableBuilder.text
                    }
                }
            } else {
                binding.info.visibility = View.GONE
            }
        }

    }

}
