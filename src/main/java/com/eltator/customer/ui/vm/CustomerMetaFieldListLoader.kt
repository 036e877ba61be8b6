/*
 * Loads a store's customer custom fields three at a time and turns each into a display item.
 * Referenced products, SKUs, collections, files and pages are then filled in with names and images
 * from parallel lookups. fetchPage builds a request from storeId and keyword. convertData hands
 * the page to dataToItems, which groups the parsed items by op and starts one lookup per non-empty
 * group through the subclass's launchAsync, then awaits each group in turn. checkStateAfterLoad
 * sets the load-more status and clears the cachedItems snapshot that setExpanded uses to collapse
 * the list to three entries or restore it.
 */
package com.eltator.customer.ui.vm

import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiResp
import com.eltator.common.ui.list.ListLoader
import com.eltator.common.ui.list.ListLoader.DataInfo
import com.eltator.customer.api.model.CustomerMetaField
import com.eltator.customer.api.model.request.CustomerMetaFieldReq
import com.eltator.customer.http.model.ResourceRes
import com.eltator.customer.http.model.SitePage
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.adapter.vb.data.FieldFile
import com.eltator.customer.ui.adapter.vb.data.ProductField
import com.eltator.customer.ui.adapter.vb.data.filterByOp
import com.eltator.customer.ui.adapter.vb.data.parseFieldValue
import com.eltator.product.api.model.ProductBaseInfoRes
import com.eltator.product.api.model.SortationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import com.eltator.framework.http.HttpManager
import unnamed.CustomerApi
import unnamed.LocaleManager
import unnamed.Logger
import unnamed.NotifyRvRefresh
import unnamed.ProductService
import unnamed.ServiceLocator
import unnamed.addAllTo

/**
 * Subclasses must supply launchAsync, which decides where the enrichment lookups run.
 */
abstract class CustomerMetaFieldListLoader(
    val storeId: String,
) : ListLoader<CustomerMetaField, CustomerMetaFieldValue<Any>>() {

    /**
     * A null keyword is sent in the request as an empty string.
     */
    var keyword: String? = null

    /** The customer whose fields are loaded: the request's owner id ([keyword]). */
    var customerId: String?
        get() = keyword
        set(value) {
            keyword = value
        }

    /**
     * Looked up once, when the loader is built, and shared by every lookup in dataToItems.
     */
    private val service: ProductService = ServiceLocator.get(ProductService::class.java)

    /**
     * Each access calls create again instead of keeping a single instance.
     */
    val metaApi: CustomerApi
        get() = HttpManager.getRetrofit().create(CustomerApi::class.java)

    /**
     * Snapshot of the full dataList, taken by the first collapse after a load and emptied by
     * checkStateAfterLoad.
     */
    val cachedItems = arrayListOf<CustomerMetaFieldValue<Any>>()

    /**
     * Should start block without waiting for it and return its Deferred. dataToItems starts all
     * its lookups before awaiting any, so they can overlap, and it wraps each await in a try/catch
     * that logs failures.
     */
    abstract fun <T> launchAsync(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> T
    ): Deferred<T?>

    // 客户自定义字段
    private suspend fun load(page: Int): DataInfo<CustomerMetaField> {
        // Page size, also used below to work out whether more pages remain.
        val pSize = 3
        // Only later pages show LOADING, and the first page leaves the status untouched.
        if (page != 1) {
            loadMoreStatus.value = LoadMoreStatus.LOADING
        }
        val request = CustomerMetaFieldReq(
            page,
            pSize,
            storeId,
            "customers",
            keyword.orEmpty(),
            LocaleManager.getSavedLocale().key
        )
        val resp = metaApi.queryMetaFields(request).data
        // More remain while total exceeds the rows fetched so far: with total 7, page 2 gives 7 >
        // 6 (true) and page 3 gives 7 > 9 (false). Null data counts as total 0 with a null list.
        return DataInfo((resp?.total ?: 0L) > page * pSize, resp?.list)
    }

    override suspend fun checkStateAfterLoad(key: String?, hasMore: Boolean) {
        // HIDE while pages remain, NO_MORE once done. setExpanded only acts in the NO_MORE state.
        loadMoreStatus.value = if (hasMore) LoadMoreStatus.HIDE else LoadMoreStatus.NO_MORE
        // Dropping the snapshot makes the next collapse copy the freshly loaded dataList.
        cachedItems.clear()
        mutableFilter.value = NotifyRvRefresh(Op.ALL)
    }

    override suspend fun convertData(key: String?, list: List<CustomerMetaField>): List<CustomerMetaFieldValue<Any>> {
        return dataToItems(list)
    }

    override suspend fun fetchPage(key: String?, page: Int): DataInfo<CustomerMetaField>? {
        return load(page)
    }

    /**
     * Parses the fields and fetches details for every referenced entity. It then writes names and
     * images into the referenced entries, or nulls a group's values when its lookup yields
     * nothing.
     */
    private suspend fun dataToItems(list: List<CustomerMetaField>): MutableList<CustomerMetaFieldValue<Any>> {
        val items = mutableListOf<CustomerMetaFieldValue<Any>>()
        // Fields for which parseFieldValue returns null are left out of the result.
        list.forEach { field ->
            // 解析
            parseFieldValue(field)?.let { items.add(it) }
        }

        // 串联数据
        val productItems = items.filterByOp { it.op == CustomerMetaFieldOp.PRODUCT }
        // Flattens the values of all PRODUCT items into one list so that a single request covers
        // every referenced product.
        val productFields = mutableListOf<ProductField?>()
        productItems.forEach { item ->
            item.value?.let {
                // Unchecked cast: a PRODUCT item's value must be a list of ProductField.
                productFields.addAllTo(it as List<ProductField?>)
            }
        }

        // SKU, COLLECTION, FILE_REFERENCE and PAGE items are gathered in the same way, each into
        // its own flat list.
        val variantItems = items.filterByOp { it.op == CustomerMetaFieldOp.SKU }
        val variantFields = mutableListOf<ProductField?>()
        variantItems.forEach { item ->
            item.value?.let {
                variantFields.addAllTo(it as List<ProductField?>)
            }
        }

        val categoryItems = items.filterByOp { it.op == CustomerMetaFieldOp.COLLECTION }
        val categoryFields = mutableListOf<ProductField?>()
        categoryItems.forEach { item ->
            item.value?.let {
                categoryFields.addAllTo(it as List<ProductField?>)
            }
        }

        val resItems = items.filterByOp { it.op == CustomerMetaFieldOp.FILE_REFERENCE }
        val resFields = mutableListOf<FieldFile?>()
        resItems.forEach { item ->
            item.value?.let {
                // File references hold FieldFile entries rather than ProductField.
                resFields.addAllTo(it as List<FieldFile?>)
            }
        }

        val pageItems = items.filterByOp { it.op == CustomerMetaFieldOp.PAGE }
        val pageFields = mutableListOf<ProductField?>()
        pageItems.forEach { item ->
            item.value?.let {
                pageFields.addAllTo(it as List<ProductField?>)
            }
        }

        // 并发请求
        // 商品
        val productDeferred: Deferred<ApiResp<ProductBaseInfoRes>?>? =
            if (productFields.isNotEmpty()) {
                // A group with no references launches nothing and leaves its Deferred null.
                launchAsync(EmptyCoroutineContext) {
                    service.productInfoSinceNowNoThrow(productFields.productIds())
                }
            } else null

        // SKU
        val skuDeferred: Deferred<ApiResp<ProductBaseInfoRes>?>? =
            if (variantFields.isNotEmpty()) {
                launchAsync(EmptyCoroutineContext) {
                    service.batchSku(variantFields.skuIds())
                }
            } else null

        // 分类
        val categoryInfoListDeferred: Deferred<ApiListResp<SortationInfo>?>? =
            if (categoryFields.isNotEmpty()) {
                launchAsync(EmptyCoroutineContext) {
                    service.categoryInfoByCateList(categoryFields.categoryIds())
                }
            } else null

        // 文件
        val resListDeferred: Deferred<ApiListResp<ResourceRes>?>? =
            if (resFields.isNotEmpty()) {
                launchAsync(EmptyCoroutineContext) {
                    service.resources(resFields.resIds())
                }
            } else null

        // 页面
        val pageInfosDeferred: Deferred<ApiListResp<SitePage>?>? =
            if (pageFields.isNotEmpty()) {
                launchAsync(EmptyCoroutineContext) {
                    service.pageInfos(pageIds = pageFields.pageIds())
                }
            } else null

        // 商品数据处理
        val productResp = try {
            // An exception from await is logged and treated like a missing response.
            productDeferred?.await()
        } catch (e: Throwable) {
            Logger.e(e)
            null
        }
        // If there is no response or no product list, every PRODUCT item's value is set to null.
        // This also happens when no request was launched.
        if (productResp?.data?.productInfoList != null) {
            val productInfos = productResp.data?.productInfoList.orEmpty()
            // Every field whose non-empty id equals a productId gets that product's title and
            // first image. Fields with duplicate ids are all filled.
            for (entity in productInfos) {
                for (field in productFields) {
                    if (!field?.id.isNullOrEmpty()
                        && field?.id == entity.productId
                    ) {
                        field?.name = entity.title
                        field?.img = entity.imageList?.firstOrNull()
                    }
                }
            }
        } else {
            productItems.forEach {
                it.value = null
            }
        }

        // sku 数据处理
        val skuResp = try {
            skuDeferred?.await()
        } catch (e: Throwable) {
            Logger.e(e)
            null
        }
        // A missing SKU response nulls every SKU item's value.
        if (skuResp?.data?.productInfoList != null) {
            skuResp.data?.productInfoList?.forEach { entity ->
                variantFields.forEach { field ->
                    entity.findSku(field?.id) { bean ->
                        if (bean != null) {
                            field?.skuEntity = bean
                            field?.productData = entity
                        }
                    }
                }
            }
        } else {
            variantItems.forEach {
                it.value = null
            }
        }

        // 分类数据处理
        val categoryInfoList = try {
            categoryInfoListDeferred?.await()
        } catch (e: Throwable) {
            Logger.e(e)
            null
        }?.data
        // The try/catch is unwrapped to its data list, so a failed call, missing data or no
        // launched request all clear every collection item.
        if (categoryInfoList != null) {
            categoryInfoList.forEach { entity ->
                categoryFields.forEach { field ->
                    if (!field?.id.isNullOrEmpty()
                        && field?.id == entity.sortationId
                    ) {
                        // Matched on sortationId, taking the name and the cover image's
                        // resourceUrl.
                        field?.name = entity.sortationName
                        field?.img = entity.coverImage?.resourceUrl
                    }
                }
            }
        } else {
            categoryItems.forEach {
                it.value = null
            }
        }

        // 文件数据处理
        val resListData = try {
            resListDeferred?.await()
        } catch (e: Throwable) {
            Logger.e(e)
            null
        }?.data
        if (resListData != null) {
            for (entity in resListData) {
                for (field in resFields) {
                    // Matched against the nested resource's id. A null resource never matches a
                    // non-empty field id.
                    if (!field?.id.isNullOrEmpty() && field?.id == entity.resource?.id) {
                        field?.materialType = entity.resource?.materialType
                        field?.name = entity.resource?.name
                        field?.image = entity.resource?.frameUrl()
                    }
                }
            }
        } else {
            resItems.forEach {
                it.value = null
            }
        }

        // 页面数据处理
        val pageData = try {
            pageInfosDeferred?.await()
        } catch (e: Throwable) {
            Logger.e(e)
            null
        }?.data
        if (pageData != null) {
            for (entity in pageData) {
                for (field in pageFields) {
                    // Pages only get a name, taken from the default entry of the page's name.
                    if (!field?.id.isNullOrEmpty() && field?.id == entity.id) {
                        field?.name = entity.name?.default
                    }
                }
            }
        } else {
            pageItems.forEach {
                it.value = null
            }
        }

        // Returns every parsed item in input order, including those whose value was nulled.
        return items
    }

    override fun onLoadMoreJobStarted(job: Job) {
        // Any non-null completion cause sets ERROR. In kotlinx.coroutines a cancelled job also
        // reports a non-null cause, so cancellation shows ERROR too.
        job.invokeOnCompletion {
            if (it != null) {
                loadMoreStatus.value = LoadMoreStatus.ERROR
            }
        }
    }

    /**
     * Only acts once every page is loaded (NO_MORE). The first collapse after a load snapshots the
     * full dataList into cachedItems, and later collapses reuse that snapshot. Expanding restores
     * dataList from the snapshot.
     */
    fun setExpanded(expand: Boolean) {
        if (loadMoreStatus.value == LoadMoreStatus.NO_MORE) {
            cachedItems.run {
                if (!expand) {
                    if (isEmpty()) {
                        addAll(dataList)
                    }
                    // subList below is a view of cachedItems, not of dataList, so clearing
                    // dataList first does not empty it.
                    dataList.clear()
                    // Keeps the first 3 entries, or all of them when fewer are cached.
                    dataList.addAll(subList(0, minOf(3, size)))
                } else {
                    dataList.clear()
                    dataList.addAll(this)
                }
                // Both branches ask for a full list refresh.
                mutableFilter.value = NotifyRvRefresh(Op.ALL)
            }
        }
    }
}
