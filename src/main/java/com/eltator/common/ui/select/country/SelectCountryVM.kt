/*
 * Supplies countries to the selection list: an empty search key loads the full list from
 * AddressApi, while a typed key narrows the rows already held in items.
 */
package com.eltator.common.ui.select.country

import com.eltator.common.model.Country
import com.eltator.common.ui.select.AbsSelectVM
import com.eltator.framework.http.HttpManager
import unnamed.AddressApi

class SelectCountryVM : AbsSelectVM<Country>() {

    override fun getItemId(item: Country): String {
        return item.countryCode
    }

    override suspend fun fetchPage(key: String?, pageNum: Int): AbsSelectVM.DataInfo<Country>? {
        // With key "ger", the branch below keeps a country whose nameWithLocale is "Germany",
        // matching case-insensitively.
        return if (key.isNullOrEmpty()) {
            val resp = HttpManager.getRetrofit().create(AddressApi::class.java).queryCountries()
            // A response with no data yields null rather than an empty page.
            resp.data?.let {
                AbsSelectVM.DataInfo(false, it)
            }
        } else {
            // Searching filters the already loaded countries locally
            AbsSelectVM.DataInfo(
                false,
                items.filter {
                    (it.item as Country).nameWithLocale.contains(key, ignoreCase = true)
                }.map {
                    it.item as Country
                }
            )
        }
    }
}
