/*
 * Fills a link preview's title, text and picture from a postback payload, and hides the picture
 * when there is no image URL.
 */
package binder

import android.view.View
import com.eltator.messagecenter2.databinding.Mc2TemplatePreviewPicAndTextItemBinding
import com.eltator.messagecenter2.model.MarketingMessageDetailDTO
import unnamed.BindingViewHolder
import unnamed.ItemDelegate

/** A follow-up message that is a link: its picture, title and text (or the address). */
class LinkBinder : ItemDelegate<MarketingMessageDetailDTO.MarketingPostBack, Mc2TemplatePreviewPicAndTextItemBinding>() {
    override fun bindItem(holder: BindingViewHolder<Mc2TemplatePreviewPicAndTextItemBinding>, item: MarketingMessageDetailDTO.MarketingPostBack, position: Int) {
        val binding = holder.binding
        val payload = item.payload
        binding.tvName.text = payload?.title
        // With no text, the link's URL is shown as the content.
        binding.tvContent.text = payload?.text ?: payload?.url
        // GONE lets the text take the space. The load below still runs and clears the view when
        // the URL is empty.
        binding.imageView.visibility = if (payload?.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        loadTemplateImage(binding.imageView, payload?.imageUrl)
    }
}
