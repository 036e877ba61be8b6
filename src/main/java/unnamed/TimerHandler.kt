package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.eltator.messagecenter2.databinding.Mc2FragmentConversationInputBinding

/**
 * The one-second clock of a voice recording: each what=1 message adds a second to the
 * controller's recordDuration, shows it in timeTips, and queues the next tick while recording.
 */
class TimerHandler(
    private val controller: ConversationInputController,
    private val binding: Mc2FragmentConversationInputBinding,
    looper: Looper,
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        if (msg.what != 1) return
        if (!controller.isRecording) return
        controller.recordDuration += 1
        binding.timeTips.text = ConversationInputController.formatDuration(controller)
        sendEmptyMessageDelayed(1, 1000L)
    }
}
