package unnamed

import android.app.Activity
import com.eltator.customer.ui.CustomerEditFragment

/**
 * The customer edit screen's exits: [kind] 0 is the back icon (leaves without a result), 2 runs
 * after a successful save (returns RESULT_OK so the detail page reloads).
 */
class CustomerEditAction(private val fragment: CustomerEditFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        val activity = fragment.activity ?: return
        if (kind == 2) {
            activity.setResult(Activity.RESULT_OK)
        }
        activity.finish()
    }
}
