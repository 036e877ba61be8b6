/*
 * Compares an original and an edited product detail and builds minimal write requests from the
 * differences: a product-info patch and a stock update request, each null when nothing relevant
 * changed. buildUpdateProductInfo first gives new SKUs unique business ids, which writes into the
 * edited detail, and then diffs SPU fields, SEO, selected channels and the SKU list.
 * buildStockUpdateRequest diffs only the stock settings of each SKU. SKUs are matched on skuId,
 * falling back to skuSeq. Nested values are compared through their Gson JSON output, and Media
 * values are deep-copied through a Gson round trip before alt is filled in.
 */
package com.eltator.product.utils

import com.google.gson.reflect.TypeToken
import com.eltator.product.api.model.BaseSku
import com.eltator.product.api.model.BaseSpu
import com.eltator.product.api.model.CombinProductDetail
import com.eltator.product.api.model.EditSku
import com.eltator.product.api.model.EditSpu
import com.eltator.product.api.model.Media
import com.eltator.product.api.model.PublishedScopeV2
import com.eltator.product.api.model.SeoInfo
import com.eltator.product.api.model.Sku
import com.eltator.product.api.model.SkuAttributeValueBean
import com.eltator.product.api.model.request.ProductLocationStockUpdate
import com.eltator.product.api.model.request.ProductSkuStockUpdate
import com.eltator.product.api.model.request.ProductStockUpdateRequest
import com.eltator.product.api.model.request.UpdateProductInfo
import unnamed.GsonProvider
import java.util.UUID

internal object ProductWriteRequestMapper {

    /**
     * Returns null unless at least one of product, defaultSeo, publishedScopeV2List or skuList is
     * set; spuSeq and productName are always filled but do not count as a change.
     */
    fun buildUpdateProductInfo(
        original: CombinProductDetail,
        edited: CombinProductDetail,
        pricePermission: ProductPricePermission,
    ): UpdateProductInfo? {
        // Must run before editSkuIds is built, because new SKUs fall back to businessId there and
        // buildEditSku copies it into the payload.
        assignBusinessIds(edited)
        val info = UpdateProductInfo()
        info.spuSeq = edited.productDetail.spu.spuSeq
        info.productName = edited.productDetail.spu.defaultTitle.orEmpty()

        // A patch with no diffed field set becomes null, so an unchanged SPU is left out of the
        // request.
        val product = buildSpuPatch(original, edited).takeIf { it.hasAnyField() }
        info.product = product

        val originSeo = buildSeoInfo(original)
        val editedSeo = buildSeoInfo(edited)
        // The whole edited SEO is sent when its JSON differs. If the edited detail has no
        // seoCache, editedSeo is null, so nothing is sent even when the original had one.
        info.defaultSeo = editedSeo.takeUnless { originSeo.isJsonEqual(editedSeo) }

        val originChannelIds = getPublishedChannelIds(original)
        val editedChannelIds = getPublishedChannelIds(edited)
        // The channel lists are compared in order, so reordering the selected channels also counts
        // as a change; the full edited selection is then sent.
        info.publishedScopeV2List =
            buildPublishedScopeV2List(edited).takeIf { originChannelIds != editedChannelIds }

        val originSkuList = original.productDetail.sku.skuList
        val editedSkuList = edited.productDetail.sku.skuList
        // Existing SKUs keyed by skuId or skuSeq; new SKUs are excluded, so a temporary seq never
        // matches an original. With duplicate keys, associateBy keeps the last SKU.
        val originSkuBySkuId = originSkuList
            .filterNot(::isNewSku)
            .associateBy { it.skuId ?: it.skuSeq }
        val originSkuIds = originSkuList.map { it.skuId ?: it.skuSeq }
        // A new SKU contributes its businessId, so adding one always makes the id lists differ,
        // e.g. [a, b] vs [a, b, BUSINESS_x].
        val editSkuIds = editedSkuList.map { it.skuId ?: it.skuSeq ?: it.businessId }
        val originAttributeMap = original.productDetail.sku.skuAttributeMap.orEmpty()
        val editedAttributeMap = edited.productDetail.sku.skuAttributeMap.orEmpty()
        // True when the attribute key sets, names, value key sets or value JSON differ, or when a
        // matched SKU's skuAttributeIds JSON changed; every matched SKU then gets its attribute
        // values rebuilt.
        val attributeChanged = originAttributeMap.keys != editedAttributeMap.keys ||
                originAttributeMap.any { (attributeId, originAttribute) ->
                    val editedAttribute = editedAttributeMap[attributeId]
                    editedAttribute == null ||
                            originAttribute.defaultName != editedAttribute.defaultName ||
                            originAttribute.skuAttributeValueMap.orEmpty().keys != editedAttribute.skuAttributeValueMap.orEmpty().keys ||
                            originAttribute.skuAttributeValueMap.orEmpty().any { (valueId, value) ->
                                !value.isJsonEqual(editedAttribute.skuAttributeValueMap.orEmpty()[valueId])
                            }
                } || editedSkuList.any { sku ->
                val skuId = sku.skuId ?: sku.skuSeq
                // New or unmatched SKUs are skipped here; the mapping below flags them itself.
                val originSku = originSkuBySkuId[skuId] ?: return@any false
                !originSku.skuAttributeIds.isJsonEqual(sku.skuAttributeIds)
            }
        // A var because the mapping lambda below also sets it; the trailing takeIf reads it only
        // after map has finished.
        var skuListChanged = originSkuIds != editSkuIds ||
                originSkuList.size != editedSkuList.size ||
                attributeChanged
        val parentTitle = edited.productDetail.spu.defaultTitle.orEmpty()
        // One EditSku per edited SKU, in edited order; either the whole list is sent or none of
        // it.
        info.skuList = editedSkuList.map { sku ->
            if (isNewSku(sku)) {
                skuListChanged = true
                buildEditSku(sku, edited, parentTitle, pricePermission)
            } else {
                val originSku = originSkuBySkuId[sku.skuId ?: sku.skuSeq]
                if (originSku == null) {
                    skuListChanged = true
                    buildEditSku(sku, edited, parentTitle, pricePermission)
                } else {
                    // A matched SKU becomes a patch holding skuSeq plus only the fields that
                    // changed.
                    createEmptyEditSku().apply {
                        skuSeq = sku.skuSeq
                        // Price fields are diffed only with permission. A cleared price is sent as
                        // 0L, while cleared originPrice and costPrice are sent as -1L and a
                        // cleared weight as 0.0.
                        if (pricePermission.price && originSku.price != sku.price) {
                            price = sku.price ?: 0L
                        }
                        if (pricePermission.originPrice && originSku.originPrice != sku.originPrice) {
                            originPrice = sku.originPrice ?: -1L
                        }
                        if (originSku.requiredShipping != sku.requiredShipping) {
                            requiredShipping = sku.requiredShipping
                        }
                        if (originSku.taxable != sku.taxable) {
                            taxable = sku.taxable
                        }
                        if (originSku.costPrice != sku.costPrice) {
                            costPrice = sku.costPrice ?: -1L
                        }
                        if (originSku.weight != sku.weight) {
                            weight = sku.weight ?: 0.0
                        }
                        if (originSku.weightUnit != sku.weightUnit) {
                            weightUnit = sku.weightUnit
                        }
                        // Null and empty compare equal, so changing null to "" is not sent.
                        if (originSku.itemNo.orEmpty() != sku.itemNo.orEmpty()) {
                            itemNo = sku.itemNo.orEmpty()
                        }
                        if (originSku.itemBarCode.orEmpty() != sku.itemBarCode.orEmpty()) {
                            itemBarCode = sku.itemBarCode.orEmpty()
                        }
                        if (originSku.countryCode.orEmpty() != sku.countryCode.orEmpty()) {
                            countryCode = sku.countryCode.orEmpty()
                        }
                        if (originSku.hsCode.orEmpty() != sku.hsCode.orEmpty()) {
                            hsCode = sku.hsCode.orEmpty()
                        }
                        // The image is sent only when its JSON differs; the copy gets the product
                        // title as alt when alt is empty, and the edited SKU's own image is left
                        // untouched.
                        if (!originSku.image.isJsonEqual(sku.image)) {
                            // 经 Gson 序列化深拷贝，避免改动原 sku 的图片
                            image = sku.image?.let { skuImage ->
                                val gson = GsonProvider.gson
                                gson.fromJson<Media>(gson.toJson(skuImage), object : TypeToken<Media>() {}.type)
                            }?.apply {
                                if (alt.isNullOrEmpty()) alt = parentTitle
                            }
                        }
                        // When the attributes changed, a null result is replaced by an empty list
                        // so the field is still non-null and gets sent.
                        if (attributeChanged) {
                            skuAttributeValueList = buildAttributeValues(sku, edited) ?: mutableListOf()
                        }
                        // skuSeq is left out of this check because it is always set; any other
                        // non-null field marks the list as changed.
                        if (price != null || originPrice != null || costPrice != null ||
                            weight != null || weightUnit != null || itemNo != null ||
                            itemBarCode != null || countryCode != null || hsCode != null ||
                            image != null || skuAttributeValueList != null ||
                            requiredShipping != null || taxable != null
                        ) {
                            skuListChanged = true
                        }
                    }
                }
            }
        }.takeIf { skuListChanged }

        return info.takeIf { it.product != null || it.defaultSeo != null || it.publishedScopeV2List != null || it.skuList != null }
    }

    /**
     * Returns null when no SKU has a stock change. storeId is passed through unchanged.
     */
    fun buildStockUpdateRequest(
        original: CombinProductDetail,
        edited: CombinProductDetail,
        storeId: String,
    ): ProductStockUpdateRequest? {
        val originBySkuId = original.productDetail.sku.skuList
            .filterNot(::isNewSku)
            .associateBy { it.skuId ?: it.skuSeq }
        val skuStockList = edited.productDetail.sku.skuList.mapNotNull { sku ->
            val skuId = (sku.skuId ?: sku.skuSeq)?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            val originSku = originBySkuId[skuId]
            // New or unmatched SKUs send their full stock settings; null flags become false, and
            // location stock is omitted when stock is infinite.
            if (originSku == null || isNewSku(sku)) {
                return@mapNotNull ProductSkuStockUpdate(
                    skuId = skuId,
                    locationType = sku.locationType,
                    selectedFulfillmentLocation = sku.selectedFulfillmentLocation.orEmpty().toMutableList(),
                    infiniteStock = sku.infiniteStock ?: false,
                    allowOversold = sku.allowOversold ?: false,
                    locationStockList = if (sku.infiniteStock == true) null else sku.buildLocationStockList(),
                )
            }

            val infiniteStockChanged = originSku.infiniteStock != sku.infiniteStock
            val allowOversoldChanged = originSku.allowOversold != sku.allowOversold
            // Location lists are compared after normalisation by buildLocationStockList, so a
            // change in the selection can change the derived statuses and count here too.
            val locationQuantityChanged = !originSku.buildLocationStockList().isJsonEqual(sku.buildLocationStockList())
            val locationTypeChanged = originSku.locationType != sku.locationType
            val selectedLocationChanged = !originSku.selectedFulfillmentLocation.orEmpty()
                .isJsonEqual(sku.selectedFulfillmentLocation.orEmpty())
            // No stock field differs, so this SKU is left out of the request.
            if (!infiniteStockChanged && !allowOversoldChanged && !locationQuantityChanged &&
                !locationTypeChanged && !selectedLocationChanged
            ) {
                return@mapNotNull null
            }
            // Only the changed fields are non-null. Location stock is omitted when infinite stock
            // is on, even if the quantities changed.
            ProductSkuStockUpdate(
                skuId = skuId,
                locationType = if (locationTypeChanged) sku.locationType else null,
                selectedFulfillmentLocation = if (selectedLocationChanged) {
                    sku.selectedFulfillmentLocation.orEmpty().toMutableList()
                } else {
                    null
                },
                infiniteStock = if (infiniteStockChanged) sku.infiniteStock ?: false else null,
                allowOversold = if (allowOversoldChanged) sku.allowOversold ?: false else null,
                locationStockList = if (sku.infiniteStock == true || !locationQuantityChanged) {
                    null
                } else {
                    sku.buildLocationStockList()
                },
            )
        }
        return ProductStockUpdateRequest(storeId, skuStockList).takeIf { skuStockList.isNotEmpty() }
    }

    /**
     * Only selected channels with a non-blank id, kept in channel-list order.
     */
    fun getPublishedChannelIds(combinProductDetail: CombinProductDetail): List<String> =
        combinProductDetail.channelList.orEmpty().filter { it.select }.mapNotNull { it.channelId?.takeIf(String::isNotBlank) }

    /**
     * Sortations of type INTELLIGENT are excluded; a null id becomes "".
     */
    fun getSortationIds(combinProductDetail: CombinProductDetail): List<String> =
        combinProductDetail.productDetail.sortationList.orEmpty().filter { it.sortationType != "INTELLIGENT" }
            .map { it.sortationId.orEmpty() }

    /**
     * 为新 sku 分配本次编辑内唯一的 businessId，格式 `BUSINESS_{32位hex}`；已有且不重复的非空 id 保留。
     */
    fun assignBusinessIds(response: CombinProductDetail) {
        // Holds only the ids of new SKUs seen in this call, so uniqueness is checked within this
        // edit only.
        val uniqueIds = mutableSetOf<String>()
        response.productDetail.sku
            .skuList
            .filter { isNewSku(it) }
            .forEach { sku ->
                val id = sku.businessId?.takeIf { it.isNotBlank() }
                // The first SKU to use a non-blank id keeps it; a later duplicate, e.g. a second
                // new SKU also holding "X", falls through and gets a fresh id.
                if (id != null && uniqueIds.add(id)) return@forEach
                var newId: String
                do {
                    // UUID text without dashes is 32 hex characters; the loop retries if the id is
                    // already in the set.
                    newId = "BUSINESS_" + UUID.randomUUID().toString().replace("-", "")
                } while (!uniqueIds.add(newId))
                sku.businessId = newId
            }
    }

    /**
     * Produces one scope per selected channel id, in the same order as getPublishedChannelIds.
     */
    fun buildPublishedScopeV2List(response: CombinProductDetail): List<PublishedScopeV2> {
        return getPublishedChannelIds(response).map { channelId ->
            PublishedScopeV2(
                publishedScope = channelId
            )
        }
    }

    /**
     * Checks only the fields that buildSpuPatch can set.
     */
    private fun EditSpu.hasAnyField(): Boolean {
        return categoryId != null || brandValue != null || shelves != null || status != null ||
                defaultTitle != null || defaultSubTitle != null || templatePath != null ||
                spuNo != null || tags != null || sortations != null || media != null ||
                uniqueKeyList != null
    }

    /**
     * Builds a full SKU payload for new or unmatched SKUs, not a diff.
     */
    fun buildEditSku(
        sku: Sku,
        editedResponse: CombinProductDetail,
        parentTitle: String,
        pricePermission: ProductPricePermission,
    ): EditSku {
        return createEmptyEditSku().apply {
            // A temporary seq is dropped to null so that only real seqs are sent.
            skuSeq = sku.skuSeq?.takeUnless { it.startsWith(TEMP_SKU_SEQ_PREFIX) }
            // businessId is sent only for new SKUs; an existing but unmatched SKU keeps its real
            // seq and sends no businessId.
            businessId = sku.businessId.takeIf { isNewSku(sku) }
            // Without permission, the price is sent as 0L here, whereas the diff path leaves it
            // out.
            price = if (pricePermission.price) sku.price else 0L
            originPrice = if (pricePermission.originPrice) sku.originPrice else 0L
            requiredShipping = sku.requiredShipping
            taxable = sku.taxable
            costPrice = sku.costPrice
            weight = sku.weight
            weightUnit = sku.weightUnit
            itemNo = sku.itemNo
            itemBarCode = sku.itemBarCode
            countryCode = sku.countryCode
            hsCode = sku.hsCode
            // 经 Gson 序列化深拷贝，避免改动原 sku 的图片
            image = sku.image?.let { skuImage ->
                val gson = GsonProvider.gson
                gson.fromJson<Media>(gson.toJson(skuImage), object : TypeToken<Media>() {}.type)
            }?.apply {
                if (alt.isNullOrEmpty()) alt = parentTitle
            }
            skuAttributeValueList = buildAttributeValues(sku, editedResponse)
        }
    }

    /**
     * Every field is cleared first, so only the diffs set below are non-null in the patch.
     */
    private fun buildSpuPatch(originResponse: CombinProductDetail, editedResponse: CombinProductDetail): EditSpu {
        val origin: BaseSpu = originResponse.productDetail.spu
        val edited: BaseSpu = editedResponse.productDetail.spu
        return EditSpu().apply {
            categoryId = null
            brandValue = null
            shelves = null
            status = null
            saleMin = null
            saleMax = null
            infiniteStock = null
            shippingFilter = null
            payFilter = null
            logisticsType = null
            weight = null
            weightUnit = null
            price = null
            originPrice = null
            productType = null
            customType = null
            tags = null
            currency = null
            source = null
            uniqueKeyList = null
            allowOversold = null
            inquiry = null
            defaultTitle = null
            defaultSubTitle = null
            media = null
            templatePath = null
            sortations = null
            spuNo = null
            businessId = null
            descPics = null
            expressTemplateId = null
        }.also { patch ->
            when {
                // Null and empty compare equal; a cleared value is sent as "" rather than null.
                origin.categoryId.orEmpty() != edited.categoryId.orEmpty() -> patch.categoryId = edited.categoryId.orEmpty()
            }
            when {
                origin.brandValue.orEmpty() != edited.brandValue.orEmpty() -> patch.brandValue = edited.brandValue.orEmpty()
            }
            when {
                // shelves and status are compared as they are, so null vs a value counts as a
                // change.
                origin.shelves != edited.shelves -> patch.shelves = edited.shelves
            }
            when {
                origin.status != edited.status -> patch.status = edited.status
            }
            when {
                origin.defaultTitle.orEmpty() != edited.defaultTitle.orEmpty() -> patch.defaultTitle = edited.defaultTitle.orEmpty()
            }
            when {
                origin.defaultSubTitle.orEmpty() != edited.defaultSubTitle.orEmpty() -> patch.defaultSubTitle = edited.defaultSubTitle.orEmpty()
            }
            when {
                origin.templatePath.orEmpty() != edited.templatePath.orEmpty() -> patch.templatePath = edited.templatePath.orEmpty()
            }
            when {
                origin.spuNo.orEmpty() != edited.spuNo.orEmpty() -> patch.spuNo = edited.spuNo.orEmpty()
            }
            // Tag lists are compared in order and copied into a new mutable list for the patch.
            val originTags = originResponse.productDetail.tagList.orEmpty()
            val editedTags = editedResponse.productDetail.tagList.orEmpty()
            when {
                originTags != editedTags -> patch.tags = editedTags.toMutableList()
            }
            // Lists filtered by getSortationIds, so INTELLIGENT sortations never reach the patch.
            val originSortationIds = getSortationIds(originResponse)
            val editedSortationIds = getSortationIds(editedResponse)
            when {
                originSortationIds != editedSortationIds -> patch.sortations = editedSortationIds
            }
            when {
                // Media are compared by JSON, and the patch gets a deep copy of the edited list.
                !origin.media.orEmpty().isJsonEqual(edited.media.orEmpty()) -> {
                    // 经 Gson 序列化深拷贝媒体列表
                    val gson = GsonProvider.gson
                    patch.media = gson.fromJson<List<Media>>(
                        gson.toJson(edited.media.orEmpty()),
                        object : TypeToken<List<Media>>() {}.type
                    )
                }
            }
            // Unique keys come from the SEO cache; a missing cache counts as an empty list.
            val originUniqueKeys = originResponse.seoCache?.uniqueKeys.orEmpty()
            val editedUniqueKeys = editedResponse.seoCache?.uniqueKeys.orEmpty()
            when {
                originUniqueKeys != editedUniqueKeys -> patch.uniqueKeyList = editedUniqueKeys.toMutableList()
            }
            // Stock flags never enter this patch; they are sent through buildStockUpdateRequest.
            patch.infiniteStock = null
            patch.allowOversold = null
        }
    }

    /**
     * Returns null without a seoCache; only the first unique key is used, and the fourth argument
     * is always null.
     */
    fun buildSeoInfo(combinProductDetail: CombinProductDetail): SeoInfo? {
        val seoCache = combinProductDetail.seoCache ?: return null
        return SeoInfo(
            seoCache.title,
            seoCache.desc,
            seoCache.uniqueKeys.firstOrNull(),
            null
        )
    }

    /**
     * sku_seq 为临时值，或 skuId 与 sku_seq 都为空时，视为新建 sku
     */
    private fun isNewSku(sku: Sku): Boolean =
        sku.skuSeq?.startsWith(TEMP_SKU_SEQ_PREFIX) == true ||
                sku.skuId.isNullOrBlank() && sku.skuSeq.isNullOrBlank()

    /**
     * Blank location ids are dropped. A fulfillment location's status is 1 only when the SKU's
     * location type is FULFILLMENT and the location is selected, e.g. a selected location under
     * another type gets 0. Other locations keep their own status, or 0. A null quantity becomes 0.
     */
    fun Sku.buildLocationStockList(): List<ProductLocationStockUpdate> {
        val selectedLocationIds = selectedFulfillmentLocation.orEmpty().toSet()
        val fulfillmentEnabled = locationType == BaseSku.LocationType.FULFILLMENT.key
        return locationStockList.orEmpty()
            .mapNotNull { location ->
                val locationId = location.locationId.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                val status = if (location.fulfillment == true) {
                    if (fulfillmentEnabled && locationId in selectedLocationIds) 1L else 0L
                } else {
                    location.status?.toLong() ?: 0L
                }
                ProductLocationStockUpdate(
                    locationId = locationId,
                    status = status,
                    quantity = (location.quantity ?: 0).toLong(),
                )
            }
    }

    // 通过 Gson 序列化结果比较两个对象
    fun Any?.isJsonEqual(other: Any?): Boolean =
        GsonProvider.gson.toJson(this) == GsonProvider.gson.toJson(other)

    /**
     * Every field is cleared, so callers can treat each non-null field as an intended change.
     */
    private fun createEmptyEditSku(): EditSku = EditSku().apply {
        spuSeq = null
        skuSeq = null
        skuId = null
        productId = null
        businessId = null
        shelves = null
        price = null
        originPrice = null
        costPrice = null
        requiredShipping = null
        taxable = null
        currency = null
        stock = null
        itemNo = null
        itemBarCode = null
        weight = null
        weightUnit = null
        skuAttributeValueList = null
        version = null
        infiniteStock = null
        videoList = null
        image = null
        allowOversold = null
        locationType = null
        priceMap = null
        locationStockList = null
        selectedFulfillmentLocation = null
        countryCode = null
        hsCode = null
    }

    /**
     * Returns null when the SKU has no skuAttributeIds; otherwise one bean per id, in the same
     * order.
     */
    private fun buildAttributeValues(sku: Sku, editedResponse: CombinProductDetail): ArrayList<SkuAttributeValueBean>? {
        val skuAttributeIds = sku.skuAttributeIds ?: return null
        return skuAttributeIds.mapTo(arrayListOf()) { skuAttributeId ->
            val attribute = editedResponse.productDetail.sku.skuAttributeMap
                ?.get(skuAttributeId.id)
            val value = attribute?.skuAttributeValueMap
                ?.get(skuAttributeId.valueId)
            // The SKU's earlier value for the same attribute and value ids is the fallback when
            // the edited maps lack that data.
            val existingValue = sku.skuAttributeValueList
                ?.firstOrNull {
                    it.attributeId == skuAttributeId.id &&
                            it.attributeValueId == skuAttributeId.valueId
                }
            SkuAttributeValueBean().also {
                // Temporary attribute and value ids are sent as "" instead of their temporary
                // values.
                it.attributeId = skuAttributeId.id.orEmpty().takeUnless { id -> id.startsWith(TEMP_ATTRIBUTE_ID_PREFIX) }.orEmpty()
                it.attributeValueId = skuAttributeId.valueId.orEmpty().takeUnless { id -> id.startsWith(TEMP_ATTRIBUTE_VALUE_ID_PREFIX) }.orEmpty()
                it.attributeName = attribute?.defaultName ?: existingValue?.attributeName
                it.attributeValue = value?.defaultValue ?: existingValue?.attributeValue
                it.attributeWeight = skuAttributeId.attributeWeight ?: existingValue?.attributeWeight
                it.attributeValueWeight = skuAttributeId.attributeValueWeight ?: existingValue?.attributeValueWeight
                // 经 Gson 序列化深拷贝图片，优先取属性值上的图片
                it.image = value?.image?.let { image ->
                    val gson = GsonProvider.gson
                    gson.fromJson<Media>(gson.toJson(image), object : TypeToken<Media>() {}.type)
                } ?: existingValue?.image?.let { image ->
                    val gson = GsonProvider.gson
                    gson.fromJson<Media>(gson.toJson(image), object : TypeToken<Media>() {}.type)
                }
                // hidden carries over from the earlier value and defaults to false.
                it.hidden = existingValue?.hidden ?: false
            }
        }
    }

}

/**
 * skuSeq values with this prefix mark SKUs that count as new.
 */
private const val TEMP_SKU_SEQ_PREFIX = "temp_sku_seq_"
/**
 * Attribute ids with these prefixes are blanked in buildAttributeValues.
 */
private const val TEMP_ATTRIBUTE_ID_PREFIX = "temp_attribute_id_"
private const val TEMP_ATTRIBUTE_VALUE_ID_PREFIX = "temp_attribute_value_id_"
