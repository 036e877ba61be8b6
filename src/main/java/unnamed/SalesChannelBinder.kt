/*
 * Binds sales channel checkbox rows. Each row shows a BaseCheckBoxItem's name and checked state,
 * and its listener stores the toggled state back into the item. The listener then passes the row
 * position and new state to the click handler.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.product.databinding.ProductItemSalesChannelBinding
import com.eltator.product.ui.tidy.model.BaseCheckBoxItem

class SalesChannelBinder (private val clickHandler: CallbackDispatcher): ItemDelegate<Any, ProductItemSalesChannelBinding>(true){
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        // These casts throw ClassCastException unless the holder is a BindingViewHolder2 with this
        // binding type and the item is a BaseCheckBoxItem.
        val viewHolder: BindingViewHolder2<*> = holder as BindingViewHolder2<*>
        val title: BaseCheckBoxItem = item as BaseCheckBoxItem
        val binding: ProductItemSalesChannelBinding = viewHolder.binding as ProductItemSalesChannelBinding
        binding.cbSelect.text = title.checkName
        binding.cbSelect.isChecked = title.check
        // Every bind creates a fresh listener that captures the position current at bind time.
        binding.cbSelect.setOnClickListener(CheckboxClickListener(title, binding, this, position))
        // Only the last row hides its divider; with 5 items, position 4 gets GONE.
        binding.divider1.visibility = if(position == adapter.itemCount - 1) View.GONE else View.VISIBLE
    }

    /**
     * Click on a row's check box: the box has already toggled, so the item takes its new state,
     * and the binder's click handler gets (position, checked).
     */
    class CheckboxClickListener(
        private val item: BaseCheckBoxItem,
        private val binding: ProductItemSalesChannelBinding,
        private val binder: SalesChannelBinder,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            item.check = binding.cbSelect.isChecked
            binder.clickHandler.invoke(position, item.check)
        }
    }

}
