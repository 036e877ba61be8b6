/*
 * Backs a product picker for draft orders. loadListData fetches pages of 20 selector products and
 * flattens each into a product row, followed by its SKU rows when it has attributes. It appends
 * these to displayList, sets each SKU row's check state from checkHelper and reports the change
 * through listChange. refresh and onQueryChange restart from page 1 and cancel the running load;
 * loadMore fetches the next page. getOrderProductInfo turns the newly checked SKUs into
 * OrderProductEditData, queries version and itemNo per SPU, and hands the list to the caller on
 * the main thread.
 */
package com.eltator.order.ui.vm

import com.eltator.framework.http.HttpManager

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import unnamed.StartupHelper
import com.eltator.order.api.model.OrderProductAttribute
import com.eltator.order.api.model.detail.EditState
import com.eltator.order.api.model.detail.OrderDetailEditBusinessFlag
import com.eltator.order.api.model.detail.OrderDetailEditItem
import com.eltator.order.api.model.detail.OrderProductEditData
import com.eltator.order.api.model.detail.SkuQueryResponseDTO
import com.eltator.order.api.model.draft.DraftProductItem
import com.eltator.order.api.model.draft.DraftProductSelectState
import com.eltator.order.ui.utils.DraftProductCheckHelper
import com.eltator.product.api.model.request.SelectorProductReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.Logger
import unnamed.NotifyRvRefresh
import unnamed.OrderDraftApi
import unnamed.ProductService
import unnamed.ServiceLocator

class DraftSelectProductVM : BaseBizVM() {

    /**
     * Latest load started by refresh or loadMore; refresh cancels it so an older page cannot land
     * after the reset.
     */
    private var loadJob: Job? = null
    val listChange = MutableLiveData<NotifyRvRefresh>()

    val displayList = ArrayList<Any>() // 可能是 DraftProductItem 或 DraftProductItem.Sku

    /**
     * Last page that loaded successfully; loadListData advances it only after a response has been
     * processed.
     */
    var pageNo = 1
    /**
     * Search text sent as searchInputText on every page request.
     */
    var keyword = ""
    val loadMoreStatus = MutableLiveData(LoadMoreStatus.HIDE)

    val hasSelection = MutableLiveData(false)
    val selectedCount = MutableLiveData<Int>()
    /**
     * Holds the checked SPU/SKU pairs across pages; its count callback drives selectedCount.
     */
    val checkHelper = DraftProductCheckHelper().apply {
        onCountChanged = { count -> selectedCount.value = count }
    }

    /** Read by DraftSelectProductDialog: while first is non-null it shows the product-limit toast, then reposts first cleared. */
    val totalCount = MutableLiveData<Pair<Int?, Int?>>()

    /**
     * 查询选中商品的 SKU 信息，并构建 OrderProductEditData 列表
     */
    fun getOrderProductInfo(callBack: (List<OrderProductEditData>) -> Unit) {
        // The loading dialog is cleared on the main thread just before the callback, after all SKU
        // queries finish.
        launchRequest(showLoading = true) {
            withContext(Dispatchers.IO) {
                // 1. 从选品ViewModel的选择状态构建 OrderProductEditData 列表
                val productList = buildOrderProducts()
                // 2. 调用 querySku 接口获取 version/itemNo 等信息
                val skuInfoList = ArrayList<SkuQueryResponseDTO>()
                // One querySku request per built item, run one after another, so an SPU with two
                // selected SKUs is queried twice.
                val spuIds = ArrayList(productList.map { it.orderItem.productSeq })
                spuIds.forEach { spuSeq ->
                    val res = HttpManager.getRetrofit().create(
                        OrderDraftApi::class.java
                    ).querySku(spuSeq)
                    res.data?.let { skuInfoList.addAll(it.skuList) }
                }
                // 3. 填充 version/itemNo 到 OrderProductEditData
                productList.forEach { item ->
                    skuInfoList.firstOrNull {
                        // Matches on both SKU and SPU, and the first match wins; items with no
                        // match keep the version and itemNo set in buildOrderProducts.
                        it.skuSeq == item.orderItem.productSku && it.spuSeq == item.orderItem.productSeq
                    }?.let { skuInfoData ->
                        item.orderItem.version = skuInfoData.version ?: ""
                        item.orderItem.itemNo = skuInfoData.itemNo ?: ""
                    }
                }
                withContext(Dispatchers.Main) {
                    dialogMessage.value = null
                    callBack.invoke(productList)
                }
            }
        }
    }

    /**
     * 从 checkHelper 中获取选中的 SPU，构建 OrderProductEditData 列表
     */
    private fun buildOrderProducts(): ArrayList<OrderProductEditData> {
        val result = ArrayList<OrderProductEditData>()
        val selectedCheckItems = checkHelper.checkedItems
        // 遍历 checkHelper 中的 spuItems
        val allSpuItems = checkHelper.spuItems
        allSpuItems.forEach { item ->
            // 从 checkHelper 获取该 SPU 下已选中的 SKU 列表
            val selectedInItem = ArrayList(selectedCheckItems.filter { it.spu == item.spuSeq })
            // Items marked isPrevious were selected earlier and are skipped, so only new picks
            // become UN_SHIP_NEW entries.
            selectedInItem.forEach { info ->
                if (!info.isPrevious){
                    val skuList = item.skuList
                    val selectedSku = skuList?.firstOrNull { sku ->
                        sku.skuSeq == info.sku
                    }
                    val attrs = ArrayList<OrderProductAttribute>()
                    var price: Long? = 0L
                    // If the SKU id is not in this SPU's list, or the SKU has no attributes, the
                    // product's max price is used; otherwise the SKU's own price is used and its
                    // attributes are copied.
                    if (selectedSku == null || selectedSku.attributes == null) {
                        // 没有规格，使用最大价格
                        price = item.productMaxPrice
                    } else {
                        // 有规格，使用选中的 skuItem
                        price = selectedSku.price
                        selectedSku.attributes?.forEach { vo ->
                            attrs.add(OrderProductAttribute(vo.attributeId, vo.attributeName ?: "", null, vo.attributeValue ?: ""))
                        }
                    }
                    val supplement = OrderProductEditData()
                    val today1: OrderDetailEditBusinessFlag? = OrderDetailEditBusinessFlag(true, true)
                    val orderDetailEditItem = OrderDetailEditItem(
                        null, info.sku, info.spu, "", item.defaultTitle?:"",
                        item.images, attrs, null, null, 0L, 1, null, null,
                        null, null, null, price ?: 0,
                        null, true, null, "0", today1, null)
                    supplement.orderItem = orderDetailEditItem
                    // When selectedSku is null, oversell and infinite default to false and stock
                    // to 0.
                    supplement.allowOverSold = selectedSku?.allowOversold ?: false
                    supplement.infinite = selectedSku?.infinite ?: false
                    supplement.stock = selectedSku?.stock ?: 0L
                    supplement.state = EditState.UN_SHIP_NEW
                    result.add(supplement)
                }
            }
        }
        return result
    }

    fun loadListData(refresh: Boolean): Job {
        return launchRequest(showLoading = true) {
            showMessageRes(R.string.Common_Loading)
            val service = checkNotNull(ServiceLocator.get(ProductService::class.java))
            // A refresh always asks for page 1; otherwise it asks for one past the last loaded
            // page, e.g. pageNo 3 asks for page 4.
            val page = if (refresh) 1 else pageNo + 1
            val response = service.getSelectorProduct(
                SelectorProductReq(
                    pageNo = page,
                    pageSize = 20,
                    searchInputText = keyword,
                    collectionId = "",
                    terminalCriteria = "",
                    productTypeList = listOf(),
                    singleCheckCollection = true,
                    listAllProduct = true,
                    productBanType = true))
            // A missing service or a null response body throws here, before displayList or pageNo
            // are touched.
            val resp = checkNotNull(response.data)
            val products = ArrayList<DraftProductItem>()
            (resp.data ?: listOf()).filterNotNull().forEach { item ->
                val spuId = item.productId?.takeIf { it.isNotBlank() } ?: return@forEach
                val skus = ArrayList(item.skuList ?: listOf()).filterNotNull().mapNotNull { sku ->
                    val skuId = sku.skuId?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                    // The price must be a whole non-negative number after trimming: " 1299 " gives
                    // 1299, while "12.99" or "-5" give null and the SKU is skipped.
                    val skuPrice = sku.price?.trim()?.toLongOrNull()?.takeIf { it >= 0 }
                    if (skuPrice == null) {
                        Logger.w("Skipping selector SKU with invalid price: %s", skuId)
                        return@mapNotNull null
                    }
                    DraftProductItem.Sku().also { orderSku ->
                        orderSku.skuSeq = skuId
                        orderSku.skuId = skuId
                        orderSku.price = skuPrice
                        orderSku.stock = sku.stock
                        orderSku.infinite = sku.infinite
                        orderSku.allowOversold = sku.allowOversold
                        orderSku.attributes = sku.skuAttributeList?.let { attrs ->
                            ArrayList(ArrayList(attrs).map {
                                DraftProductItem.AttributeVo().also { vo ->
                                    vo.attributeId = it.attributeId
                                    vo.attributeName = it.attributeName
                                    vo.attributeValue = it.attributeValueName
                                }
                            })
                        }
                    }
                }
                // A product left with no valid SKUs is not shown at all.
                if (skus.isEmpty()) {
                    return@forEach
                }
                products.add(
                    DraftProductItem().also {
                        it.spuSeq = spuId
                        it.productId = spuId
                        it.defaultTitle = item.title
                        it.images = item.imageList?.let { imgs -> ArrayList(imgs) }
                        // When the server omits min or max price, it is taken from the kept SKU
                        // prices, e.g. SKUs at 100 and 250 give min 100 and max 250.
                        it.productMinPrice = item.productMinPrice ?: skus.mapNotNull { sku -> sku.price }.minOrNull()
                        it.productMaxPrice = item.productMaxPrice ?: skus.mapNotNull { sku -> sku.price }.maxOrNull()
                        it.stock = item.stock
                        it.trackerStock = item.trackerStock
                        it.allowOversold = item.allowOversold
                        it.skuList = skus
                        it.skuSize = skus.size
                        // hasSku decides whether SKU rows are listed under the product row;
                        // products with noAttribute show only their product row.
                        it.hasSku = !item.noAttribute
                    }
                )
            }
            // A null hasNext counts as no further pages.
            val hasNext = resp.hasNext == true
            // 使用 checkHelper.checkedItems（SELECT+PREVIOUS_SELECT）
            val selectedData = checkHelper.checkedItems

            // Flat rows for this page only: each product row is followed by its SKU rows when
            // hasSku is true.
            val skuList = ArrayList<Any>()
            products.forEach { item ->
                // 设置 skuList 的 parentSpu，把数据填充为平级数据
                val skus = item.skuList?.let { ArrayList(it) }
                if (skus != null && skus.isNotEmpty()) {
                    // parentSpu is set before the matching below, because SKU rows are matched to
                    // checked items by the (spu, sku) pair.
                    skus.forEach { it.parentSpu = item.spuSeq ?: "" }
                    item.skuList = skus
                    skuList.add(item)
                    if (item.hasSku) skuList.addAll(skus)
                }

                // 根据 selectedData 更新选中状态（需要 parentSpu 才能正确匹配）
                for (selectableItem in skuList) {
                    if (selectableItem is DraftProductItem) {
                        checkHelper.updateCheckState(selectableItem, true)
                    } else if (selectableItem is DraftProductItem.Sku) {
                        val checkItem = selectedData.firstOrNull {
                            it.spu == selectableItem.parentSpu && it.sku == selectableItem.skuSeq
                        }
                        selectableItem.checkState = when {
                            // No checked entry gives UN_SELECT, a carried-over entry gives
                            // PREVIOUS_SELECT, and a fresh pick gives SELECT.
                            checkItem == null -> DraftProductSelectState.UN_SELECT
                            checkItem.isPrevious -> DraftProductSelectState.PREVIOUS_SELECT
                            else -> DraftProductSelectState.SELECT
                        }
                    }
                }
            }

            // 同步 checkHelper 的计数
            checkHelper.onCountChanged?.invoke(checkHelper.checkedItems.filter { !it.isPrevious }.size)

            // Size is read before the clear, so listChange gets the old row count together with
            // the number of new rows.
            val oldCount = displayList.size
            if (refresh) {
                displayList.clear()
            }
            displayList.addAll(skuList)
            pageNo = page
            // 设置加载状态
            loadMoreStatus.value = if (hasNext) LoadMoreStatus.LOADING else LoadMoreStatus.NO_MORE
            listChange.value = NotifyRvRefresh(if (refresh) Op.ALL else Op.APPEND, oldCount, skuList.size)
        }
    }

    /** Searches for [query]: stores it as the keyword and reloads from page 1. */
    fun onQueryChange(query: String) {
        keyword = query
        refresh()
    }

    /** Loads the next page (the load-more footer's action). */
    fun loadMore() {
        val job = loadListData(false)
        // 加载结束后关闭 Loading
        job.invokeOnCompletion { dialogMessage.value = null }
        loadJob = job
    }

    fun refresh() {
        // Reflects whether rows were shown before this reload, since the list is only replaced
        // when the new page arrives.
        hasSelection.value = displayList.isNotEmpty()

        loadJob?.cancel()
        // Reset before the request, so if the load fails, loadMore next asks for page 2.
        pageNo = 1
        loadMoreStatus.value = LoadMoreStatus.HIDE
        val job = loadListData(true)
        // 加载结束后关闭 Loading
        job.invokeOnCompletion { dialogMessage.value = null }
        loadJob = job
    }
}
