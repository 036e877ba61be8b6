/*
 * Loads numbered pages for Paging by calling the subclass's fetchPage and turning each response
 * into a LoadResult, starting at page 1 when no key is given. Only the first load, with a null
 * key, sets the three LiveData flags, switching to the main dispatcher to do so. A running
 * loadedCount, summed across loads, decides whether a next page exists by comparing it with the
 * response total.
 */
package com.eltator.baseui.pagingfragment.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.eltator.baseui.pagingfragment.model.BaseListItem
import com.eltator.baseui.pagingfragment.model.BasePagedResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Logger2

/**
 * 作为 列表分页 接口的基类，封装了 Paging 的 PagingSource 使用的通用逻辑
 *
 * 直接用法如下 以获取商品列表为例
 *
 * 1、要实现SkuListBean，需要继承 [BaseListItem]
 *
 * 2、实现SkuPage，需要继承 [BasePage]
 *
 * 3、实现 SkuListResponse，需要继承 [BasePagedResponse]
 *
 * 4、使用 [BaseListPagingSource] 进行分页加载，其他回调如 [isLoading]、[isEmpty] 等
 *
 * 假设我们的 网络接口定义如下：
 * fun getSpuList(@Query("page_no") currentPage: Int = 1): Deferred<SkuListResponse>
 *
 * ```
 *  val pageSource = object : BaseListPagingSource<SkuListBean>(isLoading, isEmpty, isError) {
 *
 *         override suspend fun fetchPage(page: Int): BasePagedResponse<SkuListBean> {
 *             return skuService.getSpuList(page).await()
 *         }
 *     }
 *
 * ```
 */
abstract class BaseListPagingSource<D : BaseListItem>(
    // 第一页开始loading时会回调true，数据返回后会回调false
    val isLoading: MutableLiveData<Boolean>,
    // 如果第一页为空，则会回调true
    val isEmpty: MutableLiveData<Boolean>,
    // 第一页请求失败时会回调true
    val isError: MutableLiveData<Boolean>
) : PagingSource<Int, D>() {

    /**
     * Running sum of items received by every load on this instance, compared against total to end
     * paging.
     */
    var loadedCount: Int = 0

    override fun getRefreshKey(state: PagingState<Int, D>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, D> {
        Logger2.d("load, ${params.loadSize}, ${params.key}")

        if (params.key == null) {
            withContext(Dispatchers.Main) {
                isLoading.value = true
            }
        }

        val key: Int = params.key ?: 1 // key 为页码，第一页为 1
        val response = try {
            fetchPage(key)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a load
            // error.
            if (e is CancellationException) throw e
            if (params.key == null) {
                withContext(Dispatchers.Main) {
                    isLoading.value = false
                    isError.value = true
                }
            }
            return LoadResult.Error(e)
        }
        loadedCount += response.data?.dataList?.size ?: 0
        // With total 25 and 10 items per page: after page 1, 10 < 25 gives key 2; after page 2, 20
        // < 25 gives key 3; after page 3, 25 is not below 25, so null ends loading.
        val nextKey = if (loadedCount < (response.data?.total ?: 0)) {
            (params.key?.plus(1)) ?: 2
        } else {
            null
        }

        if (params.key == null) {
                withContext(Dispatchers.Main) {
                    isLoading.value = false
                    if (response.isSuccess) {
                        response.data?.let {
                            // A null dataList leaves isEmpty untouched; only a present, empty list
                            // sets it.
                            if (it.dataList?.isEmpty() == true)
                                isEmpty.value = true
                        }
                    } else {
                        isError.value = true
                    }
                }
        }

        Logger2.d("nextKey: $nextKey, response: $response")
        // A response whose code is not SUCCESS still becomes a Page, with its dataList or an empty
        // list.
        return LoadResult.Page(
            data = response.data?.dataList ?: emptyList(),
            prevKey = null,
            nextKey = nextKey
        )
    }

    /**
     * Receives the 1-based page number; any non-cancellation exception thrown here becomes
     * LoadResult.Error.
     */
    abstract suspend fun fetchPage(page: Int): BasePagedResponse<D>
}
