/*
 * Binds an order draft's custom shipping row: a cost field and a multi-line name field report
 * edits through their Callback4 properties, and a check box shows or hides both inputs. A row tap
 * changes the row data's isSelected and asks the adapter to rebind the row, so the view is redrawn
 * from that flag. onNameChanged(position, invalid) passes validation results on to onInputChecked.
 */
package unnamed

import android.graphics.Color
import android.text.InputType
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.order.databinding.OrderItemDraftCustomFregihtBinding
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftCustomShippingData

class DraftCustomShippingDelegate(
    val onAmountChanged: Callback4,
    val onNameChanged: Callback4
) : ItemDelegate<Any, OrderItemDraftCustomFregihtBinding>(true) {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        val viewHolder = holder as BindingViewHolder2<*>
        val shipping = data as OrderDraftCustomShippingData
        val mBinding = viewHolder.binding as OrderItemDraftCustomFregihtBinding
        mBinding.apply {
            this.edtAmount.apply {
                setEditText(
                    PriceFormatter.formatCost(shipping.cost, null, true, 1)
                )
                // The left label next to the amount shows the default money symbol.
                binding.tvLeft.text = MoneyFormatter.getDefaultSymbol()
                binding.tvLeft.visibility = View.VISIBLE
                refreshLeftLabel()
                // The typed text is unused; the position is read at each edit, not at bind time,
                // so it follows a moved row.
                onEditing = { text ->
                    onAmountChanged(data,  this, viewHolder, viewHolder.bindingAdapterPosition)
                }
                // Focus is mirrored into isSelected so the field's selected look follows focus.
                onFocusChange = { focus ->
                    mBinding.edtAmount.isSelected = focus
                }
                updatePropertyType = {
                    binding.edt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
        }
            this.edtName.apply {
                setEditText(shipping.desc ?: "")
                // The name may wrap over lines but is capped at 64 characters, the same limit
                // showNameLength counts against.
                binding.edt.isSingleLine = false
                setTextMaxLength(64)
                showNameLength(mBinding, shipping.desc ?: "")
                // The edit is reported first, then the counter is redrawn from the new text.
                onEditing = { text ->
                    onNameChanged(data, viewHolder, mBinding, viewHolder.bindingAdapterPosition)
                    showNameLength(mBinding, text)
                    Unit
                }
                onFocusChange = { focus ->
                    mBinding.edtName.isSelected = focus
                }
                updatePropertyType = {
                    binding.edt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                }
            }
            // Both inputs stay hidden until the row is selected.
            this.checkBox.isChecked = shipping.isSelected
            this.edtRoot.isGone = !shipping.isSelected
            root.setOnClickListener {
                // Ordinary rows toggle; an add-item row only ever becomes selected, so tapping it
                // again leaves its inputs open.
                if (!shipping.isAddItem) {
                    shipping.isSelected = !shipping.isSelected
                } else {
                    shipping.isSelected = true
                }
                val clickedPosition = viewHolder.bindingAdapterPosition
                // Skipped when the holder no longer has an adapter position, such as during
                // removal.
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    adapter.notifyItemChanged(clickedPosition)
                }
            }
        }
    }

    /** Hears, after a cost or name edit, the row's position and whether its input is now invalid. */
    var onInputChecked: ((position: Int, invalid: Boolean) -> Unit)? = null

    /**
     * A cost or name edit of the row at [position] was stored (BindingCallback kinds 3 and 4);
     * [invalid] is whether the cost is over the limit or the name blank. Passed on to [onInputChecked].
     */
    fun onNameChanged(position: Int, invalid: Boolean) {
        onInputChecked?.invoke(position, invalid)
    }

    companion object {
    /** Writes the name counter: the label, the name's length and the 64 limit. */
    @JvmStatic
    fun showNameLength(
        mBinding: OrderItemDraftCustomFregihtBinding,
        text: String
    ) {
        // Example: a 10-character name shows the label then （10/64）; at 64 characters the counter
        // text is built with SpanBuilder and the colour #F86140.
        if (text.length >= 64) {
            val tvLogisticsName = mBinding.tvLogisticsName
            SpanBuilder().apply {
                append(mBinding.root.run {
                    context.getString(R.string.draft_custom_shipping_name) + "（"
                })
                append(text.length.toString())
                color = Color.parseColor("#F86140")
                append(
                    "/64）"
                )
                create()
            }
            tvLogisticsName.text = SpanBuilder.result
        } else mBinding.tvLogisticsName.text =
            mBinding.root.run {
                context.getString(R.string.draft_custom_shipping_name) + "（" +
                        text.length + "/64）"
            }
    }
    }

}
