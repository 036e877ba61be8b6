/*
 * Builds the header bar data for a group of items to ship: a title, an icon, an optional inventory
 * location and an optional status label with a style. Factory.create uses the inventory location
 * tag to choose between an MCF variant and a not-shipped variant. QuantityHeader.create always
 * builds the not-shipped variant, with a WARNING label whenever a label is given.
 * LocationStatusStyle selects the label's style.
 */
package com.eltator.order.ui.adapter.vb.data

import androidx.annotation.DrawableRes
import com.eltator.admin.R
import com.eltator.order.api.state.OrderDeliveryState
import com.eltator.order.api.state.OrderOMSState
import com.eltator.order.api.state.IOrderState
import unnamed.AppContextHolder
import unnamed.Initializer
import unnamed.iconRes

data class OrderDetailCommonBarData(
    val title: CharSequence,
    val seq: CharSequence = "",
    @DrawableRes val iconRes: Int? = null,
    val orderState: IOrderState? = null,
    val showBottomLine: Boolean,
    val location: String? = null,
    val locationStatusText: String? = null,
    val locationStatusStyle: LocationStatusStyle? = null,
    val isRequestShipment: Boolean = false
) : Initializer {
    companion object Factory {
        /** The header factory of the fulfillment request page. */
        val factory: QuantityHeader get() = QuantityHeader

        fun create(orderBook: Boolean, spSize: Long, inventoryLocationName:String?, inventoryLocationTag: String?): OrderDetailCommonBarData {
            // Only these four tags count as MCF; a null tag or any other tag takes the not-shipped
            // branch.
            val isMCF = listOf("submitted", "accepted", "cancellation_requested", "cancellation_rejected").contains(inventoryLocationTag)
            // Maps each MCF tag to a string resource name, which is passed on as the status text;
            // any other tag gives null.
            val tagName = when(inventoryLocationTag){
                "submitted" -> "order_mcf_tag_requesting"
                "accepted" -> "order_mcf_tag_accept"
                "cancellation_requested" -> "order_mcf_tag_requesting_cancel"
                "cancellation_rejected" -> "order_mcf_tag_refuse"
                else -> null
            }
            return OrderDetailCommonBarData(
                title = if (isMCF) {
                    AppContextHolder.getAppContext()
                        .getString(R.string.order_mcf_being_shipped, spSize.toString())
                } else {
                    AppContextHolder.getAppContext()
                        .getString(R.string.Order_NotShipped) + "(" + spSize + ")"
                },
                iconRes = (if (isMCF) {
                    // Example: tag "accepted" with spSize 2 gives the order_mcf_being_shipped
                    // title formatted with "2", this executing icon and the SUCCESS style.
                    OrderOMSState.EXECUTING
                } else {
                    // Example: a null tag with spSize 2 gives the Order_NotShipped string plus
                    // "(2)", the in-stock icon and no style.
                    OrderDeliveryState.IN_STOCK
                }).iconRes(),
                orderState = null,
                showBottomLine = false,
                location = inventoryLocationName,
                locationStatusText = tagName?.orEmpty(),
                locationStatusStyle = when {
                    // A missing label means no style, so every non-MCF tag ends here.
                    tagName.isNullOrEmpty() -> null
                    inventoryLocationTag == "accepted" -> LocationStatusStyle.SUCCESS
                    // The remaining MCF tags, "submitted" and "cancellation_rejected", fall
                    // through to WARNING.
                    inventoryLocationTag == "cancellation_requested" -> LocationStatusStyle.CANCEL
                    else -> LocationStatusStyle.WARNING
                },
                isRequestShipment = orderBook
            )
        }
    }

    /** Builds the header of the items a fulfillment request ships. */
    object QuantityHeader {

        /**
         * The header of the items to ship: "not shipped" with the [totalQuantity] when
         * [isShowQuantity], the inventory location [text] and its status label [tipText] (a string
         * resource name, as in [create]).
         */
        fun create(isShowQuantity: Boolean, totalQuantity: Long, text: String?, tipText: String?): OrderDetailCommonBarData {
            val notShipped = AppContextHolder.getAppContext().getString(R.string.Order_NotShipped)
            // Unlike Factory.create, this leaves isRequestShipment false and seq empty.
            return OrderDetailCommonBarData(
                title = if (isShowQuantity) "$notShipped($totalQuantity)" else notShipped,
                iconRes = OrderDeliveryState.IN_STOCK.iconRes(),
                showBottomLine = false,
                location = text,
                locationStatusText = tipText,
                locationStatusStyle = if (tipText.isNullOrEmpty()) null else LocationStatusStyle.WARNING,
            )
        }
    }

    enum class LocationStatusStyle {
        WARNING,
        SUCCESS,
        CANCEL,
    }

}
