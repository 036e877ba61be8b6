/*
 * Keeps the current analytics session and starts a new one after more than a minute in the
 * background. init creates the first session under the lock, then registers a process lifecycle
 * observer on the main thread. ON_STOP stamps the time, and the next ON_START measures the gap.
 * Each renewed Session links to the previous one as its parent.
 */
package com.yy.etrack.etrackstatis.api.burried

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import unnamed.md5Hex

/**
 * 控制用户session, 主要是用来判断用户进出app 超过1分事件会被认为新的一个session
 */
object SessionController {

    class Session(val name: String, val parent: Session?) {
        /**
         * The id is md5Hex of a random UUID, so each Session instance gets its own.
         */
        val sessionId: String = md5Hex(UUID.randomUUID().toString())
        val startTime = System.currentTimeMillis()
        val eventCount = AtomicInteger(1)
    }

    var currentSession: Session? = null
        private set

    private val lock = Any()
    private val lastBackgroundTime = AtomicLong(0)

    fun init() {
        synchronized(lock) {
            if (currentSession == null) {
                currentSession = Session("app", null)
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_START -> {
                            // Clearing while reading makes each background stay count once; zero
                            // means no stop since the last start, so nothing renews. Stop at
                            // 10,000 ms, start at 75,000 ms: gap 65,000 ms, new session.
                            val t = lastBackgroundTime.getAndSet(0)
                            // Only a background stay longer than 60,000 ms expires the session,
                            // which is then renewed.
                            if (t > 0 && System.currentTimeMillis() - t > 1000 * 60L) {
                                synchronized(lock) {
                                    currentSession = Session("app", currentSession)
                                }
                            }
                        }
                        Lifecycle.Event.ON_STOP -> lastBackgroundTime.set(System.currentTimeMillis())
                        else -> { }
                    }
                }
            })
        } else {
            // the lifecycle observer has to be registered on the main thread
            Handler(Looper.getMainLooper()).post { init() }
        }
    }
}
