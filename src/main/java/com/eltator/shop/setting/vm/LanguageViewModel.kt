/*
 * Starts from the saved locale as the current language, loads the languages the server supports,
 * and saves the chosen language to the shop account. setAccountLanguage sends the key in
 * currentLanguageData, reports the outcome in accountLanguageSaved and posts a change event on
 * success.
 */
package com.eltator.shop.setting.vm

import androidx.lifecycle.MutableLiveData

import com.eltator.common.AppLanguage
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager

import unnamed.AccountLanguageChangedEvent
import unnamed.LocaleManager
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.SupportedLanguageApi
import unnamed.EventBus

class LanguageViewModel : BaseBizVM() {
    val currentLanguage = LocaleManager.getSavedLocale()
    val currentLanguageData = MutableLiveData(currentLanguage)
    val accountLanguageSaved = MutableLiveData<Boolean>()
    val supportedLanguages = MutableLiveData<List<AppLanguage>>()

    fun requestSupportedLan() {
        launchRequest {
            try {
                val languages = HttpManager.getRetrofit().create(SupportedLanguageApi::class.java).getSupportedLanguages().data
                // Keys with no matching AppLanguage are dropped, so the list holds only languages
                // the app knows. A null payload gives null.
                val filteredLanguages = languages?.filter { lang -> AppLanguage.findByKey(lang) != null }?.map { AppLanguage.findByKey(it)!! }
                supportedLanguages.value = filteredLanguages
            } catch (e: Throwable) {
                // Any thrown error publishes null, the same as a missing payload.
                supportedLanguages.value = null
            }
        }
    }

    fun setAccountLanguage() {
        launchRequest(showLoading = true) {
            val shopApi = ServiceLocator.getService(ShopSessionService::class.java)
            if (shopApi == null) {
                accountLanguageSaved.value = false
                return@launchRequest
            }
            // currentLanguageData must hold a value here, or this line throws.
            val savedSuccess = shopApi.setAccountLanguage(currentLanguageData.value!!.key)
            if (savedSuccess) {
                EventBus.post(AccountLanguageChangedEvent())
                accountLanguageSaved.value = true
            } else {
                accountLanguageSaved.value = false
            }
        }
    }
}
