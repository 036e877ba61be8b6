/*
 * Binds a customer VIP item into a list row. For a non-VIP customer only the create button is
 * shown. For a VIP customer the phone, email and birthday are shown, with a placeholder for each
 * blank field. A birthday tip appears when the birthday's month and day match the server's current
 * date and the tip has not been dismissed. Dismissal is stored per uid in the "CUSTOMER_INFO_"
 * shared preferences. Each bind first clears a stale dismissal, then reads the flag to decide
 * whether the tip shows.
 */
package unnamed

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.customer.databinding.CustomerItemCustomerInfoVipBinding
import java.util.Calendar
import java.util.Date

internal class CustomerVipBinder(
    private val onCreateClick: () -> Unit,
    private val onEditClick: () -> Unit
) : ItemDelegate<Any, CustomerItemCustomerInfoVipBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding =
            (holder as BindingViewHolder<CustomerItemCustomerInfoVipBinding>).binding
        val customerVipInfo = item as CustomerVipInfo
        if (customerVipInfo.vip) {
            binding.customerInfoVipLayout.isVisible = true
            binding.customerInfoVipCreateBtn.isVisible = false
            // A field is enabled only when its value is present; its placeholder text is shown
            // disabled.
            binding.customerInfoVipPhoneTv.isEnabled = !customerVipInfo.phone.isNullOrBlank()
            binding.customerInfoVipPhoneTv.text = when {
                customerVipInfo.phone.isNullOrBlank() ->
                    binding.customerInfoVipPhoneTv.context.getString(R.string.appMC_birthdayNoinfo)

                // Drops the first phoneCode.length + 2 chars of phone and puts "(+code)" in their
                // place. For example, code "86" and phone "+86 1380000" give "(+86)1380000".
                // A phone shorter than that prefix leaves nothing after the code.
                !customerVipInfo.phoneCode.isNullOrBlank() ->
                    "${"(+"}${customerVipInfo.phoneCode}${")"}${customerVipInfo.phone?.drop(
                        customerVipInfo.phoneCode.length + 2
                    )}"

                else -> customerVipInfo.phone
            }

            binding.customerInfoVipEmailTv.isEnabled = !customerVipInfo.email.isNullOrBlank()
            binding.customerInfoVipEmailTv.text = if (customerVipInfo.email.isNullOrBlank()) {
                binding.customerInfoVipEmailTv.context.getString(R.string.appMC_birthdayNoinfo)
            } else {
                customerVipInfo.email
            }

            binding.customerInfoVipBirthdayTv.isEnabled = !customerVipInfo.birthday.isNullOrBlank()
            binding.customerInfoVipBirthdayTv.text = when {
                customerVipInfo.birthday.isNullOrBlank() ->
                    binding.customerInfoVipBirthdayTv.context.getString(R.string.appMC_birthdayNoinfo)

                else -> {
                    val date = parseBirthday(customerVipInfo.birthday)
                    if (date != null) {
                        // The stored birthday is yyyyMMdd and is shown as yyyy-MM-dd, for example
                        // "19900115" becomes "1990-01-15". A value that cannot be parsed is shown
                        // unchanged.
                        ServerTimeFormatter.getDateFormat("yyyy-MM-dd").format(date) ?: customerVipInfo.birthday
                    } else {
                        customerVipInfo.birthday
                    }
                }
            }


            //重置是否是生日
            customerVipInfo.uid.orEmpty().let { uid ->
                val mSharedPreferences =
                    AppContextHolder.getAppContext().getSharedPreferences(
                        "CUSTOMER_INFO_",
                        Context.MODE_PRIVATE
                    )
                // The dismissal flag is kept only while the stored CUSTOMER_INFO_BIRTHDAY value
                // parses to a date with the same year and day of year as the server's current
                // date. A stored value that does not parse also clears the flag, since oldData
                // stays true. A missing or blank stored value leaves the flag as it is.
                if (mSharedPreferences.getBoolean("CUSTOMER_INFO_BIRTHDAY_CHECK" + uid, false)) {
                    val birthday = mSharedPreferences.getString(
                        "CUSTOMER_INFO_BIRTHDAY" + uid,
                        ""
                    )
                    if (birthday.isNullOrBlank().not()) {
                        var oldData = true
                        val date = parseBirthday(birthday)
                        if (date != null) {
                            val birthdayTime = date.time
                            val serverTime = ServerTimeFormatter.getCurrentCalendar()
                            val birthdayCalendar = ServerTimeFormatter.getCalendar(birthdayTime)
                            oldData = birthdayCalendar.get(Calendar.YEAR) != serverTime.get(Calendar.YEAR)
                                    || birthdayCalendar.get(Calendar.DAY_OF_YEAR) != serverTime.get(Calendar.DAY_OF_YEAR)
                        }
                        if (oldData) {
                            mSharedPreferences.edit()
                                .putBoolean(
                                    "CUSTOMER_INFO_BIRTHDAY_CHECK" + uid,
                                    false
                                )
                                .apply()
                        }
                    }
                }
            }

            if (customerVipInfo.birthday.isNullOrBlank().not()) {
                val date = parseBirthday(customerVipInfo.birthday)
                // The birthday counts as today when its day of month and month match the server
                // calendar, ignoring the year. For example, "19900115" is today on any 15 January.
                // A birthday that cannot be parsed is never today.
                val today = if (date != null) {
                    val birthdayTime = date.time
                    val serverTime = ServerTimeFormatter.getCurrentCalendar()
                    val birthdayCalendar = ServerTimeFormatter.getCalendar(birthdayTime)
                    val day = birthdayCalendar.get(Calendar.DAY_OF_MONTH)
                    val month = birthdayCalendar.get(Calendar.MONTH)
                    day == serverTime.get(Calendar.DAY_OF_MONTH) && month == serverTime.get(Calendar.MONTH)
                } else {
                    false
                }
                binding.customerInfoVipBirthdayTv.isSelected = today

                //是否是生日标志
                val uid = customerVipInfo.uid.orEmpty()
                // This flag is read after the reset above, so a dismissal left over from another
                // day has already been cleared.
                val isCheck = AppContextHolder.getAppContext()
                    .getSharedPreferences("CUSTOMER_INFO_", Context.MODE_PRIVATE)
                    .getBoolean("CUSTOMER_INFO_BIRTHDAY_CHECK" + uid, false)

                binding.customerBirthdayTipTv.isVisible = today && !isCheck
                binding.customerBirthdayCloseIv.isVisible = today && !isCheck

                // Inside the Kotlin apply block, apply() is SharedPreferences.Editor.apply, which
                // saves the dismissal asynchronously. The views are hidden at once instead of
                // waiting for the next bind.
                binding.customerBirthdayCloseIv.setOnClickListener {
                    AppContextHolder.getAppContext()
                        .getSharedPreferences("CUSTOMER_INFO_", Context.MODE_PRIVATE)
                        .edit().apply {
                            putBoolean("CUSTOMER_INFO_BIRTHDAY_CHECK" + uid, true)
                            binding.customerBirthdayTipTv.isVisible = false
                            binding.customerBirthdayCloseIv.isVisible = false
                            apply()
                        }
                }
            } else {
                // Recycled holders may still show the previous item's tip or selection, so a blank
                // birthday resets all three.
                binding.customerInfoVipBirthdayTv.isSelected = false
                binding.customerBirthdayTipTv.isVisible = false
                binding.customerBirthdayCloseIv.isVisible = false
            }
        } else {
            binding.customerInfoVipLayout.isVisible = false
            binding.customerInfoVipCreateBtn.isVisible = true
            binding.customerInfoVipCreateBtn.setOnClickListener {
                onCreateClick()
            }
            // Returning here leaves tvEdit without a new listener, so only VIP rows wire the edit
            // action.
            return
        }
        binding.tvEdit.setOnClickListener {
            onEditClick()
        }
    }

    companion object {
        /**
         * Returns null for a null or blank value and for any text that fails yyyyMMdd parsing, so
         * callers treat bad input as no date.
         */
        fun parseBirthday(value: String?): Date? {
            if (value.isNullOrBlank()) return null
            return runCatching {
                ServerTimeFormatter.getDateFormat("yyyyMMdd").parse(value)
            }.getOrNull()
        }
    }
}
