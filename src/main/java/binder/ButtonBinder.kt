/*
 * Joins a postback payload's text and its button titles into one string, one entry per line, in
 * the preview's single text view.
 */
package binder

import com.eltator.messagecenter2.databinding.Mc2TemplateDetailCustomPreviewItemBinding
import com.eltator.messagecenter2.model.MarketingMessageDetailDTO
import unnamed.BindingViewHolder
import unnamed.ItemDelegate

/** A follow-up message made of text and buttons: the text, then the button titles. */
class ButtonBinder : ItemDelegate<MarketingMessageDetailDTO.MarketingPostBack, Mc2TemplateDetailCustomPreviewItemBinding>() {
    override fun bindItem(holder: BindingViewHolder<Mc2TemplateDetailCustomPreviewItemBinding>, item: MarketingMessageDetailDTO.MarketingPostBack, position: Int) {
        val payload = item.payload
        // Buttons without a title are dropped, and a missing payload or button list gives an empty
        // list.
        val buttons = payload?.buttons?.mapNotNull { it.title }.orEmpty()
        // A missing text is left out rather than shown as "null". For text "Hi" and buttons "A"
        // and "B", the view reads Hi, A and B on three lines.
        holder.binding.tvContent.text = (listOfNotNull(payload?.text) + buttons).joinToString("\n")
    }
}
