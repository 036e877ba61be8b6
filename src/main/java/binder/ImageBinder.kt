/*
 * Shows an image postback's picture by passing its URL to the shared loader.
 */
package binder

import com.eltator.messagecenter2.databinding.Mc2TemplateDetailCustomPreviewItem2Binding
import com.eltator.messagecenter2.model.MarketingMessageDetailDTO
import unnamed.BindingViewHolder
import unnamed.ItemDelegate

/** A follow-up message that is a picture. */
class ImageBinder : ItemDelegate<MarketingMessageDetailDTO.MarketingPostBack, Mc2TemplateDetailCustomPreviewItem2Binding>() {
    override fun bindItem(holder: BindingViewHolder<Mc2TemplateDetailCustomPreviewItem2Binding>, item: MarketingMessageDetailDTO.MarketingPostBack, position: Int) {
        // imageUrl wins over url. When both are null, the loader clears the view, so a recycled
        // row shows no old picture.
        loadTemplateImage(holder.binding.imageView, item.payload?.imageUrl ?: item.payload?.url)
    }
}
