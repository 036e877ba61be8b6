package unnamed

import com.eltator.product.api.widget.ProductPropertyView
import com.eltator.product.api.widget.ProductPropertyView.Companion.setContentText
import com.eltator.product.ui.ProductSkuFragment
import com.eltator.product.ui.countrycode.SelectProductCountryCodeDialog

/**
 * The SKU page's side of the product country code dialog: gives the dialog the SKU's current code
 * and stores a picked code in the SKU, as the page's own country picker does (the SKU is marked
 * changed and the country as set), showing its display name in [propertyView].
 */
class SkuCountryCodeListener(
    private val fragment: ProductSkuFragment,
    private val propertyView: ProductPropertyView,
) : SelectProductCountryCodeDialog.SearchTextHolder {

    /** Empty string when the SKU has no country code. */
    override fun getSearchText(): String = fragment.viewModel.sku.countryCode ?: ""

    override fun setSearchText(searchText: String) {
        propertyView.setContentText(fragment.productEditVm.afterData.getCountryCodeDisplayName(searchText))
        with(fragment.viewModel) {
            val old = sku
            sku = old.copy(countryCode = searchText)
            onContentChanged.postValue(old.countryCode)
            invalid = true
        }
        fragment.productEditVm.hasSetCountry = true
    }
}
