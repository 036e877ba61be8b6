package com.eltator.framework.http

import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import unnamed.ContentBody
import unnamed.DownloadService
import unnamed.FileIoUtils
import unnamed.FileOps
import unnamed.HttpClient
import unnamed.HttpUtil
import unnamed.InflatableItem
import unnamed.Interceptor
import unnamed.Logger2
import unnamed.ProgressInterceptor
import unnamed.RequestHook
import unnamed.ResponseTransformer
import unnamed.RestAdapter
import unnamed.SafeLazy
import unnamed.StringHelper
import unnamed.TokenInterceptor

object HttpManager {
    private var config: RequestHook? = null

    /**
     * 50L * 1024 * 1024 is 52,428,800 bytes under cacheDir/http_cache. Only the download client
     * uses this cache.
     */
    private val cache: Lazy<okhttp3.a> = lazy {
        okhttp3.a(File(StoreKitUtils.getAppContext().cacheDir, "http_cache"), 50L * 1024 * 1024)
    }

    private val retrofit = SafeLazy {
        buildRetrofit()
    }

    private val clientBuilder = SafeLazy {
        HttpClient(HttpClient.Builder())
    }

    /**
     * Resetting both lazies makes the next access rebuild them with the new config. The client is
     * reset too because the default retrofit takes its client from getClientBuilder().
     */
    fun setConfig(config: RequestHook) {
        HttpManager.config = config
        clientBuilder.reset()
        retrofit.reset()
    }

    fun getRetrofit(): RestAdapter = retrofit.value

    fun getClientBuilder(): HttpClient = clientBuilder.value

    /**
     * Default arguments are evaluated on each call, so they read the config current at that
     * moment.
     */
    private fun buildRetrofit(
        baseUrl: String = config?.baseUrl() ?: "https://admin.store-staging.example",
        client: HttpClient = getClientBuilder(),
        transformerFactory: ResponseTransformer.Factory? = config?.converterFactory(),
    ): RestAdapter {
        return RestAdapter.Builder()
            .apply {
                this.client = client
                baseUrl(baseUrl)
                transformerFactory?.let {
                    converterFactories.add(it)
                }
                // configure runs last, so the hook can override the client, base URL and
                // converters set above.
                config?.configure(this)
            }.build()
    }

    private val stringHelper = StringHelper(19)

    fun downloadFlow(url: String, savePath: String) = callbackFlow<String> {
        val job = launch {
            withContext(Dispatchers.IO) {
                val logListener = { _: String?, progress: Int?, totalSize: Long? ->
                    if (totalSize != null && progress != null) {
                        // trySend does not suspend, so a progress update can be dropped rather
                        // than block the download.
                        trySend("$progress / $totalSize 已完成")
                    }
                } as HttpLogListener?
                try {
                    val path = download(url, savePath, logListener)
                    send(path)
                    close()
                } catch (e: Throwable) {
                    // A failure ends the flow with that exception for the collector.
                    close(e)
                }
            }
        }
        // When the collector stops, the download job is cancelled.
        awaitClose { job.cancel() }
    }

    suspend fun download(url: String, savePath: String, logListener: HttpLogListener?): String {
        // For example, "a.zip" is written to "a.zip_tmp" first, so a partial download never
        // replaces an existing file at savePath.
        val tmpFile = File(savePath + "_tmp")
        val builder = getClientBuilder().newBuilder()
        builder.cache = cache.value
        builder.connectTimeout(20L)

        builder.readTimeout = HttpUtil.checkDuration("timeout", 20L, TimeUnit.SECONDS)
        builder.writeTimeout = HttpUtil.checkDuration("timeout", 20L, TimeUnit.SECONDS)

        builder.retryOnConnectionFailure = true

        // Matches are collected first and replaced afterwards, because changing the list while
        // iterating it would throw. Replacing at the same index keeps interceptor order.
        val tokenInterceptors = ArrayList<Interceptor>()
        builder.interceptors.forEach {
            if (it is TokenInterceptor){
                tokenInterceptors.add(it)
            }
        }
        tokenInterceptors.forEach {
            val index = builder.interceptors.indexOf(it)
            builder.interceptors[index] = TokenInterceptor(false)
        }

        // BODY-level logging reads the whole response body to log it, which would defeat streaming
        // a large file.
        val bodyLoggers = ArrayList<Interceptor>()
        builder.networkInterceptors.forEach {
            if (it is HttpLoggingInterceptor && it.level == HttpLoggingInterceptor.Level.BODY){
                bodyLoggers.add(it)
            }
        }

        if (bodyLoggers.isNotEmpty()){
            builder.networkInterceptors.removeAll(bodyLoggers)
        }

        val inflatableItems = ArrayList<InflatableItem>()
        builder.interceptors.forEach {
            if (it is InflatableItem){
                inflatableItems.add(it)
            }
        }

        inflatableItems.forEach {
            builder.interceptors.remove(it)
        }

        if (logListener != null) {
            builder.interceptors.add(ProgressInterceptor().also {
                it.listener = logListener
            })
        }

        val client = HttpClient(builder)
        // A separate adapter is built for this client, so the shared retrofit keeps its own
        // client.
        val service = buildRetrofit(config?.baseUrl() ?: "", client)
            .create(DownloadService::class.java)
        val response = service.downloadFile(url)

        val logger = Logger2.logger
        logger.tag("HttpManager")
        logger.debug("download ${response.raw.code} $url")

        return suspendCancellableCoroutine { coroutine ->
            var isResumed = false
            try {
                var isCallCanceled = false
                coroutine.invokeOnCancellation {
                    if (!isResumed) {
                        isCallCanceled = true
                    }
                }
                if (response.raw.isSuccessful()) {
                    val body = response.body as ContentBody
                    val isWriteSuccess = FileIoUtils.writeStreamWhile(
                        tmpFile,
                        body.source().inputStream(),
                        { !isCallCanceled }
                    )
                    if (isWriteSuccess) {
                        logger.tag("HttpManager")
                        logger.info("download complete $url saved to ${tmpFile.absolutePath}")
                        val destFile = File(savePath)
                        FileOps.overwrite(tmpFile, destFile)
                        logger.tag("HttpManager")
                        logger.info("overwrite tmp file success")
                        isResumed = true
                        coroutine.resume(destFile.absolutePath)
                    } else {
                        isResumed = true
                        coroutine.resumeWithException(IllegalStateException("download error! write to file error! url:$url savePath:${tmpFile.absolutePath}"))
                    }
                } else {
                    isResumed = true
                    coroutine.resumeWithException(HttpException(response))
                }
            } catch (e: Throwable) {
                isResumed = true
                coroutine.resumeWithException(
                    IllegalStateException(
                        "download error! write to file error! url: $url"
                                + "  savePath: ${tmpFile.absolutePath}, $e"
                    )
                )
            } finally {
                // The temp file is deleted on every path. A delete failure is only logged, so it
                // never replaces the result.
                try {
                    tmpFile.delete()
                    logger.tag("HttpManager")
                    logger.info("delete tmp file success")
                } catch (e: Exception) {
                    logger.tag("HttpManager")
                    logger.error(e, "delete file error %s", e.message)
                }
            }
        }
    }
}
