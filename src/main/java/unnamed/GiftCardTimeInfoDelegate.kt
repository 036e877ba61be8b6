/*
 * Binds the gift card expiry row: a never-end switch, plus date, time and time-zone labels that
 * show only when the card has an end. The switch and the initial bind both go through
 * updateExpireTimeUi, which toggles the labels and reports the chosen expiry to
 * viewModel.onExpireTimeChanged as a new GiftCardTimeInfo. A null expireTime means the card never
 * ends. When the switch is off and no time is set, a default from the store config is written into
 * the item first. Disabled cards get a mask and a locked switch.
 */
package unnamed

import android.graphics.Color
import android.view.View
import com.eltator.admin.R
import com.eltator.giftcard.create.vm.CreateGiftCardVm
import com.eltator.giftcard.databinding.GiftcardItemTimeInfoBinding
import com.raltabex.giftcard.api.model.GiftCardDetailResponse
import com.raltabex.giftcard.api.model.GiftCardStoreConfigGetResponse
import java.text.SimpleDateFormat

class GiftCardTimeInfoDelegate(
    val viewModel: CreateGiftCardVm
) : ItemDelegate<GiftCardTimeInfo, GiftcardItemTimeInfoBinding>() {

    /**
     * Both formats are built once per delegate with the locale saved at construction, so a later
     * locale change does not reach rows bound by this instance.
     */
    val dateFormat: SimpleDateFormat = ServerTimeFormatter.getDateFormatForLocale(DATE_FORMAT, LocaleManager.getSavedLocale().locale)
    val timeFormat: SimpleDateFormat = ServerTimeFormatter.getDateFormatForLocale(TIME_FORMAT, LocaleManager.getSavedLocale().locale)

    override fun onBindItem(vh: BindingViewHolder2<GiftcardItemTimeInfoBinding>, item: GiftCardTimeInfo, position: Int) {
        val binding = vh.binding
        // Only the DISABLED status locks the row; every other status value counts as editable.
        val isEditable = item.timeInfo.status != GiftCardDetailResponse.GiftcardStatus.DISABLED.value

        if (!isEditable) {
            binding.viewMask.visibility = View.VISIBLE
            binding.neverEndSwitch.isEnabled = false
            binding.ivTimeQuestion.bindClick {
            }
        } else {
            binding.viewMask.visibility = View.GONE
            binding.neverEndSwitch.isEnabled = true
            binding.ivTimeQuestion.bindClick {
            }
        }

        // The listener is attached before isChecked is set below. Setting the checked state can
        // therefore fire it too, and updateExpireTimeUi may run twice in one bind.
        binding.neverEndSwitch.setOnCheckedChangeListener{ _, isChecked ->
            isChecked.let {
                updateExpireTimeUi(binding, it, item)
            }
        }

        // The switch is on exactly when there is no expireTime.
        binding.neverEndSwitch.isChecked = item.timeInfo.expireTime == null
        updateExpireTimeUi(binding, item.timeInfo.expireTime == null, item)

        val timezone = ServerTimeFormatter.simpleTimeZone
        val str = ServerTimeFormatter.getUtcOffsetString()
        // An offset string "+08:00" and zone id "Asia/Shanghai" give "(UTC+08:00)Asia/Shanghai",
        // with no space before the id.
        val timeInfo = "(UTC" + str + ")" + timezone.id
        val endTimeText = SpannableBuilder()
        endTimeText.append(AppContextHolder.getContext().getText(R.string.giftcard_end_time))
        endTimeText.append(timeInfo)
        endTimeText.color = Color.parseColor("#7A8499")
        // build must run before spannedText is read, and the text is read from SpannableBuilder
        // itself rather than from endTimeText.
        endTimeText.build()
        binding.tvEndTime.text = SpannableBuilder.spannedText
    }

    fun updateExpireTimeUi(
        binding: GiftcardItemTimeInfoBinding,
        isChecked: Boolean,
        item: GiftCardTimeInfo
    ) {
        // Turning never-end on hides all four time views and reports a GiftCardTimeInfo wrapping a
        // default-constructed GiftCardVo.
        if (isChecked) {
            binding.tvTime.visibility = View.GONE
            binding.tvDate.visibility = View.GONE
            binding.tvEndTime.visibility = View.GONE
            binding.ivTimeQuestion.visibility = View.GONE
            viewModel.onExpireTimeChanged(GiftCardTimeInfo(GiftCardDetailResponse.GiftCardVo()))
        } else {
            binding.tvTime.visibility = View.VISIBLE
            binding.tvDate.visibility = View.VISIBLE
            binding.tvEndTime.visibility = View.VISIBLE
            binding.ivTimeQuestion.visibility = View.VISIBLE

            val timeInfo = item.timeInfo
            // The default is written into the item in place, so later binds see a non-null
            // expireTime and start with the switch off.
            if (timeInfo.expireTime == null) {
                timeInfo.setExpireTime1(GiftCardStoreConfigGetResponse.DEFAULT_CONFIG.getDefaultExpireTime())
            }
            timeInfo.expireTime?.let {
                // The date and time labels format the same millisecond value, one with each
                // pattern.
                val millis = it.toLong()
                binding.tvDate.text = dateFormat.format(millis)
                binding.tvTime.text = timeFormat.format(millis)
            }
            viewModel.onExpireTimeChanged(GiftCardTimeInfo(GiftCardDetailResponse.GiftCardVo(expireTime = timeInfo.expireTime)))
            if (item.timeInfo.status == GiftCardDetailResponse.GiftcardStatus.DISABLED.value) {
                binding.tvDate.bindClick {
                }
                // On a disabled card the switch listener is removed after the first unchecked
                // update, so further toggles no longer change the labels or the view model.
                binding.neverEndSwitch.setOnCheckedChangeListener(null)
            } else {
                binding.tvDate.bindClick {
                }
            }
        }
    }

    companion object {
        /**
         * The date pattern is year-month-day; the time pattern is a 12-hour clock without a
         * leading zero, plus an AM/PM marker.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd"
        private const val TIME_FORMAT = "h:mm a"
    }
}
