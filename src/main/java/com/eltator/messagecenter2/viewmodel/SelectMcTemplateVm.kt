/*
 * Loads the templates for a tuid through TemplateApi and publishes both the list and a UiState
 * that SelectMcTemplateDialog observes.
 */
package com.eltator.messagecenter2.viewmodel

import androidx.lifecycle.MutableLiveData
import api.TemplateApi
import com.eltator.baseui.UiState
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.model.MarketingMessageDetailDTO

class SelectMcTemplateVm : BaseBizVM() {

    /**
     * Starts at LOADING, but requestData never posts LOADING itself, so a later refresh keeps the
     * previous state until its result arrives.
     */
    val uiState = MutableLiveData(UiState.LOADING)
    val templateList = MutableLiveData<ArrayList<MarketingMessageDetailDTO>>()

    /**
     * Posts ERROR as a side effect each time the base class asks about an error, then returns
     * true.
     */
    override fun shouldIgnoreError(error: Throwable): Boolean {
        uiState.postValue(UiState.ERROR)
        return true
    }

    fun requestData(tuid: String?) {
        // Null or blank ids fail fast. The value is set directly, which LiveData allows only on
        // the main thread.
        if (tuid == null || tuid.isBlank()) {
            uiState.value = UiState.ERROR
            return
        }
        launchRequest {
            HttpManager.getRetrofit().create(TemplateApi::class.java).fetchTemplates(tuid).apply {
                // A null or empty list yields EMPTY and leaves templateList untouched, so the
                // adapter keeps whatever items it last received.
                if (data.isNullOrEmpty()) {
                    uiState.postValue(UiState.EMPTY)
                } else {
                    uiState.postValue(UiState.CONTENT)
                    val templateList = arrayListOf<MarketingMessageDetailDTO>()
                    // The non-null assertion holds because of the check above, and the items are
                    // copied into a new ArrayList before posting.
                    templateList.addAll(data!!)
                    this@SelectMcTemplateVm.templateList.postValue(templateList)
                }
            }
        }.invokeOnCompletion { error ->
            if (error != null) uiState.postValue(UiState.ERROR)
        }
    }
}
