/*
 * Enters an enterprise organization by handle to obtain a token and publishes it. It then sends
 * that token as the A-Etp header to fetch the privilege tree and publishes whether the org-log
 * resource is granted; the second call starts only after the first yields a non-blank token.
 */
package com.eltator.shopmanage.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import unnamed.ApiConfig
import unnamed.MerchantStoreApi

class SelectEpShopHeadVm : BaseBizVM() {
    val epTokenLiveData = MutableLiveData<String>()
    val hasPrivilegeLiveData = MutableLiveData<Boolean>()

    fun queryEpToken(orgHandle: String) {
        launchBizCall {
            val data = HttpManager.getRetrofit().create(MerchantStoreApi::class.java).getStoreText(ApiConfig.getServerUrl() + "api/bff-app/merchant/enterprise/organization/enter/" + orgHandle)
            // A null or blank token ends here, so neither live data is updated.
            if (data.data.isNullOrBlank()) return@launchBizCall
            val epToken = data.data!!
            epTokenLiveData.value = epToken
            launchBizCall {
                val orgPrivilegeDataList = HttpManager.getRetrofit().create(MerchantStoreApi::class.java).getOrgPrivileges(headers = mapOf("A-Etp" to epToken), url = ApiConfig.getServerUrl() + "api/bff-app/merchant/enterprise/organization/privilege/tree").data
                // A null list, or one without the sl-admin-org-log code, gives false.
                hasPrivilegeLiveData.value = orgPrivilegeDataList?.filter { it.resourceCode == "sl-admin-org-log" }.isNullOrEmpty().not()
            }
        }
    }
}
