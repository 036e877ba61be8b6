/*
 * Fills the file-and-text body of a received message: the text view only when there is text, the
 * file name with an icon chosen by extension, and the quote and download views always hidden.
 */
package unnamed

import android.view.View
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseRecvBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutReceiveFileAndTextItemBinding
import com.eltator.messagecenter2.model.FileExt
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.vb.message.ReceiveMsgItemBinder
import com.eltator.messagecenter2.viewmodel.MessageListVM

/**
 * Draws a text that the customer sent together with a file: the text, and the file's name and
 * icon.
 */
class TextMessageBinder(vm: MessageListVM) : ReceiveMsgItemBinder<Mc2MessageLayoutReceiveFileAndTextItemBinding>(vm) {

    override fun bindContent(
        binding: Mc2MessageLayoutBaseRecvBinding,
        content: Mc2MessageLayoutReceiveFileAndTextItemBinding,
        msg: MessageChat,
        position: Int,
    ) {
        content.quoteBg.visibility = View.GONE
        content.msgText.text = msg.content
        // A null or empty content hides the text view, so only the file part shows.
        content.msgText.visibility = if (msg.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        content.tvFileName.text = msg.fileName
        // The extension is what follows the last dot: "report.v2.pdf" gives "pdf", a name without
        // a dot passes the whole name, and a null name passes null.
        content.ivFile.setImageResource(FileExt.getFileDrawable(msg.fileName?.split(".")?.lastOrNull()))
        content.downloadFrame.visibility = View.GONE
        content.downloadCover.visibility = View.GONE
    }
}
