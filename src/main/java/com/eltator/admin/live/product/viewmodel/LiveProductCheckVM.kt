/*
 * Backs a list screen of products whose SKUs carry keywords that must be non-empty and not
 * repeated. isDialog chooses the data source: when true, pages come from the server for salesId
 * through ProductApi2; otherwise the whole list comes from LiveProductService. itemList is the
 * flat row list built by appendModels (a product row, its SKU rows when expanded, then a Holder
 * row), and each change to it is announced through listEvent. After server loads and deletes,
 * syncLiveKeywordList pushes the keywords of the listed products to LiveProductService.
 */
package com.eltator.admin.live.product.viewmodel

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.live.api.http.model.AppLiveEffectProductCardReq
import com.eltator.admin.live.stream.http.StickHttpApi
import com.eltator.admin.live.product.model.request.KeywordBatchDTO
import com.eltator.admin.live.product.model.request.QueryProductKeyList
import com.eltator.admin.live.product.model.toLiveProductModel
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiException
import com.eltator.framework.http.HttpManager
import com.eltator.live.product.api.model.LiveProductModel
import com.eltator.live.product.api.model.LiveProductModel.PropertyType
import kotlinx.coroutines.Job
import unnamed.LiveProductService
import unnamed.Logger
import unnamed.NotifyRvRefresh
import unnamed.ProductApi2
import unnamed.ServiceLocator

class LiveProductCheckVM : BaseBizVM() {

    /**
     * It also holds one Holder row after each product, and removeItem relies on the order of
     * product, SKU rows, then Holder.
     */
    val itemList: ArrayList<Any> = ArrayList()   // 同时存储SPU和SKU
    val listEvent = MutableLiveData<NotifyRvRefresh>()
    /**
     * Cleared only by a refresh or by the completion handler of the job still stored in loadJob.
     */
    var isLoading: Boolean = false      // 防止重复请求
    /**
     * Chooses the data source in every method: true means server calls scoped to salesId, false
     * means the local LiveProductService.
     */
    var isDialog = false
    var salesId: String = ""                // 如果是弹窗，则需要此参数
    /**
     * checkKeyword copies these as the starting set of taken keywords and never changes this list
     * itself.
     */
    val keywords = ArrayList<String>()
    val queryParams = QueryProductKeyList()
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()
    /**
     * spuIds of products whose SKU rows are shown; it survives reloads, so appendModels expands
     * them again.
     */
    val spuIdSet = hashSetOf<String>()
    val isProcessing = MutableLiveData(false)
    /** True while a product's marquee card is being put on the live (set when the user confirms it). */
    val marqueeLoading = MutableLiveData(false)
    /**
     * Fetched from HttpManager on every access rather than stored in a field.
     */
    private val apiService: ProductApi2
        get() = HttpManager.createApiService<ProductApi2>()
    private var loadJob: Job? = null

    /** The product (and its row) whose "more" button was tapped, for the screen to offer the product operations. */
    val moreClick = MutableLiveData<Pair<LiveProductModel, Int>>()

    fun onMoreClick(model: LiveProductModel, position: Int) {
        moreClick.value = model to position
    }

    /**
     * Shows or hides the SKU rows of the product at [position] (they sit right after it); the
     * expanded products are kept in spuIdSet, so appendModels lays them out the same way.
     */
    fun toggleSkuExpand(position: Int, model: LiveProductModel) {
        // Collapsing removes the SKU objects by equality wherever they sit, while expanding
        // inserts them right after the product row, so position must be that row's index.
        if (spuIdSet.contains(model.spuId)) {
            spuIdSet.remove(model.spuId)
            itemList.removeAll(model.skuList)
        } else {
            spuIdSet.add(model.spuId)
            itemList.addAll(position + 1, model.skuList)
        }
        listEvent.value = NotifyRvRefresh(Op.ALL)
    }

    /** Takes the product card off the live. */
    fun removeMarqueeCard(card: AppLiveEffectProductCardReq) {
        StickHttpApi.deleteProductCard(card.id.orEmpty())
        listEvent.value = NotifyRvRefresh(Op.ALL)
    }

    fun appendModels(list: List<LiveProductModel>) {
        list.forEach {
            itemList.add(it)
            // SKU rows are added only for expanded products with more than one SKU; for example,
            // an expanded product with 3 SKUs gives 5 rows and an unexpanded one gives 2.
            if (it.skuList.size > 1 && spuIdSet.contains(it.spuId)) {
                itemList.addAll(it.skuList)
            }
            itemList.add(LiveProductModel.Holder())
        }
    }

    fun loadData(isRefresh: Boolean) {
        Logger.tag(TAG).d("load data: isDialog($isDialog) isRefresh($isRefresh)")
        if (isDialog) {
            // A refresh cancels any pending page load and clears isLoading so it never blocks it,
            // and restarts from page 1.
            if (isRefresh) {
                loadJob?.cancel()
                isLoading = false
                queryParams.pageNum = 1
            }
            // Blocks a load-more while another page request is still running.
            if (isLoading) return
            isLoading = true

            val job = launchRequest {
                val res = apiService.listSalesProducts(salesId, queryParams)
                val data = res.data
                if (data != null) {
                    // A refresh clears the old rows only once the new page has arrived, so a
                    // failed refresh keeps the current list.
                    if (isRefresh) itemList.clear()
                    appendModels(data.list.map { it.toLiveProductModel() })
                    // the next load-more asks for the page after this one
                    queryParams.pageNum++
                    syncLiveKeywordList()
                    listEvent.value = NotifyRvRefresh(Op.ALL)
                    if (data.pageInfo.lastPage) {
                        loadMoreStatus.value = LoadMoreStatus.NO_MORE
                    } else {
                        loadMoreStatus.value = LoadMoreStatus.LOADING
                    }
                }
            }
            loadJob = job
            job.invokeOnCompletion {
                // Only the request still stored in loadJob resets isLoading: when a refresh
                // cancels job A and starts job B, A's late completion leaves B's flag set.
                if (loadJob === job) isLoading = false
            }
            job.invokeOnCompletion {
                // Posts the current status again after any completion, including failure or
                // cancellation where the block set nothing, so observers still hear of it;
                // postValue is used because completion handlers can run on any thread.
                loadMoreStatus.postValue(loadMoreStatus.value)
            }
        } else {
            // Local mode always rebuilds the whole list in one pass, with no paging.
            itemList.clear()
            appendModels(
                ServiceLocator.get(LiveProductService::class.java)?.getLiveProductList() ?: emptyList()
            )
            listEvent.value = NotifyRvRefresh(Op.ALL)
            loadMoreStatus.value = LoadMoreStatus.NO_MORE
        }
    }

    /**
     * 校验SKU的关键词，不重复则校验成功
     */
    suspend fun checkKeyword(model: LiveProductModel, sku: LiveProductModel.Sku): Boolean {
        Logger.tag(TAG).d("check key word: spuID(${model.spuId}), skuId(${sku.skuId}), isDialog($isDialog)")
        var valid = false
        // The server checks the product's full keyword batch, and the coroutine is joined so valid
        // is read only after the request ends. Any other ApiException code leaves sku.type
        // unchanged and returns false.
        if (isDialog) {
            // 远程端校验重复性
            launchRequest {
                try {
                    val keywordBatchDTO = model.buildKeywordBatch()
                    apiService.validateSalesProducts(salesId, keywordBatchDTO)
                    sku.type = PropertyType.Valid
                    valid = true
                } catch (e: ApiException) {
                    Logger.tag(TAG).e(e)
                    if (e.code == "KEYWORD_FORM_DUPLICATE_ERROR") {
                        sku.type = PropertyType.Repeat
                    } else if (e.code == "KEYWORD_VALIDATED_ERROR") {
                        sku.type = PropertyType.Repeat
                    }
                }
            }.join()
        } else {
            // 处理本地校验
            val keywordSet = HashSet(keywords)
            for (skuItem in model.skuList) {
                for (keyword in skuItem.keyList) {
                    if (keywordSet.contains(keyword)) {
                        Logger.tag(TAG).d("keyword[$keyword] duplicated skuId(${skuItem.skuId})")
                        sku.type = PropertyType.Repeat
                        return false
                    } else {
                        keywordSet.add(keyword)
                    }
                }
            }
            sku.type = PropertyType.Valid
            valid = true
        }
        Logger.tag(TAG).d("checkKeyword result = $valid")
        return valid
    }

    /**
     * 校验SPU的关键词不为空后提交
     */
    suspend fun submitProductItem(model: LiveProductModel): Boolean {
        Logger.tag(TAG).d("submit product item [${model.spuId}]")
        var hasError = false
        // Every SKU is checked rather than stopping at the first, so all empty ones are marked
        // Empty before returning false.
        model.skuList.forEach {
            if (it.keyList.isEmpty()) {
                it.type = PropertyType.Empty
                Logger.tag(TAG).w("keyList is empty with sku(${it.skuId})")
                hasError = true
            }
        }
        if (hasError) {
            return false
        } else {
            if (!isDialog) {
                // A local submit returns true whether or not the service is found.
                ServiceLocator.get(LiveProductService::class.java)?.updateLiveProduct(model.spuId, model)
                return true
            } else {
                var success = false
                launchRequest {
                    val keywordBatchDTO = model.buildKeywordBatch()
                    val apiResp = apiService.editSalesProducts(salesId, keywordBatchDTO)
                    // Only a response code of SUCCESS counts; any other code returns false.
                    if (apiResp.code == "SUCCESS") {
                        success = true
                    }
                }.join()
                return success
            }
        }
    }

    /**
     * Expects position to be the product row. It removes that row, then its SKU rows by equality,
     * then the row that has moved into position, which is the product's Holder. For an expanded
     * product with 2 SKUs the reported count is 1 + 2 + 1 = 4; for a collapsed one it is 2.
     */
    fun removeItem(position: Int, model: LiveProductModel) {
        val beforeSize = itemList.size
        itemList.removeAt(position)
        itemList.removeAll(model.skuList)
        itemList.removeAt(position)
        spuIdSet.remove(model.spuId)
        Logger.tag(TAG).d(
            "remove items: $position count: ${beforeSize - itemList.size}"
        )
        listEvent.postValue(
            NotifyRvRefresh(
                Op.DELETE,
                position,
                beforeSize - itemList.size
            )
        )
    }

    fun deleteItem(position: Int, model: LiveProductModel) {
        Logger.tag(TAG).d("delete item: $position ${model.spuId}")
        if (isDialog) {
            // Rows are removed only after the server delete returns; if the call throws, the lines
            // after it don't run and the list stays as it was.
            launchRequest(showLoading = true) {
                apiService.deleteSalesProducts(salesId, arrayListOf(model.spuId))
                removeItem(position, model)
                syncLiveKeywordList()
            }.invokeOnCompletion { }
        } else {
            ServiceLocator.get(LiveProductService::class.java)?.removeLiveProduct(model.spuId)
            removeItem(position, model)
        }
    }

    fun syncLiveKeywordList() {
        // Collects the keywords of every LiveProductModel in itemList into a set, so a keyword
        // shared by several SKUs is sent once.
        val keywords = hashSetOf<String>()
        itemList.forEach {
            if (it is LiveProductModel) {
                it.skuList.forEach { sku ->
                    keywords.addAll(sku.keyList)
                }
            }
        }
        ServiceLocator.get(LiveProductService::class.java)?.setLiveKeywordList(keywords)
    }

    /**
     * Wraps this product as a single SpuKeywordDTO carrying every SKU id with its keyword list;
     * the remote check and the edit both send this same shape.
     */
    private fun LiveProductModel.buildKeywordBatch(): KeywordBatchDTO {
        return KeywordBatchDTO().apply {
            products = arrayListOf(
                KeywordBatchDTO.SpuKeywordDTO().apply {
                    spuId = this@buildKeywordBatch.spuId
                    skuList = this@buildKeywordBatch.skuList.map {
                        KeywordBatchDTO.SkuKeywordDTO().apply {
                            skuId = it.skuId
                            keywordList = it.keyList
                        }
                    }
                }
            )
        }
    }

    companion object {
        private const val TAG = "LiveProductCheckVM"
    }
}
