/*
 * Blacklists the current profile, runs onSuc only when the response code is SUCCESS, and then
 * refetches customer info whatever the code.
 */
package com.eltator.customer.ui.vm

import com.eltator.framework.http.HttpManager
import unnamed.CustomerApi

internal suspend fun CustomerInfoVM.addBlackListAccount(onSuc: () -> Unit) {
    HttpManager.createApiService<CustomerApi>().addToBlacklist(profileReq)
        .also {
            if ("SUCCESS" == it.code) {
                onSuc()
            }
        }
    fetchCustomerInfo(profileReq)
}
