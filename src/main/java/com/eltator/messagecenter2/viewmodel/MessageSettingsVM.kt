/*
 * Loads and saves the smart-reply advice settings for a settings page. fetchAdviceSettings sets
 * LOADING, fetches in a background job, then posts either EMPTY or the settings with CONTENT, and
 * dismisses the dialog when the job ends. updateAdviceSettings shows a dialog, saves, and returns
 * true on success or false on failure.
 */
package com.eltator.messagecenter2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.baseui.UiState
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.api.MessageCenterApi
import com.eltator.messagecenter2.model.AdviceSettingsRespDTO
import unnamed.AppContextHolder
import unnamed.SingleToastUtil

class MessageSettingsVM : BaseBizVM() {

    internal val uiState = MutableLiveData(UiState.LOADING)
    /**
     * The page reads uiState through this read-only view.
     */
    val uiStateSource: LiveData<UiState> = uiState
    val adviceSettings = MutableLiveData<AdviceSettingsRespDTO?>()


    fun fetchAdviceSettings() {
        uiState.value = UiState.LOADING
        val deferred = safeAsync {
            val api = HttpManager.getRetrofit().create(MessageCenterApi::class.java)
            val settings = api.getAdviceSettings().data
            // A null body means no settings, shown as EMPTY.
            if (settings == null) {
                uiState.postValue(UiState.EMPTY)
            } else {
                adviceSettings.postValue(settings)
                uiState.postValue(UiState.CONTENT)
            }
        }

        // Runs whether the fetch succeeded or failed.
        deferred.invokeOnCompletion {
            dismissDialog()
        }
    }

    suspend fun updateAdviceSettings(adviceRespDTO: AdviceSettingsRespDTO): Boolean {
        showDialogMessage("")
        return runCatching {
            val api = HttpManager.getRetrofit().create(MessageCenterApi::class.java)
            api.saveAdviceSettings(adviceRespDTO)
            // postValue because this may run off the main thread.
            adviceSettings.postValue(adviceRespDTO)
            return@runCatching true
        }.onFailure {
            // Observers get the settings they had before the save.
            adviceSettings.postValue(adviceSettings.value)

            SingleToastUtil.showPlainToastOrDefault(AppContextHolder.getAppContext().getString(R.string.mc_common_request_error))
        }.also {
            // Runs on both success and failure.
            dismissDialog()
        }.getOrDefault(false)
    }
}
