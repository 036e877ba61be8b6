/*
 * Holds one order row and its data. ItemData takes the order's identity and states through its
 * constructor; its optional display fields are mutable and set after creation. ProductPicAdapter
 * shows at most four product pictures in a strip and sizes its RecyclerView to fit them exactly.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltator.framework.common.ext.dp2px
import com.eltator.order.api.state.IOrderState
import com.eltator.order.databinding.OrderItemOrderBinding
import com.eltator.order.databinding.OrderItemOrderProductPicBinding

class OrderItemViewHolder(binding: OrderItemOrderBinding) :
    BindingViewHolder<OrderItemOrderBinding>(binding) {

    data class ItemData(
        val requestInfo: RequestInfo,
        val orderId: String,
        val createTime: Long,
        val orderState: IOrderState,
        val deliveryState: IOrderState,
        val paymentState: IOrderState,
        // -1 when the order has no payment tip.
        val paymentTipsState: Int = -1,
    ) {
        var paymentWarning: PaymentWarnInfo? = null
        var productPics: List<String>? = null
        var productCount: Int? = null
        var customerName: String? = null
        var customerContact: String? = null
        var currency: String? = null
        var totalAmount: Double? = null
        data class PaymentWarnInfo(val reason: String)
        data class RequestInfo(val seq: String, val orderType: Int)
    }

    /**
     * The view must already have layout params, or the cast in init fails.
     */
    class ProductPicAdapter(
        view: RecyclerView,
        val picList: List<String>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        companion object {
            @JvmField
            val ITEM_SIZE = 36.dp2px().toInt()
            @JvmField
            val ITEM_SPACING = 4.dp2px().toInt()
        }

        init {
            view.apply {
                layoutParams = (layoutParams as ViewGroup.LayoutParams).also {
                    // This runs in init, so the width uses the count at construction. For example,
                    // 6 pictures give itemCount 4 and a width of 4*ITEM_SIZE + 3*ITEM_SPACING.
                    it.width = itemCount * ITEM_SIZE + (itemCount - 1) * ITEM_SPACING
                }
            }
        }

        override fun getItemCount(): Int {
            // Caps the strip at four pictures, so entries after the fourth in picList are never
            // shown.
            return if (picList.size > 4) 4 else picList.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return BindingViewHolder<OrderItemOrderProductPicBinding>(
                OrderItemOrderProductPicBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding =
                (holder as BindingViewHolder<OrderItemOrderProductPicBinding>).binding
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                width = ITEM_SIZE
                height = ITEM_SIZE
                marginStart = if (position == 0) {
                    0
                } else {
                    ITEM_SPACING
                }
                binding.root.layoutParams = this
            }

            // The position is always below getItemCount, so it stays within picList.
            com.bumptech.glide.Glide.with(binding.orderProductPicIv).load(picList[position]).into(binding.orderProductPicIv)
        }
    }
}
