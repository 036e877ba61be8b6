/*
 * Binds one discount detail data row by writing its two data strings into the row's text views.
 * The divider is hidden for position 0 only, so dividers appear between rows and never above the
 * first.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.discount.databinding.DiscountDetailDataItemItemBinding

class DiscountItemBinder : ItemDelegate<Any, DiscountDetailDataItemItemBinding>(true) {
    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        ((holder as BindingViewHolder2<*>).binding as DiscountDetailDataItemItemBinding).let {
            val data = item as DiscountDetailItemData.DataItem
            it.viewDivider.visibility = if (position == 0) View.GONE else View.VISIBLE
            it.tvItemData.text = data.getData1()
            it.tvItemData2.text = data.getData2()
        }
    }
}
