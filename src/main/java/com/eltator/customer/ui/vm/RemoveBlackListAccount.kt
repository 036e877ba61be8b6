/*
 * Asks the server to remove the profileReq account from the blacklist, then reloads customer info.
 */
package com.eltator.customer.ui.vm

import com.eltator.framework.http.HttpManager
import unnamed.CustomerApi
import unnamed.StartupHelper

/** RemoveBlackListAccount相关请求 */
suspend fun CustomerInfoVM.removeBlackListAccount(onSuc: () -> Unit){
    val result = HttpManager.getRetrofit().create(CustomerApi::class.java)
        .removeFromBlacklist(profileReq)
    if (result.code == "SUCCESS") {
        onSuc()
    }
    // Runs whether or not the code was SUCCESS.
    fetchCustomerInfo(profileReq)
}
