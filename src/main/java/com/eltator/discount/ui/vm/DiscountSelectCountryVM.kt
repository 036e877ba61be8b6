/*
 * Resolves the selected country codes into Country objects for display and drives a loading or
 * content UI state. loadSelectedCountries returns at once with CONTENT when the type is not
 * LOCATION, when countries are already loaded and no refresh is forced, or when no codes are
 * selected. Otherwise it fetches the full country list and keeps only the selected entries.
 */
package com.eltator.discount.ui.vm

import com.eltator.framework.http.HttpManager

import androidx.lifecycle.MutableLiveData

import com.eltator.baseui.UiState
import com.eltator.common.base.BaseBizVM
import com.eltator.common.model.Country
import com.eltator.discount.ui.model.DiscountCountryType

import unnamed.AddressApi
import unnamed.StartupHelper

class DiscountSelectCountryVM : BaseBizVM() {

    val uiState = MutableLiveData(UiState.LOADING)

    /**
     * Same instance as uiState, exposed under a second name.
     */
    val uiStateLiveData: MutableLiveData<UiState> = uiState

    val countries = MutableLiveData(emptyList<Country>())

    val countriesLiveData: MutableLiveData<List<Country>> = countries

    var countryType = DiscountCountryType.ALL

    var selectedCodes = arrayListOf<String>()

    var initialized = false

    fun loadSelectedCountries(forceRefresh: Boolean) {
        // 只有 LOCATION 类型才需要回显
        if (countryType != DiscountCountryType.LOCATION) {
            uiState.value = UiState.CONTENT
            return
        }
        if (!forceRefresh && !countries.value.isNullOrEmpty()) {
            uiState.value = UiState.CONTENT
            return
        }
        if (selectedCodes.isEmpty()) {
            countries.value = emptyList()
            uiState.value = UiState.CONTENT
            return
        }

        safeLaunch {
            uiState.value = UiState.LOADING

            // 获取已选的国家类
            val addressApi = HttpManager.getRetrofit().create(AddressApi::class.java)
            // Indexed by countryCode so each selected code is one lookup; if the response repeats
            // a code, the last entry wins.
            val map = addressApi.queryCountries().data.orEmpty().associateBy { it.countryCode }
            val items = arrayListOf<Country>()
            // The result follows the order of selectedCodes, and codes missing from the response
            // are skipped.
            selectedCodes.forEach {
                map[it]?.let { country ->
                    items += country
                }
            }
            countries.value = items

            uiState.value = UiState.CONTENT
        }.invokeOnCompletion {
            // leave the loading state when the request fails
            if (it != null) uiState.value = UiState.CONTENT
        }
    }


}
