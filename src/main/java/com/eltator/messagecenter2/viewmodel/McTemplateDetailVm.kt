/*
 * Sends a chosen template to a conversation through McMessageApi and reports the outcome in
 * sendSuccess, which McTemplateDetailFragment observes.
 */
package com.eltator.messagecenter2.viewmodel

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.api.McMessageApi
import com.eltator.messagecenter2.model.SendTemplateMessageReq

class McTemplateDetailVm : BaseBizVM() {

    val sendSuccess = MutableLiveData<Boolean>()

    override fun shouldIgnoreError(error: Throwable): Boolean {
        return true
    }

    fun sendTemplateMessage(id: String, conversationId: String) {
        launchRequest(showLoading = true) {
            HttpManager.getRetrofit().create(McMessageApi::class.java).send(SendTemplateMessageReq(id, conversationId))
            // Reached only if send returns without throwing. A failure or cancellation instead
            // reaches the completion handler with a non-null error, which posts false.
            sendSuccess.postValue(true)
        }.invokeOnCompletion { error ->
            if (error != null) sendSuccess.postValue(false)
        }
    }
}
