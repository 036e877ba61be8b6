/*
 * Singleton ServiceConnection that starts, binds and tears down a remote IM service and feeds the
 * service's pushes into dispatcher queues. On connect it resolves the binder to IIMService,
 * registers the push filter and links a death recipient. Disconnect, binder death and leaving the
 * foreground all go through releaseServiceRef, which clears imService. The filter sends code -101
 * events to IMEventDispatcher, code 1 messages to IMMessageDispatcher and code -102 to statistics,
 * while outgoing requests go into IMTaskDispatcherImpl's queue. sContext and sDeviceAuthInfo must
 * be assigned before the service is started.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.ProcessLifecycleOwner
import com.eltator.imsocket.IMEnv
import com.eltator.imsocket.dispatcher.IMEventDispatcher
import com.eltator.imsocket.dispatcher.IMMessageDispatcher
import com.eltator.imsocket.remote.IIMPushMessageFilter as IPushMessageFilter
import com.eltator.imsocket.remote.IIMService
import com.eltator.imsocket.remote.IMService
import com.eltator.imsocket.remote.task.auth.DeviceAuthInfo
import com.eltator.imsocket.utils.handle as handleStatistics
import com.eltator.platform.service.ServiceMessages
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object IMServiceConnection : ServiceConnection {

    var imService: IIMService? = null

    /**
     * Binder stub that the remote service calls once per push. It returns false for every code.
     */
    private val pushMessageFilter = object : IPushMessageFilter.Stub() {
        override fun onReceived(code: Int, msg: ByteArray): Boolean {
            AppLogger.info("onReceived $code $msg")

            when (code) {
                -101 -> {
                    // The payload is read as UTF-8 text and parsed as an Int. Non-numeric text
                    // throws NumberFormatException out of onReceived.
                    val imCode = msg.decodeToString().toInt()
                    AppLogger.info("onIMEvent $imCode")
                    val eventQueue = IMEventDispatcher.instance.queue
                    // This collapses consecutive duplicates. With the queue ending in 3, a new 3
                    // is dropped, while a 4 is appended.
                    if (eventQueue.peekLast() != imCode) {
                        eventQueue.offerLast(imCode)
                    }
                    // from the second event 4 on, event 6 is queued as well
                    if (imCode == 4 && eventCount.getAndIncrement() >= 1) {
                        if (eventQueue.peekLast() != 6) {
                            eventQueue.offerLast(6)
                        }
                    }
                }
                1 -> {
                    // The bytes are merged into a message builder, and the builder itself, not a
                    // built message, is queued with its code.
                    val out = ServiceMessages.ExchangeMessage.newBuilder()
                    out.mergeFrom(msg, 0, msg.size)
                    val pendingMessage = IMMessageDispatcher.PendingMessage(code, out)
                    IMMessageDispatcher.instance.queue.offer(pendingMessage)
                }
                -102 -> {
                    handleStatistics(msg)
                }
                else -> Unit
            }

            return false
        }
    }

    private val lifecycleObserver = IMLifecycleObserver()
    private val deathRecipient = BinderDeathRecipient()
    /**
     * Counts code -101 events carrying 4 over the object's lifetime. It is private and only
     * incremented in the filter, so nothing resets it.
     */
    private val eventCount = AtomicInteger(0)

    var isForeground = false
    private var isServiceStarted = false
    lateinit var sContext: Context
    lateinit var sDeviceAuthInfo: DeviceAuthInfo
    var env: IMEnv = IMEnv.Prod

    /**
     * The result is true only when the binder is alive and isConnected() returns true. A null
     * service, a dead binder or any exception yields false.
     */
    fun isServiceAlive(): Boolean {
        val service = imService ?: return false
        var alive: Boolean? = null
        try {
            if (service.asBinder().isBinderAlive) {
                alive = service.isConnected()
            }
        } catch (e: Exception) {
            AppLogger.error("IIMService.safeRun error, $e")
        }
        return alive == true
    }

    /**
     * Unlinking and unregistering can throw once the remote side is gone. The finally block still
     * clears imService, so callers see no service either way.
     */
    private fun releaseServiceRef() {
        try {
            imService?.asBinder()?.unlinkToDeath(deathRecipient, 0)
            imService?.unregisterListener(pushMessageFilter)
        } catch (e: Exception) {
            AppLogger.error("onServiceDestroy error, $e")
        } finally {
            imService = null
        }
    }

    /**
     * Removing before adding keeps a listener registered at most once, even if this is called
     * repeatedly.
     */
    fun addIMEventListener(listener: IntListener) {
        IMEventDispatcher.listeners.remove(listener)
        IMEventDispatcher.listeners.add(listener)
    }

    /**
     * Same remove-then-add pattern as for event listeners, so a handler is held at most once.
     */
    fun addIMMessageListener(listener: MessageHandler) {
        IMMessageDispatcher.handlers.remove(listener)
        IMMessageDispatcher.handlers.add(listener)
    }

    fun sendRequest(request: com.eltator.imsocket.remote.TaskWrapper) {
        IMTaskDispatcherImpl.INSTANCE.queue.offer(request)
    }

    /**
     * The continuation is stored on the request before it is queued. The caller stays suspended
     * until something resumes pendingTask. suspendCoroutine does not react to cancellation.
     */
    suspend fun sendRequestAwait(request: MessageExchangeTask): Any? {
        return suspendCoroutine { continuation ->
            request.pendingTask = continuation
            sendRequest(request)
        }
    }

    fun removeIMEventListener(listener: IntListener) {
        IMEventDispatcher.listeners.remove(listener)
    }

    fun removeIMMessageListener(listener: MessageHandler) {
        IMMessageDispatcher.handlers.remove(listener)
    }

    /**
     * An existing reference is returned immediately. Otherwise the service is started only in the
     * foreground or below Android O, and null is returned even then, because the binding completes
     * asynchronously in onServiceConnected.
     */
    fun launchIMServiceIfNeeded(): IIMService? {
        AppLogger.info("launchIMServiceIfNeeded service:$imService, isForeground:$isForeground")
        imService?.let {
            return it
        }

        when {
            isForeground -> startIMService()
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> startIMService()
        }

        return null
    }

    /**
     * isServiceStarted is set right after startService, so leaveForeground stops the service even
     * if binding never connects. Uninitialized sContext or sDeviceAuthInfo throws inside the try
     * and is only logged.
     */
    private fun startIMService() {
        AppLogger.info("starting im service")
        try {
            val intent = Intent(sContext, IMService::class.java)
            intent.putExtra("deviceAuthInfo", sDeviceAuthInfo)
            intent.putExtra("env", env)
            sContext.startService(intent)
            isServiceStarted = true

            if (!sContext.bindService(intent, this, Context.BIND_AUTO_CREATE))
                AppLogger.info("bind im service failed")
        } catch (e: Exception) {
            AppLogger.error("start im service failed, $e")
        }
    }

    /**
     * Calling leaveForeground first tears down any previous connection. With isInitialState true,
     * pending requests are also dropped and the loop job is cancelled before startLoop runs again.
     */
    fun enterForeground(isInitialState: Boolean) {
        leaveForeground(isInitialState)
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        launchIMServiceIfNeeded()
        IMTaskDispatcherImpl.INSTANCE.startLoop()
    }

    fun leaveForeground(isInitialState: Boolean) {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        // Only the initial-state call clears queued requests and cancels the loop job. Otherwise
        // queued requests survive the teardown.
        if (isInitialState) {
            IMTaskDispatcherImpl.INSTANCE.queue.clear()
            IMTaskDispatcherImpl.INSTANCE.job?.cancel(null)
        }

        // Nothing is bound or started, so there is nothing to tear down.
        if (imService == null && !isServiceStarted) {
            return
        }
        isServiceStarted = false

        AppLogger.info("destroying im service")
        releaseServiceRef()

        try {
            val intent = Intent(sContext, IMService::class.java)
            // The service is unbound before it is stopped. A failure in either step is logged by
            // the catch below.
            sContext.unbindService(this)
            val result = sContext.stopService(intent)
            if (!result)
                AppLogger.info("stop im service failed")
        } catch (e: Exception) {
            AppLogger.error("destroy im service failed, $e")
        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        AppLogger.info("im onServiceConnected $name $service")
        try {
            val iim = if (service == null) {
                null
            } else {
                // In the same process, queryLocalInterface returns the stub object itself. Across
                // processes the binder is wrapped in a Proxy that marshals the calls.
                service.queryLocalInterface("com.eltator.imsocket.remote.IIMService") as? IIMService
                    ?: IIMService.Stub.Proxy(service)
            }
            imService = iim
            iim?.registerListener(pushMessageFilter)
            // Linking to death lets BinderDeathRecipient clear imService if the service process
            // dies. An exception here is logged after imService has already been set.
            service?.linkToDeath(deathRecipient, 0)
        } catch (e: Exception) {
            AppLogger.error("onServiceConnected error, $e")
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        AppLogger.info("im onServiceDisconnected $name")
        releaseServiceRef()
    }

    /**
     * Keeps [isForeground] with the app's foreground start and stop (the service may be started
     * only in the foreground) and tells the service (1 foreground, 0 background).
     */
    private class IMLifecycleObserver : androidx.lifecycle.DefaultLifecycleObserver {
        override fun onStart(owner: androidx.lifecycle.LifecycleOwner) {
            isForeground = true
            setStatus(1)
        }

        override fun onStop(owner: androidx.lifecycle.LifecycleOwner) {
            isForeground = false
            setStatus(0)
        }

        /**
         * Remote calls can throw when the service process is gone, so the exception is logged
         * instead of propagating into the lifecycle callback.
         */
        private fun setStatus(status: Int) {
            try {
                imService?.setStatus(status)
            } catch (e: Exception) {
                AppLogger.error("IIMService.safeRun error, $e")
            }
        }
    }

    /** Drops the reference to a service whose process died. */
    private class BinderDeathRecipient : IBinder.DeathRecipient {
        override fun binderDied() {
            AppLogger.info("im binderDied")
            releaseServiceRef()
        }
    }

    init {
        // Attaching the descriptor lets queryLocalInterface on this binder return the filter
        // itself when the service runs in the same process.
        pushMessageFilter.attachInterface(pushMessageFilter, "com.eltator.imsocket.remote.IIMPushMessageFilter")
    }
}
