/*
 * Pages the stores offered for choosing, keyed by whole request objects rather than plain page
 * numbers. The first load (null key) can be answered from pageState's cached list when
 * localRefresh is set and the cache is not empty; otherwise the request goes to one of two
 * endpoints, picked by whether etpToken is blank. Network pages past cachePageNum are appended to
 * pageState, so pageState is a shared, mutable cache that later local refreshes read back.
 * getRefreshKey returns null, so every refresh starts again from the null-key path.
 */
package com.eltator.shopmanage.ui.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.eltator.common.http.model.ApiResp
import com.eltator.framework.http.HttpManager
import com.eltator.shopmanage.api.model.ActivedStoreData
import com.eltator.shopmanage.model.ActivedStoreReq
import unnamed.ApiConfig
import unnamed.AppLogger
import unnamed.LocalShopData
import unnamed.MerchantStoreApi

class ChooseShopPagingSource(
    val activedStoreReq: ActivedStoreReq,
    val pageState: LocalShopData,
    val etpToken: String?,
) :
    PagingSource<ActivedStoreReq, ActivedStoreData.StoreVo>() {
    override fun getRefreshKey(state: PagingState<ActivedStoreReq, ActivedStoreData.StoreVo>): ActivedStoreReq? {
        AppLogger.debug("getRefreshKey")
        return null
    }

    override suspend fun load(params: LoadParams<ActivedStoreReq>): LoadResult<ActivedStoreReq, ActivedStoreData.StoreVo> {
        val req = params.key
        // Cache path: the whole cached list comes back as one page with no previous key, and a
        // next key exists only if hasMoreData, e.g. cachePageNum 3 makes the next load ask for
        // pageNum 4.
        if (req == null && pageState.localRefresh && pageState.listData.size > 0) {
            AppLogger.debug("PagingSource load from local")
            val list: MutableList<ActivedStoreData.StoreVo> = mutableListOf()
            list.addAll(pageState.listData)
            var nexReq: ActivedStoreReq? = null
            if (pageState.hasMoreData) {
                nexReq = activedStoreReq.copy().also {
                    it.pageNum = pageState.cachePageNum + 1
                }
            }
            return LoadResult.Page(list, null, nexReq)
        }
        // A null key means the first load, which uses activedStoreReq with whatever pageNum it
        // already holds.
        val realReq = req ?: activedStoreReq
        // A blank or null token selects the activated-stores endpoint; otherwise the token goes in
        // the A-Etp header to the enterprise store list.
        val empty = etpToken.isNullOrBlank()
        AppLogger.debug("PagingSource load key=$req tokenEmpty=$empty")
        return try {
            val response = if (empty) {
                HttpManager.getRetrofit().create(MerchantStoreApi::class.java)
                    .let {
                        it.getActivedStoreData(
                            ApiConfig.getServerUrl() + "api/bff-app/merchant/stores/list/activated" + '?' +
                                realReq.toQueryParam()
                        )
                    }
            } else {
                HttpManager.getRetrofit()
                    .create(MerchantStoreApi::class.java)
                    .let {
                        val _it = it.getActivedEpStoreList(
                            mapOf("A-Etp" to etpToken), ApiConfig.getServerUrl() +
                                "api/bff-app/merchant/enterprise/organization/store/list" + '?' +

                                realReq.toQueryParam()
                        )
                        // The enterprise reply is rewrapped into ApiResp with its data run through
                        // toPageResponse, so both branches give the same shape to the code below;
                        // null data becomes ActivedStoreData(null).
                        ApiResp(
                            _it.code,
                            _it.msg,
                            ActivedStoreData(_it.data?.toPageResponse()),
                            _it.traceId,
                        )
                    }
            }
            if (response?.code == "SUCCESS") {
                AppLogger.debug("PagingSource success")
                // Only pages beyond cachePageNum are cached, so reloading a page already held adds
                // nothing: with cachePageNum 2, page 3 is appended and sets it to 3, while page 2
                // leaves the cache unchanged.
                if (realReq.pageNum > pageState.cachePageNum) {
                    pageState.listData.addAll(response?.data?.activedStores?.list ?: emptyList())
                    // Only an explicit lastPage of false keeps hasMoreData true; a missing page or
                    // null lastPage turns it off.
                    pageState.hasMoreData = response?.data?.activedStores?.lastPage == false
                    pageState.cachePageNum = realReq.pageNum
                }
                // The previous key is pageNum minus one except on page 1; the next key is dropped
                // only when lastPage is exactly true, so a null lastPage still asks for another
                // page.
                LoadResult.Page(
                    response?.data?.activedStores?.list ?: emptyList(),
                    if (realReq.pageNum == 1) null else realReq.copy().also { it.pageNum -= 1 },
                    if (response?.data?.activedStores?.lastPage == true) null else realReq.copy()
                        .also { it.pageNum += 1 },

                    )
            } else {
                AppLogger.warn("request fail")
                // Any code other than SUCCESS, including a null response, ends this load with an
                // error.
                LoadResult.Error(
                    IllegalStateException("request fail")
                )
            }

        } catch (e: Throwable) {
            // Any exception thrown by the request or conversion is logged and returned as
            // LoadResult.Error.
            AppLogger.error(e, "load error")
            LoadResult.Error(e)
        }
    }
}
