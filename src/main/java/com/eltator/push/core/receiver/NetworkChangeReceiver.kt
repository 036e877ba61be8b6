/*
 * Receiver that checks network availability through NetUtils on each broadcast and passes the
 * result to every listener in its list.
 */
package com.eltator.push.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.eltator.push.core.utils.NetUtils
import unnamed.NetworkChangeListener

class NetworkChangeReceiver : BroadcastReceiver() {
    companion object {
        val instance by lazy { NetworkChangeReceiver() }
    }

    /**
     * Callers add to this plain list directly, and onReceive notifies the listeners in insertion
     * order.
     */
    val listeners = ArrayList<NetworkChangeListener>()

    override fun onReceive(context: Context, intent: Intent) {
        val availability = NetUtils.isNetworkAvailable(context)

        listeners.forEach {
            it.onNetworkChanged(availability)
        }
    }
}
