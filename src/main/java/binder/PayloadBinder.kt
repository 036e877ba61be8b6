/*
 * Binds a template's main payload into its preview row: title, subtitle, text, and a picture shown
 * only when it has a URL.
 */
package binder

import android.view.View
import com.eltator.messagecenter2.databinding.Mc2TemplatePreviewItemBinding
import com.eltator.messagecenter2.model.MarketingMessageDetailDTO
import unnamed.BindingViewHolder
import unnamed.ItemDelegate

/** The preview of a template's main message: title, picture, subtitle and text. */
class PayloadBinder : ItemDelegate<MarketingMessageDetailDTO.MarketingPayload, Mc2TemplatePreviewItemBinding>() {
    override fun bindItem(holder: BindingViewHolder<Mc2TemplatePreviewItemBinding>, item: MarketingMessageDetailDTO.MarketingPayload, position: Int) {
        val binding = holder.binding
        binding.tvTitle.text = item.title
        binding.tvName.text = item.subtitle
        binding.tvContent.text = item.text
        // GONE rather than INVISIBLE, so a text-only message leaves no blank picture space.
        // loadTemplateImage still clears the view in that case.
        binding.imageView.visibility = if (item.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        loadTemplateImage(binding.imageView, item.imageUrl)
    }
}
