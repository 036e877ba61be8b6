/*
 * A view model that keeps the attribute (spec) structure of one ProductSku in step with its SKU
 * list while attributes are edited. putSkuAttribute only records an attribute in skuAttributeMap.
 * removeSkuAttribute rebuilds skuList from the cartesian product of the remaining attribute
 * values, leaving out combinations listed in disabledValueGroups, or falls back to one single SKU
 * once no attribute is left. The combination builder matches each new value combination against
 * the current skuList so existing SKUs are reused or extended, and builds new ones from the
 * template that lastEditSkuInfoControl supplies. productSku and lastEditSkuInfoControl are
 * lateinit, so both must be assigned before any of these methods runs.
 */
package com.eltator.product.viewmodel

import com.google.gson.reflect.TypeToken
import com.eltator.common.base.BaseBizVM
import com.eltator.product.api.model.BaseSku
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.api.model.ProductSku
import com.eltator.product.api.model.Sku
import com.eltator.product.api.model.SkuAttribute
import com.eltator.product.api.model.SkuAttributeId
import com.eltator.product.api.model.generateTempSkuSeq
import com.eltator.product.utils.LastEditSkuInfoControl
import com.eltator.product.utils.ProductPricePermission
import unnamed.AdminPermission
import unnamed.GsonHolder
import unnamed.Logger
import unnamed.ServiceLocator
import unnamed.ShopSessionService

class ProductSkuAttributeEditVM : BaseBizVM() {

    /**
     * Copied into every SKU this class builds or copies, so it should be set before attributes are
     * edited.
     */
    var spuSeq: String? = null
    lateinit var productSku : ProductSku
    lateinit var lastEditSkuInfoControl: LastEditSkuInfoControl
    /**
     * Set by every removal and by every put that is not a save action; nothing here resets it.
     */
    var changed = false
    /**
     * When true, each SKU produced gets a location stock list: the combination at index 0 takes
     * the template's list, and every later combination gets a reset copy from fillLocationStock.
     */
    var locationEnabled = false

    // 存储那些禁用的规格组合值
    val disabledValueGroups = ArrayList<List<String>>()

    // 添加规格的变化逻辑
    fun putSkuAttribute(attributeId: String, attribute: SkuAttribute, isSaveAction: Boolean) {
        // A save action re-applies an attribute without counting as a user edit.
        if (!isSaveAction) {
            changed = true
        }
        // The map is created on first use; a LinkedHashMap keeps insertion order, which fixes the
        // order of attribute groups in the generated combinations.
        if (productSku.skuAttributeMap == null) {
            productSku.skuAttributeMap = LinkedHashMap()
        }
        (productSku.skuAttributeMap as MutableMap<String, SkuAttribute>?)?.put(attributeId, attribute)
    }

    // 移除规格的变化逻辑
    fun removeSkuAttribute(attributeId: String) {
        changed = true
        (productSku.skuAttributeMap as MutableMap<String, SkuAttribute>?)?.remove(attributeId)
        val skuList = productSku.skuList
        // Removing the last attribute turns the product back into one SKU without attributes.
        if (productSku.skuAttributeMap.isNullOrEmpty()) {
            productSku.skuAttributeMap = null
            // Uses the first current SKU as the basis, or a blank Sku when the list is empty.
            val singSku = lastEditSkuInfoControl.changeToSingleSku(productSku.skuList.firstOrNull() ?: Sku())
            with(singSku.copyTemSku()) {
                this.spuSeq = this@ProductSkuAttributeEditVM.spuSeq
                // The single SKU gets a temporary sequence built from index 0.
                this.skuSeq = generateTempSkuSeq(0)
                // 将变化保存到sku中
                val sku = this
                productSku.skuList = arrayListOf<Sku>().apply {
                    add(sku)
                }
            }
        } else {
            //有属性的时候，如果是disabled的，需要删除
            val attributeValueMap = LinkedHashMap<String, ArrayList<SkuAttributeId>>()

            // Builds attribute id to the list of its value ids, in map order, which is the input
            // shape the combination builder expects.
            productSku.skuAttributeMap?.forEach { (key, value) ->
                val attributeId = key
                val attributeIdItems = attributeValueMap.getOrPut(attributeId) { arrayListOf() }
                value.skuAttributeValueMap?.forEach {
                    val skuAttributeId = SkuAttributeId().apply {
                        this.id = attributeId
                        this.valueId = it.key
                    }
                    attributeIdItems.add(skuAttributeId)
                }
            }

            // For example, color {red, blue} and size {S} give two SKUs, [red, S] and [blue, S].
            val newSkuList = attributeValueMap.generateSkuCombinations()
            val removedSkuList = arrayListOf<Sku>()
            newSkuList.forEach {
                // Value ids are collected in combination order, because the comparison below is
                // list equality and [S, red] would not equal [red, S].
                val valueIds: ArrayList<String>? = it.skuAttributeIds?.let { ids ->
                    arrayListOf<String>().apply {
                        ids.forEach { id ->
                            add(id.valueId!!)
                        }
                    }
                }
                disabledValueGroups.forEach { group ->
                    if (group == valueIds) {
                        removedSkuList.add(it)
                    }
                }
            }
            // Disabled combinations are dropped only after the loop, so the list is not changed
            // while it is being iterated.
            newSkuList.removeAll(removedSkuList)
            // 生成新的SKU列表，并赋值给productSku.skuList
            productSku.skuList = newSkuList  // 重新生成的 SKU 列表
            if (productSku.skuList.isEmpty()) {
                val copiedSku = skuList.firstOrNull()
            }
        }
    }

    // 设置规格项目并且更新其他的配置
    private fun addSkuWithAttributes(
        skuList: ArrayList<Sku>,
        sku: Sku,
        item: ArrayList<SkuAttributeId>,
        skuIndex: Int
    ) {
        sku.skuAttributeIds = item
        if (locationEnabled) {
            // The first combination keeps the template's stock list; any other gets a reset copy.
            if (skuIndex == 0) {
                sku.locationStockList = lastEditSkuInfoControl.buildSingleSku().locationStockList
            } else {
                fillLocationStock(sku)
            }
        }
        skuList.add(sku)
    }

    /**
     * Gives a SKU its own location stock list: the template's list is round-tripped through JSON,
     * so the new objects are separate from the template's, then each entry's quantity is set to 0
     * and its status to 1, and the other stock and order fields are cleared.
     */
    private fun fillLocationStock(sku: Sku) {
        sku.locationType = BaseSku.LocationType.NORMAL.key
        sku.selectedFulfillmentLocation = null
        sku.locationStockList =
            lastEditSkuInfoControl.buildSingleSku().locationStockList?.let { data ->
                GsonHolder.gson.fromJson<List<ProductLocationInfo>>(
                    GsonHolder.gson.toJson(data),
                    object : TypeToken<List<ProductLocationInfo>>() {}.type
                )?.apply {
                    this.forEach {
                        it.status = 1
                        it.quantity = 0
                        it.actualQty = null
                        it.promiseQty = null
                        it.unavailableQty = null
                        it.hasPurchaseOrder = null
                        it.hasStockTransferOrder = null
                    }
                }
            }
    }

    /** Every SKU that the attribute values in [map] (attribute id to its values) combine into. */
    fun generateSkuCombinations(map: Map<String, List<SkuAttributeId>>): ArrayList<Sku> {
        // Copies the map into the LinkedHashMap-of-ArrayList shape the private builder takes,
        // keeping the caller's iteration order.
        val ordered = LinkedHashMap<String, ArrayList<SkuAttributeId>>()
        map.forEach { (key, values) -> ordered[key] = ArrayList(values) }
        return ordered.generateSkuCombinations()
    }

    //生成所有规格可能的SKU
    private fun java.util.LinkedHashMap<String, ArrayList<SkuAttributeId>>.generateSkuCombinations(): ArrayList<Sku> {
        // 两组规格值做笛卡尔积，其中一组为空时保留另一组
        val cartesian: (ArrayList<SkuAttributeId>, List<ArrayList<SkuAttributeId>>) -> ArrayList<ArrayList<SkuAttributeId>> =
            { values, groups ->
                val combined = ArrayList<ArrayList<SkuAttributeId>>()
                if (values.isEmpty()) {
                    // An empty attribute adds nothing, so the groups built so far pass through
                    // unchanged.
                    combined.addAll(groups)
                } else if (groups.isEmpty()) {
                    values.forEach { combined.add(arrayListOf(it)) }
                } else {
                    values.forEach { value ->
                        groups.forEach { group ->
                            combined.add(arrayListOf(value).apply { addAll(group) })
                        }
                    }
                }
                combined
            }

        // Only the first five attribute groups in iteration order are read; any further group is
        // not put into a combination.
        var list1 = ArrayList<SkuAttributeId>()
        var list2 = ArrayList<SkuAttributeId>()
        var list3 = ArrayList<SkuAttributeId>()
        var list4 = ArrayList<SkuAttributeId>()
        var list5 = ArrayList<SkuAttributeId>()
        var index = 0
        forEach { (_, k) ->
            when (index) {
                0 -> {
                    list1 = k
                }
                1 -> {
                    list2 = k
                }
                2 -> {
                    list3 = k
                }
                3 -> {
                    list4 = k
                }
                4 -> {
                    list5 = k
                }
            }
            index++
        }

        // Folds from the last group to the first. With list1 [a, b], list2 empty and list3 [x],
        // the result is [[x]], then [[x]], then [[a, x], [b, x]]. If every group is empty, the
        // result and the returned list are empty.
        val result = cartesian.invoke(list1, cartesian.invoke(list2, cartesian.invoke(list3, cartesian.invoke(
            list4, list5.map {
                arrayListOf(it)
            }))))

        val skuList = ArrayList<Sku>()

        // Null when the session service is missing or any of the three checks returns null; in
        // that case prices from the template are kept.
        val productPricePermission = ServiceLocator.getService(ShopSessionService::class.java)?.let { service ->
            val product = ProductPricePermission.PermissionChecker.checkPermissions(
                service, AdminPermission.products, AdminPermission.productEdit
            ) ?: return@let null
            val price = ProductPricePermission.PermissionChecker.checkPermissions(
                service, AdminPermission.products, AdminPermission.productEdit, AdminPermission.priceEdit
            ) ?: return@let null
            val originPrice = ProductPricePermission.PermissionChecker.checkPermissions(
                service, AdminPermission.products, AdminPermission.productEdit, AdminPermission.compareAtPriceEdit
            ) ?: return@let null
            ProductPricePermission(product, price, originPrice)
        }

        var skuIndex = 0
        // skuIndex counts combinations, not SKUs added, so it also numbers the temporary sequences
        // made below.
        for (item in result) {
            val skuKeys: ArrayList<String?> = arrayListOf()
            item.forEach {
                skuKeys.add(it.valueId)
            }
            var matched = false
            // Existing SKUs are scanned in list order, and the first one that fits ends the scan.
            for (sku in productSku.skuList) {

                val targetKey: ArrayList<String?>? = sku.skuAttributeIds?.let { ids ->
                    arrayListOf<String?>().apply {
                        ids.forEach { id ->
                            add(id.valueId)
                        }
                    }
                }

                if (!skuKeys.isNullOrEmpty() && !targetKey.isNullOrEmpty()) {
                    // Exact same values in the same order: the existing SKU object itself is
                    // reused with the new ids.
                    if (skuKeys == targetKey) {
                        Logger.d("attribute add value")
                        addSkuWithAttributes(skuList, sku, item, skuIndex)
                    } else {
                        // 如果 skuKeys 与 targetKey 其中一个包含了另一个的所有值
                        if (!skuKeys.containsAll(targetKey) && !targetKey.containsAll(skuKeys)) {
                            continue
                        }
                        Logger.d("attribute add value full extend")
                        with(sku.copyTemSku()) {
                            this.spuSeq = this@ProductSkuAttributeEditVM.spuSeq
                            this.skuSeq = sku.skuSeq
                            if (locationEnabled) {
                                if (skuIndex == 0) {
                                    this.locationStockList =
                                        lastEditSkuInfoControl.buildSingleSku().locationStockList
                                } else {
                                    fillLocationStock(this)
                                }
                            }
                            this.skuAttributeIds = item
                            skuList.add(this)
                        }
                    }
                } else {
                    // Here one side is empty; only an old SKU with no attribute ids, paired with a
                    // non-empty combination, is taken, which turns a single SKU into the first
                    // attributed one.
                    if (!targetKey.isNullOrEmpty() || skuKeys.isEmpty()) {
                        continue
                    }
                    Logger.d("no attribute to have attribute")
                    addSkuWithAttributes(skuList, sku, item, skuIndex)
                }
                matched = true
                break
            }
            // No existing SKU fits, so a new one is built from the last-edited template.
            if (!matched) {
                // 当没有匹配的值的时候
                Logger.d("attribute add")
                val lastSku = lastEditSkuInfoControl.buildSingleSku()
                with(lastSku.copyTemSku()) {
                    // Without price or compare-at price edit permission, that value starts at 0
                    // rather than the template's.
                    productPricePermission?.let { permission ->
                        if (!permission.price) {
                            this.price = 0L
                        }
                        if (!permission.originPrice) {
                            this.originPrice = 0L
                        }
                    }
                    // A template with no shipping or tax flag defaults to true.
                    this.requiredShipping = lastSku.requiredShipping ?: true
                    this.taxable = lastSku.taxable ?: true
                    this.spuSeq = this@ProductSkuAttributeEditVM.spuSeq
                    this.skuSeq = generateTempSkuSeq(skuIndex)
                    // Unlike the branches above, fillLocationStock also runs here when location is
                    // disabled, for every index.
                    if (locationEnabled && skuIndex == 0) {
                        this.locationStockList = lastSku.locationStockList
                    } else {
                        fillLocationStock(this)
                    }
                    this.skuAttributeIds = item
                    skuList.add(this)
                }
            }
            skuIndex++
        }
        Logger.d("attribute generate end")
        return skuList
    }
}
