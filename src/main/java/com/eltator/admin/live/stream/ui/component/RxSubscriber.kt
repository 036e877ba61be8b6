package com.eltator.admin.live.stream.ui.component

import androidx.lifecycle.LifecycleOwner

/**
 * Receives one result of a SingleSource for a screen ([owner]): [onSuccess] with the value, or
 * [onError] with a code and a message. [showLoading] tells whether the screen shows a loading
 * state while it waits.
 */
abstract class RxSubscriber<T>(val owner: LifecycleOwner, val showLoading: Boolean) {
    abstract fun onSuccess(marqueeReqList: T)
    abstract fun onError(errCode: Int, msg: String)
}
