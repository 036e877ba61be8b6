/*
 * Wraps a ProductDetail with extra screen data (SEO cache, channels, locations, country codes) and
 * works out summary values from its sku list: price range, stock status, total location stock and
 * whether the product can be confirmed. productDetail is lateinit, so it must be assigned before
 * any derived member is read, or an UninitializedPropertyAccessException is thrown. emptyProduct
 * shows the needed setup: a spu plus a sku list holding one blank Sku.
 */
package com.eltator.product.api.model

import com.eltator.admin.R
import com.eltator.product.api.model.request.QueryProductList2
import com.eltator.product.ui.SearchEngineSEOFragment
import unnamed.AppContextHolder
import unnamed.StartupHelper

class CombinProductDetail {
    lateinit var productDetail: ProductDetail

    var seoCache: SearchEngineSEOFragment.SEO? = null


    /**
     * 发售渠道
     */
    var channelList: List<PublishedScope>? = null
    var defaultDescription: String? = null

    /**
     * 多地点库存信息
     */
    var locationList: List<ProductLocationInfo>? = null

    /**
     * 允许选择的国家代码列表
     */
    var countryCodeList: List<ProductCountryCode>? = null

    fun generateSalesScopeName(): String {
        // Uses the counted label only when at least one channel is selected; a null, empty or
        // unselected list falls back to the generic label.
        if (channelList != null && channelList!!.isNotEmpty() && selectChannelCount > 0) {
            return AppContextHolder.getAppContext().getString(R.string.product_choice_sales_channel1, selectChannelCount.toString())
        }
        return StartupHelper.getStringResource(R.string.product_choice_sales_channel)
    }

    fun getCountryCodeDisplayName(countryCode: String): String {
        // Falls back to the code itself when the list is null or has no match, so an unknown "XX"
        // gives back "XX".
        return countryCodeList?.firstOrNull { it.countryCode == countryCode }?.displayName ?: countryCode
    }

    /**
     * 查询是否符合编辑状态
     * @return
     */
    val isProductSaveState: Boolean
        get() = productDetail.spu?.status == QueryProductList2.ProductStatus.SAVED.status


    /**
     * sku总数
     *
     * @return
     */
    val skuSize: Int
        get() = productDetail.sku.skuList.size


    /**
     * Returns null when the sku list is empty.
     */
    fun spuInfo(): Sku? {
        return productDetail.sku.skuList.firstOrNull()
    }


    /**
     * Needs a non-blank title, at least one location with status 1 on the first sku (the location
     * check always runs, since isLocationMode is true), a bar code of at most 255 characters, and
     * checkhsCode true on the first sku.
     */
    fun checkConfirmStatus(): Boolean {
        val title = productDetail.spu.defaultTitle
        if (title == null || title.trim().isBlank()) {
            return false
        }
        // 检查多地点
        if (isLocationMode) {
            val hasAvailableLocation = (productDetail.sku.skuList.firstOrNull()
                ?.locationStockList?.firstOrNull { it.status == 1 })
            if (null == hasAvailableLocation) {
                return false
            }

        }

        val itemNoCheckResult: Boolean
        // A missing bar code counts as length 0 and passes; 256 characters fail.
        itemNoCheckResult = 255 >= spuInfo()?.itemBarCode?.length ?: 0

        val sku = productDetail.sku.skuList.firstOrNull()
        // An empty sku list gives false here.
        return itemNoCheckResult && sku?.checkhsCode() == true
    }


    fun getMinAndMaxPrice(): Pair<Long,Long> {
        // Seeded from the first sku that has a price, or 0 when none has one.
        // Example: prices [null, 500, 800] give (500, 800). An empty list gives (0, 0).
        var price: Long = productDetail.sku.skuList.firstOrNull { it.price != null }?.price ?: 0L
        var minPrice: Long = price
        var maxPrice: Long = price
        productDetail.sku.skuList.forEach {
            val p = it.price ?: return@forEach
            if (p > maxPrice) {
                maxPrice = p
            }
            if (p < minPrice) {
                minPrice = p
            }
        }
        return (minPrice to maxPrice)
    }

    fun getStockStatus(): Int {
        // A null stock counts as 0.
        var stockList = productDetail.sku.skuList.map { r -> r.stock ?: 0 }
        // Also true for an empty list, so a product with no skus reports 2.
        if (stockList.none { it > 0 }) {
            return 2//售罄
        }
        // Example: stocks [0, 5] give 1, [3, 5] give 0 and [0, 0] give 2.
        if (stockList.any { it <= 0 }) {
            return 1//部分售罄
        }
        return 0
    }

    fun getIsInfiniteStock(): Boolean {
        // An empty sku list gives true, since all() holds on no elements.
        return productDetail.sku.skuList.all { it.infiniteStock == true }
    }


    /**
     * 已选中的发售渠道数量
     *
     * @return
     */
    val selectChannelCount : Int
        get(){
            return channelList?.count { it.select } ?: 0
        }


    /**
     * 多地点是否启用
     * @return
     */
    val isLocationMode: Boolean
        get() =  true



    /**
     * Adds every location quantity across all skus, skipping null lists and counting a null
     * quantity as 0. Example: sku A with [3, null] and sku B with [4] give 7.
     */
    val totalStock: Long
        //所有sku位置库存总数
        get() {
            var totalStock: Long = 0
            productDetail.sku.skuList.forEach {
                it.locationStockList?.let { locationStockList ->
                    for (info in locationStockList) {
                        totalStock += info.quantity ?: 0
                    }
                }
            }
            return totalStock
        }

    companion object {
        val emptyProduct: CombinProductDetail
            /**
             * 空商品，用于新建商品初始化数据
             *
             * @return
             */
            get() {
                // Each read of emptyProduct builds a new instance, so callers never share or
                // change one another's blank product.
                val detail = ProductDetail()
                detail.spu = Spu()
                detail.sku = ProductSku().apply {
                    val skuList = mutableListOf<Sku>()
                    skuList.add(Sku())
                    this.skuList = skuList
                }
                return CombinProductDetail().apply {
                    this.productDetail = detail
                }
            }
    }
}
