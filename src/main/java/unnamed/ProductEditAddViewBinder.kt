/*
 * Binds the "add product" row of an order edit list. At the limit, it shows only a message filled
 * with "99". Otherwise it shows the add controls and forwards their clicks to two optional
 * launchers. The holder must be a BindingViewHolder and the item an OrderProductEditAdd, or the
 * casts throw.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.order.databinding.OrderItemProductEditAddBinding
import com.eltator.order.ui.adapter.vb.data.OrderProductEditAdd

@Suppress("UNCHECKED_CAST")
class ProductEditAddViewBinder : ItemDelegate<Any, OrderItemProductEditAddBinding>() {
    var selectProductListener: ProductSelectLauncher? = null
    var addProductListener: ProductSelectLauncher? = null

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val vbHolder = (holder as BindingViewHolder<*>)
        val data = item as OrderProductEditAdd
        // Both branches set both visibilities, so a recycled row keeps no stale views.
        if (data.isReachMax) {
            (vbHolder.binding as OrderItemProductEditAddBinding).let {
                it.emptyTip.visibility = View.VISIBLE
                it.emptyTip.text = String.format(
                    AppResources.getStringResource(R.string.draft_add_product_max_limit),
                    "99"
                )
                it.addContainer.visibility = View.GONE
            }
        } else {
            (vbHolder.binding as OrderItemProductEditAddBinding).let {
                it.emptyTip.visibility = View.GONE
                it.addContainer.visibility = View.VISIBLE
                it.selectProduct.setOnClickListener {
                    selectProductListener?.let {
                        // Listeners are read at click time, and a null one ignores the tap. The
                        // select button passes 0 and the add button passes 1, rather than a
                        // position.
                        it.invoke(vbHolder.itemView.context, 0)
                    }
                }
                it.addProduct.setOnClickListener {
                    addProductListener?.let {
                        it.invoke(vbHolder.itemView.context, 1)
                    }
                }
            }
        }
    }
}
