/*
 * Binds a gift card row. It builds a styled balance/denomination text, shows the balance as a
 * percentage on a progress bar, and shows a state tag only for status 2. It fills the order and
 * product fields either with a dash and an ActionClickListener4 or with the real value and a
 * PrivilegeClickListener. Each styled text is read from SpannableBuilder.result after build(), so
 * each assignment must follow its own apply block.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.framework.common.ext.CommonExt
import com.eltator.giftcard.databinding.GiftcardItemCardEditInfoBinding
import kotlin.math.roundToInt

class GiftCardBinder : ItemDelegate<Any, GiftcardItemCardEditInfoBinding>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        // These casts throw ClassCastException for any other holder, item or binding type.
        val itemViewHolder = holder as BindingViewHolder<*>
        val info = item as GiftCardBasicInfo
        val binding = itemViewHolder.binding as GiftcardItemCardEditInfoBinding
        val data = info.data
        SpannableBuilder().apply {
            // A null balance or denomination is formatted as 0L, while the progress bar below is
            // hidden in that case.
            append(MoneyFormatter.formatAmount(data?.balance ?: 0L))
            this.isBold = true
            textSize = CommonExt.spToPx(16)
            underline = false
            color = Color.parseColor("#242833")
            append("/")
            append(MoneyFormatter.formatAmount(data?.denomination ?: 0L))
            build()
        }
        binding.tvLeftValueAndValue.text = SpannableBuilder.result
        if (data?.balance != null && data.denomination != null) {
            binding.progressBar.visibility = View.VISIBLE
            // Equal values go straight to 100; otherwise the balance times 100 is divided by the
            // denomination and rounded, so 2500 of 10000 gives 25.
            if (data.balance == data.denomination) {
                binding.progressBar.progress = 100
            } else {
                val f = data.balance!! * 100.0f
                val f2 = data.denomination!!
                val f3 = f / f2
                binding.progressBar.progress = f3.roundToInt()
            }
        } else {
            binding.progressBar.visibility = View.GONE
        }
        // Missing data or a missing status counts as 1, which hides the tag; only status 2 shows
        // giftcard_state_2 with the tag colors.
        if ((data?.status ?: 1) == 2) {
            binding.tvState.visibility = View.VISIBLE
            binding.tvState.setText(R.string.giftcard_state_2)
            TextStyleHelper.styleTagView(
                binding.tvState,
                Color.parseColor("#F0F3F9"),
                Color.parseColor("#7A8499"),
                Color.parseColor("#474F5E"),
                Color.parseColor("#D7DBE7")
            )
        } else {
            binding.tvState.visibility = View.GONE
        }
        // The check uses orderId but the text shows orderCode; a null or blank id shows a dash.
        if (data?.orderId.isNullOrBlank()) {
            SpannableBuilder().apply {
                append("-")
                color = Color.parseColor("#474F5E")
                build()
            }
            binding.tvOrderCode.text = SpannableBuilder.result
            binding.tvOrderCode.setOnClickListener(ActionClickListener4(7))
        } else {
            binding.tvOrderCode.text = data?.orderCode
            ViewClickBinder.bind(binding.tvOrderCode, PrivilegeClickListener(info, 0))
        }
        // As with the order row, the check uses productId but the text shows productName, and the
        // PrivilegeClickListener gets index 1 instead of 0.
        if (data?.productId.isNullOrBlank()) {
            SpannableBuilder().apply {
                append("-")
                color = Color.parseColor("#474F5E")
                build()
            }
            binding.tvProductCode.text = SpannableBuilder.result
            binding.tvProductCode.setOnClickListener(ActionClickListener4(7))
        } else {
            binding.tvProductCode.text = data?.productName
            ViewClickBinder.bind(binding.tvProductCode, PrivilegeClickListener(info, 1))
        }
    }
}
