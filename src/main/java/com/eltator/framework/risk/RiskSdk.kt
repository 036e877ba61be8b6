package com.eltator.framework.risk

import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.RiskChallengeInput
import unnamed.RiskConfig
import unnamed.RiskFailureClassifier
import unnamed.RiskInterceptToaster

/**
 * Entry point for the Android risk-verification SDK.
 */
object RiskSdk {
    private val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    var scope: RiskConfig? = null

    /** Completes the session exactly once and delivers the result to the host callback. */
    internal fun finish(session: RiskSession, result: RiskResult) {
        // Only the first caller gets past this check. Later results from lifecycle or UI paths are
        // dropped.
        if (!session.completed.compareAndSet(false, true)) return
        // Cleanup errors are swallowed so the host callback is still delivered.
        runCatching { session.observer?.let(session.activity.lifecycle::removeObserver) }
        runCatching { session.cancellable?.unregister() }
        session.destroyCallback = null
        dispatchResult(result, session.callback)
    }

    /** Creates and bounds one callback-mode risk checkpoint session. */
    internal fun createSession(callback: BooleanCallback, activity: FragmentActivity, sessionId: String): RiskSession? {
        val session = RiskSession(sessionId, activity, callback)
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Runs before finish, because finish clears destroyCallback.
                runCatching { session.destroyCallback?.invoke() }
                finish(session, failureResult(RiskFailureCode.HOST_DESTROYED))
            }
        }
        session.observer = observer
        return runCatching {
            activity.lifecycle.addObserver(observer)
            // The session may already have been completed while the observer was being added.
            if (session.completed.get()) null else session
        }.onFailure {
            // If registering the observer throws, the host still gets HOST_DESTROYED and no
            // session is returned.
            dispatchResult(failureResult(RiskFailureCode.HOST_DESTROYED), callback)
        }.getOrNull()
    }

    /** Reports the result to the intercept toaster, ignoring its errors, and delivers it to the callback. */
    internal fun dispatchResult(result: RiskResult, callback: BooleanCallback) {
        // Toaster errors are ignored so the callback always runs.
        runCatching { RiskInterceptToaster.showRiskIntercept(result) }
        callback(result)
    }

    /** Creates the failure result for closed-set risk failure codes. */
    internal fun failureResult(code: RiskFailureCode): RiskResult.Failed = RiskResult.Failed(RiskFailureClassifier.classify(code))

    /** State of one callback-mode checkpoint session before completion. */
    internal class RiskSession(
        val sessionId: String,
        val activity: FragmentActivity,
        val callback: BooleanCallback,
    ) {
        val completed = AtomicBoolean(false)
        var observer: DefaultLifecycleObserver? = null
        var cancellable: ActivityResultLauncher<RiskChallengeInput>? = null
        var destroyCallback: (() -> Unit)? = null
    }
}
