package unnamed

import android.view.View
import com.eltator.order.ui.ForwardOrderFragment

/**
 * Clicks of the order list page, chosen by [kind]: 0 is the retry button of the failed list load,
 * which refreshes the list from the start.
 */
class ForwardOrderAction(private val target: Any?, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as ForwardOrderFragment).viewModel.refresh()
            else -> throw IllegalArgumentException("ForwardOrderAction: unknown kind $kind")
        }
    }
}
