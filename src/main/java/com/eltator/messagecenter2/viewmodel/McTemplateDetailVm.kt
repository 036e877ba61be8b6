package com.eltator.messagecenter2.viewmodel

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.common.ext.coroutines.onComplete
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.api.McMessageApi
import com.eltator.messagecenter2.model.SendTemplateMessageReq

class McTemplateDetailVm : BaseBizVM() {

    val sendSuccess = MutableLiveData<Boolean>()

    /**
     * Failures surface only as sendSuccess = false, which is posted from onComplete.
     */
    override fun handleError(error: Throwable): Boolean {
        return true
    }

    fun sendTemplateMessage(id: String, conversationId: String) {
        // True is posted only after send returns without throwing.
        launchRequest(showLoading = true) {
            HttpManager.defaultRetrofit().create(McMessageApi::class.java).send(SendTemplateMessageReq(id, conversationId))
            sendSuccess.postValue(true)
        }.onComplete { error ->
            if (error != null) sendSuccess.postValue(false)
        }
    }
}
