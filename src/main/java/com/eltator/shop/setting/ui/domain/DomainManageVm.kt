/*
 * Loads a store's domains from the domain API, orders them into one list for the page, and sends
 * set-primary and delete requests, publishing each outcome through LiveData fields. deleteDomain
 * finds its target in the list that loadData last published, so loadData must run first. Two of
 * the Boolean results are also exposed wrapped in VerifyResult through mediators.
 */
package com.eltator.shop.setting.ui.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.shop.setting.models.DeleteDomainReq
import com.eltator.shop.setting.models.DomainManageRsp.StoreDomainConnectVo
import com.eltator.shop.setting.models.UpdateStoreDomainDTO
import unnamed.DomainApi
import com.eltator.framework.http.HttpManager

class DomainManageVm : BaseBizVM() {

    val domains = MutableLiveData<List<StoreDomainConnectVo?>?>()
    val deleteResult = MutableLiveData<Boolean>()
    val setMainResult = MutableLiveData<Boolean>()
    val canAddCustomDomain = MutableLiveData<Boolean>()

    val canConnectCustomDomain=MutableLiveData<Boolean>()

    fun loadData() {
        launchBiz {
            val rsp = HttpManager.getRetrofit().create(DomainApi::class.java).getDomains()
            var addCount = 0
            rsp.data?.customizeDomains?.size?.let {
                addCount += it
            }
            // This is set before the null check: with no data the limit falls back to 0, so it is
            // false; with 2 custom domains and a limit of 3 it is true.
            canAddCustomDomain.value = addCount < (rsp.data?.customizeLimit ?: 0)

            if (rsp.data == null) {
                domains.value = null
                return@launchBiz
            }
            // The order is the primary first, then handleDomain, customHandleDomain and the
            // customized domains; any whose id equals the primary's is skipped so the primary
            // appears once, and each other entry carries the primary as mainDomainInfo.
            val lit = mutableListOf<StoreDomainConnectVo?>()
            rsp.data?.primaryDomain?.apply {
                isPromary = true
                lit.add(this)
            }
            rsp.data?.handleDomain?.apply {
                if (id != rsp.data?.primaryDomain?.id){
                    this.mainDomainInfo=rsp.data?.primaryDomain
                lit.add(this)}
            }
            rsp.data?.customHandleDomain?.apply {
                if (id != rsp.data?.primaryDomain?.id){
                    this.mainDomainInfo=rsp.data?.primaryDomain
                lit.add(this)}
            }
            rsp.data?.customizeDomains?.filter { it.id != rsp.data?.primaryDomain?.id }?.map {
                it.mainDomainInfo=rsp.data?.primaryDomain
               it.isCustomized=true
                it
            }
                ?.apply {
                lit.addAll(this)
            }
            domains.value = lit
        }
    }

    fun setMainDomain(id: String?) {
        // A blank or null id sends no request and leaves setMainResult unchanged.
        if (id.isNullOrBlank()) return
        launchRequest(isToast = true) {
            val data = UpdateStoreDomainDTO(id = id, setPrimary = true)
            val rsp = HttpManager.getRetrofit().create(DomainApi::class.java).updateStoreDomain(data)
            setMainResult.value = rsp.code == "SUCCESS"
        }
    }

    fun deleteDomain(id: String?) {
        if (id.isNullOrBlank()) return
        launchRequest(isToast = true) {
            // The delete is keyed by domainUrl, not id; an id not in the loaded list, or an entry
            // without a URL, sends nothing and leaves deleteResult unchanged.
            domains.value?.find { it?.id == id }?.apply {
                domainUrl?.let {
                    val rsp = HttpManager.getRetrofit().create(DomainApi::class.java).deleteDomain(DeleteDomainReq(it))
                    deleteResult.value = rsp.code == "SUCCESS"
                }
            }
        }
    }

    fun checkCanConnectDomain(){
        launchBiz {
            val rsp=HttpManager.getRetrofit().create(DomainApi::class.java).checkAllowConnectCustomDomain()
            rsp.data?.apply {
                // A null flag keeps the previous value.
                allowConnectCustomDomain?.let { canConnectCustomDomain.value=it }
            }
        }
    }

    /** A yes/no answer of the domain API as the page reads it. */
    data class VerifyResult(val verify: Boolean?)

    /**
     * The mediator re-emits each source value wrapped, and does so only while it has an active
     * observer.
     */
    private fun verifyResultOf(source: LiveData<Boolean>): LiveData<VerifyResult> =
        MediatorLiveData<VerifyResult>().apply { addSource(source) { value = VerifyResult(it) } }

    /** [deleteResult] as the page reads it: verify is whether the delete succeeded. */
    val deleteVerifyResult: LiveData<VerifyResult> = verifyResultOf(deleteResult)

    /** [canConnectCustomDomain] as the page reads it: verify is whether a custom domain may be connected. */
    val connectVerifyResult: LiveData<VerifyResult> = verifyResultOf(canConnectCustomDomain)
}
