package unnamed

import android.app.Activity
import android.content.Intent
import com.eltator.order.ui.OrderDraftDetailActivity

/**
 * Actions of the draft detail screen's lower cells and dialogs, picked by [kind]. As a callback
 * (kind 5, the confirmation of "create order") it creates the order from the draft. The remark
 * cell reports an edited remark through [updateRemark], and the delete cell asks through
 * [onDeleteTags] to delete the draft.
 */
class DraftTagsListener(private val activity: OrderDraftDetailActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            5 -> activity.viewModel.createOrder {
                activity.applyEditResult(activity.binding)
                activity.finish()
            }
        }
    }

    /** The remark was edited, so leaving the screen now asks before dropping the change. */
    fun updateRemark() {
        activity.viewModel.dirty = true
    }

    /** Deletes the saved draft; the list behind is told to refresh and this screen closes. */
    fun onDeleteTags() {
        activity.viewModel.deleteDraft {
            activity.setResult(Activity.RESULT_OK, Intent())
            activity.finish()
        }
    }
}
