/*
 * Fetches the store industry list from the merchant store API and caches it in
 * StoreIndustryRepository, falling back to an empty list when the response carries no data.
 */
package com.eltator.shopmanage

import com.eltator.framework.http.HttpManager

import com.eltator.framework.common.ext.safeRunOn
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.MerchantStoreApi
import unnamed.StartupHelper
import unnamed.StoreIndustryRepository

suspend fun loadStoreIndustries() {
    safeRunOn(EmptyCoroutineContext) {
        StoreIndustryRepository.storeIndustries = HttpManager.getRetrofit().create(MerchantStoreApi::class.java).getStoreIndustries().data ?: emptyList()
    }
}
