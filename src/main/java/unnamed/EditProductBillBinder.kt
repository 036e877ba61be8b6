/*
 * Renders the bill summary shown while an order's products are edited: the total, paid and unpaid
 * amounts, each in an EditOrderProductStateView. The amounts come from the item's discount info.
 * The success or failure state comes from stateProvider, which callers set before binding.
 * applyStateStyle sets fonts and colors first, and then setState picks what each view shows.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.eltator.admin.R
import com.eltator.order.api.model.detail.EditProductDiscountShowInfo
import com.eltator.order.api.model.detail.EditProductState
import com.eltator.order.databinding.OrderItemProductEditBillBinding
import com.eltator.order.ui.view.EditOrderProductStateView

class EditProductBillBinder : ItemDelegate<Any, OrderItemProductEditBillBinding>() {
    /**
     * Asked on every bind for the current calculation state. A null provider, or a result that is
     * not an EditProductState, counts as SUCCESS.
     */
    var stateProvider: OrderProductEditLambda? = null

    override fun bind(holder: RecyclerView.ViewHolder, data: Any, i: Int) {
        val viewHolder = holder as BindingViewHolder<*>
        data as EditProductDiscountShowInfo
        val showEditBill = data.showAllInfo
        val binder = viewHolder.binding as OrderItemProductEditBillBinding
        // showAllInfo toggles the after-edit and need-to-pay sections. The actual-pay price stays
        // visible in both cases.
        if (showEditBill) {
            binder.afterEditContainer.visibility = View.VISIBLE
            binder.actualPayPrice.visibility = View.VISIBLE
            binder.needPayContainer.visibility = View.VISIBLE
        } else {
            binder.afterEditContainer.visibility = View.GONE
            binder.actualPayPrice.visibility = View.VISIBLE
            binder.needPayContainer.visibility = View.GONE
        }
        applyStateStyle(binder.totalInfoView, false)
        applyStateStyle(binder.payInfoView, false)
        applyStateStyle(binder.unPayInfoView, true)
        val state = stateProvider?.invoke() as? EditProductState ?: EditProductState.SUCCESS
        // SUCCESS shows the formatted amount, FAIL shows the calculation-failed text, and any
        // other state shows an empty string.
        binder.totalInfoView.setState(state, when (state) {
            EditProductState.SUCCESS -> formatDefaultPrice(data.disCountInfo.totalAmount)
            EditProductState.FAIL -> getStringResource(R.string.draft_calc_fail)
            else -> ""
        })
        binder.payInfoView.setState(state, when (state) {
            EditProductState.SUCCESS -> formatDefaultPrice(data.disCountInfo.paidAmount)
            EditProductState.FAIL -> getStringResource(R.string.draft_calc_fail)
            else -> ""
        })
        binder.unPayInfoView.setState(state, when (state) {
            EditProductState.SUCCESS -> formatDefaultPrice(data.disCountInfo.unpaidAmount)
            EditProductState.FAIL -> getStringResource(R.string.draft_calc_fail)
            else -> ""
        })
    }

    companion object {
        @JvmStatic
        fun applyStateStyle(view: EditOrderProductStateView, bold: Boolean) {
            view.binding.stateSuccess.apply {
                textSize = 14f
                setTextColor(Color.parseColor("#242833"))
                if (bold) {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }
            view.binding.stateFail.apply {
                textSize = 14f
                setTextColor(Color.parseColor("#B8BECC"))
            }
        }
    }
}
