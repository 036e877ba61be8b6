/*
 * Binds one tag filter row. The check mark is shown only when isCheckVisible, and it reflects the
 * item's selected and selectable flags. The row shows the tag name, and a click passes the whole
 * SelectItem to listener.
 */
package unnamed

import android.view.View
import com.eltator.product.api.model.TagSelectorVo
import com.eltator.product.databinding.ProductFillterTagsItemBinding

class TagFilterItemBinder(val isCheckVisible: Boolean, val listener: (SelectItem<TagSelectorVo?>) -> Unit) : GenericBaseBinding<TagSelectorVo?, ProductFillterTagsItemBinding>(){

    override fun bindItem(holder: BindingViewHolder<ProductFillterTagsItemBinding>, item: SelectItem<TagSelectorVo?>, position: Int) {
        holder.binding.apply {
            checkImg.visibility = if (isCheckVisible) View.VISIBLE else View.GONE
            checkImg.isSelected = item.selected
            checkImg.isEnabled = item.selectable
            // A null tag leaves the name empty.
            nameTv.text = item.item?.tagName
            root.bindClick {
                listener(item)
            }
        }
    }
}
