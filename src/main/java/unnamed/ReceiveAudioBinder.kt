/*
 * Binds the body of a received audio message. bindQuote decides whether a quoted message is shown,
 * and the audio row's margins, background and width budget are set for that case.
 * AudioMessageBinder.bindAudioMessage then fills the player views. With a quote, the row gets 16dp
 * side and 8dp vertical margins, its own background and a width budget reduced by 32dp. Without
 * one, margins and background are cleared so a row bound earlier with a quote keeps none of that
 * styling.
 */
package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import android.widget.FrameLayout
import com.eltator.admin.R
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseRecvBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutReceiveAudioItemBinding
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.viewmodel.MessageListVM
import com.eltator.messagecenter2.vb.message.ReceiveMsgItemBinder

class ReceiveAudioBinder(
    val config: LifecycleOwner, messageListVM: MessageListVM, editCallBack: ConversationFunction
) : ReceiveMsgItemBinder<Mc2MessageLayoutReceiveAudioItemBinding>(messageListVM) {

    /**
     * Kept so the lambda handed to bindAudioMessage can invoke it when that lambda runs.
     */
    val callback = editCallBack

    override fun bindContent(
        baseBinding: Mc2MessageLayoutBaseRecvBinding,
        holder: Mc2MessageLayoutReceiveAudioItemBinding,
        data: MessageChat,
        receivedSize: Int
    ) {
        val binding = holder as Mc2MessageLayoutReceiveAudioItemBinding
        val hasQuote = bindQuote(binding.quote, data)
        val maxWidthFloat: Float
        if (hasQuote) {
            binding.quoteBg.visibility = View.VISIBLE
            val layoutParams = binding.audioLayout.layoutParams as FrameLayout.LayoutParams
            // Adding 0.5 before truncating rounds each dp margin to the nearest pixel.
            layoutParams.leftMargin = (16.dpToPxFloat() + 0.5f).toInt()
            layoutParams.rightMargin = (16.dpToPxFloat() + 0.5f).toInt()
            layoutParams.topMargin = (8.dpToPxFloat() + 0.5f).toInt()
            layoutParams.bottomMargin = (8.dpToPxFloat() + 0.5f).toInt()
            binding.audioLayout.layoutParams = layoutParams
            binding.audioLayout.setBackgroundResource(R.drawable.mc_message_audio_receive_shape)
            // Removes the 16dp left and right margins from the width budget, e.g. 600 pixels with
            // 32dp as 84 pixels leaves 516.
            maxWidthFloat = (getMaxContentWidth() - (32.dpToPxFloat() + 0.5f).toInt()).toFloat()
        } else {
            binding.quoteBg.visibility = View.GONE
            val layoutParams = binding.audioLayout.layoutParams as FrameLayout.LayoutParams
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = 0
            binding.audioLayout.layoutParams = layoutParams
            binding.audioLayout.background = null
            maxWidthFloat = getMaxContentWidth()
        }

        // The last argument invokes callback and casts its result to Boolean, so a non-Boolean
        // result throws ClassCastException when the lambda runs.
        AudioMessageBinder.bindAudioMessage(
            config,
            false,
            maxWidthFloat.toInt(),
            data,
            binding.audioLayout,
            binding.playIv,
            binding.loading,
            binding.waveView,
            binding.audioTime,
            { callback() as Boolean }
        )
    }

}
