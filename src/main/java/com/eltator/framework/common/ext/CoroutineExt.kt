package com.eltator.framework.common.ext

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Coroutine helpers for work that belongs to no screen or view model. */
object CoroutineExt {

    /**
     * Runs [block] in a coroutine of its own on [context], tied to no lifecycle; the returned job
     * is the only way to cancel it.
     */
    @OptIn(DelicateCoroutinesApi::class)
    @JvmStatic
    fun run(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        GlobalScope.launch(context) { block() }
}
