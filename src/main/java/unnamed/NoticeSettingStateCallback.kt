package unnamed

import android.view.View
import com.eltator.baseui.UiState
import com.eltator.messagecenter2.noticecenter.ui.NoticeSettingFragment

/**
 * Shows on the notice-setting screen what its view model reports; [kind] is the value: 0 the
 * loading state of the settings, 1 whether the order notices may be set, 2 the product notices,
 * 3 the message notices. A section that may not be set is hidden.
 */
class NoticeSettingStateCallback(private val fragment: NoticeSettingFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val binding = fragment.binding
        val visibility = if (value == true) View.VISIBLE else View.GONE
        when (kind) {
            0 -> binding.stateLayout.showState(value as? UiState)
            1 -> {
                binding.orderNoticeTitle.visibility = visibility
                binding.orderNoticeContainer.visibility = visibility
            }
            2 -> {
                binding.commodityNoticeTitle.visibility = visibility
                binding.commodityNoticeContainer.visibility = visibility
            }
            3 -> {
                binding.messageChannelTitle.visibility = visibility
                binding.messageChannelContainer.visibility = visibility
            }
        }
    }
}
