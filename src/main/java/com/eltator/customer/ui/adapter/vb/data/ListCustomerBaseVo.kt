/*
 * Holds a customer row from a list view as nullable fields that all default to null. The address
 * getter turns the stored CustomerAddress list into a single UserProfileResponse.UserAddressDTO so
 * code written for that type can read it. SubscribeFlag maps the email and SMS subscription states
 * to integer flags and offers a helper that styles a status label.
 */
package com.eltator.customer.ui.adapter.vb.data

import android.widget.TextView
import androidx.annotation.StringRes

import com.eltator.customer.api.model.UserProfileResponse
import com.eltator.order.api.model.draft.CustomerAddress

data class ListCustomerBaseVo(
        val id: String? = null,
        val email: String? = null,
        val acceptsMarketing: Boolean? = null,
        val emailSubscribeFlag: Int? = null,
        val acceptsMarketingUpdatedAt: Long? = null,
        val mobileSubscribeFlag: Int? = null,
        val acceptsMobileMarketingUpdatedAt: Long? = null,
        val createdAt: Long? = null,
        val updatedAt: Long? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val state: Int? = null,
        val isActivated: Boolean? = null,
        val isBanned: Boolean? = null,
        val ordersCount: Long? = null,
        val totalSpent: Long? = null,
        val addresses: List<CustomerAddress>? = null,
        val tags: List<CustomerTagVo>? = null,
        val bindEmail: Boolean? = null,
) {

    /**
     * 兼容地址数据转换 CustomerAddress -> UserAddressDTO
     */
    val address: UserProfileResponse.UserAddressDTO? get() {
        // Prefers the first address whose def is true and otherwise takes the first entry; a null
        // or empty list gives a null result.
        val address = (addresses?.firstOrNull { it.def } ?: addresses?.firstOrNull())?.run {
            // Fields with no source in CustomerAddress are set to null, and phone fills both phone
            // and mobilePhone; for example, customerId becomes uid and id becomes addressSeq.
            UserProfileResponse.UserAddressDTO(
                    uid = customerId,
                    storeId = null,
                    addressSeq = id,
                    contactName = null,
                    country = country,
                    countryCodeStr = countryCode,
                    province = province,
                    provinceCode = provinceCode,
                    city = city,
                    cityCode = cityCode,
                    district = null,
                    districtCode = null,
                    town = null,
                    addr = address1,
                    addrTwo = address2,
                    zipCode = zip,
                    default = def,
                    firstName = firstName,
                    lastName = lastName,
                    phone = phone,
                    mobilePhone = phone,
                    company = company,
                    addressType = null
            )
        }
        // The getter has no backing field, so each read rebuilds a new DTO from the current
        // addresses.
        return address
    }


    data class CustomerTagVo(
            val tagId: String? = null,
            val value: String? = null,
    ) {
        override fun toString(): String {
            return "CustomerTagVo(tagId=$tagId, value=$value)"
        }
    }

    /**
     * 邮件/短信订阅状态
     */
    enum class SubscribeFlag(val flag: Int) {
        /**
         * Each constant carries the integer used by emailSubscribeFlag and mobileSubscribeFlag;
         * lookups should match on flag rather than ordinal.
         */
        UNSUBSCRIBED(0),
        SUBSCRIBED(1),
        NOT_SUBSCRIBED(2),
        PEDING(3),
        INVALIED(4),
        REDACTED(5);
        companion object{
            // Applies text color, background and text to a status label
            fun applyStyle(view: TextView, textColor: Int, bgColor: Int, @StringRes txtRes: Int) {
                view.setTextColor(view.context.resources.getColor(textColor))
                view.setBackgroundResource(bgColor)
                view.setText(txtRes)
            }
        }
    }

    /**
     * Prints every constructor field in declaration order, and the addresses and tags lists print
     * through their elements' own toString.
     */
    override fun toString(): String {
        return "ListCustomerBaseVo(id=$id, email=$email, acceptsMarketing=$acceptsMarketing, emailSubscribeFlag=$emailSubscribeFlag, acceptsMarketingUpdatedAt=$acceptsMarketingUpdatedAt, mobileSubscribeFlag=$mobileSubscribeFlag, acceptsMobileMarketingUpdatedAt=$acceptsMobileMarketingUpdatedAt, createdAt=$createdAt, updatedAt=$updatedAt, firstName=$firstName, lastName=$lastName, state=$state, isActivated=$isActivated, isBanned=$isBanned, ordersCount=$ordersCount, totalSpent=$totalSpent, addresses=$addresses, tags=$tags, bindEmail=$bindEmail)"
    }


}
