/*
 * Loads the event keys for the picker in one request.
 */
package com.eltator.shop.setting.ui.log.filter.event

import com.eltator.common.ui.select.AbsSelectVM
import com.eltator.framework.http.HttpManager
import unnamed.ApiConfig
import unnamed.ShopLogApi

class SelectEventVm : AbsSelectVM<String>() {

    var epToken: String? = null
    var config: SelectEventConfig ?= null


    override suspend fun fetchPage(pageToken: String?, pageSize: Int): DataInfo<String>?{
        // A null or blank token uses the resource-based call; otherwise the token goes in an A-Etp
        // header to the enterprise keys URL. A missing code is sent as an empty string.
        val resp = if(epToken == null || epToken!!.isBlank()){
            HttpManager.getRetrofit().create(ShopLogApi::class.java).getLogKeysByResource(config?.firstCode ?: "","${config?.secondCode ?: ""}")
        }else{
            HttpManager.getRetrofit().create(ShopLogApi::class.java).getLogKeys(mapOf("A-Etp" to epToken!!),ApiConfig.getServerUrl()+"api/bff-app/merchant/enterprise/logging/keys",config?.firstCode ?: "","${config?.secondCode ?: ""}")
        }

        // pageToken and pageSize are not used; a response with null data yields null, otherwise
        // the whole list is wrapped once.
        return resp.data?.let {
            DataInfo(false, it)
        }
    }

    override fun getItemId(item: String): String{
        return item
    }
}
