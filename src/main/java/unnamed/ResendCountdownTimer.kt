/*
 * Counts down in one-second ticks for the resend button on the logoff step. It keeps the button
 * disabled and shows the remaining seconds, then re-enables it with the plain label on finish.
 */
package unnamed

import android.os.CountDownTimer
import com.eltator.admin.R
import com.eltator.shop.databinding.ShopLogoffStep1FragmentBinding
import com.eltator.shop.setting.ui.LogoffStep1Fragment

class ResendCountdownTimer(
    millisInFuture: Long,
    val binding: ShopLogoffStep1FragmentBinding,
    val fragment: LogoffStep1Fragment
) : CountDownTimer(millisInFuture, 1_000) {

    override fun onTick(millisUntilFinished: Long) {
        binding.sendTv.run {
            // Any error while updating the view is swallowed, so a tick never throws.
            try {
                if (millisUntilFinished == 0L) {
                    text = fragment.getString(R.string.Message_ReSend)
                    binding.sendTv.isEnabled = true
                } else {
                    // Seconds are truncated, so 4,600 ms left shows "(4s)".
                    text = fragment.getString(R.string.Message_ReSend) + " (${millisUntilFinished / 1000L}s)"
                    binding.sendTv.isEnabled = false
                }
            } catch (e: Throwable) { }
        }
    }

    override fun onFinish() {
        binding.sendTv.text = fragment.getString(R.string.Message_ReSend)
        binding.sendTv.isEnabled = true
    }
}
