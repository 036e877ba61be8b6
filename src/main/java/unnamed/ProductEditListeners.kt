package unnamed

import android.graphics.Color
import android.view.View
import android.widget.CompoundButton
import com.eltator.admin.R
import com.eltator.product.api.widget.ProductPropertyView
import com.eltator.product.ui.ProductDescriptionEditFragment
import com.eltator.product.ui.ProductEditFragment
import com.eltator.product.ui.ProductSkuAttributeFragment
import com.eltator.product.ui.view.ProductInfoEditView

/**
 * The product edit form's listeners that ProductDetailBinder hands to its rows (written from that
 * caller, after the gift-card form's ProductTextChangeAction and the edit screen's DispatchAction).
 */

/** The taxable (kind 0) and requires-shipping (kind 1) switches of a product with one SKU. */
class SkuCheckedListener(val fragment: ProductEditFragment, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val vm = fragment.productEditVm
        val sku = vm.afterSku ?: return
        if (kind == 0) {
            val change = Change(sku.taxable, isChecked)
            sku.taxable = isChecked
            vm.logEditChange("requestEditTaxable", change)
        } else {
            val change = Change(sku.requiredShipping, isChecked)
            sku.requiredShipping = isChecked
            vm.logEditChange("requestEditRequiredShipping", change)
        }
    }
}

/**
 * The title (kind 0) and summary (kind 1) fields: the length counter (highlighted at the limit),
 * the empty-title warning, the edited value (trimmed) and the confirm button's state.
 */
class TextLengthWatcher(
    val view: ProductInfoEditView,
    val fragment: ProductEditFragment,
    val highlightColor: Int,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        val length = text.length
        val vm = fragment.productEditVm
        if (kind == 0) {
            view.titleTv.text = "${fragment.getString(R.string.Product_ProductTitle)} ($length/255)"
            if (length >= 255) TextStyleHelper.highlightText(view.titleTv, length.toString(), highlightColor)
            val warning = if (text.trim().isEmpty()) fragment.getString(R.string.Product_PleaseEnterProductTitle) else null
            if (warning != null) {
                view.line.setBackgroundColor(Color.parseColor("#F86140"))
                view.line.isActivated = true
                view.warnTv.visibility = View.VISIBLE
                view.warnTv.text = warning
            } else {
                view.line.setBackgroundColor(Color.parseColor(if (view.edit.isFocused) "#356DFF" else "#EEF1F6"))
                view.line.isActivated = false
                view.warnTv.visibility = View.GONE
            }
            vm.editTitle(text.trim())
            fragment.binding.confirmTv.isEnabled = vm.afterData.checkConfirmStatus()
        } else {
            view.titleTv.text = "${fragment.getString(R.string.Product_ProductSummary)} ($length/400)"
            if (length >= 400) TextStyleHelper.highlightText(view.titleTv, length.toString(), highlightColor)
            vm.editSubTitle(text.trim())
        }
    }
}

/** Opens the description editor (kinds 7 and 8) or the multi-attribute editor (kinds 4 and 5). */
class FragmentClickListener(val fragment: ProductEditFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            4, 5 -> ActivityUtils.startFragment(fragment, ProductSkuAttributeFragment())
            else -> ActivityUtils.startFragment(fragment, ProductDescriptionEditFragment())
        }
    }
}

/** The shelves switch of the form, handing each change to [handler]. */
class ShelvesCheckedListener(val handler: (CompoundButton, Boolean) -> Unit) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        handler(buttonView, isChecked)
    }
}

/** The selling price (kind 0) and original price (kind 1) of a product with one SKU, in cents. */
class PriceChangeWatcher(val fragment: ProductEditFragment, val view: ProductPropertyView, val kind: Int) : (Long?, Boolean) -> Unit {
    override fun invoke(price: Long?, valid: Boolean) {
        val vm = fragment.productEditVm
        val sku = vm.afterSku ?: return
        if (kind == 0) {
            val change = Change(sku.price, price)
            sku.price = price
            vm.logEditChange("requestEditPrice", change)
        } else {
            val change = Change(sku.originPrice, price)
            sku.originPrice = price
            vm.logEditChange("requestEditOriginPrice", change)
        }
    }
}

/** The question mark of a property row: shows the row's hint. */
class PropertyViewAction(val view: ProductPropertyView, val kind: Int) : () -> Unit {
    override fun invoke() {
        ParcelWriter.showToast(view.getContentEditText().hint)
    }
}
