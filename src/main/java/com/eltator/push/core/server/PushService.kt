/*
 * Sticky service whose binder carries the service object itself, so same-process clients can call
 * it directly.
 */
package com.eltator.push.core.server

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class PushService : Service() {
    override fun onBind(intent: Intent?): IBinder {
        return LocalBinder(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    class LocalBinder(val service: PushService) : Binder()
}
