package unnamed

import android.content.Context
import com.eltator.admin.R
import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.model.MessageType

/** The one-line preview of a conversation's last message shown in the conversation list. */
object MessagePreviewFormatter {

    fun format(item: ConversationItem, context: Context): String {
        val last = item.lastMessage ?: return ""
        return when (last.messageType) {
            // Line breaks are stripped so the preview stays one run of text.
            MessageType.TEXT -> last.content.orEmpty().replace("\n", "")
            MessageType.IMAGE -> context.getString(R.string.Common_Image)
            MessageType.VIDEO, MessageType.VIDEO_TEXT -> context.getString(R.string.mc_conversation_item_video)
            MessageType.FILE_WITH_TEXT, MessageType.FILE ->
                context.resources.getString(R.string.mc_conversation_item_file, last.fileName.orEmpty())
            MessageType.IMAGE_TEXT -> LiveUtils.concatStrings(context.getString(R.string.Common_Image), last.content)
            MessageType.VisitorModeWelcomeSign -> ""
            else -> context.getString(R.string.Common_APPversion)
        }
    }
}
