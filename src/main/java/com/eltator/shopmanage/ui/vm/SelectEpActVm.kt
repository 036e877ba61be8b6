/*
 * Fetches the enterprise organization store list and publishes it in epInfoLiveData. It posts null
 * when the request fails or the call is cancelled, so observers get a value rather than silence.
 */
package com.eltator.shopmanage.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.shopmanage.model.AccountOrgStoreListVO
import kotlinx.coroutines.CancellationException
import unnamed.AppLogger
import unnamed.MerchantStoreApi
import unnamed.ApiConfig

class SelectEpActVm : BaseBizVM() {
    // 企业组织门店列表，请求失败时为null
    val epInfoLiveData = MutableLiveData<AccountOrgStoreListVO?>()

    fun checkHasEpInfo(showLoading: Boolean) {
        // A null response body also posts null.
        launchBizCall(showLoading = showLoading, api = {
            val accountOrgStoreData = HttpManager.getRetrofit().create(MerchantStoreApi::class.java).getAccountOrgStoreList(ApiConfig.getServerUrl() + "api/bff-app/merchant/account/org/info/list")

            epInfoLiveData.postValue(accountOrgStoreData?.data)
        }).invokeOnCompletion { cause ->
            // 任务被取消时同样通知结果
            if (cause is CancellationException) epInfoLiveData.postValue(null)
        }
    }

    /**
     * Every exception is logged and turned into a null result, and true is returned for all of
     * them.
     */
    override fun shouldIgnoreError(exception: Throwable): Boolean {
        AppLogger.log("SelectShopActVm", "getEpInfoList error $exception")
        epInfoLiveData.postValue(null)
        return true
    }

}
