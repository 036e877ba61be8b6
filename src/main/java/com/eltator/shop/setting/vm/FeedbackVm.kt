package com.eltator.shop.setting.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import unnamed.FeedbackHolder

/**
 * Holds no state of its own; everything comes from BaseBizVM.
 */
class FeedbackVm: BaseBizVM() {

    /** Posted once a [sendFeedback] call has its answer: true when the server took the feedback. */
    val feedbackSent = MutableLiveData<Boolean>()

    /**
     * Sends the user's feedback through the app's feedback channel: the question [type], the
     * [content] and the [contact] the user gave (when not blank) make up its text.
     */
    fun sendFeedback(type: String, content: String, contact: String) {
        val desc = buildString {
            append(type).append('\n').append(content)
            if (contact.isNotBlank()) append('\n').append(contact)
        }
        FeedbackHolder.feedbackManager.sendFeedback(
            desc,
            onError = { feedbackSent.postValue(false) },
            onSuccess = { feedbackSent.postValue(true) }
        )
    }
}
