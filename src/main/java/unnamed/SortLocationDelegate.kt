/*
 * Binds one sort option row: the label comes from the string resource in valueId, a check mark
 * shows for selected keys, and a tap passes the item to sortListener.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.eltator.product.databinding.ProductItemLocationBinding
import com.eltator.product.ui.dialog.sort.SelectSortData

class SortLocationDelegate(
    val selectedKeys: ArrayList<String>?,
    val sortListener: (SelectItem<SelectSortData>) -> Unit
): GenericBaseBinding<SelectSortData, ProductItemLocationBinding>() {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, items: SelectItem<SelectSortData>, position: Int) {
        holder as BindingViewHolder<*>
        (holder.binding as ProductItemLocationBinding).apply {
            val sortData = items.item
            tvName.text = AppContextHolder.getAppContext().getString(sortData.valueId)
            // A null selectedKeys makes the comparison false, so no row shows the check mark.
            ivCheck.visibility = if (selectedKeys?.contains(sortData.key) == true) View.VISIBLE else View.GONE
            root.onClick {
                sortListener(items)
            }
        }
    }

}
