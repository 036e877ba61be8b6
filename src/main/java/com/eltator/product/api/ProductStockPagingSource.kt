/*
 * Loads pages of stock search results for Paging, using the StockSearchRequest itself as the page
 * key. Each load sends the key, or the constructor's request when the key is null, through a
 * Retrofit ProductApi and builds the neighbouring keys by copying that request and moving pageNum
 * by one. A non-SUCCESS code or any thrown error becomes LoadResult.Error, except cancellation,
 * which is rethrown.
 */
package com.eltator.product.api

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.eltator.framework.http.HttpManager
import com.eltator.product.api.model.StockSearchResponse
import com.eltator.product.api.model.request.StockSearchRequest
import kotlin.coroutines.cancellation.CancellationException
import unnamed.AppLogger
import unnamed.ProductApi

/**
 * Pagination class. The initial request parameter is passed in from the top layer; the previous and next pages are copies of the current request with the page number moved by one.
 */
class ProductStockPagingSource(private val request: StockSearchRequest) : PagingSource<StockSearchRequest, StockSearchResponse>() {

    override fun getRefreshKey(state: PagingState<StockSearchRequest, StockSearchResponse>): StockSearchRequest? {
        // A null refresh key makes every refresh load with a null key, so it restarts from the
        // constructor's request rather than the current position.
        return null
    }

    override suspend fun load(params: LoadParams<StockSearchRequest>):LoadResult<StockSearchRequest, StockSearchResponse> {
        val nextPage = params.key ?: request
        AppLogger.info("PagingSource load ${params.key}")
        return  try {
            val api = HttpManager.getRetrofit().create(ProductApi::class.java)
            val  response=api.queryStockList(nextPage)
            if (response.code=="SUCCESS"){
                AppLogger.info("PagingSource success")
                val productList = response.data?.list.orEmpty()
                val nextKey =
                    if (response.data?.lastPage!=true)  nextPage.copy().apply { pageNum += 1 }  else null
                val preKey =
                    if (nextPage.pageNum == 1)
                        // Page 1 gets no previous key; from pageNum 3 the previous key is a copy
                        // with pageNum 2, and the current key is left unchanged.
                        null else nextPage.copy().apply { pageNum -= 1 }
                LoadResult.Page(productList,    prevKey = preKey, nextKey = nextKey)
            }else{
                AppLogger.warn("request fail")
                LoadResult.Error( IllegalStateException("request fail"))
            }
        } catch (e: Throwable) {
            // Rethrowing lets coroutine cancellation propagate instead of turning into an error
            // page.
            if (e is CancellationException) throw e
            AppLogger.error(e,"load error")
            LoadResult.Error(e)
        }
    }
}
