package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.eltator.product.databinding.ProductItemLocationBinding
import com.eltator.product.ui.dialog.sort.SelectSortData

class SortLocationDelegate(
    val selectedKeys: ArrayList<String>?,
    val sortListener: ActionDispatcher4
): GenericBaseBinding() {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, items: Any, position: Int) {
        holder as BindingViewHolder2<*>
        items as SelectItem
        (holder.binding as ProductItemLocationBinding).apply {
            val sortData = items.item as SelectSortData
            // valueId is a string resource, resolved through the application context.
            tvName.text = AppContextHolder.getAppContext().getString(sortData.valueId)
            // A null selectedKeys shows every row unchecked.
            ivCheck.visibility = if (selectedKeys?.contains(sortData.key) == true) View.VISIBLE else View.GONE
            root.onClick {
                // The listener receives the whole SelectItem, not only the sort data.
                sortListener.onItemSelected(items)
            }
        }
    }

}
