/*
 * Sends statistics reports to the server through a shared Retrofit API and an OkHttp client.
 * Callers must assign api and appInfo before reporting, since each request reads both. Each report
 * method builds its request body and launches a coroutine via launchSafely. Inside withResult on
 * Dispatchers.IO it performs the call and logs the outcome. Nothing is returned to the caller, so
 * failures surface only in StatLog.
 */
package com.raltabex.statisticsdk

import common.HttpLogger
import service.StatisticsApi
import com.eltator.framework.common.ext.launchGlobal as launchSafely
import com.eltator.framework.common.ext.onError
import com.eltator.framework.common.ext.safeRun as withResult
import com.raltabex.statisticsdk.http.model.request.ApiInfoReqData
import com.raltabex.statisticsdk.http.model.request.PageDurationReqData
import com.raltabex.statisticsdk.http.model.request.PersistentConnectionReqData
import kotlinx.coroutines.Dispatchers
import logging.StatLog
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

internal object StatApi {
    /**
     * Must be assigned before any report method runs; reading it earlier throws
     * UninitializedPropertyAccessException inside the coroutine.
     */
    lateinit var api: StatisticsApi

    lateinit var appInfo: AppInfo

    val httpClient: OkHttpClient = OkHttpClient.Builder().apply {
        connectTimeout(10L, TimeUnit.SECONDS)
        retryOnConnectionFailure(true)
        // BODY level logs full request and response bodies, including every reported statistic.
        addInterceptor(HttpLoggingInterceptor(HttpLogger(22)).also {
            it.level = HttpLoggingInterceptor.Level.BODY
        })
        // Header values are given as lambdas rather than values, so building httpClient here does
        // not itself read appInfo.
        interceptors().add(
            HeaderInterceptor(
                { appInfo.appName },
                { appInfo.versionName },
                { appInfo.versionCode },
                { appInfo.appId },
                { appInfo.deviceId },
                { appInfo.channel },
                // requires appInfo to be initialized, but adds no extra headers
                { appInfo.let { null } }
            )
        )
    }.build()

    fun reportHttpApiInfo(
        uri: String?,
        httpCode: String?,
        costTime: Long,
        extra: Map<String, String>?
    ) {
        launchSafely {
            withResult(Dispatchers.IO) {
                val response = api.postApiInfo(ApiInfoReqData(uri, httpCode, costTime, extra))
                // A non-2xx reply is not thrown; it is wrapped in HttpException only to format the
                // log message, so onError sees only exceptions raised by the call itself.
                if (response.isSuccessful) {
                    StatLog.debug("reportHttpApiInfo  success")
                } else {
                    StatLog.error("reportHttpApiInfo: " + HttpException(response), null)
                }
            }.onError {
                StatLog.error("reportHttpApiInfo  error", it)
            }
        }
    }

    fun reportPageDuration(
        uid: String,
        page: String,
        costTime: Long,
        extra: Map<String, String>?
    ) {
        launchSafely {
            withResult(Dispatchers.IO) {
                val response = api.postPageDuration(PageDurationReqData(uid, page, costTime, extra))
                if (response.isSuccessful) {
                    StatLog.debug("reportPageDuration  success")
                } else {
                    StatLog.error("reportPageDuration: " + HttpException(response), null)
                }
            }.onError {
                StatLog.error("reportPageDuration  error", it)
            }
        }
    }

    fun reportPersistentConnectionInfo(
        type: String?,
        ip: String?,
        uri: String?,
        httpCode: String?,
        sessionId: String?,
        costTime: Long
    ) {
        launchSafely {
            withResult(Dispatchers.IO) {
                // The last constructor argument is null, so this report sends no extra map, unlike
                // the other two report methods.
                val response = api.postPersistentConnection(
                    PersistentConnectionReqData(
                        type, ip, uri, httpCode, sessionId, costTime, null
                    )
                )
                if (response.isSuccessful) {
                    StatLog.debug("reportPersistentConnectionInfo  success")
                } else {
                    StatLog.error("reportPersistentConnectionInfo: " + HttpException(response), null)
                }
            }.onError {
                StatLog.error("reportPersistentConnectionInfo  error", it)
            }
        }
    }
}
