/*
 * Saves a product through ProductApi in three kinds of call: creating a new product, editing an
 * existing one, and writing its description. create first resolves the shop's price flags and
 * sends the create request. It then copies server-issued sku ids onto the local temporary skus,
 * matching them by business id, and runs the stock and description writes at the same time. Each
 * step's result goes into a ProductCreateOutcome. edit sends the product, stock and description
 * updates one after another, only where base and target differ, and throws at the first step that
 * fails. Every API call goes through atStep, so failures reach callers as ProductSaveException
 * tagged with a step; mapSkuIds changes the passed detail's Sku objects in place, and later
 * request building reads the ids it wrote.
 */
package com.eltator.product.utils

import com.google.gson.reflect.TypeToken
import unnamed.GsonHolder
import unnamed.ProductApi
import com.eltator.product.api.model.CombinProductDetail
import com.eltator.product.api.model.Media
import com.eltator.product.api.model.ProductSaveRequestDTO
import com.eltator.product.api.model.ProductSource
import com.eltator.product.api.model.SeoInfo
import com.eltator.product.api.model.Sku
import com.eltator.product.api.model.Spu
import com.eltator.product.api.model.request.ProductCreateResponseDTO
import com.eltator.product.api.model.request.ProductSkuStockUpdate
import com.eltator.product.api.model.request.ProductStockUpdateRequest
import com.eltator.product.api.model.request.UpdateProductDesc
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.AdminPermission
import unnamed.ProductCreateOutcome
import unnamed.ProductSaveOutcome
import unnamed.ServiceLocator
import unnamed.ShopSessionService

/**
 * 商品保存协调器。
 *
 * 负责多接口串行 / 并行编排。
 *
 * 边界：
 * - 只做"编排 + 错误归一化"，不做 UI 状态管理（UI 状态由调用方应用）
 * - 只产出数据（[ProductCreateOutcome] / [SaveResult]），不跳转、不显示 toast
 * - 步骤失败统一归一化为 [ProductSaveException]，带 step 标识
 * - 新建时先创建主商品（回填服务端 sku id），再并行写库存与描述；编辑时按差异依次写主商品、库存、描述。
 */
class ProductSaveCoordinator(
    private val client: ProductApi
) {
    // A local sku with a business id still needs server ids while its sku id/seq is missing or temporary.
    private fun isTempSku(sku: Sku): Boolean {
        // Example: businessId "b1", skuId "123", skuSeq "temp_sku_seq_0" counts as temporary. A
        // sku with a blank businessId is never temporary, whatever its ids are.
        return !sku.businessId.isNullOrBlank() && (
            sku.skuId.isNullOrBlank() ||
                sku.skuSeq.isNullOrBlank() ||
                sku.skuSeq?.startsWith("temp_sku_seq_") == true
            )
    }

    /**
     * Writes server ids into every temporary local sku, in place, matching on businessId;
     * non-temporary skus are left untouched. It throws SKU_MAPPING when the response repeats a
     * businessId, when a local sku has no match, or when the match has neither skuId nor skuSeq.
     */
    private fun mapSkuIds(detail: CombinProductDetail, dto: ProductCreateResponseDTO) {
        val responseSkus = dto.skuList.orEmpty().filter { !it.businessId.isNullOrBlank() }
        val byBusinessId = responseSkus.groupBy { it.businessId }
        // Any businessId that appears twice in the response rejects the whole mapping, even if no
        // local sku uses that id.
        val duplicateBusinessIds = byBusinessId.filterValues { it.size != 1 }
        if (duplicateBusinessIds.isNotEmpty()) {
            throw ProductSaveException(ProductSaveStep.SKU_MAPPING, "duplicate businessId in response")
        }
        val localSkus = detail.productDetail.sku.skuList.filter { isTempSku(it) }
        localSkus.forEach { local ->
            val businessId = local.businessId ?: throw ProductSaveException(
                ProductSaveStep.SKU_MAPPING,
                "local businessId is null"
            )
            // After the duplicate check each group holds exactly one sku, so firstOrNull takes
            // that single entry.
            val remote = byBusinessId[businessId]?.firstOrNull() ?: throw ProductSaveException(
                ProductSaveStep.SKU_MAPPING,
                "businessId mapping is missing"
            )
            // skuId falls back to the remote skuSeq. A remote sku with only skuSeq "s9" therefore
            // gives the local sku skuId "s9" and skuSeq "s9".
            local.skuId = remote.skuId ?: remote.skuSeq ?: throw ProductSaveException(
                ProductSaveStep.SKU_MAPPING,
                "mapped skuId is null"
            )
            // The reverse fallback: a remote sku with only skuId "i9" leaves both local ids as
            // "i9".
            local.skuSeq = remote.skuSeq ?: remote.skuId
        }
    }

    /** The three price flags of the current shop; null when the service is missing or any flag is unknown. */
    private fun resolvePricePrivilege(): ProductPricePermission? =
        ServiceLocator.getService(ShopSessionService::class.java)?.let { service ->
            val hasPricePrivilege = ProductPricePermission.PermissionChecker.checkPermissions(
                service,
                AdminPermission.productView,
                AdminPermission.productEdit
            ) ?: return@let null
            // The cost-price flag needs priceEdit on top of the view and edit permissions that the
            // base price flag needs.
            val hasCostPricePrivilege = ProductPricePermission.PermissionChecker.checkPermissions(
                service,
                AdminPermission.productView,
                AdminPermission.productEdit,
                AdminPermission.priceEdit
            ) ?: return@let null
            // The compare-at flag needs compareAtPriceEdit on top of view and edit.
            val hasComparePricePrivilege = ProductPricePermission.PermissionChecker.checkPermissions(
                service,
                AdminPermission.productView,
                AdminPermission.productEdit,
                AdminPermission.compareAtPriceEdit
            ) ?: return@let null
            ProductPricePermission(hasPricePrivilege, hasCostPricePrivilege, hasComparePricePrivilege)
        }

    /**
     * Step failures come back as SaveResult.Failure inside the outcome rather than as thrown
     * ProductSaveExceptions. Steps that never ran are reported as Idle.
     */
    suspend fun create(detail: CombinProductDetail): ProductCreateOutcome {
        // Without price flags no request is sent. The create result fails at PRIVILEGE and both
        // stock and description stay Idle.
        val privilege = resolvePricePrivilege() ?: return ProductCreateOutcome(
            null,
            null,
            SaveResult.Failure(
                ProductSaveException(ProductSaveStep.PRIVILEGE, "product price privilege is unavailable")
            ),
            SaveResult.Idle,
            SaveResult.Idle
        )
        // Runs before the request is built, so any business ids it sets on the skus are sent with
        // them and can be matched by mapSkuIds against the response.
        ProductWriteRequestMapper.assignBusinessIds(detail)
        val createResponse = runCatching {
            val response = atStep(ProductSaveStep.PRODUCT, null) {
                client.createProduct(buildCreateRequest(detail, privilege))
            }
            val responseCode = response.code
            // A null code counts as success. Only a non-null code other than "SUCCESS" fails the
            // step.
            if (responseCode != null && responseCode != "SUCCESS") {
                throw ProductSaveException(ProductSaveStep.PRODUCT, "request failed: $responseCode")
            }
            response
        }.getOrElse {
            // A ProductSaveException becomes a failed outcome. Any other throwable, including a
            // cancellation that atStep passed through, is rethrown.
            val error = it as? ProductSaveException ?: throw it
            return ProductCreateOutcome(null, null, SaveResult.Failure(error), SaveResult.Idle, SaveResult.Idle)
        }
        val dto = createResponse.data
            ?: return ProductCreateOutcome(
                null,
                null,
                SaveResult.Failure(ProductSaveException(ProductSaveStep.PRODUCT, "create response data is null")),
                SaveResult.Idle,
                SaveResult.Idle
            )

        // Each id falls back to the other. A response carrying only spuSeq "P1" yields productId
        // "P1" and spuSeq "P1".
        val productId = dto.productId ?: dto.spuSeq ?: return ProductCreateOutcome(
            null,
            null,
            SaveResult.Failure(ProductSaveException(ProductSaveStep.PRODUCT, "productId is null")),
            SaveResult.Idle,
            SaveResult.Idle
        )
        val spuSeq = dto.spuSeq ?: dto.productId ?: return ProductCreateOutcome(
            productId,
            null,
            SaveResult.Failure(ProductSaveException(ProductSaveStep.PRODUCT, "spuSeq is null", productId)),
            SaveResult.Idle,
            SaveResult.Idle
        )
        // The product already exists at this point, so a mapping error does not stop the
        // description. It is reported as the product result, and the stock step (which needs the
        // mapped sku ids) is recorded as failed without a request.
        val mappingError = try {
            // This writes the server sku ids into detail, and the stock step below reads them from
            // there.
            mapSkuIds(detail, dto)
            null
        } catch (e: ProductSaveException) {
            e
        }
        val createOk = SaveResult.Success(createResponse.code)

        // coroutineScope returns only after both async children finish, so stock and description
        // run concurrently. An exception other than ProductSaveException in one child cancels the
        // other and propagates out of create.
        return coroutineScope {
            // Step 2: 库存
            val stockResult = async {
                if (mappingError != null) return@async SaveResult.Failure(mappingError)
                val skuUpdates = detail.productDetail.sku.skuList.mapNotNull { sku ->
                    val seq = sku.skuId ?: sku.skuSeq
                    if (seq.isNullOrBlank()) return@mapNotNull null
                    // Missing flags default to false. Infinite-stock skus send a null location
                    // stock list instead of per-location numbers.
                    ProductSkuStockUpdate(
                        skuId = seq,
                        locationType = sku.locationType,
                        selectedFulfillmentLocation = sku.selectedFulfillmentLocation?.toList()
                            ?: emptyList(),
                        infiniteStock = sku.infiniteStock ?: false,
                        allowOversold = sku.allowOversold ?: false,
                        locationStockList = if (sku.infiniteStock == true) null
                        else with(ProductWriteRequestMapper) { sku.buildLocationStockList() }
                    )
                }
                // When no sku has an id, no stock request is sent and the result is Idle.
                val request = ProductStockUpdateRequest(productId = productId, skuStocks = skuUpdates)
                    .takeIf { skuUpdates.isNotEmpty() }
                    ?: return@async SaveResult.Idle
                try {
                    val stockResponse = atStep(ProductSaveStep.STOCK, productId) {
                        client.updateProductStock(request)
                    }
                    val code = stockResponse.code
                    // Same success rule as the create call: a null code passes.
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
                // Only a null description is Idle. An empty string is still sent.
                if (desc == null) SaveResult.Idle
                else try {
                    SaveResult.Success(saveDescription(spuSeq = spuSeq, description = desc))
                } catch (e: ProductSaveException) {
                    SaveResult.Failure(e)
                }
            }

            // After a mapping error the product exists but createResult reports that error, while
            // productId and spuSeq are still returned to the caller.
            ProductCreateOutcome(
                productId = productId,
                spuSeq = spuSeq,
                createResult = if (mappingError != null) SaveResult.Failure(mappingError) else createOk,
                stockResult = stockResult.await(),
                descriptionResult = descriptionResult.await()
            )
        }
    }

    /**
     * Unlike create, any step failure is thrown. Steps sent before the failure have already been
     * applied on the server.
     */
    suspend fun edit(base: CombinProductDetail, target: CombinProductDetail): ProductSaveOutcome {
        // Missing price flags throw here, before any request, whereas create returns a failed
        // outcome in this case.
        val privilege = resolvePricePrivilege() ?: throw ProductSaveException(ProductSaveStep.PRIVILEGE, "product price privilege is unavailable")
        ProductWriteRequestMapper.assignBusinessIds(target)
        val updateRequest = ProductWriteRequestMapper.buildUpdateProductInfo(base, target, privilege)
        val spuSeq = target.productDetail.spu.spuSeq ?: throw ProductSaveException(
            ProductSaveStep.PRODUCT,
            "spuSeq is null"
        )
        // Uses the productId of the first sku that has one, otherwise spuSeq.
        var productId = target.productDetail.sku.skuList.firstNotNullOfOrNull { sku ->
            sku.productId
        } ?: spuSeq
        // buildUpdateProductInfo returning null means there is no product-level change, so no
        // product request is sent and no sku mapping happens.
        if (updateRequest != null) {
            val response = atStep(ProductSaveStep.PRODUCT, productId) {
                client.updateProductSelective(updateRequest)
            }
            val responseCode = response.code
            if (responseCode != null && responseCode != "SUCCESS") {
                throw ProductSaveException(ProductSaveStep.PRODUCT, "request failed: $responseCode")
            }
            // Without response data, productId keeps its earlier value and no ids are mapped.
            response.data?.let { dto ->
                productId = dto.productId ?: dto.spuSeq ?: productId
                mapSkuIds(target, dto)
            }
            // Every temporary sku must now carry some id. For example, a new sku with a businessId
            // but no skuId fails here when the response had no data.
            target.productDetail.sku.skuList.forEach { sku ->
                if (isTempSku(sku)) {
                    val mapped = sku.skuId ?: sku.skuSeq
                    if (mapped.isNullOrBlank()) {
                        throw ProductSaveException(ProductSaveStep.SKU_MAPPING, "new sku mapping is incomplete")
                    }
                }
            }
        }

        // Built after mapping, so new skus carry their server ids, and it uses the productId
        // returned by the update, if any.
        val stockRequest = ProductWriteRequestMapper.buildStockUpdateRequest(base, target, productId)
        if (stockRequest != null) {
            val stockResponse = atStep(ProductSaveStep.STOCK, productId) {
                client.updateProductStock(stockRequest)
            }
            val stockCode = stockResponse.code
            if (stockCode != null && stockCode != "SUCCESS") {
                throw ProductSaveException(ProductSaveStep.STOCK, "request failed: $stockCode")
            }
        }

        // Null and "" count as equal. Clearing a description (text to null) is sent as an empty
        // string.
        val descriptionChanged = (base.defaultDescription ?: "") != (target.defaultDescription ?: "")
        if (descriptionChanged) {
            saveDescription(spuSeq, target.defaultDescription ?: "")
        }
        // The flag is true when at least one of the three requests was sent.
        return ProductSaveOutcome(
            productId,
            spuSeq,
            updateRequest != null || stockRequest != null || descriptionChanged
        )
    }

    suspend fun saveDescription(spuSeq: String, description: String): String? {
        // The pattern has no regex metacharacters, so it matches that exact opening-tag pair, and
        // every occurrence of it is removed.
        val sanitized = description.replace("<div class=\"media-wrap embed-wrap\"><div>".toRegex(), "")
        // No productId is known here, so a wrapped failure carries null.
        val response = atStep(ProductSaveStep.DESCRIPTION, null) {
            client.updateProductDesc(UpdateProductDesc().apply {
                    this.spuSeq = spuSeq
                    defaultDescription = sanitized
                })
        }
        val responseCode = response.code
        if (responseCode != null && responseCode != "SUCCESS") {
            throw ProductSaveException(ProductSaveStep.DESCRIPTION, "request failed: $responseCode")
        }
        // Returns the response code, possibly null. create stores it as the description Success
        // value.
        return responseCode
    }

    /**
     * 新建商品的请求体：主商品、sku 列表、SEO 与发布渠道。
     */
    private fun buildCreateRequest(detail: CombinProductDetail, pricePermission: ProductPricePermission): ProductSaveRequestDTO {
        // Copies the chosen fields of the local spu into a fresh Spu, so the request does not
        // share that object.
        val spu = detail.productDetail.spu
        val defaultTitle = spu.defaultTitle.orEmpty()
        return ProductSaveRequestDTO().apply {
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
                // The Gson round trip builds new Media objects, so the request list does not share
                // instances with detail.
                media = spu.media?.let { GsonHolder.gson.fromJson(GsonHolder.gson.toJson( it), object : TypeToken<List<Media>>() {}.type) }
                templatePath = spu.templatePath
                spuNo = spu.spuNo
                tags = detail.productDetail.tagList?.toList()
                sortations = detail.productDetail.sortationList?.map { it.sortationId.orEmpty() }?.toMutableList()
                // With an SEO cache this is its first unique key, or "" if its list is empty.
                // Without a cache it is the default title, for example ["Blue Shirt"].
                uniqueKeyList = detail.seoCache?.let {
                    listOf(it.uniqueKeys.firstOrNull().orEmpty())
                } ?: listOf(spu.defaultTitle.orEmpty())
                // Stock flags are left unset on the product. create sends per-sku stock in its
                // separate stock request.
                infiniteStock = null
                allowOversold = null
            }
            // Each sku is built with the parent title and the resolved price flags.
            skuList = detail.productDetail.sku.skuList.map {
                ProductWriteRequestMapper.buildEditSku(
                    sku = it,
                    editedResponse = detail,
                    parentTitle = defaultTitle,
                    pricePermission = pricePermission
                )
            }.toMutableList()
            // The fallback SEO uses the default title and the description.
            defaultSeo = ProductWriteRequestMapper.buildSeoInfo(detail)
                ?: SeoInfo(
                    title = detail.productDetail.spu.defaultTitle,
                    desc = detail.defaultDescription,
                    url = null,
                    mediaInfoList = null
                )
            publishedScopeV2List = ProductWriteRequestMapper.buildPublishedScopeV2List(detail)
        }
    }

    /**
     * Existing ProductSaveExceptions and cancellation pass through unchanged, the former keeping
     * their original step. Anything else is wrapped with this step and productId.
     */
    private suspend fun <T> atStep(step: ProductSaveStep, productId: String?, block: suspend () -> T): T {
        // runCatching also catches CancellationException, which is why it is rethrown explicitly.
        // Example: an exception with message "timeout" during STOCK becomes
        // ProductSaveException(STOCK, "timeout", productId, cause), and a null message becomes
        // "request failed".
        return runCatching { block() }.getOrElse {
            throw if (it is ProductSaveException || it is CancellationException) it else ProductSaveException(step, it.message ?: "request failed", productId, it)
        }
    }
}
