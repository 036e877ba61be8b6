package unnamed

import android.content.res.Resources
import android.view.View
import android.widget.CompoundButton
import com.eltator.admin.R
import com.eltator.product.api.model.CombinProductDetail
import com.eltator.product.databinding.GiftcardProductCreateFragmentBinding
import com.eltator.product.databinding.ProductBasicInfoLayoutBinding
import com.eltator.product.ui.GiftcardProductCreateFragment

/**
 * Fills the gift card screen from the product being created, each time its data is posted: title
 * and summary with their length counters (highlighted in [highlightColor] at the limit), the
 * shelves switches, the sales scope and the description entrance.
 */
class BasicInfoObserver(
    val fragment: GiftcardProductCreateFragment,
    val basicInfo: ProductBasicInfoLayoutBinding,
    val binding: GiftcardProductCreateFragmentBinding,
    val shelvesHandler: (CompoundButton, Boolean) -> Unit,
    val highlightColor: Int,
) : (CombinProductDetail) -> Unit {

    override fun invoke(detail: CombinProductDetail) {
        val spu = detail.productDetail.spu
        with(basicInfo.productTitle) {
            setTextInternal(spu.defaultTitle, true)
            val length = spu.defaultTitle?.length ?: 0
            titleTv.text = "${fragment.getString(R.string.Product_ProductTitle)} ($length/255)"
            if (length >= 255) {
                TextStyleHelper.highlightText(titleTv, length.toString(), highlightColor)
            }
        }
        with(basicInfo.productSummary) {
            setTextInternal(spu.defaultSubTitle, true)
            val length = spu.defaultSubTitle?.length ?: 0
            titleTv.text = "${fragment.getString(R.string.Product_ProductSummary)} ($length/400)"
            if (length >= 400) {
                TextStyleHelper.highlightText(titleTv, length.toString(), highlightColor)
            }
        }
        // The listener is detached while the stored state is applied, so it is not taken for a
        // user change; a missing shelves flag counts as on, and the floating switch follows.
        with(binding.shelvesSwitch) {
            setOnCheckedChangeListener(null)
            isChecked = spu.shelves ?: true
            binding.floatShelvesSwitch.isChecked = spu.shelves ?: true
            setOnCheckedChangeListener { button, checked -> shelvesHandler.invoke(button, checked) }
        }
        binding.tvSalesScope.text = detail.generateSalesScopeName()
        // The entrance reads "add" until a description exists, and the preview shows only then.
        val description = detail.defaultDescription
        val empty = description.isNullOrEmpty()
        val padding = (12f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        with(basicInfo.productDescEntrance) {
            compoundDrawablePadding = if (empty) padding else 0
            setCompoundDrawablesWithIntrinsicBounds(if (empty) R.drawable.product_ic_add_main_blue else 0, 0, 0, 0)
            setText(if (empty) R.string.product_add_desc else R.string.Product_EditProductDescription)
        }
        basicInfo.productDesc.visibility = if (empty) View.GONE else View.VISIBLE
        basicInfo.productDesc.setTextInternal(HtmlUtils.fromHtml2(description ?: ""), false)
    }
}
