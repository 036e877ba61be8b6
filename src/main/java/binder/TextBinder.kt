package binder

import com.eltator.messagecenter2.databinding.Mc2TemplateDetailAfterSendItemBinding
import unnamed.BindingViewHolder
import unnamed.ItemDelegate

/** The row between a template and its follow-up messages; a non-empty item replaces its text. */
class TextBinder : ItemDelegate<String, Mc2TemplateDetailAfterSendItemBinding>() {
    override fun bindItem(holder: BindingViewHolder<Mc2TemplateDetailAfterSendItemBinding>, item: String, position: Int) {
        if (item.isNotEmpty()) holder.binding.tvText.text = item
    }
}
