/*
 * Delivers each queued int to every listener in the shared list, using the loop of the shared
 * instance. Listeners are notified in reverse order of registration.
 */
package com.eltator.imsocket.dispatcher

import java.util.concurrent.CopyOnWriteArrayList
import unnamed.IntListener

internal class IMEventDispatcher(name: String, firstRun: Boolean) : Dispatcher<Int>(name, firstRun) {

    companion object {
        /**
         * firstRun is true, so the loop starts when the companion initializes.
         */
        val instance = IMEventDispatcher("IMEventDispatcher", true)

        val listeners = CopyOnWriteArrayList<IntListener>()
    }

    override suspend fun dispatch() {
        val value = takeFirst()
        // the most recently added listener is notified first
        for (i in listeners.size - 1 downTo 0) {
            listeners[i].onIndexChanged(value)
        }
    }
}
