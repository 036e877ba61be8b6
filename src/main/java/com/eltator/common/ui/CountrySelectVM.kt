/*
 * Loads the entries for an address picker into countries, choosing the source by the kind of
 * selection passed to fetch. A country selection reads CountryFormat's country list, while one,
 * two or three part selections ask CountryAddressRepo for nodes, with null for unused parts. A
 * null result becomes an empty list.
 */
package com.eltator.common.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eltator.common.base.BaseBizVM
import com.eltator.common.util.CountryAddressRepo
import com.eltator.common.util.CountryFormat
import kotlinx.coroutines.launch

class CountrySelectVM : BaseBizVM() {

    val countries = MutableLiveData<List<Any>>()

    fun fetch(type: AddressSelection<*>) {
        // Each call starts its own coroutine, so when fetches overlap, the one that assigns last
        // decides the list.
        viewModelScope.launch {
            when (type) {
                AddressSelection.CountrySelection -> {
                    countries.value = CountryFormat.instance.queryCountryList() ?: emptyList()
                }
                is AddressSelection.OnePartAddress -> {
                    countries.value = CountryAddressRepo.instance.getAddressNodes(type.value,null,null) ?: emptyList()
                }
                is AddressSelection.TwoPartAddress -> {
                    countries.value = CountryAddressRepo.instance.getAddressNodes(type.first,type.second,null) ?: emptyList()
                }
                is AddressSelection.ThreePartAddress -> {
                    countries.value = CountryAddressRepo.instance.getAddressNodes(type.first,type.second,type.third) ?: emptyList()
                }
            }
        }
    }

}
