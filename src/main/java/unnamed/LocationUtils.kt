package unnamed

import com.eltator.common.ui.select.SelectResult
import com.eltator.product.api.model.BaseSku
import com.eltator.product.api.model.ProductLocationInfo

/**
 * Applies a location choice to a SKU: which kind of location it sells from (the normal stock, or
 * one fulfillment location), and which of its stock locations are active (status 1) or not (0).
 */
object LocationUtils {

    /**
     * The normal entry ([ProductLocationInfo.normalLocation]) switches the SKU to normal stock;
     * any other entry makes it sell from that fulfillment location alone.
     */
    @JvmStatic
    fun applyLocationType(sku: BaseSku, location: ProductLocationInfo) {
        if (location.locationId == BaseSku.LocationType.NORMAL.key) {
            sku.locationType = BaseSku.LocationType.NORMAL.key
        } else {
            sku.locationType = BaseSku.LocationType.FULFILLMENT.key
            sku.selectedFulfillmentLocation = listOf(location.locationId)
        }
    }

    @JvmStatic
    fun applyLocation(sku: BaseSku, location: ProductLocationInfo) {
        applyLocationType(sku, location)
    }

    /**
     * Deselected locations become inactive, selected ones active; a selected location the SKU does
     * not list yet is added with no stock.
     */
    @JvmStatic
    fun applySelectedLocations(sku: BaseSku, results: SelectResult<ProductLocationInfo>) {
        val list = ArrayList(sku.locationStockList.orEmpty())
        list.forEach {
            if (it.locationId in results.deletedIds) {
                it.status = 0
            }
        }
        results.addedItems.forEach { added ->
            val existing = list.firstOrNull { it.locationId == added.locationId }
            if (existing != null) {
                existing.status = 1
            } else {
                list.add(added.copy(quantity = 0, status = 1))
            }
        }
        sku.locationStockList = list
    }
}

fun BaseSku.applySelectedLocation(location: ProductLocationInfo) {
    LocationUtils.applyLocationType(this, location)
}

fun BaseSku.applySelectResult(results: SelectResult<ProductLocationInfo>) {
    LocationUtils.applySelectedLocations(this, results)
}
