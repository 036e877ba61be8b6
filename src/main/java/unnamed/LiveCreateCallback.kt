package unnamed

import com.eltator.admin.live.api.ui.template.FragmentContainer
import com.eltator.admin.live.create.ui.LiveCreateFragment

/**
 * The create form's outcomes (LiveCreateClickListener2), picked by [kind]:
 * 0 - a new mobile live could not be created: the error dialog;
 * 1 - the RTC stream of an existing live was created: the live screen's container starts that live;
 * 2 - the RTC stream could not be created: the error dialog.
 */
class LiveCreateCallback(private val fragment: LiveCreateFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (fragment.activity?.supportFragmentManager?.fragments
                ?.firstOrNull { it is FragmentContainer && it is LiveEventCallback } as LiveEventCallback?)
                ?.onLiveStatusChanged(fragment.liveId, true)
            else -> fragment.showErrorDialog()
        }
    }
}
