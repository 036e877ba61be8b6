package com.eltator.order.ui.vm

import com.eltator.common.base.BaseBizVM
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * launchBiz with an own error handler: [onError] gets a failure of [block] (cancellation passes
 * through); without one the failure goes to launchBiz's handling. [showLoading] shows the
 * loading state while it runs.
 */
fun BaseBizVM.doLaunch(
    onError: ((Throwable) -> Unit)? = null,
    showLoading: Boolean = false,
    block: suspend CoroutineScope.() -> Unit
): Job = launchBiz(showLoading = showLoading) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (onError != null) onError(e) else throw e
    }
}
