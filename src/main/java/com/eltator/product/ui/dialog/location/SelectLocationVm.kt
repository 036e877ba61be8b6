/*
 * Supplies the rows of the location picker: each fetchPage call downloads the whole location list
 * through the product API and filters it locally by keyword, and getItemId gives the id that the
 * selection is keyed on.
 */
package com.eltator.product.ui.dialog.location

import com.eltator.common.ui.select.AbsSelectVM
import com.eltator.framework.http.HttpManager
import com.eltator.product.api.model.ProductLocationInfo
import unnamed.ProductApi
import unnamed.StartupHelper
import unnamed.containsText
import unnamed.isBlankText

internal class SelectLocationVm : AbsSelectVM<ProductLocationInfo>() {

    private val locationApi: ProductApi = HttpManager.run { HttpManager.getRetrofit().create(ProductApi::class.java) }

    override suspend fun fetchPage(
        keyword: String?,
        offset: Int
    ): DataInfo<ProductLocationInfo>? {
        // The offset is never sent, so every page request gets the full list again.
        val response = locationApi.getProductLocationList()
        response.data?.let {
            val itemList = mutableListOf<ProductLocationInfo>()
            it.locationList?.forEach { item ->
                // Without a keyword every location is kept, otherwise only names containing it
                if (keyword == null || keyword.isBlankText() || item.locationName?.containsText(keyword, true) == true){
                    itemList.add(item)
                }
            }
            return DataInfo(false, itemList)
        }
        // Null when the response carries no data payload.
        return null
    }

    /**
     * Returns locationId, the same value that SelectLocationWithFillterDialog maps its preselected
     * locations to.
     */
    override fun getItemId(itemData: ProductLocationInfo): String {
        return itemData.locationId
    }
}
