/*
 * Binds a product row of a product selector: a check icon chosen from the select mode and the
 * item's check state, product details passed to PriceFormatter, and a row click that reports the
 * item to onCheckChanged. The delegate does not change the icon on click itself; the icon follows
 * checkState on the next bind.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.common.ui.list.select.CheckState
import com.eltator.product.api.databinding.SelectSpuIbItemBinding
import com.eltator.product.api.model.SelectorProductRes

class SelectSpuDelegate(
    private val multiSelect: Boolean,
    @JvmField val onCheckChanged: ((MdModel<SelectorProductRes.SelectorProduct>) -> Unit)?
) : ItemDelegate<MdModel<SelectorProductRes.SelectorProduct>, SelectSpuIbItemBinding>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: MdModel<SelectorProductRes.SelectorProduct>,
        position: Int
    ) {
        holder as BindingViewHolder<SelectSpuIbItemBinding>
        item as MdModel<*>

        holder.binding.apply {
            this.checkImg.visibility = View.VISIBLE
            // In both modes UNABLE_CHECKED shows the same selected icon as CHECKED, and only
            // UNABLE_UNCHECKED uses the unable icon; multiSelect switches between the multi and
            // single icon sets.
            if (multiSelect) {
                when (item.checkState) {
                    CheckState.UNABLE_CHECKED -> {
                        this.checkImg.setImageResource(R.drawable.common_ic_multi_check_box_selected)
                    }
                    CheckState.UNCHECKED -> {
                        this.checkImg.setImageResource(R.drawable.common_ic_multi_check_box_unselect)
                    }
                    CheckState.UNABLE_UNCHECKED -> {
                        this.checkImg.setImageResource(R.drawable.common_ic_multi_check_box_unable)
                    }
                    CheckState.CHECKED -> {
                        this.checkImg.setImageResource(R.drawable.common_ic_multi_check_box_selected)
                    }
                }
            } else {
                when (item.checkState) {
                    CheckState.UNABLE_CHECKED -> {
                        this.checkImg.setImageResource(R.drawable.common_ic_check_box_selected)
                    }
                    CheckState.UNCHECKED -> {
                        this.checkImg.setImageResource(R.drawable.common_ic_single_checkbox_unselected)
                    }
                    CheckState.UNABLE_UNCHECKED -> {
                        this.checkImg.setImageResource(R.drawable.common_ic_check_box_unable)
                    }
                    CheckState.CHECKED -> {
                        this.checkImg.setImageResource(R.drawable.common_ic_check_box_selected)
                    }
                }
            }

            // The wrapped item is cast to SelectorProduct; the first image, or null if the list is
            // null or empty, is passed on.
            val product = item.item as SelectorProductRes.SelectorProduct
            // The stock flag is true only when trackerStock is exactly false, so null yields false
            // like true does; a null stock becomes 0 and a null SKU list gives a count of 0.
            PriceFormatter.bindProductInfo(
                this,
                product.title,
                product.imageList?.firstOrNull(),
                product.priceDisplay(),
                product.trackerStock == false,
                product.stock ?: 0L,
                0,
                product.skuList?.size ?: 0,
                false,
                false,
            )
            this.root.onClick {
                // onCheckChanged may be null, in which case the click does nothing.
                onCheckChanged?.invoke(item)
            }
        }
    }
}
