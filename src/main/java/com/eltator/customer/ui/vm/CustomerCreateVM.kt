/*
 * Gathers the customer-create screen's data from three sub-VMs (base info, remark, tags), the two
 * marketing flags and an optional address, builds one CreateCustomerRequest and sends it through
 * CustomerApi inside launchBiz with loading shown. The fragment overload checks the address form
 * first and then calls the lambda overload. That overload's onSuccess runs only after the API call
 * returns without throwing.
 */
package com.eltator.customer.ui.vm

import android.app.Activity
import com.eltator.admin.R
import com.eltator.common.ui.address.CommonAddressFragment
import com.eltator.customer.ui.CustomerBaseInfoFragment
import com.eltator.baseui.BaseViewModel
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiException
import com.eltator.common.model.CommonAddressInfo
import com.eltator.customer.http.model.AddAddressReq
import com.eltator.customer.http.model.AddUserStoreTagReq
import com.eltator.customer.http.model.CreateCustomerRequest
import com.eltator.customer.http.model.GenerateUserDTO
import com.eltator.framework.http.HttpManager
import unnamed.localized
import unnamed.CustomerApi
import unnamed.ServerTimeFormatter
import unnamed.SingleToastUtil
import unnamed.showToast
import java.util.Date
import java.util.Locale

/**
 * 创建客户 ViewModel
 * 汇总三个子 VM 的数据，调用创建接口
 */
class CustomerCreateVM : BaseBizVM() {

    /**
     * These are read only inside createCustomer's launched block, so all three must be assigned
     * before createCustomer is called or the first access throws.
     */
    lateinit var baseInfoVM: CustomerBaseInfoVM
    lateinit var remarkVM: CustomerRemarkVM
    lateinit var tagVM: CustomerTagVM

    // 营销授权状态
    var smsMarketing: Boolean? = null
    /**
     * Null leaves the flag unset in the request; emailMarketing is sent as subscription and
     * smsMarketing as mobileSubscription.
     */
    var emailMarketing: Boolean? = null

    /**
     * Only code CMU0003 is handled here, and only when its localized text is non-empty: the text
     * is toasted and true is returned. Every other case falls through to the base decision.
     */
    override fun shouldIgnoreError(e: Throwable): Boolean {
        if (e is ApiException) {
            if (e.code == "CMU0003") {
                val message = localized("BIZ_CUSTOMER_CMU0003")
                if (!message.isNullOrEmpty()) {
                    SingleToastUtil.showPlainToastOrDefault(message)
                    return true
                }
            }
        }
        return super.shouldIgnoreError(e)
    }


    /**
     * Creates the customer from the create screen's forms: the base info (read through
     * [baseInfoVM]) and the address form, whose address is sent only when some field of it was
     * filled, and then only when its required fields are complete. The screen closes on success.
     */
    fun createCustomer(baseInfoFragment: CustomerBaseInfoFragment, addressFragment: CommonAddressFragment) {
        // A fragment that is not added gives an empty CommonAddressInfo, so the request is later
        // built with a null address.
        val address = if (addressFragment.isAdded) addressFragment.buildAddressInfo() else CommonAddressInfo()
        // Required-field validation runs only for a non-empty address. A failed check returns
        // before any request is sent, while an empty address skips the check entirely.
        if (!address.isEmpty() && !addressFragment.validateRequiredFields(true)) return
        createCustomer(address) {
            // If the fragment has no activity, no result is set and nothing is finished.
            baseInfoFragment.activity?.run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * 创建客户
     * 支持可选地址参数
     */
    fun createCustomer(
        address: CommonAddressInfo,
        onSuccess: () -> Unit
    ) {
        launchBiz(loading = true) {
            // 组装手机号（phoneCode + phone）
            val phoneCode = baseInfoVM.getCountryCode()
            val phone = baseInfoVM.phone
            // Example: code "86" and phone "13800000000" give "008613800000000". If either part is
            // null or empty, mobile is sent as null rather than as a partial number.
            val fullPhone = if (!phoneCode.isNullOrEmpty() && !phone.isNullOrEmpty()) {
                "00$phoneCode$phone"
            } else {
                null
            }

            // 是否需要地址
            val addAddressReq: AddAddressReq? = if (address.isEmpty()) {
                null
            } else {
                AddAddressReq(
                    firstName = address.firstName,
                    lastName = address.lastName,
                    addr = address.address1,
                    addrTwo = address.address2,
                    mobilePhone = address.mobile,
                    zipCode = address.postcode,
                    country = address.country,
                    countryCodeStr = address.countryCodeStr,
                    province = address.province,
                    provinceCode = address.provinceCode,
                    city = address.city,
                    cityCode = address.cityCode,
                    district = address.district,
                    districtCode = address.districtCode,
                    company = address.company
                )
            }

            // 构建 birthday（毫秒戳转为 yyyyMMdd 格式）
            val birthdayMillis = baseInfoVM.birthdayMillis
                ?: baseInfoVM.parseBirthday()
            // Stored millis win over parseBirthday(). If both are null, birthday is null.
            // Otherwise the date is formatted in the default locale, e.g. 1 May 1990 gives
            // "19900501".
            val birthdayStr = birthdayMillis?.let { millis ->
                ServerTimeFormatter
                    .getDateFormatForLocale("yyyyMMdd", Locale.getDefault())
                    .format(Date(millis))
            }

            // 构建标签列表
            val tagList = tagVM.tags.value?.map { tag ->
                AddUserStoreTagReq(value = tag.value)
            }

            // 备注内容取第一条
            val remarkTitle = remarkVM.timelineList.firstOrNull()?.title?.toString()

            // 构造请求
            val request = CreateCustomerRequest(
                userInfo = GenerateUserDTO(
                    email = baseInfoVM.email,
                    mobile = fullPhone,
                    firstName = baseInfoVM.firstName,
                    lastName = baseInfoVM.lastName,
                    birthday = birthdayStr,
                    gender = baseInfoVM.gender,
                    remark = remarkTitle,
                    subscription = emailMarketing,
                    mobileSubscription = smsMarketing
                ),
                tagList = tagList,
                address = addAddressReq
            )

            // If this call throws, the success toast and onSuccess are skipped, so the screen
            // stays open.
            HttpManager.createApiService<CustomerApi>()
                .createCustomer(request)
            BaseViewModel.getAppResources().getString(R.string.create_customer_success).showToast()
            // This is reached only after the request succeeded and the toast was shown.
            onSuccess()
        }
    }
}
