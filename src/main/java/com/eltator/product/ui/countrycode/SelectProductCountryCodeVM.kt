/*
 * Fetches the country list through MiscHelper.fetchCountryInfo on each query and keeps the entries
 * that match the keyword in countryCodes for the dialog's adapter. Progress is reported through
 * uiState, and list changes through listState.
 */
package com.eltator.product.ui.countrycode

import androidx.lifecycle.MutableLiveData

import com.eltator.baseui.UiState
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.product.api.model.ProductCountryCode

import unnamed.NotifyRvRefresh
import unnamed.ProductApi
import unnamed.containsText
import unnamed.MiscHelper
import unnamed.isBlankText

class SelectProductCountryCodeVM : BaseBizVM() {

    val uiState = MutableLiveData<UiState>()
    val listState = MutableLiveData<NotifyRvRefresh>()
    val countryCodes = ArrayList<ProductCountryCode>()
    var keyword: String = ""

    fun queryCountryCodes() {
        launchRequest {
            uiState.setValue(UiState.LOADING)
            val countries = MiscHelper.fetchCountryInfo(HttpManager.createApiService<ProductApi>())

            // When the response data is null, countryCodes keeps its previous contents and no list
            // refresh is posted.
            countries.data?.let {
                countryCodes.clear()
                if (!keyword.isBlankText()) {
                    // Matching is a containment test on displayName with the true flag, and a
                    // blank keyword keeps the whole list.
                    val searchResult = it.filter { code -> code.displayName.containsText(keyword, true) }
                    countryCodes.addAll(searchResult)
                } else {
                    countryCodes.addAll(it)
                }

                listState.setValue(NotifyRvRefresh(Op.ALL))
            }
            // The state is CONTENT when at least one code remains and EMPTY otherwise; after a
            // null response, it reflects the previous list.
            uiState.setValue(if (countryCodes.size>0) UiState.CONTENT else UiState.EMPTY)

        }.invokeOnCompletion {
            // ERROR is posted only when the completion handler receives a non-null value.
            if (it != null) uiState.postValue(UiState.ERROR)
        }
    }
}
