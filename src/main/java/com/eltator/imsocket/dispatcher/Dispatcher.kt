/*
 * Runs a single-consumer loop. Items are placed in queue, and a coroutine on IO keeps calling the
 * subclass's dispatch, which pulls items through takeFirst.
 */
package com.eltator.imsocket.dispatcher

import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers.IO
import unnamed.EmptyScope

internal abstract class Dispatcher<T>(name: String, firstRun: Boolean) {

    val queue = LinkedBlockingDeque<T>()

    private val loopScope = CoroutineName(name)

    var job: Job? = null

    init {
        if (firstRun) {
            startLoop()
        }
    }

    /**
     * Cancelling the previous job first keeps one loop per instance when this is called again.
     */
    fun startLoop() {
        job?.cancel()
        job = EmptyScope.launch(IO + loopScope) {
            // The loop ends only through cancellation or an exception escaping dispatch.
            while (true) {
                dispatch()
            }
        }
    }

    // blocks the calling thread until an element is available
    protected open suspend fun takeFirst(): T = suspendCoroutine { it.resume(queue.takeFirst()) }

    protected abstract suspend fun dispatch()
}
