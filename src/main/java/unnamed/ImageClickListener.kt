package unnamed

import android.view.View
import android.widget.ImageView
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.WhatsAppsTemplate

/**
 * Opens the full-screen preview of the image a template message shows in [imageView]. [kind]
 * says where the message keeps it: 0 the WhatsApp interactive attachment, 1 the first Zalo
 * element's image, any other value the WhatsApp template header.
 */
class ImageClickListener(
    val binder: MessageTemplateBinder,
    val chat: MessageChat,
    val imageView: ImageView,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val url = when (kind) {
            0 -> chat.toWhatsAppsInteractive()?.attachmentUrl
            1 -> chat.toZaloTemplateMsg()?.elements?.firstOrNull()?.imageUrl
            else -> chat.toWhatsAppsTemplateMsg()?.let { WhatsAppsTemplate.getTemplateHeader(it)?.content }
        }
        MessageTemplateBinder.Launcher.openMediaPreview(v.context, url, imageView)
    }
}
