package unnamed

import android.view.View
import com.eltator.home.ui.HomeFragment

/**
 * Clicks of the home page, chosen by [kind]: 1 is the retry button of the failed home load, which
 * requests the home data again as a user action.
 */
class HomeAction(private val target: Any?, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            1 -> (target as HomeFragment).viewModel.requestData(true)
            else -> throw IllegalArgumentException("HomeAction: unknown kind $kind")
        }
    }
}
