/*
 * Keeps one shared map of TokenUploadTask objects and, when constructed, registers a network
 * listener so that every task in the map restarts its bind loop once the network reports it is
 * available.
 */
package com.eltator.push.core.http.request

import com.eltator.push.core.model.TokenUploadTask
import com.eltator.push.core.receiver.NetworkChangeReceiver
import unnamed.Logger2
import unnamed.NetworkChangeListener

class UploadManager {

    companion object {

        val instance: UploadManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UploadManager() }
    }

    val tasks: HashMap<String, TokenUploadTask> = HashMap()

    init {
        val networkChangeListener = object : NetworkChangeListener {
            override fun onNetworkChanged(isAvailable: Boolean) {
                Logger2.logger.d("isNetIsAvailable $isAvailable")
                // Only a switch to available triggers work; startAppBind returns at once for a
                // task whose job is still active, so repeated notices don't start parallel loops.
                if (isAvailable) {
                    tasks.forEach {
                        it.value.startAppBind()
                    }
                }
            }
        }
        val listeners = NetworkChangeReceiver.instance.listeners
        if (!listeners.contains(networkChangeListener)) {
            listeners.add(networkChangeListener)
        }
    }

}
