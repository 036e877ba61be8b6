/*
 * Binds one selectable filter-type row: a check mark for the selected state, the type's string
 * resource as text, and a click handler on the whole row.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout
import com.eltator.shop.databinding.ShopItemSelectTypeBinding
import com.eltator.shop.setting.ui.log.filter.type.FilterType

class FilterTypeItemDelegate(val itemCallback: ItemCallbackD) : GenericBaseBinding<FilterType, ShopItemSelectTypeBinding>() {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, model: SelectItem<FilterType>, position: Int) {
        // The holder must be a BindingViewHolder2 over ShopItemSelectTypeBinding, or these casts
        // throw ClassCastException.
        val h = holder as BindingViewHolder2<*>
        val item = model
        val b = h.binding as ShopItemSelectTypeBinding
        val iv: View = b.ivCheck
        iv.setVisibility(if (item.selected) View.VISIBLE else View.GONE)
        val tv = b.tvContent
        val payload = item.item as FilterType
        tv.setText(AppContextHolder.getAppContext().getString(payload.resId))
        val root: ShapeConstraintLayout = b.root
        // Each bind attaches a ClickHandler built from code 19, this delegate and the current
        // item.
        ViewClickBinder.bindClick(root, ClickHandler(19, this, item))
    }
}
