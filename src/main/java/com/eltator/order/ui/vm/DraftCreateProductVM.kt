/*
 * Creates a temporary single-SKU product for a draft order and hands it to observers in one of two
 * shapes. createDraftProduct builds a ProductSaveRequestDTO with one Spu and one EditSku and sends
 * it through ProductService. It returns the new product id, the first SKU id and the version.
 * createNewOrderProduct then queries that product's SKUs through OrderDraftApi and posts an
 * OrderProductEditData to productEditData. createNewProduct instead posts an OrderDraftProductInfo
 * to draftProductInfo, built straight from the creation result.
 */
package com.eltator.order.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.order.api.model.detail.EditState
import com.eltator.order.api.model.detail.OrderDetailEditBusinessFlag
import com.eltator.order.api.model.detail.OrderDetailEditItem
import com.eltator.order.api.model.detail.OrderProductEditData
import com.eltator.order.api.model.draft.detail.OrderDraftProductInfo
import com.eltator.product.api.model.EditSku
import com.eltator.product.api.model.ProductSaveRequestDTO
import com.eltator.product.api.model.Spu
import com.eltator.product.api.model.WeightUnit
import com.eltator.product.api.model.request.ProductCreateCommand
import com.eltator.product.api.model.request.ProductCreateSkuInventory
import unnamed.ListUtils2
import unnamed.OrderDraftApi
import unnamed.Preconditions
import unnamed.ProductService
import unnamed.ServiceLocator

class DraftCreateProductVM : BaseBizVM() {

    /**
     * Set only by createNewProduct, with the fields it has from the creation result plus the
     * caller's title, price and count.
     */
    val draftProductInfo = MutableLiveData<OrderDraftProductInfo>()
    /**
     * Set only by createNewOrderProduct, and only when the SKU query returns non-null data.
     */
    val productEditData = MutableLiveData<OrderProductEditData>()

    /**
     * Returns null in two cases: when ProductService cannot be located, or when the created
     * product yields no SKU id at index 0. In each case Preconditions.throwIllegalState is called
     * first.
     */
    private suspend fun createDraftProduct(
        title: String,
        price: Long,
        taxable: Boolean,
        requiredShipping: Boolean,
        weight: Double,
        weightUnit: WeightUnit
    ): DraftCreatedProduct? {
        val productService = ServiceLocator.getService(ProductService::class.java)
        if (productService == null) {
            Preconditions.throwIllegalState("product service is unavailable")
            return null
        }
        // The same price is written to both the Spu and its single SKU, so the product and its
        // only variant agree.
        val createRequest = ProductSaveRequestDTO()
        createRequest.product = Spu().apply {
            this.defaultTitle = title
            this.price = price
            this.shelves = true
            // The product only backs the line item of this draft order
            this.customType = "TEMPORARY"
        }
        createRequest.skuList = ListUtils2.singleton(
            EditSku().also { sku ->
                sku.price = price
                sku.taxable = taxable
                sku.requiredShipping = requiredShipping
                sku.weight = weight
                sku.weightUnit = weightUnit
                // Stock, oversell and location settings are left null on the SKU. The only
                // inventory input sent is the ProductCreateSkuInventory(0, true) passed alongside
                // the request.
                sku.infiniteStock = null
                sku.allowOversold = null
                sku.locationStockList = null
                sku.locationType = null
                sku.selectedFulfillmentLocation = null
            }
        )
        val product = productService.createProduct(
            ProductCreateCommand(
                createRequest,
                ListUtils2.singleton(ProductCreateSkuInventory(0, true))
            )
        )
        // If product is null, the safe call makes skuId null too. So a non-null skuId below also
        // means product is non-null, which keeps the product!! dereference from failing.
        val skuId = product?.skuIdAt(0)
        return if (skuId != null) {
            DraftCreatedProduct(
                productId = product!!.productId,
                skuId = skuId,
                version = product.version
            )
        } else {
            Preconditions.throwIllegalState("skuId is null")
            return null
        }
    }

    fun createNewOrderProduct(
        title: String,
        price: Long,
        count: Long,
        taxable: Boolean,
        requiredShipping: Boolean,
        weight: Double,
        weightUnit: WeightUnit
    ) {
        launchTask(showLoading = true) {
            // The !! turns a null creation result into a NullPointerException inside the task, so
            // nothing after it runs.
            val draftCreatedProduct = createDraftProduct(title, price, taxable, requiredShipping, weight, weightUnit)!!
            val response = HttpManager.getRetrofit().create(OrderDraftApi::class.java).querySku(draftCreatedProduct.productId)
            val data = response.data
            if (data != null) {
                // An empty skuList gives null here, and the item is then built with a null itemNo
                // and an empty version string.
                val skuQueryResponseDTO = data.skuList.getOrNull(0)
                productEditData.value = OrderProductEditData().apply {
                    orderItem = OrderDetailEditItem(
                        skuQueryResponseDTO?.itemNo,
                        draftCreatedProduct.skuId,
                        draftCreatedProduct.productId,
                        skuQueryResponseDTO?.version ?: "",
                        title,
                        null,
                        null,
                        null,
                        null,
                        0L,
                        count,
                        null,
                        null,
                        null,
                        null,
                        null,
                        price,
                        null,
                        true,
                        null,
                        "0",
                        OrderDetailEditBusinessFlag(true, true)
                    )
                    // The draft line is posted with a fixed stock of 999, infinite stock, no
                    // overselling and the UN_SHIP_NEW edit state, whatever the query returned.
                    stock = 999L
                    infinite = true
                    allowOverSold = false
                    state = EditState.UN_SHIP_NEW
                }
            }
        }
    }

    fun createNewProduct(
        title: String,
        price: Long,
        count: Long,
        taxable: Boolean,
        requiredShipping: Boolean,
        weight: Double,
        weightUnit: WeightUnit
    ) {
        launchTask(showLoading = true) {
            // This loading message is shown in addition to the indicator requested through
            // showLoading.
            showMessageRes(R.string.Common_Loading)
            val created = createDraftProduct(title, price, taxable, requiredShipping, weight, weightUnit)!!
            // count is narrowed with toInt, which keeps only the low 32 bits of the Long. For
            // example, 4294967297 becomes 1.
            draftProductInfo.value = OrderDraftProductInfo(
                created.skuId,
                created.productId,
                created.version,
                null,
                title,
                null,
                null,
                null,
                price,
                null,
                count.toInt(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * Carries only what the public methods need from the creation response; version may be null.
     */
    data class DraftCreatedProduct(
        val productId: String,
        val skuId: String,
        val version: String?
    )
}
