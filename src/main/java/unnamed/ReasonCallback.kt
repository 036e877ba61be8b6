package unnamed

import com.eltator.shop.setting.ui.LogoffStep4Fragment

/**
 * Runs once the logoff reason of step 4 has been reported: the logoff flow closes and the screen
 * where the request can be revoked opens. [kind] names the step that reported it.
 */
class ReasonCallback(val fragment: LogoffStep4Fragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        LogoffStep4Fragment.goToRevoke(fragment)
    }
}
