/*
 * Fills one RecyclerView row of an order draft with amounts: product sum, tax, duties, discount,
 * shipping and a settled total. MoneyFormatter formats each one, and a null amount reads as zero.
 * The discount and shipping rows switch between add, edit and read-only labels according to the
 * existing values and the item's canEdit and canAdd flags. Each of those two containers gets a
 * DraftAmountClickListener tagged 0 or 1. The item's loading status then decides, for each amount,
 * whether the value, a loading view or an error view shows.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.order.databinding.OrderItemDraftDetailAmountBinding
import com.eltator.order.ui.adapter.vb.data.draft.LoadingStatus
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailAmountData

class DraftAmountBinder constructor(
    val dataHandler: DraftDialogHandler,
    val listener: OrderDraftListener
) : ItemDelegate<OrderDraftDetailAmountData, OrderItemDraftDetailAmountBinding>() {
    override fun bind(
        holder: RecyclerView.ViewHolder,
        item: OrderDraftDetailAmountData,
        position: Int
    ) {
        // Both casts throw ClassCastException unless the holder is a BindingViewHolder whose
        // binding is OrderItemDraftDetailAmountBinding.
        val bindingViewHolder : BindingViewHolder<*> = holder as BindingViewHolder<*>
        val itemBinding : OrderItemDraftDetailAmountBinding = bindingViewHolder.binding as OrderItemDraftDetailAmountBinding
        
            val tvSumRight : TextView = itemBinding.tvSumRight
            tvSumRight.setText(MoneyFormatter.formatAmount(item.priceInfo.productSumAmount ?: 0L))
            val tvTaxRight : TextView = itemBinding.tvTaxRight
            tvTaxRight.setText(MoneyFormatter.formatAmount(item.priceInfo.taxSumAmount ?: 0L))
            val tvDutyRight : TextView = itemBinding.tvDutyRight
            tvDutyRight.setText(MoneyFormatter.formatAmount(item.priceInfo.dutiesSumAmount ?: 0L))
        
        // The listener receives the item, this binder and 0, which marks the discount row; the
        // shipping row passes 1 instead.
        itemBinding.discussContainer.setOnClickListener(DraftAmountClickListener(item,this,0))
        // Add mode needs no discount yet and both flags. For example, canEdit true, canAdd true
        // and a null amount give add mode: the plus icon shows and the amount is hidden.
        val isAddDiscuss : Boolean = (item.priceInfo.discountSumAmountExt == null && item.canEdit && item.canAdd)
        val tvDiscussLeft : TextView = itemBinding.tvDiscussLeft
        // The label is selected only when the row is read-only, and enabled follows canAdd rather
        // than canEdit.
        tvDiscussLeft.setSelected((!item.canEdit))
        tvDiscussLeft.setEnabled(item.canAdd)
            // When canEdit is false, the label is Order_Discounts. When canEdit is true, the label
            // is draft_add_discount in add mode or when canAdd is false, and draft_edit_discount
            // otherwise. So canEdit true with canAdd false shows the add label even when a
            // discount exists.
            tvDiscussLeft.setText(if(item.canEdit) if((isAddDiscuss || !item.canAdd)) tvDiscussLeft.getResources().getString(R.string.draft_add_discount) else tvDiscussLeft.getResources().getString(R.string.draft_edit_discount) else tvDiscussLeft.getResources().getString(R.string.Order_Discounts))
        val tvDiscussDesc : TextView = itemBinding.tvDiscussDesc
        
            tvDiscussDesc.setText(item.priceInfo.discountAmountExtName)
        // A null or blank discount name hides the description entirely.
        tvDiscussDesc.setVisibility(if(!(item.priceInfo.discountAmountExtName ?: "").isBlank()) View.VISIBLE else View.GONE)
        val icDiscussAdd : View = itemBinding.icDiscussAdd
        icDiscussAdd.setVisibility(if(isAddDiscuss) View.VISIBLE else View.GONE)
        val tvDiscussAmount: TextView = itemBinding.tvDiscussAmount
            // The discount always carries a leading minus sign. A null amount still shows "-"
            // followed by formatted zero.
            tvDiscussAmount.setText(if(item.priceInfo.discountSumAmountExt != null) "-"+MoneyFormatter.formatAmount(
            item.priceInfo.discountSumAmountExt!!.toLong()) else "-"+MoneyFormatter.formatAmount(0))
        tvDiscussAmount.setEnabled(item.canAdd)
        // INVISIBLE rather than GONE keeps the amount's space in the row while in add mode.
        tvDiscussAmount.setVisibility(if(isAddDiscuss) View.INVISIBLE else View.VISIBLE)
        itemBinding.shippingContainer.setOnClickListener(DraftAmountClickListener(item,this,1))
            // Shipping is in add mode when the cost is null or the delivery name is null or blank,
            // and both flags are set. The `?: true` treats a null name as blank. For example, cost
            // 500 with name "" is still add mode.
            val isAddShipping : Boolean = ((item.priceInfo.logisticsSumAmount == null  || item.expressInfo.deliveryName == null  || item.expressInfo.deliveryName?.isBlank() ?: true ) && item.canEdit && item.canAdd)
        val tvShippingLeft : TextView = itemBinding.tvShippingLeft
        tvShippingLeft.setSelected((!item.canEdit))
        tvShippingLeft.setEnabled(item.canAdd)
        // Same label rule as the discount row, using the shipping strings.
        tvShippingLeft.setText(if(item.canEdit) if((isAddShipping || !item.canAdd)) tvShippingLeft.getResources().getString(R.string.draft_add_shipping) else tvShippingLeft.getResources().getString(R.string.draft_edit_shipping) else tvShippingLeft.getResources().getString(R.string.Order_Shipping))
        val tvShippingDesc : TextView = itemBinding.tvShippingDesc
            tvShippingDesc.setText(item.expressInfo.deliveryName)
        tvShippingDesc.setVisibility(if(!(item.expressInfo.deliveryName ?: "").isBlank()) View.VISIBLE else View.GONE)
        val icShippingAdd: View = itemBinding.icShippingAdd
        icShippingAdd.setVisibility(if(isAddShipping) View.VISIBLE else View.GONE)
        val tvShippingAmount : TextView = itemBinding.tvShippingAmount
        // Unlike the discount, the shipping amount has no minus sign.
        tvShippingAmount.setText(if(item.priceInfo.logisticsSumAmount != null) MoneyFormatter.formatAmount(item.priceInfo.logisticsSumAmount!!.toLong()) else MoneyFormatter.formatAmount(0))
        tvShippingAmount.setEnabled(item.canAdd)
        tvShippingAmount.setVisibility(if(isAddShipping) View.INVISIBLE else View.VISIBLE)
        val tcRight : TextView = itemBinding.tcRight
        tcRight.setText(MoneyFormatter.formatAmount(item.priceInfo.settleSumAmount ?: 0L))
        // For each of sum, tax, duty and total, LOADING or ERROR makes the value INVISIBLE. The
        // loading view shows only for LOADING and the error view only for ERROR.
        tvSumRight.setVisibility((if(((item.status == LoadingStatus.LOADING) || (item.status == LoadingStatus.ERROR))) View.INVISIBLE else View.VISIBLE))
        val ivSumLoading : View = itemBinding.ivSumLoading
        ivSumLoading.setVisibility((if((item.status == LoadingStatus.LOADING)) View.VISIBLE else View.GONE))
        val tvSumError : View = itemBinding.tvSumError
        tvSumError.setVisibility((if((item.status == LoadingStatus.ERROR)) View.VISIBLE else View.GONE))
        tvTaxRight.setVisibility((if(((item.status == LoadingStatus.LOADING) || (item.status == LoadingStatus.ERROR))) View.INVISIBLE else View.VISIBLE))
        val ivTaxLoading : View = itemBinding.ivTaxLoading
        ivTaxLoading.setVisibility((if((item.status == LoadingStatus.LOADING)) View.VISIBLE else View.GONE))
        val tvTaxError : View = itemBinding.tvTaxError
        tvTaxError.setVisibility((if((item.status == LoadingStatus.ERROR)) View.VISIBLE else View.GONE))
        val dutyLayout : View = itemBinding.dutyLayout
        // The whole duty row shows only in NORMAL status with nonzero duties. Null duties count as
        // 0, so the row is GONE; it is also GONE during LOADING or ERROR whatever the duties are.
        dutyLayout.setVisibility((if(((item.status == LoadingStatus.NORMAL)) && ((item.priceInfo.dutiesSumAmount ?: 0L) != 0L)) View.VISIBLE else View.GONE))
        tvDutyRight.setVisibility((if(((item.status == LoadingStatus.LOADING) || (item.status == LoadingStatus.ERROR))) View.INVISIBLE else View.VISIBLE))
        val ivDutyLoading : View = itemBinding.ivDutyLoading
        ivDutyLoading.setVisibility((if((item.status == LoadingStatus.LOADING)) View.VISIBLE else View.GONE))
        val tvDutyError : View = itemBinding.tvDutyError
        tvDutyError.setVisibility((if((item.status == LoadingStatus.ERROR)) View.VISIBLE else View.GONE))
        tcRight.setVisibility((if(((item.status == LoadingStatus.LOADING) || (item.status == LoadingStatus.ERROR))) View.INVISIBLE else View.VISIBLE))
        val ivTcLoading : View = itemBinding.ivTcLoading
        ivTcLoading.setVisibility((if((item.status == LoadingStatus.LOADING)) View.VISIBLE else View.GONE))
        val tcError : View = itemBinding.tcError
        tcError.setVisibility((if((item.status == LoadingStatus.ERROR)) View.VISIBLE else View.GONE))
    }
}
