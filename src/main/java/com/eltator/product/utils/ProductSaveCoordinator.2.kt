package com.eltator.product.utils

import com.eltator.product.api.model.CombinProductDetail
import com.eltator.product.api.model.Sku
import com.eltator.product.api.model.request.ProductCreateResponseDTO
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.PrivilegeKey
import unnamed.PrivilegeService
import unnamed.ProductApi
import unnamed.ProductCreateOutcome
import unnamed.ProductSaveOutcome
import unnamed.ServiceLocator

/**
 * Runs the server calls for creating or editing a product and its media, description and stock. It
 * copies server-issued sku ids back onto the local detail.
 */
class ProductSaveCoordinator(
    private val client: ProductApi
) {
    // A local sku with a business id still needs server ids while its sku id/seq is missing or temporary.
    private fun isTempSku(sku: Sku): Boolean {
        return !sku.businessId.isNullOrBlank() && (
            sku.skuId.isNullOrBlank() ||
                sku.skuSeq.isNullOrBlank() ||
                sku.skuSeq?.startsWith("temp_sku_seq_") == true
            )
    }

    private fun mapSkuIds(detail: CombinProductDetail, dto: ProductCreateResponseDTO) {
        // Response skus with a blank businessId cannot be matched and are ignored. A duplicate id
        // fails before any local sku is changed.
        val responseSkus = dto.skuList.orEmpty().filter { !it.businessId.isNullOrBlank() }
        val byBusinessId = responseSkus.groupBy { it.businessId }
        val duplicateBusinessIds = byBusinessId.filterValues { it.size != 1 }
        if (duplicateBusinessIds.isNotEmpty()) {
            throw ProductSaveException(ProductSaveStep.SKU_MAPPING, "duplicate businessId in response")
        }
        // Only local skus still waiting for server ids are updated. Skus that already have ids are
        // left alone.
        val localSkus = detail.productDetail.sku.skuList.filter { isTempSku(it) }
        localSkus.forEach { local ->
            val businessId = local.businessId ?: throw ProductSaveException(
                ProductSaveStep.SKU_MAPPING,
                "local businessId is null"
            )
            val remote = byBusinessId[businessId]?.firstOrNull() ?: throw ProductSaveException(
                ProductSaveStep.SKU_MAPPING,
                "businessId mapping is missing"
            )
            // Each field falls back to the other. If the remote skuId is null and skuSeq is "S1",
            // both local fields become "S1". A later missing mapping can throw after earlier skus
            // were already updated.
            local.skuId = remote.skuId ?: remote.skuSeq ?: throw ProductSaveException(
                ProductSaveStep.SKU_MAPPING,
                "mapped skuId is null"
            )
            local.skuSeq = remote.skuSeq ?: remote.skuId
        }
    }

    suspend fun create(detail: CombinProductDetail): ProductCreateOutcome {
        // All three price flags must resolve, or create stops before any request is sent. A
        // missing service or any null flag fails the privilege step.
        val privilege = ServiceLocator.find(PrivilegeService::class.java)?.let { service ->
            val hasPricePrivilege = ProductPricePrivilege.hasPrivilege(
                service,
                PrivilegeKey.PRODUCT,
                PrivilegeKey.PRICE
            ) ?: return@let null
            val hasCostPricePrivilege = ProductPricePrivilege.hasPrivilege(
                service,
                PrivilegeKey.PRODUCT,
                PrivilegeKey.PRICE,
                PrivilegeKey.COST_PRICE
            ) ?: return@let null
            val hasComparePricePrivilege = ProductPricePrivilege.hasPrivilege(
                service,
                PrivilegeKey.PRODUCT,
                PrivilegeKey.PRICE,
                PrivilegeKey.COMPARE_PRICE
            ) ?: return@let null
            ProductPricePrivilege(hasPricePrivilege, hasCostPricePrivilege, hasComparePricePrivilege)
        } ?: return ProductCreateOutcome(
            null,
            null,
            SaveResult.Failure(
                ProductSaveException(ProductSaveStep.PRIVILEGE, "product price privilege is unavailable")
            ),
            SaveResult.Idle,
            SaveResult.Idle
        )
        // This runs before the create request is built, so the request and mapSkuIds see the same
        // local businessIds.
        ProductWriteRequestMapper.assignBusinessIds(detail)
        val createResponse = runCatching {
            val response = atStep(ProductSaveStep.PRODUCT, null) {
                client.create(ProductWriteRequestMapper.buildCreateProductInfo(detail, privilege))
            }
            val responseCode = response.code
            // A null response code counts as success; only an explicit non-"SUCCESS" code fails.
            if (responseCode != null && responseCode != "SUCCESS") {
                throw ProductSaveException(ProductSaveStep.PRODUCT, "request failed: $responseCode")
            }
            response
        }.getOrElse {
            // Only ProductSaveException becomes a Failure outcome. Any other throwable propagates
            // to the caller.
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

        // productId and spuSeq stand in for each other. Create fails here only when both are null.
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
        // The product already exists at this point, so a mapping error does not stop media and
        // description. It is reported as the product result instead.
        val mappingError = try {
            mapSkuIds(detail, dto)
            null
        } catch (e: ProductSaveException) {
            e
        }
        // Media and description run concurrently. Each catches its own error, so one failing does
        // not cancel the other, and coroutineScope waits for both.
        return coroutineScope {
            val media = async {
                runCatching {
                    atStep(ProductSaveStep.MEDIA, productId) {
                        client.saveMedia(productId, detail.productMediaInfo)
                    }
                }.fold(
                    onSuccess = { SaveResult.Success(it.code ?: "SUCCESS") },
                    onFailure = {
                        SaveResult.Failure(
                            (it as? ProductSaveException) ?: ProductSaveException(
                                ProductSaveStep.MEDIA,
                                it.message ?: "request failed",
                                productId,
                                it
                            )
                        )
                    }
                )
            }
            val description = async {
                runCatching {
                    // Description is keyed by spuSeq, while media is keyed by productId.
                    saveDescription(spuSeq, detail.defaultDescription ?: "")
                }.map { SaveResult.Success(it) }.getOrElse {
                    SaveResult.Failure(
                        (it as? ProductSaveException) ?: ProductSaveException(
                            ProductSaveStep.DESCRIPTION,
                            it.message ?: "request failed",
                            productId,
                            it
                        )
                    )
                }
            }
            ProductCreateOutcome(
                productId,
                spuSeq,
                if (mappingError != null) SaveResult.Failure(mappingError) else SaveResult.Success(createResponse.code),
                media.await(),
                description.await()
            )
        }
    }

    /**
     * Unlike create, edit reports every failure by throwing, and steps after the failure are not
     * run.
     */
    suspend fun edit(base: CombinProductDetail, target: CombinProductDetail): ProductSaveOutcome {
        val privilege = ServiceLocator.find(PrivilegeService::class.java)?.let { service ->
            val hasPricePrivilege = ProductPricePrivilege.hasPrivilege(
                service,
                PrivilegeKey.PRODUCT,
                PrivilegeKey.PRICE
            ) ?: return@let null
            val hasCostPricePrivilege = ProductPricePrivilege.hasPrivilege(
                service,
                PrivilegeKey.PRODUCT,
                PrivilegeKey.PRICE,
                PrivilegeKey.COST_PRICE
            ) ?: return@let null
            val hasComparePricePrivilege = ProductPricePrivilege.hasPrivilege(
                service,
                PrivilegeKey.PRODUCT,
                PrivilegeKey.PRICE,
                PrivilegeKey.COMPARE_PRICE
            ) ?: return@let null
            ProductPricePrivilege(hasPricePrivilege, hasCostPricePrivilege, hasComparePricePrivilege)
        } ?: throw ProductSaveException(ProductSaveStep.PRIVILEGE, "product price privilege is unavailable")
        ProductWriteRequestMapper.assignBusinessIds(target)
        val updateRequest = ProductWriteRequestMapper.buildUpdateProductInfo(base, target, privilege)
        val spuSeq = target.productDetail.spu.spuSeq ?: throw ProductSaveException(
            ProductSaveStep.PRODUCT,
            "spuSeq is null"
        )
        // The productId comes from the first sku that has one; otherwise spuSeq is used.
        var productId = target.productDetail.sku.skuList.firstNotNullOfOrNull { sku ->
            sku.productId
        } ?: spuSeq
        // A null request means there are no product-level changes, so the update and sku mapping
        // are skipped.
        if (updateRequest != null) {
            val response = atStep(ProductSaveStep.PRODUCT, productId) {
                client.update(updateRequest)
            }
            val responseCode = response.code
            if (responseCode != null && responseCode != "SUCCESS") {
                throw ProductSaveException(ProductSaveStep.PRODUCT, "request failed: $responseCode")
            }
            response.data?.let { dto ->
                productId = dto.productId ?: dto.spuSeq ?: productId
                mapSkuIds(target, dto)
            }
            // This fails only when a temp sku has neither skuId nor skuSeq. A "temp_sku_seq_"
            // value still passes.
            target.productDetail.sku.skuList.forEach { sku ->
                if (isTempSku(sku)) {
                    val mapped = sku.skuId ?: sku.skuSeq
                    if (mapped.isNullOrBlank()) {
                        throw ProductSaveException(ProductSaveStep.SKU_MAPPING, "new sku mapping is incomplete")
                    }
                }
            }
        }

        // The stock request is built after the update, so it uses the productId from the response
        // and the newly mapped sku ids.
        val stockRequest = ProductWriteRequestMapper.buildStockUpdateRequest(base, target, productId)
        if (stockRequest != null) {
            val stockResponse = atStep(ProductSaveStep.STOCK, productId) {
                client.updateStock(stockRequest)
            }
            val stockCode = stockResponse.code
            if (stockCode != null && stockCode != "SUCCESS") {
                throw ProductSaveException(ProductSaveStep.STOCK, "request failed: $stockCode")
            }
        }

        // Null and empty descriptions count as equal, so switching between them sends no request.
        val descriptionChanged = (base.defaultDescription ?: "") != (target.defaultDescription ?: "")
        if (descriptionChanged) {
            saveDescription(spuSeq, target.defaultDescription ?: "")
        }
        return ProductSaveOutcome(
            productId,
            spuSeq,
            updateRequest != null || stockRequest != null || descriptionChanged
        )
    }

    suspend fun saveDescription(spuSeq: String, description: String): String? {
        // The pattern has no regex metacharacters, so every literal occurrence of this exact tag
        // pair is removed.
        val sanitized = description.replace("<div class=\"media-wrap embed-wrap\"><div>".toRegex(), "")
        val response = atStep(ProductSaveStep.DESCRIPTION, null) {
            val request = SaveProductDescriptionRequest().apply {
                this.spuSeq = spuSeq
                this.description = sanitized
                this.debounce = 0L
            }
            client.saveDescription(request)
        }
        val responseCode = response.code
        if (responseCode != null && responseCode != "SUCCESS") {
            throw ProductSaveException(ProductSaveStep.DESCRIPTION, "request failed: $responseCode")
        }
        // This may be null when the server returns no code.
        return responseCode
    }

    /**
     * Existing ProductSaveExceptions pass through unchanged, keeping their original step. Anything
     * else, cancellation included since runCatching catches it, is wrapped with this step and
     * productId.
     */
    private suspend fun <T> atStep(step: ProductSaveStep, productId: String?, block: suspend () -> T): T {
        return runCatching { block() }.getOrElse {
            throw if (it is ProductSaveException) it else ProductSaveException(step, it.message ?: "request failed", productId, it)
        }
    }
}
