/*
 * Holds a customer's details for a draft order as one Serializable holder with three independent
 * nullable parts: order statistics, the user profile and a list of addresses. Each nested data
 * class is also Serializable, so the whole holder can be serialized with Java serialization.
 */
package com.eltator.order.api.model.draft

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DraftCustomerDetail: Serializable {

    data class CustomerOrderDTO(
        var orderNum: Long,
        var validAmount: Long,
        var averageOrderAmount: Long
    ): Serializable

    /**
     * Only uid, storeId, gender, the two time fields, banned and activated are non-null. Each time
     * field is paired with a nullable formatted string.
     */
    data class UserInfoDTO(
        val uid: String,
        val nickname: String?,
        val avatar: String?,
        val gender: Int,
        val birthday: String?,
        val remark: String?,
        val avatarInfoList: List<Any?>?,
        val extInfo: String?,
        val extInfoDTO: Any?,
        val storeId: String,
        val lastLoginTime: Long,
        val lastLoginTimeFormat: String?,
        val banned: Boolean,
        val thirdInfoList: List<Any?>?,
        val registryTime: Long,
        val registryTimeFormat: String?,
        val activated: Boolean,
        val language: String?,
        val createChannel: String?,
        val createBy: String?,
        val registerBy: String?,
        val registerChannel: String?,
        val registrySource: String?,
        val phone: String?,
        val countryCode: String?,
        val regionCode: String?,
        val email: String?,
        val userHash: Any?
    ): Serializable

    data class UserAddressDTO(
        val uid: String?,
        val storeId: String?,
        val addressSeq: String?,
        val country: String?,
        val countryCodeStr: String?,
        val province: String?,
        val provinceCode: String?,
        val city: String?,
        val cityCode: String?,
        val district: String?,
        val districtCode: String?,
        val addr: String?,
        val addrTwo: String?,
        val zipCode: String?,
        val phone: String?,
        val mobilePhone: String?,
        // serialized under the key "def"
        @field:SerializedName("def")    val default: Boolean,
        val firstName: String?,
        val lastName: String?,
        val addressType: Int?,
        val company: String?
    ): Serializable

    /**
     * All three parts start null and are set separately, so callers must null-check each one.
     */
    var customerOrderDTO: CustomerOrderDTO? = null
    var userAddressList: List<UserAddressDTO>? = null
    var userInfoDTO: UserInfoDTO? = null
}
