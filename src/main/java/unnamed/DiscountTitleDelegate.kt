/*
 * Binds a DiscountDetailTitleInfo title row with code, name, status badge and type; the category
 * fixed at construction decides whether the code is shown.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.databinding.DiscountDetailItemTitleBinding
import com.eltator.discount.ui.detail.bean.DiscountDetailTitleInfo

class DiscountTitleDelegate(
        private val categoryType: DiscountCategoryType
) : ItemDelegate<Any, DiscountDetailItemTitleBinding>() {

    override fun onBindItem(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val itemViewHolder = holder as BindingViewHolder<DiscountDetailItemTitleBinding>
        val itemData = item as DiscountDetailTitleInfo
        holder.binding.apply {
            // categoryType is fixed per delegate, so every row this delegate binds takes the same
            // branch.
            if (categoryType == DiscountCategoryType.AUTO_DISCOUNT) {
                tvDiscountCode.visibility = View.GONE
            } else {
                tvDiscountCode.text = itemData.codeName
            }
            tvDiscountName.text = itemData.codeTitle
            DiscountItemMapper.setStatusBadge(tvDiscountStatue, itemData.codeStatus)

        }

        // Null, empty or whitespace-only codeType hides the view; otherwise it is set visible
        // again, which a recycled holder that hid it needs.
        if (itemData.codeType.isNullOrBlank()) {
            itemViewHolder.binding.tvDiscountType.visibility = View.GONE
        } else {
            itemViewHolder.binding.tvDiscountType.visibility = View.VISIBLE
            itemViewHolder.binding.tvDiscountType.text = itemData.codeType
        }

    }
}
