package unnamed

import androidx.lifecycle.ViewModelProvider
import com.eltator.discount.ui.detail.DiscountMoreActDialog
import com.eltator.discount.ui.detail.vm.DiscountDetailVm

/**
 * The confirm of a discount's more-actions sheet (DiscountMoreActClickListener2): [kind] 2 deletes
 * the discount, 1 disables it, 0 activates it, through the detail view model the sheet shares with
 * its activity. The view model is taken when the action is made, as the sheet is dismissed before
 * the user confirms.
 */
class DiscountActConfirmAction(dialog: DiscountMoreActDialog, private val kind: Int) : () -> Unit {

    private val viewModel = ViewModelProvider(dialog.requireActivity())[DiscountDetailVm::class.java]

    override fun invoke() {
        when (kind) {
            2 -> viewModel.deleteDiscount()
            1 -> viewModel.disableDiscount()
            else -> viewModel.activate()
        }
    }
}
