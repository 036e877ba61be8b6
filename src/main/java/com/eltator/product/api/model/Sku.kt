/*
 * Models a product SKU on top of BaseSku, with helpers that copy it and manage its per-location
 * stock list. combindLocationInfo rebuilds locationStockList from a location list, and
 * getLocationDisplayName and hasFulfillmentLocation read that list, so rebuilding first keeps
 * their names and flags current. Copies come from a full Gson round trip or from copyTemSku's
 * field-by-field copy.
 */
package com.eltator.product.api.model

import com.google.gson.reflect.TypeToken
import com.eltator.admin.R
import unnamed.GsonProvider
import unnamed.StartupHelper

class Sku : BaseSku() {

    var available: Boolean? = null
    var skuAttributeIds: MutableList<SkuAttributeId>? = null

    /** A full copy of this SKU (JSON round trip) with the given country code. */
    fun copy(countryCode: String? = this.countryCode): Sku =
        GsonProvider.gson.let { it.fromJson(it.toJson(this), Sku::class.java) }.also { it.countryCode = countryCode }

    /**
     * Builds a new Sku from a chosen set of fields, so fields not assigned here, such as available
     * and skuAttributeIds, stay null. The stock list and image are deep-cloned through JSON, while
     * other reference fields like selectedFulfillmentLocation are shared with this SKU.
     */
    fun copyTemSku(): Sku {
        return Sku().apply {
            this.requiredShipping = this@Sku.requiredShipping
            this.taxable = this@Sku.taxable
            this.price = this@Sku.price
            this.itemNo = this@Sku.itemNo
            this.itemBarCode = this@Sku.itemBarCode
            this.originPrice = this@Sku.originPrice
            this.weight = this@Sku.weight
            this.weightUnit = this@Sku.weightUnit
            this.infiniteStock = this@Sku.infiniteStock
            this.allowOversold = this@Sku.allowOversold
            this.locationStockList = this@Sku.locationStockList?.let { s ->
                val gson = GsonProvider.gson
                gson.fromJson<MutableList<ProductLocationInfo>>(gson.toJson(s), object : TypeToken<MutableList<ProductLocationInfo>>() {}.type)
            }
            this.shelves = this@Sku.shelves
            this.costPrice = this@Sku.costPrice
            this.currency = this@Sku.currency
            this.locationType = this@Sku.locationType
            // deep clone of the image through a JSON round trip
            this.image = this@Sku.image?.let { s ->
                val gson = GsonProvider.gson
                gson.fromJson<Media>(gson.toJson(s), object : TypeToken<Media>() {}.type)
            }
            this.countryCode = this@Sku.countryCode
            this.hsCode = this@Sku.hsCode
            this.selectedFulfillmentLocation = this@Sku.selectedFulfillmentLocation
        }
    }

    /**
     * Makes locationStockList mirror the active (status 1) locations in their given order.
     * Matching entries keep their quantity but take the new name, default and fulfillment flags;
     * new ones start at quantity 0; absent or inactive locations are dropped. Example: stock [A
     * qty 5, B qty 2] with [A active, C active, B inactive] becomes [A qty 5, C qty 0].
     */
    fun combindLocationInfo(locations: List<ProductLocationInfo>) {
        if (locationStockList == null) {
            locationStockList = mutableListOf()
        }
        val mutableListOf = mutableListOf<ProductLocationInfo>()

        val mutableListOfResult = mutableListOf<ProductLocationInfo>()
        locations.forEach {
            if (it.status == 1) {
                mutableListOfResult.add(it)
            }
        }
        mutableListOfResult.forEach {
            var oldLocation = locationStockList?.firstOrNull { info ->
                it.locationId == info.locationId
            }
            if (oldLocation == null) {
                oldLocation = ProductLocationInfo(
                    locationId = it.locationId,
                    locationName = it.locationName,
                    quantity = 0,
                    defaultLocation = it.defaultLocation,
                    fulfillment = it.fulfillment,
                )
            } else {
                oldLocation.locationName = it.locationName
                oldLocation.defaultLocation = it.defaultLocation
                oldLocation.fulfillment = it.fulfillment
            }
            // Kept in a separate list so the reused entries survive the clear below.
            mutableListOf.add(oldLocation)

        }

        (locationStockList as MutableList<ProductLocationInfo>).clear()
        (locationStockList as MutableList<ProductLocationInfo>).addAll(mutableListOf)
    }

    /**
     * NORMAL gives a localized label; FULFILLMENT treats the last selectedFulfillmentLocation
     * entry as a location id and returns the matching stock entry's name, the id itself if none
     * matches, or "" if there is no entry; any other type gives "unknow".
     */
    fun getLocationDisplayName(): String {
        return if (locationType == LocationType.NORMAL.key) {
            StartupHelper.getStringResource(R.string.product_stock_detail_normal_location)
        } else if (locationType == LocationType.FULFILLMENT.key) {
            var locationName: String? = selectedFulfillmentLocation?.lastOrNull()
            this.locationStockList?.forEach {
                if (it.locationId == locationName) {
                    locationName = it.locationName
                }
            }
            locationName ?: ""
        } else {
            "unknow"
        }
    }

    /**
     * A null list, an empty list or null flags all give false.
     */
    fun hasFulfillmentLocation(): Boolean {
        locationStockList?.forEach {
            if (it.fulfillment == true)
                return true
        }
        return false
    }
}
