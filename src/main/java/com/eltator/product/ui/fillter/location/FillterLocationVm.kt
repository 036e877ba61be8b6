/*
 * Filters an in-memory list of SKU locations instead of querying a server, using a search text and
 * the SKU's location type.
 */
package com.eltator.product.ui.fillter.location

import com.eltator.common.ui.select.AbsSelectVM
import com.eltator.product.api.model.BaseSku
import com.eltator.product.api.model.ProductLocationInfo

class FillterLocationVm : AbsSelectVM<ProductLocationInfo>() {


    var locationType: String? = null
    var locationStockList: List<ProductLocationInfo>? = null


    /**
     * Selection tracks items by locationId.
     */
    override fun getItemId(item: ProductLocationInfo): String {
        return item.locationId
    }

    override suspend fun fetchPage(queryText: String?, pageNo: Int): DataInfo<ProductLocationInfo> {

        // A null or blank query matches every location, for example "" or "  ".
        val key = queryText?.trim()
        val locationStockList = this.locationStockList

        return if (locationStockList != null) {

            val items = mutableListOf<ProductLocationInfo>()

            locationStockList.forEach {
                // The match ignores case, so "ma" matches "Main"; a location with a null name
                // matches only a blank query.
                val checkKey = key.isNullOrBlank() || it.locationName?.contains(key, true)?:false
                // fulfillment type keeps only fulfillment locations, any other type keeps the rest
                val conditionAdd: Boolean = (this.locationType == BaseSku.LocationType.FULFILLMENT.key && it.fulfillment == true) ||  (this.locationType != BaseSku.LocationType.FULFILLMENT.key && it.fulfillment != true)

                if (conditionAdd && checkKey) {

                    items.add(it)
                }
            }
            // pageNo is ignored, so every call returns the whole filtered list.
            DataInfo(false, items)
        } else {
            // With no stock list the result is empty.
            DataInfo(false, ArrayList())
        }
    }

}
