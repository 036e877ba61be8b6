/*
 * Sends an edited customer profile to the server, reading every field from baseInfoVM. Both
 * customerId and baseInfoVM must be assigned before editCustomer runs. The request builds the
 * mobile number and formats the birthday first. On success it shows a toast and then calls the
 * caller's callback. An API error with code CMU0003 is shown as its localized toast instead of
 * going through the base error handling, but only when a localized text exists.
 */
package com.eltator.customer.ui.vm

import com.eltator.framework.http.HttpManager

import com.eltator.admin.R
import com.eltator.baseui.BaseViewModel
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiException
import com.eltator.customer.http.model.ProfileUpdateReq
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.CustomerApi
import unnamed.StartupHelper
import unnamed.localized
import unnamed.ToastUtils
import unnamed.showToast

class CustomerEditVM : BaseBizVM() {
    lateinit var customerId: String
    lateinit var baseInfoVM: CustomerBaseInfoVM
    /**
     * Uses the device's default locale and time zone, so the birthday day is computed in local
     * time.
     */
    private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd") }

    fun editCustomer(onSuccess: () -> Unit) {
        launchRequest(showLoading = true) {
            val api = HttpManager.getRetrofit().create(CustomerApi::class.java)
            val id = customerId
            val f = baseInfoVM
            val firstName = f.firstName
            val lastName = f.lastName
            val countryCode = f.getCountryCode()
            val phone = f.phone
            // For example, country code "86" and phone "1234" give "00861234". A null or empty
            // phone gives null, which is then sent as "".
            val mobile = if (phone.isNullOrEmpty()) null else "00$countryCode$phone"
            api.updateProfile(ProfileUpdateReq(id,
                mobile ?: "", f.email, f.gender,
                (f.birthdayMillis ?: f.parseBirthday())?.let { dateFormat.format(Date(it)) },
                firstName, lastName))

            // This runs only if updateProfile returned without throwing, so a failed update shows
            // no success toast and never calls onSuccess.
            BaseViewModel.getAppResources().getString(
                R.string.order_add_product_success_toast)
                .showToast()
            onSuccess.invoke()
        }
    }

    override fun shouldIgnoreError(e: Throwable): Boolean {
        if (e is ApiException) {
            // Returning true stops the base class from handling this error. An empty or missing
            // localized text falls through to super instead.
            if (e.code == "CMU0003") {
                val s = localized("BIZ_CUSTOMER_CMU0003")

                if (!s.isNullOrEmpty()) {
                    ToastUtils.showPlainToastOrDefault(s)
                    return true
                }
            }
        }
        return super.shouldIgnoreError(e)
    }
}
