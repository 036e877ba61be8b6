/*
 * Binds a sent merchant image message. bindQuote decides the layout: with a quote, the quote
 * background, a shaped background, bottom padding and image margins are applied, and without one
 * each of them is reset to zero or removed. The image then loads from the local path when there is
 * one, else from the remote URL. When the load succeeds the mask is sized to the image within a
 * ds220 maximum width. A local failure retries with the remote URL. Clicking the image passes the
 * message id and the image view to the callback.
 */
package unnamed

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.eltator.admin.R
import com.eltator.framework.common.ext.CommonExt
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseSendBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutMerchantImageItemBinding
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.vb.message.SendMsgItemBinder
import com.eltator.messagecenter2.viewmodel.MessageListVM

class MerchantImageDelegate(
    vm: MessageListVM,
    val callback: CallbackDispatcher
) : SendMsgItemBinder<Mc2MessageLayoutMerchantImageItemBinding>(vm) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bindContent(
        contentView: Mc2MessageLayoutBaseSendBinding,
        binding: Mc2MessageLayoutMerchantImageItemBinding,
        item: MessageChat,
        position: Int,
    ) {
        val vb = binding as Mc2MessageLayoutMerchantImageItemBinding
        Logger2.logger.log("onBindContentView pos: $position, url: ${item.contentAttachmentUrl}, ${item.contentAttUrlLocal}")
        // Both branches set the same fields, so a recycled view never keeps the other branch's
        // padding or margins.
        if (bindQuote(vb.quote, item)) {
            vb.quoteBg.visibility = View.VISIBLE
            vb.rootView.setBackgroundResource(R.drawable.mc2_message_merchant_shape_text)
            // Adding 0.5 before truncating rounds a positive pixel value to the nearest whole
            // number: 10.64 becomes 11 rather than 10.
            vb.rootView.setPadding(0, 0, 0, (CommonExt.dpToPx(8) + 0.5f).toInt())
            // The image's parent must be a ConstraintLayout, or this cast throws.
            val layoutParams = vb.msgImage.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = (CommonExt.dpToPx(8) + 0.5f).toInt()
            layoutParams.leftMargin = (CommonExt.dpToPx(16) + 0.5f).toInt()
            layoutParams.rightMargin = (CommonExt.dpToPx(16) + 0.5f).toInt()
            // Assigning layoutParams back requests a new layout pass with the changed margins.
            vb.msgImage.layoutParams = layoutParams
        } else {
            vb.quoteBg.visibility = View.GONE
            vb.rootView.background = null
            vb.rootView.setPadding(0, 0, 0, 0)
            val layoutParams = vb.msgImage.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = 0
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            vb.msgImage.layoutParams = layoutParams
        }
        vb.msgImage.apply {
            // A local attachment path takes priority over the remote URL.
            loadImage(
                item.contentAttUrlLocal ?: item.contentAttachmentUrl,
                onResourceReady = { width, height ->
                    vb.msgImageMask.applyImageFixedSize(maxWidth = vb.msgImageMask.resources.getDimension(R.dimen.ds220),
                        width = width,
                        height = height,
                        maxHeightSize = 0)
                },
                onLoadFailed = {
                    if (item.contentAttUrlLocal != null) {
                        // The retry runs only when the local copy was tried; if the remote URL
                        // itself failed there is no second attempt.
                        vb.msgImage.loadImage(item.contentAttachmentUrl)
                    }
                },
            )
            setOnClickListener {
                // The callback receives the message id and the clicked image view.
                callback.invoke(item.id, this)
            }
        }

    }

}
