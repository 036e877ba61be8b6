/*
 * Binds the "add product" row of a draft order list. When the draft is full, the row shows only a
 * limit message. Otherwise it shows the add controls and routes their clicks to two optional
 * launcher callbacks. The holder is cast to BindingViewHolder and the item to
 * OrderDraftProductAdd, so any other item type throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.order.databinding.OrderItemDraftProductAddBinding
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftProductAdd

@Suppress("UNCHECKED_CAST")
class DraftProductAddViewBinder : ItemDelegate<Any, OrderItemDraftProductAddBinding>() {
    var selectProductListener: DraftProductDialogLauncher? = null
    var addProductListener: DraftProductDialogLauncher? = null

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val vbHolder = (holder as BindingViewHolder<*>)
        val data = item as OrderDraftProductAdd
        // Both branches set both visibilities, so a recycled holder never keeps the other state's
        // views.
        if (data.isFull) {
            (vbHolder.binding as OrderItemDraftProductAddBinding).let {
                // The limit string's format placeholder is filled with the number 100.
                it.emptyTip.text = String.format(
                    it.emptyTip.resources.getString(R.string.draft_add_product_max_limit),
                    100
                )
                it.emptyTip.visibility = View.VISIBLE
                it.addContainer.visibility = View.GONE
            }
        } else {
            (vbHolder.binding as OrderItemDraftProductAddBinding).let {
                it.emptyTip.visibility = View.GONE
                it.addContainer.visibility = View.VISIBLE
                // Listeners are read at click time, so a listener set after bind still applies,
                // and a null listener ignores the click. Both pass the add row's position.
                it.selectProduct.setOnClickListener {
                    selectProductListener?.let {
                        // bindingAdapterPosition is read at click time and can be
                        // RecyclerView.NO_POSITION (-1) while the item is being removed.
                        it.invoke(vbHolder.itemView.context, vbHolder.bindingAdapterPosition, adapter)
                    }
                }
                it.addProduct.setOnClickListener {
                    addProductListener?.let {
                        it.invoke(vbHolder.itemView.context, vbHolder.bindingAdapterPosition, adapter)
                    }
                }
            }
        }
    }
}
