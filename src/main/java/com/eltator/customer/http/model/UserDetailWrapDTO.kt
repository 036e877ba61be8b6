/*
 * Bundles one customer's profile, subscriptions, order data and addresses; each part may be null.
 */
package com.eltator.customer.http.model

import com.eltator.customer.api.model.UserProfileResponse

data class UserDetailWrapDTO(
    var userInfoDTO: UserInfoDTO?,
    var userSubscribeList:List<UserSubscribeRsp>?,
    var customerOrderDTO: CustomerOrderDTO?,
    var userAddressList: List<UserProfileResponse.UserAddressDTO>?
)
