/*
 * Loads shop log entries page by page for Jetpack Paging, with request objects serving as page
 * keys. Each load calls either the single-store endpoint or, when an enterprise id is given, the
 * enterprise logging endpoint with an A-Etp header. A SUCCESS response yields a page plus
 * neighbour keys copied from the request. Other response codes and thrown errors become
 * LoadResult.Error.
 */
package com.eltator.shop.setting.apis.log

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.eltator.common.http.model.ApiPagedResp
import com.eltator.framework.http.HttpManager
import com.eltator.shop.setting.models.GetShopLogReq
import com.eltator.shop.setting.models.ShopLogRsp
import unnamed.ApiConfig
import unnamed.AppLogger
import unnamed.ShopLogApi

/**
 * 店铺日志列表的分页加载源（上下拉分页配置）
 */
class ShopLogPagingSource(private val request: GetShopLogReq, private val enterpriseId: String?) :
    PagingSource<GetShopLogReq, ShopLogRsp>() {
    /**
     * Returning null means a refresh starts again from the constructor's request, not from the
     * position the user scrolled to.
     */
    override fun getRefreshKey(state: PagingState<GetShopLogReq, ShopLogRsp>): GetShopLogReq? {
        AppLogger.debug("getRefreshKey")
        return null
    }

    override suspend fun load(params: LoadParams<GetShopLogReq>): LoadResult<GetShopLogReq, ShopLogRsp> {
        // The first load has no key, so it uses the constructor's request; later loads use the
        // keys built below.
        val req = params.key ?: request
        AppLogger.debug("PagingSource load key=${params.key}")
        try {
            val api: ShopLogApi = HttpManager.getRetrofit().create(ShopLogApi::class.java)
            val resp: ApiPagedResp<ShopLogRsp>
            if(enterpriseId.isNullOrBlank()) {
                // 单商店，获取单商店日志
                resp = api.getShopLogList(req)
            }
            else {
                // 集团商店，获取集团日志
                resp = api.getShopLogListWithHeaders(
                    mapOf("A-Etp" to enterpriseId),
                    ApiConfig.baseUrl()+"api/bff-app/merchant/enterprise/logging/list",req)
            }
            // A request with pageNum 3 yields prevKey pageNum 2 and nextKey pageNum 4; pageNum 1
            // gets no prevKey. prevKey keeps the request's own lastId.
            if (resp.code == "SUCCESS") {
                AppLogger.debug("PagingSource success")
                // Paging continues unless lastPage is exactly true, so missing data still yields a
                // next key carrying this page's last id as lastId.
                return LoadResult.Page(
                    data = resp.data?.list?: listOf(),
                    // load前翻页
                    prevKey = if (req.pageNum == 1) null else req.copy(pageNum = req.pageNum - 1),
                    // load后翻页
                    nextKey = if(resp.data?.lastPage != true) req.copy(
                        pageNum = req.pageNum + 1,
                        lastId = resp.data?.list?.lastOrNull()?.id
                    ) else null,
                )
            }else{
                AppLogger.warn("request fail")
                // A non-SUCCESS code is reported as an error rather than as an empty page.
                return LoadResult.Error( IllegalStateException("request fail"))
            }
        } catch (e: Throwable) {
            // Any Throwable from the call or parsing is logged and passed to Paging as an error
            // result.
            AppLogger.error(e,"load error")
            return LoadResult.Error(e)
        }
    }
}
