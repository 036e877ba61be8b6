/*
 * Sends the profile update, calls onSuc only when the response code is SUCCESS, and then refetches
 * customer info with profileReq whether or not the update succeeded.
 */
package com.eltator.customer.ui.vm

import com.eltator.framework.http.HttpManager

import com.eltator.customer.http.model.ProfileUpdateReq
import unnamed.CustomerApi
import unnamed.StartupHelper

// 更新用户资料，成功时回调，之后重新获取资料
suspend fun CustomerInfoVM.updateProfileAndRefresh(req: ProfileUpdateReq, onSuc: () -> Unit ) {
    val api: CustomerApi = HttpManager.getRetrofit().create(CustomerApi::class.java)
    val response = api.updateProfile(req)
    if (response.code == "SUCCESS") {
        onSuc()
    }
    fetchCustomerInfo(profileReq)
}
