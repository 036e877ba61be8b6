/*
 * Links the country-code dialog to the product edit view model. getSearchText reads the code from
 * spuInfo and returns an empty string if any link in the chain is null. setSearchText shows the
 * picked code's display name, writes the code into afterSku and logs the change.
 */
package unnamed

import com.eltator.product.api.widget.ProductPropertyView
import com.eltator.product.api.widget.ProductPropertyView.Companion.setContentText
import com.eltator.product.ui.ProductEditFragment
import com.eltator.product.ui.countrycode.SelectProductCountryCodeDialog
import com.eltator.product.viewmodel.ProductInfoEditLogVm

/**
 * Provides the current product country code and handles the selection callback when the user picks
 * a product country code from the dialog.
 */
class CountryCodePickerCallback(
    private val fragment: ProductEditFragment,
    private val propertyView: ProductPropertyView,
) : SelectProductCountryCodeDialog.SearchTextHolder {
    override fun getSearchText(): String =
        fragment
            .productEditVm
            .afterData
            ?.spuInfo()
            ?.countryCode ?: ""

    override fun setSearchText(searchText: String) {
        val countryCountName =
            fragment
                .productEditVm
                .afterData
                .getCountryCodeDisplayName(searchText) ?: searchText
        propertyView.setContentText(countryCountName)

        with(fragment.productEditVm) {
            // Change is built before the assignment, so it holds the old code. If afterSku is
            // null, the write is skipped but the change is still logged.
            val change = Change(afterSku?.countryCode, searchText)
            afterSku?.countryCode = searchText
            logEditChange("requestEditHsCountry", change)
        }
    }
}
