package unnamed

import android.view.View
import com.eltator.messagecenter2.databinding.Mc2FragmentConversationInputBinding
import com.eltator.messagecenter2.model.SendButtonStatus

/**
 * Applies one state of the conversation input to its views. [kind] 0: the recording state
 * (1 while recording), 1: the send button's [SendButtonStatus], 2: whether the text input takes
 * typing.
 */
class ConversationStateObserver(
    private val binding: Mc2FragmentConversationInputBinding,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val recording = value == 1
                binding.recordVoiceIv.isSelected = recording
                binding.timeTips.visibility = if (recording) View.VISIBLE else View.GONE
            }
            1 -> {
                val enabled = value == SendButtonStatus.ENABLE
                binding.btnSend.isEnabled = enabled
                // A disabled button stays visible but faded; empty content fades it too.
                binding.btnSend.alpha = if (enabled) 1f else 0.4f
            }
            else -> {
                val enabled = value != false
                binding.etInput.isEnabled = enabled
                binding.etInput.alpha = if (enabled) 1f else 0.4f
            }
        }
    }
}
