package unnamed

import com.eltator.admin.R
import com.eltator.discount.ui.DiscountOptActivity

/**
 * The actions of the discount batch page, by [kind]: 0 the title bar's right button (leaves the
 * page), 1 disables, 2 deletes and 3 enables the discounts ticked in the page's select fragment;
 * a finished batch is reported with a toast.
 */
class DiscountOptClickListener(
    private val activity: DiscountOptActivity,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.selectFragment.viewModel.disable {
                SingleToastUtil.showPlainToastRes(R.string.discount_code_has_disabled)
            }
            2 -> activity.selectFragment.viewModel.delete {
                SingleToastUtil.showPlainToastRes(R.string.discount_code_has_deleted)
            }
            else -> activity.selectFragment.viewModel.enable {
                SingleToastUtil.showPlainToastRes(R.string.discount_code_has_enabled)
            }
        }
    }
}
