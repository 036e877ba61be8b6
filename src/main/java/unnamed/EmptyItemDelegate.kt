/*
 * Binds the "add" placeholder row of a list. Its label is the localized add prefix followed by the
 * EmptyItem's text, and tapping the row passes the item to the callback.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.product.databinding.ProductItemAddBinding
import com.eltator.product.ui.tidy.model.EmptyItem

class EmptyItemDelegate(val clickListener: TagsFragmentCallback) : ItemDelegate<Any, ProductItemAddBinding>(true) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        // These casts throw ClassCastException for any other holder, data or binding type.
        val holder = holder as BindingViewHolder2<*>
        val emptyItem = data as EmptyItem
        val binding = holder.binding as ProductItemAddBinding
        binding.tvAddContent.text =
            AppContextHolder.getAppContext().getString(R.string.Common_Add1) + emptyItem.emptyContent
        binding.root.setOnClickListener { clickListener.invoke(data) }
    }
}
