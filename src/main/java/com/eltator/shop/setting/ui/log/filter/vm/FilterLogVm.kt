/*
 * Holds the shop-log search request and puts one search term into whichever keyword field matches
 * the request's filter type, clearing the other two fields.
 */
package com.eltator.shop.setting.ui.log.filter.vm

import androidx.lifecycle.MutableLiveData

import com.eltator.common.base.BaseBizVM
import com.eltator.shop.setting.models.GetShopLogReq
import com.eltator.shop.setting.ui.log.filter.type.FilterType

class FilterLogVm : BaseBizVM() {

    val searchRequest = MutableLiveData<GetShopLogReq>()

    fun applyKeyword(it: String) {
        // This does nothing while searchRequest has no value. The request is changed in place
        // without setValue, so observers are not notified.
        searchRequest.value?.apply {
            when (searchType) {
                FilterType.ACCTOUN -> {
                    this.staffAccount = it
                    this.staffName = null
                    this.eventDetail = null
                }
                FilterType.NAME -> {
                    this.staffAccount = null
                    this.staffName = it
                    this.eventDetail = null
                }
                else -> {
                    this.staffAccount = null
                    this.staffName = null
                    this.eventDetail = it
                }
            }
        }
    }
}
