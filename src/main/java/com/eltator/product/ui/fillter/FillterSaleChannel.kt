/*
 * Wraps an install channel as a filter item, showing its channel name, or empty text when null.
 */
package com.eltator.product.ui.fillter

import com.eltator.product.api.model.StoreInstallChannelDTO

data class FillterSaleChannel(val item: StoreInstallChannelDTO) : FillterData.FillterItem {

    override fun getDisplayName(): String {
        return item.channelName ?: ""
    }
}
