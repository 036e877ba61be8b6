/*
 * Holds one SKU's fields and derives display text and stock rules from its location stock list.
 * locationType decides which locations count: for FULFILLMENT, only fulfillment locations listed
 * in selectedFulfillmentLocation with status 1; otherwise only non-fulfillment locations with
 * status 1. getSelectedLocationList applies this rule, and canDisableFollowStock and
 * hasIncomingStock build on its result. locationInfoDisplayName uses a similar split to build
 * localized summary text through the app context.
 */
package com.eltator.product.api.model

import com.eltator.admin.R
import unnamed.AppContextHolder
import unnamed.NumberFormatter

open class BaseSku {
    enum class LocationType(val key: String) {
        NORMAL("NORMAL"),
        FULFILLMENT("FULFILLMENT")
    }
    var spuSeq: String? = null
    var skuSeq: String? = null
    var businessId: String? = null
    var shelves: Boolean? = null
    var price: Long? = null
    var originPrice: Long? = null
    var costPrice: Long? = null
    var currency: String? = null
    var stock: Int? = null
    var itemNo: String? = null
    var itemBarCode: String? = null
    var weight: Double? = null
    var weightUnit: WeightUnit? = null
    var skuAttributeValueList: MutableList<SkuAttributeValueBean>? = null
    var version: String? = null
    /**
     * When true, locationInfoDisplayName skips all location text.
     */
    var infiniteStock: Boolean? = false
    var videoList: MutableList<String>? = null
    var image: Media? = null
    var allowOversold: Boolean? = false
    /**
     * Compared with LocationType keys; any other value, including null, takes the non-fulfillment
     * path in the methods below.
     */
    var locationType: String? = null
    var priceMap: Map<String, Long>? = null
    var locationStockList: List<ProductLocationInfo>? = null

    var productId: String? = null
    var skuId: String? = null
    var taxable: Boolean? = null
    var requiredShipping: Boolean? = null
    var selectedFulfillmentLocation: List<String>?=null // For display in fulfillment scenes, records the fulfillment locations selected by the merchant
    var countryCode: String? = null
    /*
    * Empty, or 6-12 characters
    * */
    var hsCode: String? = null
    /**
     * determine hsCode validation rules
     * */
    fun checkhsCode(): Boolean {
        // Only the length is checked, so a 5-character code fails and a 12-character code passes
        // whatever its characters.
        return hsCode.isNullOrEmpty() || (hsCode?.length in 6..12)
    }

    val attributeDisplayName: String
        get() {
            val attributeValueText: StringBuilder = java.lang.StringBuilder()
            // Blank values are dropped before indexing, so the slash only goes between kept
            // values; Red, blank, L gives Red/L.
            for ((count, value) in skuAttributeValueList.orEmpty().filter { !it.attributeValue.isNullOrBlank() }.withIndex()) {
                val attributeValue = value.attributeValue
                if (count == 0) {
                    attributeValueText.append(attributeValue)
                } else {
                    attributeValueText.append("/$attributeValue")
                }
            }
            return attributeValueText.toString()
        }
      /**
     * To get locationInfo sku Display
     */
    val locationInfoDisplayName: String
        get() {
            if (infiniteStock == true) {
                return ""
            }
            if (locationType == LocationType.FULFILLMENT.key) {
                // Show the first fulfillment location selected by the merchant
                val location = locationStockList?.find {
                    it.locationId == selectedFulfillmentLocation?.firstOrNull()
                } ?: return ""
                return AppContextHolder.getAppContext()
                    .getString(
                        R.string.product_stock_location_explain2,
                        NumberFormatter.format(location.quantity ?: 0),
                        location.locationName.toString()
                    )
            }
            var totalStock = 0
            var activeLocationCount = 0
            // Counts only non-fulfillment locations with status 1, null quantities as 0; active
            // quantities 5, null and 3 give total 8 across 3 locations.
            for (location in locationStockList.orEmpty().filter { it.fulfillment != true && it.status == 1 }) {
                totalStock += location.quantity ?: 0
                activeLocationCount += 1
            }
            return AppContextHolder.getAppContext()
                .getString(
                    R.string.product_stock_location_explain,
                    NumberFormatter.format(totalStock),
                    activeLocationCount.toString()
                )
        }


    /**
     * Returns null when locationStockList is null, and an empty list when nothing matches the rule
     * for the current locationType.
     */
    fun getSelectedLocationList(): List<ProductLocationInfo>? {
        return locationStockList?.filter {
            if (locationType == LocationType.FULFILLMENT.key) {
                if (it.fulfillment == true) {
                    if(selectedFulfillmentLocation?.contains(it.locationId)==true){
                        it.status == 1
                    }else{
                        false
                    }
                } else {
                    false
                }
            } else {
                if (it.fulfillment == true) {
                    false
                } else {
                    it.status == 1
                }
            }
        }
    }

    private fun hasIncomingStock():Boolean{
        // False when the selected list is null or empty; true once any selected location has a
        // transfer or purchase order.
        return getSelectedLocationList()?.any {
            it.hasStockTransferOrder ==true || it.hasPurchaseOrder==true
        }==true
    }
    fun canDisableFollowStock(): DisableFollowStockState {
        // Locations are checked in list order, unavailableQty before promiseQty, so the first one
        // hitting either decides; A with promiseQty 2 before B with unavailableQty 1 gives
        // has_promiseQty.
        getSelectedLocationList()?.forEach { info ->
            // If a selected location has unavailableQty, the sku cannot be switched off
            if ((info.unavailableQty ?: 0) > 0) {
                return DisableFollowStockState.has_unavailableQty
            }
            // If a selected location has promiseQty, the sku cannot be switched off
            if ((info.promiseQty ?: 0) > 0) {
                return DisableFollowStockState.has_promiseQty
            }
        }
        // If a selected location has a stock transfer order or a purchase order, the sku cannot be switched off
        if (hasIncomingStock()) {
            return DisableFollowStockState.has_incomingStock
        }
        // Reached only when none of the three blocking conditions holds.
        return DisableFollowStockState.enable
    }
    enum class DisableFollowStockState {
        enable,
        has_unavailableQty,
        has_promiseQty,
        has_incomingStock
    }

    override fun toString(): String {
        // Leaves out productId, skuId, taxable, requiredShipping and selectedFulfillmentLocation.
        return "BaseSku(spuSeq=$spuSeq, skuSeq=$skuSeq, businessId=$businessId, shelves=$shelves, price=$price, originPrice=$originPrice, costPrice=$costPrice, currency=$currency, stock=$stock, itemNo=$itemNo, itemBarCode=$itemBarCode, weight=$weight, weightUnit=$weightUnit, skuAttributeValueList=$skuAttributeValueList, version=$version, infiniteStock=$infiniteStock, videoList=$videoList, image=$image, allowOversold=$allowOversold, locationType=$locationType, priceMap=$priceMap, locationStockList=$locationStockList, countryCode=$countryCode, hsCode=$hsCode)"
    }

}
