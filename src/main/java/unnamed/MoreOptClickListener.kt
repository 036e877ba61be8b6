/*
 * Handles a discount's more-options click: status 0 goes straight to the delete confirmation, and
 * any other status opens a dialog with enable, disable and delete actions.
 */
package unnamed

import android.view.View
import com.eltator.discount.ui.DiscountOptActivity
import com.eltator.discount.ui.dialog.DiscountMoreOptDialog
import kotlin.jvm.internal.Ref

class MoreOptClickListener(
    val count: Ref.IntRef,
    val activity: DiscountOptActivity,
    val status: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (status) {
            0 -> {
                DiscountOptActivity.showDeleteConfirmDialog(count, activity)
            }
            else -> {
                // The count is turned into text once, at click time, and shared by both confirm
                // actions; the delete action keeps the Ref itself.
                val countText = count.element.toString()
                val dialog = DiscountMoreOptDialog()
                dialog.enableAction = DiscountCodeConfirmAction(dialog, countText, activity, 0)
                dialog.disableAction = DiscountCodeConfirmAction(dialog, countText, activity, 1)
                dialog.deleteAction = SwitchedActionLambda(dialog, 3, count, activity)
                dialog.showFromContext(activity)
            }
        }
    }
}
