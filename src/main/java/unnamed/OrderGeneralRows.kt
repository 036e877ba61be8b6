package unnamed

import android.view.View
import com.eltator.admin.R
import com.eltator.order.api.model.OrderPayBillInfo
import com.eltator.order.api.model.OrderReceiverInfo
import com.eltator.order.databinding.OrderItemOrderDetailAddressBinding

/**
 * A titled text row of the order detail (recipient address, billing address, passport number);
 * an [editable] row opens the address editor when tapped.
 */
data class OrderGeneralData(
    val title: String,
    val content: String,
    val editable: Boolean,
) : Initializer {
    companion object {
        /**
         * The billing address row: "same as the shipping address" when the order says so, the
         * address otherwise; never editable here.
         */
        @JvmStatic
        fun fromBillInfo(info: OrderPayBillInfo?): OrderGeneralData {
            val title = StartupHelper.getStringResource(R.string.orderhome_billing_address)
            val content = if (info?.sameAsReceiver == true) {
                StartupHelper.getStringResource(R.string.draft_customer_same_address)
            } else {
                AddressUtils.formatBillAddress(info)
            }
            return OrderGeneralData(title, content, false)
        }
    }
}

/** Draws [OrderGeneralData]; an editable row hands its context to [onAction] (the address editor). */
class OrderGeneralBinder(val onAction: (Any?) -> Unit) :
    ItemDelegate<Any, OrderItemOrderDetailAddressBinding>() {
    override fun bindItem(holder: BindingViewHolder<OrderItemOrderDetailAddressBinding>, item: Any, position: Int) {
        val data = item as OrderGeneralData
        val binding = holder.binding
        binding.orderDetailAddressTitle.visibility = View.VISIBLE
        binding.orderDetailAddressTitle.text = data.title
        binding.orderDetailAddressDesc.text = data.content
        if (data.editable) {
            binding.root.bindClick { onAction(binding.root.context) }
        } else {
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
        }
    }
}

/** The text forms of the order's addresses. */
object AddressUtils {

    /**
     * Name and phone on the first line, then the street lines, area, city, province, postcode
     * and country; the "no address" text when there is none.
     */
    @JvmStatic
    fun formatAddress(info: OrderReceiverInfo?): String {
        if (info == null) return StartupHelper.getStringResource(R.string.order_edit_no_address)
        val name = join(" ", info.receiverFirstName, info.receiverLastName).ifEmpty { info.receiverName.orEmpty() }
        val contact = join(" ", name, info.receiverMobile)
        val place = join(
            ", ", info.receiverCompany, info.receiverAddress, info.receiverAddressAdd, info.receiverArea,
            info.receiverCity, info.receiverProvince, info.receiverPostcode, info.receiverCountry
        )
        if (place.isEmpty()) return StartupHelper.getStringResource(R.string.order_edit_no_address)
        return join("\n", contact, place)
    }

    /** The billing address in the same form as [formatAddress]. */
    @JvmStatic
    fun formatBillAddress(info: OrderPayBillInfo?): String {
        if (info == null) return StartupHelper.getStringResource(R.string.order_edit_no_address)
        val contact = join(" ", info.billingFirstName, info.billingLastName, info.billingPhone, info.billingEmail?.toString())
        val place = join(
            ", ", info.billingCompany, info.billingStreetNumber, info.billingAddress1, info.billingAddress2,
            info.billingArea, info.billingCity, info.billingProvince, info.billingPostcode, info.billingCountry
        )
        if (place.isEmpty()) return StartupHelper.getStringResource(R.string.order_edit_no_address)
        return join("\n", contact, place)
    }

    private fun join(separator: String, vararg parts: String?): String =
        parts.filterNot { it.isNullOrBlank() }.joinToString(separator) { it!!.trim() }
}

/** The order's receiver address as display text (the order detail's address row). */
fun ActivityUtil.formatAddress(info: OrderReceiverInfo?): String = AddressUtils.formatAddress(info)

/**
 * The receiver card of the fulfillment request page: the [address], the order's
 * [shippingMethod] and its [shippingAmount] text; the address can be edited when
 * [addressEditByMulti] is set.
 */
data class FulfillmentRequest(
    val address: OrderReceiverInfo?,
    val shippingMethod: String,
    val shippingAmount: String,
    val addressEditByMulti: Boolean = false,
) : Initializer {
    val editable: Boolean get() = addressEditByMulti
}
