package unnamed

import android.view.View
import com.eltator.discount.ui.DiscountSelectCountryFragment
import com.eltator.discount.ui.DiscountSelectCustomerFragment
import com.eltator.discount.ui.detail.DiscountMoreActDialog
import com.eltator.discount.ui.detail.DiscountShareDialog
import com.eltator.discount.ui.dialog.DiscountListMoreDialog
import com.eltator.order.ui.dialog.DraftAddShippingDialog
import com.eltator.product.ui.stock.EditBrcodeFragment
import com.eltator.shop.setting.ui.domain.DomainManageFragment

/**
 * One click listener for several screens; [kind] picks the screen and [target] is its fragment:
 * 2 the discount list's "select discounts" row (runs the sheet's more callback), 3 the discount
 * "get link" row (opens the share sheet), 12 the draft order's shipping dialog "complete" button
 * (confirms the choice), and the retry buttons of 5 the discount country selection, 6 the discount
 * customer selection, 10 the domain list and 15 the barcode editor (each reloads its data).
 */
class DateConfirmClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            2 -> (target as DiscountListMoreDialog).moreCallback?.invoke()
            3 -> {
                val dialog = target as DiscountMoreActDialog
                DiscountShareDialog().show(dialog.parentFragmentManager, "toShareDiscount")
                dialog.dismiss()
            }
            5 -> (target as DiscountSelectCountryFragment).viewModel.loadSelectedCountries(true)
            6 -> (target as DiscountSelectCustomerFragment).viewModel.loadByType(true)
            10 -> (target as DomainManageFragment).viewModel.loadData()
            12 -> (target as DraftAddShippingDialog).viewModel.confirmShipping()
            15 -> (target as EditBrcodeFragment).viewModel.refresh(false)
        }
    }
}
