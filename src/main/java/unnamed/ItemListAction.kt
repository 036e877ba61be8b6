package unnamed

import com.eltator.discount.api.model.DiscountItemInfo
import com.eltator.discount.databinding.DiscountNormalItemBinding

/**
 * A discount row of the discount picker: the discount and its check box, checked when the row is
 * selected or was among the [initialSelected] ids the picker opened with. A tap hands the row's
 * SelectItem to [callback].
 */
class ItemListAction(
    private val initialSelected: List<String>?,
    private val callback: ((Any?) -> Any?)?,
) : GenericBaseBinding<DiscountItemInfo, DiscountNormalItemBinding>() {

    override fun bindItem(holder: BindingViewHolder<DiscountNormalItemBinding>, item: SelectItem<DiscountItemInfo>, position: Int) {
        holder.binding.apply {
            checkBox.isSelected = item.selected || initialSelected?.contains(item.item.activitySeq) == true
            checkBox.isEnabled = item.selectable
            DiscountItemMapper.bindDiscountItem(
                item.item,
                discountItem.nameTv,
                discountItem.statusTv,
                discountItem.descTv,
                discountItem.dateTv
            )
            root.setOnClickListener { callback?.invoke(item) }
        }
    }
}
