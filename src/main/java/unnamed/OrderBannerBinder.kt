/*
 * Binds an order-detail fulfillment banner: it reports the item to clickCallBack, shows the
 * message, picks warning or success drawables from the style and routes the close button to
 * pageActionHandler.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.eltator.admin.R
import com.eltator.order.databinding.OrderItemOrderDetailFulfillmentBannerBinding
import com.eltator.order.ui.adapter.vb.data.OrderDetailFulfillmentBannerData

class OrderBannerBinder(val pageActionHandler: (Any?) -> Any?, val clickCallBack: (OrderDetailFulfillmentBannerData) -> Unit) : ItemDelegate<Any, OrderItemOrderDetailFulfillmentBannerBinding>(true) {

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val bindingVH = holder as BindingViewHolder2<*>
        val data = item as OrderDetailFulfillmentBannerData
        // This runs on every bind, including rebinds of a recycled row, and before any view is
        // updated.
        clickCallBack(data)
        val vb = bindingVH.binding as OrderItemOrderDetailFulfillmentBannerBinding
        vb.orderDetailFulfillmentBannerMessage.text = data.message
        // Any style other than WARNING gets the success background and icon.
        val isWarningBanner = data.style == OrderDetailFulfillmentBannerData.Style.WARNING
        vb.orderDetailFulfillmentBannerContainer.setBackgroundResource(if (isWarningBanner) R.drawable.order_bg_fulfillment_banner_warning else R.drawable.order_bg_fulfillment_banner_success)
        vb.orderDetailFulfillmentBannerIcon.setImageResource(if (isWarningBanner) R.drawable.order_bg_fulfillment_banner_icon_warning else R.drawable.order_bg_fulfillment_banner_icon_success)

        // Close hands the banner to the page's action handler, which closes its reminder.
        vb.orderDetailFulfillmentBannerClose.bindClick {
            // The handler's return value is ignored.
            pageActionHandler(data)
        }
    }
}
