package unnamed

import com.eltator.product.ui.countrycode.SelectProductCountryCodeDialog

/**
 * Takes the country code picked in [dialog] ([kind] 2): hands it to the dialog's holder, which
 * stores it on the product being edited, then closes the dialog.
 */
class ProductClickHandler(
    private val dialog: SelectProductCountryCodeDialog,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(code: String) {
        when (kind) {
            2 -> {
                dialog.searchHolder?.setSearchText(code)
                dialog.dismiss()
            }

            else -> throw IllegalArgumentException("ProductClickHandler: unknown kind $kind")
        }
    }
}
