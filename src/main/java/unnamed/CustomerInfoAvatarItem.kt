/*
 * Binds the customer avatar header row: avatar image, nickname with a gender icon, VIP text and an
 * optional banned marker that calls the listener when tapped.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.customer.api.model.GENDER
import com.eltator.customer.databinding.CustomerItemCustomerInfoAvatarBinding

class CustomerInfoAvatarItem(val listener: () -> Unit) : ItemDelegate<Any, CustomerItemCustomerInfoAvatarBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        // The cast throws if the list passes any other data type to this delegate.
        val data = data as CustomerInfoAvatarVBData
        val showBanned = data.banned
        (holder as BindingViewHolder<*>).binding.let { b ->
            b as CustomerItemCustomerInfoAvatarBinding
            // 头像
            b.customerInfoAvatarIv.apply {
                binding.textAvatar.setTextSize(16f)
                bindAvatar(data.avatarUrl, data.nickname)
            }
            // 昵称
            b.customerInfoAvatarNickTv.text = data.nickname
            b.customerInfoAvatarNickTv.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                when (data.gender) {
                    // The icon goes in the end slot; 0 in any slot means no drawable is shown
                    // there.
                    GENDER.MAN -> R.drawable.customer_ic_man
                    GENDER.WOMEN -> R.drawable.customer_ic_women
                    else -> 0
                },
                0
            )
            // vip等级 + 封禁状态中的·
            val vipSpan = SpannableStringBuilder().apply {
                // When vipLevel is null, a string resource is shown in its place.
                append(data.vipLevel ?: b.customerInfoAvatarVipTv.context.getString(R.string.Analytics_Visitors1))

                if (showBanned) {
                    // The dot only separates the VIP text from the banned label, so it is added
                    // just when that label is visible.
                    append("·")
                }
            }
            b.customerInfoAvatarVipTv.text = SpannedString(vipSpan)
            // 封禁状态
            b.tvBanned.visibility = if (showBanned) View.VISIBLE else View.GONE
            // 查看封禁信息
            b.tvBanned.setOnClickListener {
                listener()
            }
        }
    }
}
