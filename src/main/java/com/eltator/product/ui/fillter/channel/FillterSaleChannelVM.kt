/*
 * Supplies the installed sale channels, keyed by channelId, to the selection list.
 */
package com.eltator.product.ui.fillter.channel

import com.eltator.framework.http.HttpManager

import com.eltator.common.ui.select.AbsSelectVM
import com.eltator.product.api.model.StoreInstallChannelDTO
import unnamed.ProductApi
import unnamed.StartupHelper

class FillterSaleChannelVM : AbsSelectVM<StoreInstallChannelDTO>() {
    override fun getItemId(item: StoreInstallChannelDTO): String {
       return item.channelId?:""
    }

    /**
     * The query and page are ignored, so every call returns the full list with hasMore false. A
     * null response or data gives null, and null channels give an empty list.
     */
    override suspend fun fetchPage(query: String?, page: Int): AbsSelectVM.DataInfo<StoreInstallChannelDTO>? {
        val service = HttpManager.getRetrofit().create(ProductApi::class.java)
        val response = service.getInstalledChannelList()
        return response?.data?.let { data ->
            AbsSelectVM.DataInfo(
                hasMore = false, dataList = data.channels?: emptyList()
            )
        }
    }
}
