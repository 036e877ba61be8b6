/*
 * Bridges callers to the IM connection. register stores the config once and builds a
 * DeviceAuthInfo from it and the context. It then writes that info, the IMEnv and the application
 * context into static fields of IMServiceConnection, and adds the event listener. awaitBroadcast
 * suspends the caller and hands IMServiceConnection a RequestTask that carries the continuation.
 * The subscription methods build flows from annotations on the requested class, broadcastFlow
 * exposes the listener's events, and the companion builds one shared instance lazily.
 */
package com.eltator.service

import android.content.Context

import com.eltator.imsocket.remote.task.auth.DeviceAuthInfo

import java.util.Objects

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.mapNotNull

import unnamed.AppLogger
import unnamed.IMServiceConnection
import unnamed.LOG
import unnamed.RequestTask
import unnamed.RouteAnnotation
import unnamed.RouteMapping
import unnamed.ServiceBroadcastSource
import unnamed.ServiceConfig
import unnamed.ServiceEventListener
import unnamed.ServiceMessages2
import unnamed.VersionProvider

class ServiceCore : ServiceBroadcastSource {

    /**
     * Added to IMServiceConnection in register; its events back broadcastFlow.
     */
    private val eventSink = ServiceEventListener()

    /** Set by [register]; reading it earlier throws. */
    lateinit var config: ServiceConfig
    /**
     * Set before any other step in register, so if a later step throws, later calls still return
     * early.
     */
    private var initialized = false

    // 發送一次短鏈，獲得一次性返回的數據
    override suspend fun <T> awaitBroadcast(request: Any, responseClazz: Class<T>): T? {
        // The request's class must carry RouteAnnotation; the annotation itself goes into the
        // RequestTask.
        val requestInfo = request::class.java.getAnnotation(RouteAnnotation::class.java)
        if (requestInfo != null) {
            AppLogger.tag(TAG)
            AppLogger.log("sendRequest $request $responseClazz")

            // The caller stays suspended until the continuation held by the RequestTask is
            // resumed; if nothing resumes it, this call never returns.
            return suspendCoroutine { continuation ->
                IMServiceConnection.sendRequest(
                    RequestTask(
                        requestInfo, this, request, continuation, responseClazz
                    )
                )
            }
        } else {
            // Reached when the annotation is missing; null comes back only if this call returns
            // normally.
            LOG.throwIllegalArgumentPair(request, " must be annotated with @Request")
            return null
        }
    }

    override fun stateEvent(): Flow<Pair<String, String>> {
        // The producer only waits in awaitClose, so this flow emits no pairs and ends only when
        // its collector cancels.
        return callbackFlow<Pair<String, String>> {
            awaitClose()
        }
    }


    // subscribe with type-safe
    override fun <T> subscribeBroadcast(responseClazz: Class<T>): Flow<T>? {
        // With no RouteMapping on responseClazz, the let branch below runs and null is returned.
        return responseClazz.getAnnotation(RouteMapping::class.java)?.let { mapping ->
            AppLogger.tag(TAG)
            AppLogger.log("subscribeBroadcast ${mapping}.url $responseClazz")
            // just compute url at the subscribe-stage
            val url = mapping.url
            AppLogger.tag(TAG)
            AppLogger.log("subscribeBroadcast $url")
            // The producer emits nothing itself and stays open until cancelled, so collectors
            // suspend rather than complete.
            callbackFlow<Any> {
                awaitClose()
            }.mapNotNull { data ->
                // drop payloads that are not of the requested type
                if (responseClazz.isInstance(data)) responseClazz.cast(data) else null
            }

        } ?: let {
            LOG.throwIllegalArgumentPair(responseClazz, " must be annotated with @Broadcast")
            return null
        }
    }

    /** The IM service's event codes, as the event listener receives them. */
    override fun broadcastFlow(): Flow<*> = eventSink.events

    /** The same as [subscribeBroadcast], with an empty flow in place of null. */
    override fun subscribe(serviceType: Class<*>): Flow<*> = subscribeBroadcast(serviceType) ?: emptyFlow<Any>()

    // register center config
    override fun register(context: Context, config: ServiceConfig) {
        // A second call is ignored, even with a different config or context.
        if (initialized) return
        initialized = true
        this.config = config

        // A null deviceId becomes an empty string, and a null package name makes requireNonNull
        // throw NullPointerException.
        val deviceAuthInfo = DeviceAuthInfo(
            appid = config.appId,
            devid = config.deviceId.orEmpty(),
            pkgid = Objects.requireNonNull(context.packageName),
            pkgver = VersionProvider.getVersionName(),
            encodedPK = config.privateKey,
            encodedSK = config.publicKey
        )

        val env = config.env.toIMEnv()

        // Storing the application context rather than the passed one keeps this static field from
        // holding an Activity.
        IMServiceConnection.sContext = context.applicationContext
        val encodedSK = deviceAuthInfo.encodedSK;
        val encodedPK = deviceAuthInfo.encodedPK;
        // defaultText receives the value taken from config.publicKey.
        ServiceMessages2.defaultText = encodedSK

        IMServiceConnection.sDeviceAuthInfo = deviceAuthInfo
        IMServiceConnection.env = env

        AppLogger.log("im manager initialized, env: ${env}")


        // The listener is added last, once the context, auth info and env are set on
        // IMServiceConnection.
        IMServiceConnection.addIMEventListener(eventSink)
    }

    companion object {
        private const val TAG = "ServiceCore"

        /**
         * lazy is synchronized by default, so concurrent first reads share one ServiceCore.
         */
        val instance: ServiceBroadcastSource by lazy { ServiceCore() }
    }
}
