package unnamed

import android.view.View
import com.eltator.discount.api.databinding.SelectCouponGroupIbItemBinding
import com.eltator.discount.api.model.CouponGroup

/**
 * A customer group row of the group picker: its name and, in multi-select, the check mark. A tap
 * hands the row's SelectItem to [callback] (through ClickHandler kind 0).
 */
class SelectedItemHolder(
    private val multiSelect: Boolean,
    val callback: ((Any?) -> Any?)?,
) : GenericBaseBinding<CouponGroup, SelectCouponGroupIbItemBinding>() {

    override fun bindItem(holder: BindingViewHolder<SelectCouponGroupIbItemBinding>, item: SelectItem<CouponGroup>, position: Int) {
        holder.binding.apply {
            checkImg.visibility = if (multiSelect) View.VISIBLE else View.GONE
            checkImg.isSelected = item.selected
            checkImg.isEnabled = item.selectable
            nameTv.text = item.item.searchSaveName
            root.setOnClickListener(ClickHandler(0, this@SelectedItemHolder, item))
        }
    }
}
