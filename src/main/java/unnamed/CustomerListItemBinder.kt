/*
 * Binds one customer row: the name, an email subscription badge, the order count and total spent,
 * a location line and click handling. The card background, divider and bottom padding are picked
 * from the row's position. Together they make the list read as one framed card: the first row has
 * no divider, and the last row has a bottom frame and extra padding.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.customer.databinding.CustomerManageListItemNewBinding
import com.eltator.customer.ui.adapter.vb.data.ListCustomerBaseVo

class CustomerListItemBinder : ItemDelegate<Any, CustomerManageListItemNewBinding>(true) {

    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        // These casts assume that only ListCustomerBaseVo items with this binding's view holder
        // reach this binder; any other type throws ClassCastException.
        val vh = holder as BindingViewHolder2<*>
        val listCustomerBaseVo = item as ListCustomerBaseVo
        val binding = vh.binding as CustomerManageListItemNewBinding
        // Both branches set a background, so a recycled view never keeps the previous row's frame;
        // only the row at itemCount - 1 gets the bottom frame.
        binding.root.setBackgroundResource(if (position == adapter.itemCount - 1) R.drawable.common_card_frame_bottom else R.drawable.common_card_frame_center)
        val userName = StringUtils2.join(listCustomerBaseVo.firstName ?: "", " ", listCustomerBaseVo.lastName ?: "")
        // Trimming removes whitespace at the edges, such as the separator left over when one name
        // part was null and replaced by an empty string.
        binding.tvCustomerName.text = userName.trim()
        val type = ListCustomerBaseVo.SubscribeFlag.Companion
        val flag = listCustomerBaseVo.emailSubscribeFlag
        val tvState: TextView? = binding.tvState
        if (tvState != null) {
            // Each known email subscription flag picks its own text, text color and background.
            // Any other value falls to the else branch, which shows the same invalid text as
            // REDACTED but with the confirming background.
            when (flag) {
                ListCustomerBaseVo.SubscribeFlag.NOT_SUBSCRIBED.flag -> type.applyStyle(
                    tvState,
                    textColor = R.color.color_474F5E,
                    bgColor = R.drawable.customer_bg_subscribe__un,
                    txtRes = R.string.un_subscribed
                )
                ListCustomerBaseVo.SubscribeFlag.UNSUBSCRIBED.flag -> type.applyStyle(
                    tvState,
                    textColor = R.color.color_474F5E,
                    bgColor = R.drawable.customer_bg_subscribe__un,
                    txtRes = R.string.cancel_subscribe
                )
                ListCustomerBaseVo.SubscribeFlag.SUBSCRIBED.flag -> type.applyStyle(
                    tvState,
                    textColor = R.color.color_474F5E,
                    bgColor = R.drawable.customer_bg_subscribe__on,
                    txtRes = R.string.subscribed
                )
                ListCustomerBaseVo.SubscribeFlag.PEDING.flag -> type.applyStyle(
                    tvState,
                    textColor = R.color.color_242833,
                    bgColor = R.drawable.customer_bg_subscribe__confirming,
                    txtRes = R.string.subscribe_peding
                )
                ListCustomerBaseVo.SubscribeFlag.REDACTED.flag -> type.applyStyle(
                    tvState,
                    textColor = R.color.color_242833,
                    bgColor = R.drawable.customer_bg_subscribe_redacted,
                    txtRes = R.string.invalid
                )
                else -> type.applyStyle(
                    tvState,
                    textColor = R.color.color_242833,
                    bgColor = R.drawable.customer_bg_subscribe__confirming,
                    txtRes = R.string.invalid
                )
            }
        }
        // A null order count or total is passed as a null format argument rather than dropped, so
        // the template still receives both positions.
        binding.tvOrderCount.text = AppContextHolder.getAppContext().getString(
            R.string.customer_orderCnt_total_android,
            listCustomerBaseVo.ordersCount?.let { NumberFormatUtil.formatNumber(it, 0) },
            listCustomerBaseVo.totalSpent?.let { PriceFormatter.format(it.toLong(), null, false, 7) }
        )
        // Joins city, province and country after dropping null and empty parts: city "A", province
        // null and country "C" give "A, C". An address with no usable parts gives an empty string,
        // which is hidden below.
        val address = listCustomerBaseVo.address?.let { userAddressDTO ->
            arrayOf(
                userAddressDTO.city,
                userAddressDTO.province,
                userAddressDTO.country
            ).filterNotNull().filter { it.isNotEmpty() }.joinToString(", ")
        }
        if (address.isNullOrBlank()) {
            binding.tvAdress.visibility = View.GONE
            binding.tvAdress.text = ""
        } else {
            binding.tvAdress.visibility = View.VISIBLE
            binding.tvAdress.text = address
        }
        // The whole row is the click target, and each bind replaces the previous listener with one
        // holding the current item.
        binding.root.setOnClickListener {
            // Tracks the click and opens the customer's detail page.
            ActionClickListener5(listCustomerBaseVo, 18).onClick(it)
        }
        // Only the first row hides its divider.
        binding.viewDivider.visibility = if (position == 0) View.GONE else View.VISIBLE
        // Only the last row gets extra bottom padding; every other row resets it to 0, so a
        // recycled view does not carry it over.
        val pade = if (position == adapter.itemCount - 1) DimensionUtils.dpToPx(.5f, 12).toInt() else 0
        binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, pade)
    }
}
