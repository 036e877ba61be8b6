/*
 * Binds to PushService from the main process and keeps its reference, then queues device-token
 * bind requests on per-app upload tasks. init must finish with a bound service before requestBind
 * does anything, since requestBind drops calls while service is null. Binding is wrapped in a
 * suspending callback with a timeout, and any failure is only logged.
 */
package com.eltator.push.core.server

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.eltator.push.core.http.request.UploadManager
import com.eltator.push.core.model.TokenUploadTask
import kotlinx.coroutines.withTimeout
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.App
import unnamed.AppBindInfo
import unnamed.DeviceInfo
import unnamed.Logger
import unnamed.ProcessNameUtils
import unnamed.isBlankText

class ServiceClient {

    /**
     * Null until init binds successfully, and stays null in other processes.
     */
    var service: PushService? = null

    suspend fun init() {
        val application = App.getContext()
        // Only bind from the main process
        val currentProcessName = application.packageName != ProcessNameUtils.getProcessName(application)
        // True means this is not the main process, so init returns with service left null.
        if (currentProcessName) {
            return
        }
        try {
            // After 10 seconds without a connection the timeout throws, the catch below logs it,
            // and service stays null.
            service = withTimeout(10000) {
                suspendCancellableCoroutine<PushService> { continuation ->
                    var continued = false

                    val intent = Intent(App.getContext(), PushService::class.java)
                    val result = App.getContext().bindService(
                        intent,
                        object : ServiceConnection {
                            override fun onServiceConnected(
                                name: ComponentName?,
                                binder: IBinder?
                            ) {
                                // onServiceConnected can fire again after a reconnect, and
                                // resuming the continuation a second time would throw, so later
                                // calls are ignored.
                                if (continued) {
                                    return
                                }

                                continued = true
                                // The cast holds because PushService.onBind returns a LocalBinder.
                                continuation.resume((binder as PushService.LocalBinder).service)
                            }

                            override fun onServiceDisconnected(name: ComponentName?) {
                            }
                        },
                        Context.BIND_AUTO_CREATE
                    )

                    // When bindService returns false no connection will arrive, so this fails at
                    // once instead of waiting for the timeout.
                    if (!result) {
                        continuation.resumeWithException(Throwable("service connect error"))
                    }
                }
            }
        } catch (_: Throwable) {
            Logger.logger.error("bind service fail")
        }
    }

    val tokens: MutableMap<String, String> = Collections.synchronizedMap(LinkedHashMap<String, String>())
    var listener: DeviceInfo? = null

    fun requestBind(deviceInfo: DeviceInfo?, appId: String, token: String?) {
        if (deviceInfo != null &&
            !appId.isBlankText() &&
            token != null && !token.isBlankText() &&
            service != null
        ) {
            val uploadManager = UploadManager.instance
            val bindInfo = AppBindInfo(deviceInfo, token)
            val tasks = uploadManager.tasks
            // Reuses the app's task from the shared UploadManager map, or creates one and stores
            // it under appId.
            val task = if (tasks.containsKey(appId)) {
                tasks[appId]
            } else {
                TokenUploadTask(appId).also { tasks[appId] = it }
            }
            if (task != null) {
                Logger.logger.debug("${task.pushChannel} requestToBind $bindInfo")
                val bindInfos = task.bindQueue
                // Keep at most two pending bind requests, replacing the newest
                if (bindInfos.size == 2) {
                    // Example: queue [A, B] plus C becomes [A, C].
                    bindInfos.removeAt(1)
                }
                bindInfos.add(bindInfo)
                task.startAppBind()
            }
        }
    }

}
