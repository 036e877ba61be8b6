/*
 * Stamps the user's uid on the request, saves the address, and reloads customer info.
 */
package com.eltator.customer.ui.vm

import com.eltator.framework.http.HttpManager
import com.eltator.customer.http.model.AddAddressReq
import unnamed.CustomerApi
import unnamed.StartupHelper

/** 处理 SaveAddress相关操作 */
suspend fun CustomerInfoVM.storeAddress(req: AddAddressReq){
    val profile = this.profile
    // Throws if userInfo is null, before any request is sent.
    req.uid = profile.userInfo!!.uid
    HttpManager.getRetrofit().create(CustomerApi::class.java)
        .saveAddress(req)
    fetchCustomerInfo(profileReq)
}
