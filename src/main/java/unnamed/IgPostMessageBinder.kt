/*
 * Renders a sent message that carries an Instagram post parsed from the message's JSON content.
 * bindContent fills in the optional quote, the username, the caption, the thumbnail and a video
 * badge. It then attaches a click listener that hands the parsed post back to openIgPost.
 * openIgPost picks a link and launches a view intent for it, and it logs instead of crashing when
 * no app can handle the link.
 */
package unnamed

import android.content.Context
import android.view.View
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseSendBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutMerchantInsUrlItemBinding
import com.eltator.messagecenter2.model.IgPostContent
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.viewmodel.MessageListVM
import com.eltator.messagecenter2.vb.message.SendMsgItemBinder

class IgPostMessageBinder(private val vm: MessageListVM, internal val context: Context) :
    SendMsgItemBinder<Mc2MessageLayoutMerchantInsUrlItemBinding>(vm) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /** Opens the Instagram post (its permalink) in the Instagram app or a browser. */
    fun openIgPost(content: IgPostContent) {
        // The permalink wins over the media URL; with neither, nothing is opened.
        val link = content.permalink ?: content.mediaUrl ?: return
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link))
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            Logger2.logger.log("no app opens $link")
        }
    }

    override fun bindContent(
        base: Mc2MessageLayoutBaseSendBinding,
        binding: Mc2MessageLayoutMerchantInsUrlItemBinding,
        item: MessageChat,
        position: Int,
    ) {
        binding.apply {
            quoteContainer.visibility =
                if (bindQuote(quote, item)) View.VISIBLE else View.GONE
            val content = item.content
            val ig = GsonProvider.gson.fromJson(content ?: "", IgPostContent::class.java) as IgPostContent

            iconName.text = ig.username
            // A post without a caption shows a placeholder text instead of an empty line.
            caption.text = ig.caption ?: context.getString(R.string.mc_message_nopost)
            ImageLoader.load(ivMedia, ig.thumbnailUrl)
            // Only the exact string VIDEO shows the play icon and its backdrop; any other or
            // missing media type hides both.
            val isVideo = ig.mediaType == "VIDEO"
            if (isVideo) {
                iconVideo.visibility = View.VISIBLE
                bgVideo.visibility = View.VISIBLE
            } else {
                iconVideo.visibility = View.GONE
                bgVideo.visibility = View.GONE
            }

            // Asks first, then opens the post (ButtonClickListener action 3 calls openIgPost).
            root.setOnClickListener(ButtonClickListener(3, this@IgPostMessageBinder, ig))
        }
    }
}
