/*
 * Binds one customer order row: the order number, a formatted amount, a state badge, the date with
 * the sales source, the first product image, and a click through to the order detail route.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.customer.databinding.CustomerManageItemOrderBinding
import com.eltator.order.api.state.OrderState
import java.text.NumberFormat
import java.util.Locale

/**
 * 客户订单
 */
class CustomerOrderItemBinder : ItemDelegate<Any, CustomerManageItemOrderBinding>() {

    override fun bind(
        holder: RecyclerView.ViewHolder,
        item: Any,
        position: Int,
    ) {
        val viewHolder = holder as BindingViewHolder<*>
        val data = item as CustomerManageOrderVBData
        val iconsUrlList = data.productImageList
        val binding = viewHolder.binding as CustomerManageItemOrderBinding

        binding.orderNumber.text = data.appOrderSeq
        // Parsing with the English locale reads "1,234.50" as 1234.5; an unparseable amount is
        // logged and leaves the amount text empty.
        val amount: Number? = try {
            NumberFormat.getInstance(Locale.ENGLISH).parse(data.orderAmount)
        } catch (e: Exception) {
            Logger.logger.d("format number error %s", e.message)
            null
        }
        binding.orderAmount.text =
            if (amount != null) PriceFormatter.formatPrice(amount, null, true) else ""
        // hideMark is compared with true, so null and false both fall back to the status code.
        binding.itemOrderState.setState(
            if (data.hideMark == true) OrderState.ARCHIVED else OrderState.fromCode(data.bizOrderStatus)
        )
        val createTime: String? = CommonUtils.formatTime(data.createTime, "yyyy-MM-dd HH:mm")

        // A null or non-numeric orderFrom becomes -1 before the name lookup; if the lookup itself
        // throws, the unknown-source string is used.
        val orderFrom: String = runCatching {
            val orderValue = try {
                data.orderFrom!!.toInt()
            } catch (e: Throwable) {
                // 默认值-1
                Logger.logger.error(e, "fromInt error")
                -1
            }
            CommonHelper.getOrderFormName(orderValue, data.lang2SaleChannelName)
        }.getOrElse { binding.root.resources.getString(R.string.order_form_unkown) }
        val fromIntro: String = binding.root.resources.getString(R.string.source_from, orderFrom)
        binding.orderDate.text = if (createTime != null) {
            "$createTime · $fromIntro"
        } else {
            fromIntro
        }

        // Only the first image is loaded; a null or empty list leaves the image view as it was.
        if (!iconsUrlList.isNullOrEmpty()) {
            val urlString = iconsUrlList[0]
            ImageLoader.load(binding.ivOrder, urlString, {})
        }

        binding.root.clicks {
            // The row opens the order's detail page.
            RouteBuilder(binding.root.context, "/activity/order/detail")
                .putString("orderId", data.orderSeq)
                .navigate()
        }
    }
}
