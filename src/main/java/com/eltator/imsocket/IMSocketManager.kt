/*
 * Keeps the app's link to a separately bound IM service and turns its callbacks into work for
 * in-process dispatchers. start calls stop first, then watches the process lifecycle, launches and
 * binds the service when allowed, and starts the task loop. Once bound, pushMessageFilter is
 * registered so that incoming events and messages land on the event and message dispatcher queues,
 * while tasks are offered to the task dispatcher queue. Binder death or disconnect runs
 * releaseService, which clears imService. sContext and sDeviceAuthInfo are lateinit and must be
 * set before start or startIMService.
 */
package com.eltator.imsocket

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import unnamed.IMTaskDispatcherImpl.Companion.INSTANCE as DispatcherHolder
import com.eltator.imsocket.dispatcher.IMEventDispatcher
import com.eltator.imsocket.dispatcher.IMMessageDispatcher.PendingMessage
import com.eltator.imsocket.dispatcher.IMMessageDispatcher
import com.eltator.imsocket.remote.IIMPushMessageFilter
import com.eltator.imsocket.remote.IIMService
import com.eltator.imsocket.remote.IMService
import com.eltator.imsocket.remote.TaskWrapper
import com.eltator.imsocket.remote.task.auth.DeviceAuthInfo
import com.eltator.imsocket.utils.handle as recordStatistics
import com.eltator.platform.service.ServiceMessages
import extensions.safeRun
import unnamed.IntListener as EventHandler
import unnamed.MessageHandler as IMMessageHandler
import unnamed.Logger
import unnamed.MessageExchangeTask as IMTask
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.suspendCoroutine

@SuppressLint("StaticFieldLeak")
object IMSocketManager : ServiceConnection {
    var isForeground: Boolean = false
    lateinit var sContext: Context
    var env: IMEnv = IMEnv.Prod
    lateinit var sDeviceAuthInfo: DeviceAuthInfo
    var imService: IIMService? = null
    private var isBound: Boolean = false
    /**
     * True only when imService is non-null and safeRun yields true; a null service or a null
     * result from safeRun both give false.
     */
    val isServiceConnected: Boolean
        get() = imService?.safeRun { isConnected() } == true
    /**
     * Counts arrivals of event code 4; nothing here resets it, so only the very first code 4 in
     * this object's lifetime skips the extra event 6.
     */
    private val eventCount: AtomicInteger = AtomicInteger(0)

    private val pushMessageFilter = object : IIMPushMessageFilter.Stub() {

        // Every branch returns false, and unknown operate codes fall through to the final return.
        override fun onReceived(operate: Int, buffer: ByteArray): Boolean {
            Logger.info("onReceived $operate $buffer")
            when (operate) {
                -101 -> { // IM event, its code sent as text
                    // The buffer must hold decimal text, since toInt throws on anything else.
                    val code = buffer.decodeToString().toInt()
                    Logger.info("onIMEvent $code")
                    val queue = IMEventDispatcher.instance.queue
                    val last: Int? = queue.peekLast()
                    // Drops only consecutive repeats: with queue [2, 4], code 4 adds nothing and
                    // code 3 gives [2, 4, 3].
                    if (last == null || last != code) {
                        queue.offerLast(code)
                    }
                    // every event 4 after the first one is followed by event 6
                    if (code == 4 && eventCount.getAndIncrement() >= 1) {
                        val lastAfter: Int? = queue.peekLast()
                        if (lastAfter == null || lastAfter != 6) {
                            queue.offerLast(6)
                        }
                    }
                    return false
                }
                -102 -> { // statistics data
                    recordStatistics(buffer)
                    return false
                }
                1 -> { // receive a new message
                    val exchangeMessageBuilder = ServiceMessages.ExchangeMessage.newBuilder()
                    // Parses the protobuf bytes into the builder, and the unbuilt builder is what
                    // gets queued together with operate.
                    exchangeMessageBuilder.mergeFrom(buffer, 0, buffer.size)
                    IMMessageDispatcher.instance.queue.offer(
                        IMMessageDispatcher.PendingMessage(
                            operate,
                            exchangeMessageBuilder
                        )
                    )
                    return false
                }

            }
            return false
        }
    }

    private val deathRecipient = object : IBinder.DeathRecipient {
        override fun binderDied() {
            Logger.info("im binderDied")
            releaseService()
        }
    }

    private val processLifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                // Observed on the process lifecycle, so the status is 1 while any part of the app
                // is started and 0 once the whole app stops.
                Lifecycle.Event.ON_START -> imService?.safeRun { setStatus(1) }
                Lifecycle.Event.ON_STOP -> imService?.safeRun { setStatus(0) }
                else -> {
                }
            }
        }
    }

    /**
     * Unlinks and unregisters while the reference still exists; the finally block nulls imService
     * even when either remote call throws.
     */
    fun releaseService() {
        try {
            imService?.asBinder()?.unlinkToDeath(deathRecipient, 0)
            imService?.unregisterListener(pushMessageFilter)
        } catch (e: Exception) {
            Logger.error("onServiceDestroy error, $e")
        } finally {
            imService = null
        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        Logger.info("im onServiceConnected $name $service")
        try {
            // If registerListener or linkToDeath throws, imService may stay set without the
            // listener or death link being in place.
            imService = IIMService.Stub.asInterface(service)
            imService?.registerListener(pushMessageFilter)
            service?.linkToDeath(deathRecipient, 0)
        } catch (e: Exception) {
            Logger.error("onServiceConnected error, $e")
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        Logger.info("im onServiceDisconnected $name")
        releaseService()
    }

    fun start(needRemoveAllEventHandlers: Boolean) {
        // Releasing first means a repeated start begins from an unbound state instead of binding a
        // second time.
        IMSocketManager.stop(needRemoveAllEventHandlers)
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
        launchIMServiceIfNeeded()
        DispatcherHolder.startLoop()
    }

    fun stop(needRemoveAllEventHandlers: Boolean) {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(processLifecycleObserver)
        // Without the flag, queued tasks and the running job survive, and startLoop then works on
        // them.
        if (needRemoveAllEventHandlers) {
            DispatcherHolder.queue.clear()
            DispatcherHolder.job?.cancel(null)
        }
        if (imService != null || isBound) {
            Logger.info("destroying im service")
            releaseService()
            try {
                val imServiceIntent = Intent(sContext, IMService::class.java)
                // The flag is cleared before unbindService, so it stays false even if unbinding
                // throws.
                isBound = false
                sContext.unbindService(this)
                // stopService returns false when no matching service was running.
                if (!sContext.stopService(imServiceIntent)) {
                    Logger.info("stop im service failed")
                }
            } catch (e: Exception) {
                Logger.error("destroy im service failed, $e")
            }
        }
    }

    fun addMessageHandler(handler: IMMessageHandler) {
        // Removing before adding keeps a single copy and moves an existing handler to the end.
        IMMessageDispatcher.handlers.remove(handler)
        IMMessageDispatcher.handlers.add(handler)
    }

    fun removeMessageHandler(handler: IMMessageHandler) {
        IMMessageDispatcher.handlers.remove(handler)
    }

    fun addEventHandler(handler: EventHandler) {
        IMEventDispatcher.listeners.remove(handler)
        IMEventDispatcher.listeners.add(handler)
    }

    fun removeEventHandler(handler: EventHandler) {
        IMEventDispatcher.listeners.remove(handler)
    }

    /**
     * Returns the live service at once; otherwise it may start one and returns null, because the
     * binding only completes later in onServiceConnected.
     */
    fun launchIMServiceIfNeeded() : IIMService? {
        Logger.info("launchIMServiceIfNeeded service:$imService, isForeground:$isForeground")

        imService?.let {
            return it
        }

        // Starting from API 26, we can't start service in background
        if (isForeground) {
            startIMService()
        } else {
            when {
                // In the background, the service is started only below API 26.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> {
                    startIMService()
                }
            }
        }
        return null
    }

    fun startIMService() {
        Logger.info("starting im service")
        try {
            val imServiceIntent = Intent(sContext, IMService::class.java)
            // Both extras go to the service, and reading the uninitialized lateinit
            // sDeviceAuthInfo would throw here, where it is caught and logged.
            imServiceIntent.putExtra("deviceAuthInfo", sDeviceAuthInfo)
            imServiceIntent.putExtra("env", env)
            sContext.startService(imServiceIntent)
            val bind =
                sContext.bindService(imServiceIntent, this, Context.BIND_AUTO_CREATE)
            // stop relies on this flag to decide whether to unbind when imService is still null.
            isBound = bind
            if (!bind) {
                Logger.info("bind im service failed")
            }
        } catch (e: Exception) {
            Logger.error("start im service failed, $e")
        }
    }

    fun enqueueTask(task: IMTask) {
        DispatcherHolder.queue.offer(task)
    }

    suspend fun requestSuspend(task: IMTask): Any? {
        // The continuation is stored on the task, and the coroutine stays suspended until whoever
        // processes the task resumes pendingTask.
        return suspendCoroutine { cont ->
            task.pendingTask = cont
            enqueueTask(task)
        }
    }

    fun cancel(taskWrapper: TaskWrapper) {
        // The id comes from the wrapper's task_id property, and the call does nothing when no
        // service is bound.
        imService?.safeRun { cancelTask(taskWrapper.getProperties().getInt("task_id")) }
    }

    fun nextServer() {
        imService?.safeRun { sendCommand("nextServer") }
    }

    fun reconnect() {
        imService?.safeRun { sendCommand("reconnect") }
    }
}
