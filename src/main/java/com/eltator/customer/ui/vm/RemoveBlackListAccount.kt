package com.eltator.customer.ui.vm

import unnamed.CustomerApi
import unnamed.StartupHelper

/** RemoveBlackListAccount相关请求 */
suspend fun CustomerInfoVM.removeBlackListAccount(onSuc: () -> Unit){
    val result = StartupHelper.createService(CustomerApi::class.java)
        .removeFromBlacklist(profileReq)
    if (result.code == "SUCCESS") {
        onSuc()
    }
    // Runs even when removal fails, so the profile is always refreshed.
    fetchCustomerInfo(profileReq)
}
