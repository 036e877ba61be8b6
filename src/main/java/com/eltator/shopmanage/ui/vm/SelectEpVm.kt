/*
 * Turns a picked enterprise row into a SelectEpResult: it requests a login proof for the row's
 * organization handle and posts the result in enterprise-shop selection mode.
 */
package com.eltator.shopmanage.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.shopmanage.api.model.SelectShopMode
import com.eltator.shopmanage.model.AccountOrgStoreListVO
import com.eltator.shopmanage.model.SelectEpResult
import unnamed.ApiConfig
import unnamed.MerchantStoreApi

class SelectEpVm : BaseBizVM() {
    /**
     * Receives one result per successful entry; nothing is posted when entry fails or returns a
     * blank proof.
     */
    val epResultLiveData = MutableLiveData<SelectEpResult>()

    /** A row of the enterprise list was picked: enters that enterprise (see [gotoEp]). */
    fun onEpSelect(vo: AccountOrgStoreListVO.AccountOrgStoreVO, from: unnamed.FromInvoke) {
        gotoEp(vo)
    }

    /**
     * The loading indicator is shown while the entry request runs; the posted result carries the
     * proof together with the original row.
     */
    fun gotoEp(vo: AccountOrgStoreListVO.AccountOrgStoreVO) {
        launchBizCall(api = {
            val data = HttpManager
                .getRetrofit().create(MerchantStoreApi::class.java)
                .getStoreText(ApiConfig.getServerUrl() + "api/bff-app/merchant/enterprise/organization/enter/" + vo.orgHandle)
            if (data.data.isNullOrBlank()) return@launchBizCall
            val loginProof = data.data!!
            epResultLiveData.postValue(SelectEpResult(SelectShopMode.SELECT_EP_SHOP, loginProof, vo))
        }, showLoading = true)
    }

}
