package com.eltator.product.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One stock location of a shop, and a SKU's stock at it: the sellable quantity, the on-hand
 * (actual), committed (promise) and unavailable quantities, whether the location is active
 * (status 1), the shop's default and whether it is a fulfillment location.
 */
@Parcelize
data class ProductLocationInfo @JvmOverloads constructor(
    var locationId: String,
    var locationName: String? = null,
    var quantity: Int? = null,
    var actualQty: Int? = null,
    var promiseQty: Int? = null,
    var unavailableQty: Int? = null,
    var status: Int? = null,
    var defaultLocation: Boolean? = null,
    var fulfillment: Boolean? = null,
    var countryCode: String? = null,
    var warehouseName: String? = null,
    var warehouseId: String? = null,
    var warehouseTimeZone: String? = null,
    var allocatedQty: Int? = null,
    var hasPurchaseOrder: Boolean? = null,
    var hasStockTransferOrder: Boolean? = null,
) : Parcelable {

    companion object {
        /**
         * The "normal" (non-fulfillment) stock entry that location pickers list first; its id is
         * the NORMAL location type key.
         */
        @JvmStatic
        val normalLocation: ProductLocationInfo
            get() = ProductLocationInfo(BaseSku.LocationType.NORMAL.key, status = 1)
    }
}
