/*
 * Binds an audio message's content, sizing the audio layout by whether it quotes another message.
 * With a quote, the layout gets 16dp side and 8dp vertical margins, a bubble background, and a max
 * width reduced by the DimensionUtils value for 32. Without one, margins and background are
 * cleared and the full content width is used. The width, views and message then go to
 * AudioMessageBinder.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout

import com.eltator.admin.R
import com.eltator.framework.common.ext.CommonExt
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseSendBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutSendAudioItemBinding
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.viewmodel.MessageListVM
import com.eltator.messagecenter2.vb.message.SendMsgItemBinder

/**
 *  商家端发送的语音消息的 ItemBinder
 */
class SendAudioMessageBinder(
    val fragmentOwner: LifecycleOwner, viewModelStoreOwner: MessageListVM,
    val callback: ConversationFunction
) : SendMsgItemBinder<Mc2MessageLayoutSendAudioItemBinding>(viewModelStoreOwner) {

    @SuppressLint("ResourceType")
    override fun bindContent(baseVB: Mc2MessageLayoutBaseSendBinding, vb: Mc2MessageLayoutSendAudioItemBinding, messageChat: MessageChat, position: Int) {
        vb as Mc2MessageLayoutSendAudioItemBinding

        val hasQuote = bindQuote(vb.quote, messageChat)
        var maxWidth = 0f
        if (hasQuote) {
            vb.quoteBg.visibility = View.VISIBLE
            val layoutParams = vb.audioLayout.layoutParams as FrameLayout.LayoutParams
            // Adding 0.5 before toInt rounds a positive pixel value to the nearest whole pixel, so
            // 10.64 becomes 11 rather than 10.
            layoutParams.leftMargin = CommonExt.dpToPxFloat(16).plus(0.5f).toInt()
            layoutParams.rightMargin = CommonExt.dpToPxFloat(16).plus(0.5f).toInt()
            layoutParams.topMargin = CommonExt.dpToPxFloat(8).plus(0.5f).toInt()
            layoutParams.bottomMargin = CommonExt.dpToPxFloat(8).plus(0.5f).toInt()
            vb.audioLayout.layoutParams = layoutParams
            vb.audioLayout.setBackgroundResource(R.drawable.mc_message_audio_send_shape)
            maxWidth = getMaxContentWidth().minus(DimensionUtils.dpToPx(0.5f, 32).toInt()).toFloat()
        } else {
            // Margins and background are reset explicitly because a recycled view may still carry
            // the quoted styling from an earlier bind.
            vb.quoteBg.visibility = View.GONE
            val layoutParams = vb.audioLayout.layoutParams as FrameLayout.LayoutParams
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = 0
            vb.audioLayout.layoutParams = layoutParams
            vb.audioLayout.background = null
            maxWidth = getMaxContentWidth().toFloat()
        }

        // The lambda casts callback()'s result to Boolean, so any other result throws
        // ClassCastException when it is invoked.
        AudioMessageBinder.bindAudioMessage(
            fragmentOwner,
            true,
            maxWidth.toInt(),
            messageChat,
            vb.audioLayout,
            vb.playIv,
            vb.loading,
            vb.waveView,
            vb.audioTime,
            { callback() as Boolean }
        )
    }
}
