package com.eltator.customer.http.model

import com.eltator.customer.api.model.UserProfileResponse
import com.eltator.customer.api.model.request.QueryProfileRequest
import com.eltator.customer.ui.adapter.vb.data.CustomerAIAddressVBData
import com.eltator.customer.ui.adapter.vb.data.CustomerAIPhoneVBData

// Request and response bodies of the customer info screen's calls (CustomerInfoVM), written from
// the arguments it passes and the members it reads.

/** One page of a customer's addresses. */
data class QueryPageAddressReq(
    val thirdApp: String?,
    val thirdId: String?,
    val pageNo: Int,
    val pageSize: Int,
)

/** A page of addresses; null when the customer has none. */
data class PageAddressResponse(
    val addressList: List<UserProfileResponse.UserAddressDTO>?,
)

/** Adds the customer's own (store private) tags by name. */
data class CommonAddTagReq(
    val thirdId: String?,
    val thirdApp: String?,
    val tagNames: ArrayList<String>,
)

/** Adds shared (public) tags to the customer by name. */
data class CommonAddPublicTagReq(
    val thirdId: String?,
    val thirdApp: String?,
    val tagNames: ArrayList<String>,
)

/** Sets the customer's remark. */
data class CommonSetRemarkReq(
    val remark: String,
    val userId: String?,
    val thirdId: String?,
    val thirdApp: String?,
)

/** Binds accounts (phone or email) to the customer of thirdId/thirdApp. */
data class AddAccountRequest(
    val thirdId: String?,
    val thirdApp: String?,
    val accounts: List<AccountsBean>,
) {
    data class AccountsBean(
        val accountValue: String?,
        val internationalCode: String?,
        val accountName: String?,
        val areaCode: String?,
        val accountType: String?,
    )
}

/** Checks, before binding, whether the given accounts are free. */
data class PreBindAccountRequest(
    val accounts: List<AccountRequest>,
) {
    data class AccountRequest(
        val accountValue: String,
        val accountName: String,
        val accountType: String,
    )
}

/** Addresses recognised from the customer's conversations. */
data class QueryPageAddressFromTobReq(
    val bizType: Int,
    val pageSize: Int,
    val uid: String,
    val mobile: String,
)

data class AIAddressResponse(
    val addressAIList: List<CustomerAIAddressVBData>,
)

data class AIPhoneResponse(
    val phoneAIList: List<CustomerAIPhoneVBData>,
)

/** One page of the customer's tags, from offset start. */
data class PageTermReq(
    val pageSize: Int,
    val query: QueryProfileRequest,
    val start: Int,
)

/** An action on the customer of query; action is the option's code. */
data class CommonCustomerReq(
    val query: QueryProfileRequest,
    val action: Int,
)
