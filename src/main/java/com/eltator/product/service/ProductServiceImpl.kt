/*
 * Implements ProductService mostly by forwarding calls to ProductApi, with two calls going to
 * CustomerApi instead. createProduct is the one flow with several steps: it creates the product,
 * maps SKU positions to ids, and sends a single stock update that places quantities at the shop's
 * default location. It also opens product screens: the editor through startActivityForResult, the
 * product picker as a configured dialog that the caller shows, and the barcode product dialog,
 * which is shown here directly.
 */
package com.eltator.product.service

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiPagedResp
import com.eltator.common.http.model.ApiResp
import com.eltator.common.http.model.SelectorPageResponse
import com.eltator.common.ui.list.select.SelectResult
import com.eltator.customer.http.model.CustomizePagesReq
import com.eltator.customer.http.model.ResourceReq
import com.eltator.customer.http.model.ResourceRes
import com.eltator.customer.http.model.SitePage
import com.eltator.framework.http.HttpManager
import com.eltator.product.api.model.ProductBaseInfoRes
import com.eltator.product.api.model.ProductItem
import com.eltator.product.api.model.ProductSortation
import com.eltator.product.api.model.SelectorProductRes
import com.eltator.product.api.model.SortationInfo
import com.eltator.product.api.model.SortationSelectorV2Vo
import com.eltator.product.api.model.request.BaseInfoProductReq
import com.eltator.product.api.model.request.ProductCreateCommand
import com.eltator.product.api.model.request.ProductCreatedResult
import com.eltator.product.api.model.request.ProductLocationStockUpdate
import com.eltator.product.api.model.request.ProductSkuStockUpdate
import com.eltator.product.api.model.request.ProductSortationReq
import com.eltator.product.api.model.request.ProductStockUpdateRequest
import com.eltator.product.api.model.request.QueryProductList
import com.eltator.product.api.model.request.QuerySputList
import com.eltator.product.api.model.request.SelectorProductReq
import com.eltator.product.api.model.request.SortationSelectorV2Request
import com.eltator.product.ui.ProductEditActivity
import com.eltator.product.ui.ProductMediaPreviewActivity
import com.eltator.product.ui.SelectProductDialog
import com.eltator.product.ui.stock.dialog.SelectBrAboutProductDialog
import unnamed.ActivityResult
import unnamed.CustomerApi
import unnamed.ProductApi
import unnamed.ProductService
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.startActivityForResult

/**
 * The product part's operations for other parts (looked up through ServiceLocator as
 * [ProductService]), done through the product API.
 */
class ProductServiceImpl : ProductService {

    /**
     * The getter creates a new API proxy on every access, so each call uses whatever Retrofit
     * instance HttpManager returns at that moment.
     */
    private val api: ProductApi
        get() = HttpManager.getRetrofit().create(ProductApi::class.java)

    /** Opens the product editor in create mode and suspends until it returns. */
    override suspend fun goCreateProduct(activity: FragmentActivity): ActivityResult? {
        // Suspends until the editor finishes; the result is whatever startActivityForResult hands
        // back.
        return activity.startActivityForResult(Intent(activity, ProductEditActivity::class.java))
    }

    override fun getMediaPreviewActivity(): Class<out Activity> = ProductMediaPreviewActivity::class.java

    override suspend fun querySpuList(queryProductList: QuerySputList): ApiListResp<ProductItem> =
        api.querySpuList(queryProductList)

    override suspend fun queryProducts(queryProductList: QueryProductList): ApiPagedResp<ProductItem> =
        api.queryProductPage(queryProductList)

    /**
     * Creates the product, then sets the stock of the SKUs that [ProductCreateCommand.skuInventories]
     * names (by their position in the request's skuList). Null when the create call returns no product.
     */
    override suspend fun createProduct(command: ProductCreateCommand): ProductCreatedResult? {
        // When the create response has no data, the method returns null and sends no stock
        // request.
        val dto = api.createProduct(command.request).data ?: return null
        // spuSeq stands in for a missing productId; when both are missing the method returns null
        // even though the create call succeeded.
        val productId = dto.productId ?: dto.spuSeq ?: return null
        // Every SKU keeps its position, and one with neither id becomes "", so the indexes still
        // line up with skuList. Example: SKUs with skuId "s1", no ids, and skuSeq "q3" give ["s1",
        // "", "q3"]; an inventory with skuIndex 1 or 5 is then skipped.
        val skuIds = dto.skuList.orEmpty().map { it.skuId ?: it.skuSeq.orEmpty() }
        val updates = command.skuInventories.mapNotNull { inventory ->
            val skuId = skuIds.getOrNull(inventory.skuIndex)?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            // Copied into a local so the null check below applies to it.
            val quantity = inventory.quantity
            // Infinite stock or a null quantity sends no location list. Otherwise the whole
            // quantity goes to the default location, and the list is null when the shop has no
            // locations; defaultLocationId is fetched again for each such SKU.
            ProductSkuStockUpdate(
                skuId = skuId,
                infiniteStock = inventory.infiniteStock,
                allowOversold = inventory.allowOversold,
                locationStockList = if (inventory.infiniteStock || quantity == null) null
                else defaultLocationId()?.let { listOf(ProductLocationStockUpdate(it, 1L, quantity)) }
            )
        }
        // The stock call is made only when at least one SKU resolved. Its response is not read,
        // and an exception from it propagates out of createProduct after the product already
        // exists.
        if (updates.isNotEmpty()) {
            api.updateProductStock(ProductStockUpdateRequest(productId = productId, skuStocks = updates))
        }
        // skuIds keeps the "" placeholders, so its positions match the request's skuList.
        return ProductCreatedResult(productId, skuIds, dto.version)
    }

    /** The shop's default location (else its first one), where a quantity without a location goes. */
    private suspend fun defaultLocationId(): String? {
        val locations = api.getMyLocationList().data?.locationAddressList.orEmpty()
        // Only defaults == true counts as the default, so null is treated as false; an empty list
        // gives null.
        return (locations.firstOrNull { it.defaults == true } ?: locations.firstOrNull())?.locationSeq
    }

    override fun selectProductDialog(
        ids: List<String>,
        count: Int?,
        callback: (SelectResult<SelectorProductRes.SelectorProduct>) -> Unit
    ): BaseMvvmDialogFragment<*, *> = SelectProductDialog().apply {
        selectedIds = ids
        selectMode = count
        onSelectCallback = callback
    }

    override suspend fun queryProductSortation(
        sortationSelectorV2Request: SortationSelectorV2Request
    ): ApiResp<SelectorPageResponse<SortationSelectorV2Vo>> = api.queryProductSortation(sortationSelectorV2Request)

    override suspend fun getSelectorProduct(request: SelectorProductReq): ApiResp<SelectorProductRes> =
        api.getSelectorProduct(request)

    override suspend fun getProductSelectorSortation(productSortationReq: ProductSortationReq): ApiListResp<SortationInfo> =
        api.getProductSelectorSortation(productSortationReq)

    override suspend fun querySortationList(parentId: String): ApiListResp<ProductSortation> =
        api.querySortationList(parentId)

    /** The dialog listing the products of the barcode [url]; [title] is where it was opened from. */
    override fun showSelectBrAboutProductDialog(activity: FragmentActivity, url: String, title: String) {
        // Shown in the activity's own fragment manager under a fixed tag.
        SelectBrAboutProductDialog().apply {
            arguments = bundleOf("EDIT_BR_CODE_VALUE" to url, "EDIT_BR_CODE_FROM" to title)
        }.show(activity.supportFragmentManager, "SelectBrAboutProductDialog")
    }

    override suspend fun getBaseInfoProduct(baseInfoProductReq: BaseInfoProductReq): ApiResp<ProductBaseInfoRes>? =
        api.getBaseInfoProduct(baseInfoProductReq)

    /**
     * Unlike getBaseInfoProduct, this turns any Exception from the request into a null result.
     */
    override suspend fun productInfoSinceNowNoThrow(productIds: List<String>): ApiResp<ProductBaseInfoRes>? =
        try {
            api.getBaseInfoProduct(BaseInfoProductReq(productIdList = productIds))
        } catch (e: Exception) {
            null
        }

    /**
     * Uses the same endpoint as getBaseInfoProduct, filtered by SKU ids instead of product ids.
     */
    override suspend fun batchSku(skuIds: List<String>): ApiResp<ProductBaseInfoRes>? =
        api.getBaseInfoProduct(BaseInfoProductReq(skuIdList = skuIds))

    override suspend fun categoryInfoByCateList(categoryIds: List<String>): ApiListResp<SortationInfo>? =
        api.getProductSelectorSortation(ProductSortationReq(sortationIdList = categoryIds))

    /**
     * shopId is null when no ShopSessionService is registered with ServiceLocator.
     */
    override suspend fun resources(resIds: List<String>): ApiListResp<ResourceRes>? =
        HttpManager.getRetrofit().create(CustomerApi::class.java).queryResources(
            ResourceReq(ServiceLocator.findOrNull(ShopSessionService::class.java)?.shopId, resIds)
        )

    /**
     * Creates its own CustomerApi proxy on each call, as resources does.
     */
    override suspend fun pageInfos(pageIds: List<String>): ApiListResp<SitePage>? =
        HttpManager.getRetrofit().create(CustomerApi::class.java).customizePages(CustomizePagesReq(pageIds))
}
