/*
 * Fetches the store's language setting and sets it as LocaleResourceHelper's language code; a null
 * reply or field leaves the code unchanged.
 */
package com.eltator.shopmanage

import com.eltator.framework.http.HttpManager
import unnamed.Logger
import unnamed.LocaleResourceHelper
import unnamed.MerchantStoreApi

internal suspend fun updateStoreLanguage() {
    try {
        val api: MerchantStoreApi = HttpManager.getRetrofit().create(MerchantStoreApi::class.java)
        val resp = api.getStoreLanguageConfig().data
        resp?.let {
            resp.storeLanguage?.let {
                LocaleResourceHelper.languageCode = it
            }
        }
    } catch (e: Exception) {
        // Failures are only logged, not rethrown.
        Logger.d("updateStoreLanguage error: $e")
    }
}
