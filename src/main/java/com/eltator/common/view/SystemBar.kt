/*
 * Gets a view's system bar insets, suspending until the first insets dispatch. The result is
 * cached in a view tag, so later calls return at once. Any failure is logged and yields null.
 */
package com.eltator.common.view

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.eltator.admin.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import unnamed.Logger2
import unnamed.StringUtils2

object SystemBar {
    suspend fun getHeight(view: View?): Insets? {
        try {
            view ?: return null
            ((view.getTag(R.id.common_eltator_systembar_info) as? Insets?)?.let {
                return it
            })

            return suspendCoroutine { continuation ->
                val ref = Ref.BooleanRef()
                // This replaces any insets listener already set on the view, and the call stays
                // suspended until the view is dispatched insets.
                ViewCompat.setOnApplyWindowInsetsListener(
                    view,
                    SystemBarInsetsListener(ref, view, continuation)
                )
            }
        } catch (err: Throwable) {
            val logger = Logger2.instance
            logger.log(
                StringUtils2.formatError(
                    logger,
                    "SystemBar",
                    "getHeight error ",
                    err
                )
            )
            return null
        }
    }

    class SystemBarInsetsListener(
        private val ref: Ref.BooleanRef,
        private val hostView: View,
        private val continuation: Continuation<Insets>
    ) :
        OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(
            v: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // The flag lets the continuation resume only once, since a second resume throws; later
            // dispatches pass through untouched.
            if (ref.element) return insets
            ref.element = true
            val systemBarInsets =
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The insets are cached before resuming, so any later getHeight call returns them
            // without a listener.
            hostView.setTag(R.id.common_eltator_systembar_info, systemBarInsets)
            continuation.resume(systemBarInsets)
            // The insets are returned unconsumed, so children still receive them.
            return insets
        }
    }
}
