package com.eltator.product.utils

import com.google.gson.reflect.TypeToken
import unnamed.GsonHolder
import com.eltator.common.http.model.ApiResp
import unnamed.ProductApi
import com.eltator.product.api.model.CombinProductDetail
import com.eltator.product.api.model.Media
import com.eltator.product.api.model.ProductSaveRequestDTO
import com.eltator.product.api.model.ProductSource
import com.eltator.product.api.model.SeoInfo
import com.eltator.product.api.model.Spu
import com.eltator.product.api.model.request.ProductCreateResponseDTO
import com.eltator.product.api.model.request.ProductSkuStockUpdate
import com.eltator.product.api.model.request.ProductStockUpdateRequest
import com.eltator.product.api.model.request.UpdateProductDesc
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 商品保存协调器。
 *
 * 负责多接口串行 / 并行编排。
 *
 * 边界：
 * - 只做"编排 + 错误归一化"，不做 UI 状态管理（UI 状态由调用方应用）
 * - 只产出数据（[ProductCreateOutcome] / [SaveResult]），不跳转、不显示 toast
 * - 步骤失败统一归一化为 [ProductSaveException]，带 step 标识
 */
internal class ProductSaveCoordinator(
    private val client: ProductApi
) {
    /**
     * 新建商品：先创建主商品，再并行写库存与描述。
     */
    suspend fun create(detail: CombinProductDetail): ProductCreateOutcome {
        val pricePermission = ProductPricePermission.ALL_ALLOWED

        // Step 1: 创建商品
        val response = atStep(ProductSaveStep.CREATE, null) {
            // Called inside atStep, so a failure here is reported as the CREATE step.
            ProductWriteRequestMapper.assignBusinessIds(detail)
            val spu = detail.productDetail.spu
            val defaultTitle = spu.defaultTitle.orEmpty()
            val request = ProductSaveRequestDTO().apply {
                product = Spu().apply {
                    categoryId = spu.categoryId
                    brandValue = spu.brandValue
                    shelves = spu.shelves
                    status = spu.status
                    price = spu.price
                    productType = spu.productType
                    customType = spu.customType
                    source = ProductSource.ELTATOR
                    this.defaultTitle = spu.defaultTitle
                    defaultSubTitle = spu.defaultSubTitle
                    // A JSON round trip builds a separate List<Media> for the request from
                    // spu.media.
                    media = spu.media?.let { GsonHolder.gson.fromJson(GsonHolder.gson.toJson( it), object : TypeToken<List<Media>>() {}.type) }
                    templatePath = spu.templatePath
                    spuNo = spu.spuNo
                    tags = detail.productDetail.tagList?.toList()
                    sortations = detail.productDetail.sortationList?.map { it.sortationId.orEmpty() }?.toMutableList()
                    // This is always a one-element list. With seoCache it holds the first unique
                    // key, or "" when there is none. Without seoCache it holds the default title.
                    uniqueKeyList = detail.seoCache?.let {
                        listOf(it.uniqueKeys.firstOrNull().orEmpty())
                    } ?: listOf(spu.defaultTitle.orEmpty())
                    // Left null on the product. The stock step sends these flags per SKU.
                    infiniteStock = null
                    allowOversold = null
                }
                skuList = detail.productDetail.sku.skuList.map {
                    ProductWriteRequestMapper.buildEditSku(
                        source = it,
                        detail = detail,
                        defaultTitle = defaultTitle,
                        pricePermission = pricePermission
                    )
                }.toMutableList()
                // The fallback SEO uses the default title for both title and tags.
                defaultSeo = ProductWriteRequestMapper.buildSeoInfo(detail)
                    ?: SeoInfo(
                        defaultTitle = detail.productDetail.spu.defaultTitle,
                        defaultDescription = detail.defaultDescription,
                        defaultTags = detail.productDetail.spu.defaultTitle,
                        defaultSeoAlias = null
                    )
                publishedScopeV2List = ProductWriteRequestMapper.buildPublishedScopeV2List(detail)
            }
            client.createProduct(request)
        }
        // A failure in step 1 throws out of create. Only steps 2 and 3 are captured in the
        // outcome.
        val productId = response.data.productId
        val spuSeq = response.data.spuSeq
        val createOk = SaveResult.Success(apiCode = response.code)

        // 回填失败时库存步骤直接记为失败，不再发请求
        val mappingFailure = try {
            mapSkuIds(detail, response.data)
            null
        } catch (e: ProductSaveException) {
            e
        }

        // coroutineScope returns only after both children finish. Stock and description run
        // concurrently and each catches its own ProductSaveException, so one failing does not
        // cancel the other.
        return coroutineScope {
            // Step 2: 库存
            val stockResult = async {
                if (mappingFailure != null) return@async SaveResult.Failure(mappingFailure)
                // skuId is preferred, with skuSeq as the fallback. SKUs with neither are left out
                // of the stock request.
                val skuUpdates = detail.productDetail.sku.skuList.mapNotNull { sku ->
                    val seq = sku.skuId ?: sku.skuSeq
                    if (seq.isNullOrBlank()) return@mapNotNull null
                    // Null flags are sent as false and null locations as an empty list.
                    // Infinite-stock SKUs send no stockList.
                    ProductSkuStockUpdate(
                        skuId = seq,
                        locationType = sku.locationType,
                        selectedFulfillmentLocation = sku.selectedFulfillmentLocation?.toList()
                            ?: emptyList(),
                        infiniteStock = sku.infiniteStock ?: false,
                        allowOversold = sku.allowOversold ?: false,
                        stockList = if (sku.infiniteStock == true) null
                        else ProductWriteRequestMapper.buildLocationStockList(sku)
                    )
                }
                // If every SKU was dropped, no request is sent and the result is Idle, not
                // Success.
                val request = ProductStockUpdateRequest(productId = productId, skuList = skuUpdates)
                    .takeIf { skuUpdates.isNotEmpty() }
                    ?: return@async SaveResult.Idle
                try {
                    val stockResponse = atStep(ProductSaveStep.STOCK, productId) {
                        client.updateProductStock(request)
                    }
                    val code = stockResponse.code
                    // A non-null code other than "SUCCESS" counts as failure even though the call
                    // returned. A null code counts as success.
                    if (code != null && code != "SUCCESS") {
                        throw ProductSaveException(
                            step = ProductSaveStep.STOCK,
                            message = "request failed: $code",
                            productId = productId
                        )
                    }
                    SaveResult.Success(stockResponse.code)
                } catch (e: ProductSaveException) {
                    SaveResult.Failure(e)
                }
            }

            // Step 3: 描述
            val descriptionResult = async {
                val desc = detail.defaultDescription
                // Only a null description skips the request. An empty string is still sent.
                if (desc == null) SaveResult.Idle
                else try {
                    SaveResult.Success(saveDescription(spuSeq = spuSeq, description = desc))
                } catch (e: ProductSaveException) {
                    SaveResult.Failure(e)
                }
            }

            ProductCreateOutcome(
                productId = productId,
                spuSeq = spuSeq,
                create = createOk,
                stock = stockResult.await(),
                description = descriptionResult.await()
            )
        }
    }

    /**
     * 编辑商品：Step 1 主 patch → Step 2 库存（请求非空才发）→ Step 3 描述（非空才发）。
     * 任一步骤失败抛 [ProductSaveException]。
     */
    suspend fun edit(detail: CombinProductDetail, original: CombinProductDetail): SaveResult {
        val pricePermission = ProductPricePermission.ALL_ALLOWED
        val selective = ProductWriteRequestMapper.buildUpdateProductInfo(
            detail = detail,
            original = original,
            pricePermission = pricePermission
        )
        // spuNo, or "" when null, is the product id for every step and also the spuSeq for the
        // description.
        val productId = detail.productDetail.spu.spuNo.orEmpty()
        // Step 1: 更新主商品
        val response = atStep(ProductSaveStep.UPDATE, productId) {
            client.updateProductSelective(selective)
        }
        // Step 2: 库存保存
        detail.stock?.let {
            // Only reached when detail.stock is non-null. A null request means the stock step is
            // skipped.
            val stockRequest = ProductWriteRequestMapper.buildStockUpdateRequest(detail, original, productId)
            if (stockRequest != null) {
                atStep(ProductSaveStep.STOCK, productId) {
                    client.updateProductStock(stockRequest)
                }
            }
        }
        // Step 3: 描述
        detail.defaultDescription?.let { saveDescription(spuSeq = productId, description = it) }
        // The code comes from step 1 only. This line is reached only if steps 2 and 3 did not
        // throw, though step 1 is already applied when they do.
        return SaveResult.Success(apiCode = response.code)
    }
    /**
     * 单独保存描述，失败抛 [ProductSaveException]。
     */
    suspend fun saveDescription(spuSeq: String, description: String): String {
        val resp = atStep(ProductSaveStep.DESCRIPTION, spuSeq) {
            client.updateProductDesc(UpdateProductDesc().apply {
                    this.spuSeq = spuSeq
                    defaultDescription = description
                })
        }
        // Returns "" when the response has no code.
        return resp.code.orEmpty()
    }

    private fun mapSkuIds(detail: CombinProductDetail, created: ProductCreateResponseDTO) {
    }

    /**
     * Any throwable from block, not only API errors, is rethrown as ProductSaveException tagged
     * with step and productId. When the cause has no message, it becomes "<STEP> 失败".
     */
    private suspend fun <T> atStep(
        step: ProductSaveStep,
        productId: String?,
        block: suspend () -> ApiResp<T>
    ): ApiResp<T> = runCatching {
        val r = block()
        r
    }.getOrElse {
        throw ProductSaveException(
            step = step,
            message = it.message ?: "${step.name} 失败",
            productId = productId,
            cause = it
        )
    }
}
