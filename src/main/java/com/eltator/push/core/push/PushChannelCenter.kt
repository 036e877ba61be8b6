/*
 * Discovers PushChannel implementations through ServiceLoader, keeps only those reporting
 * available, and registers each on a background IO coroutine.
 */
package com.eltator.push.core.push

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.PushChannel
import java.util.ServiceLoader

class PushChannelCenter {

    /**
     * Lazy, so loading and the isAvailable checks first run inside the IO coroutine rather than on
     * the caller's thread.
     */
    private val pushChannelList: List<PushChannel> by lazy {
        ArrayList(ServiceLoader.load(PushChannel::class.java).toList().filter { it.isAvailable() })
    }

    fun registerChannels() {
        GlobalScope.launch(Dispatchers.IO) {
            pushChannelList.forEach {
                it.register()
            }
        }
    }
}
