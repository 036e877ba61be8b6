/*
 * Lists what a location selection screen offers its logic: the SKU, the selected locations and the
 * selection type, plus confirm state, messages, select-all and loading state.
 */
package com.eltator.product.ui.stock.detail

import com.eltator.common.ui.select.SelectResult
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.api.model.Sku
import java.util.ArrayList

interface SelectLocationView {

    fun setSkuId(skuId: String)

    fun setConfirmEnabled(enable: Boolean)

    fun showMessage(errMsg: String)

    fun getSku(): Sku?

    fun getSelectedLocations(): ArrayList<*>?

    fun getSelectionType(): SelectLocationDialog.SelectLocationType?

    fun onLocationsSelected(newLocationList: SelectResult<ProductLocationInfo>)

    fun addLocation(entity: ProductLocationInfo)

    /**
     * Returns a callback that takes one location, not a list.
     */
    fun getLocationList(): ((ProductLocationInfo) -> Unit)

    fun setSelectAll(selectAll: Boolean)

    fun isLoading(): Boolean
}
