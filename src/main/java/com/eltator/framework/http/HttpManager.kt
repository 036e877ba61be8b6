/*
 * Holds one lazily built OkHttp client and Retrofit instance for the app, and downloads files
 * through a modified copy of that client. The client and Retrofit sit in SafeLazy holders.
 * setConfig stores a RequestHook and resets both holders, so the next getClientBuilder or
 * getRetrofit call rebuilds them with that hook's token interceptor, base address, converter and
 * hooks. download derives a client with longer timeouts and a separate 50 MiB cache, streams the
 * body to a temporary file and copies it to the target path. downloadFlow wraps that in a flow of
 * progress and result events.
 */
package com.eltator.framework.http

import unnamed.TaskResult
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
import kotlin.jvm.internal.Ref
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Retrofit
import unnamed.AppContextHolder
import unnamed.AppFileUtil
import unnamed.CommonInterceptor
import unnamed.DelegatingInterceptor
import unnamed.DownloadService
import unnamed.FileIoUtils
import unnamed.FlagNegator
import unnamed.InflatableItem
import unnamed.Logger2
import unnamed.PassThroughInterceptor
import unnamed.ProgressInterceptor
import unnamed.RequestHook
import unnamed.SafeLazy
import unnamed.TokenInterceptor

object HttpManager {
    /**
     * Read whenever the client and Retrofit are built. Set it through setConfig so the cached
     * instances are rebuilt; writing this field directly leaves them as they are.
     */
    @JvmField
    var config: RequestHook? = null

    /**
     * A 50 MiB cache in the app cache directory, used only by download clients and shared by all
     * of them. It is created on the first download, so the app context must be available by then.
     */
    private val cache: Lazy<Cache> = lazy {
        Cache(File(AppContextHolder.getAppContext()!!.cacheDir, "http_cache"), 50L * 1024 * 1024)
    }

    /**
     * Built on the first getRetrofit call from buildRetrofit's defaults, which pull in the shared
     * client and the current config.
     */
    private val retrofit = SafeLazy {
        buildRetrofit()
    }

    private val clientBuilder = SafeLazy {
        // 10 s timeouts, retry on connection failure, then the token interceptor (only with a
        // config), the common, pass-through and delegating interceptors and a 15 MiB cache; the
        // config's client hook runs last.
        val builder = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
        if (config != null) {
            builder.interceptors().add(TokenInterceptor(true))
        }
        builder.interceptors().add(CommonInterceptor.SingletonHolder.INSTANCE)
        builder.interceptors().add(PassThroughInterceptor.instance)
        builder.interceptors().add(DelegatingInterceptor)
        builder.cache(Cache(AppFileUtil.externalCacheDir("http"), 15L * 1024 * 1024))
        config?.configureClient(builder)
        builder.build()
    }

    @JvmStatic
    fun setConfig(config: RequestHook) {
        HttpManager.config = config
        // Both holders are reset after the field is written, so each rebuild reads the new config.
        // Resetting only retrofit would keep a client built with the old token interceptor and
        // client hook.
        clientBuilder.reset()
        retrofit.reset()
    }

    @JvmStatic
    fun getRetrofit(): Retrofit = retrofit.value

    /** The Retrofit service of interface [T] (getRetrofit().create(T::class.java)). */
    inline fun <reified T> createApiService(): T = getRetrofit().create(T::class.java)

    @JvmStatic
    fun getClientBuilder(): OkHttpClient = clientBuilder.value

    /**
     * Defaults are evaluated on each call from the current config. Null arguments fall back again:
     * a null client to the shared client, and a null base address to the config's, then to a
     * built-in address. A null converter adds none. The config's configure hook runs last, so it
     * can override these settings.
     */
    @JvmStatic
    @JvmOverloads
    fun buildRetrofit(
        baseUrl: String? = config?.baseUrl() ?: "https://admin.store-staging.example",
        client: OkHttpClient? = getClientBuilder(),
        converterFactory: Converter.Factory? = config?.converterFactory(),
    ): Retrofit {
        return Retrofit.Builder()
            .apply {
                client(client ?: getClientBuilder())
                baseUrl(baseUrl ?: config?.baseUrl() ?: "https://admin.store-staging.example")
                converterFactory?.let {
                    addConverterFactory(it)
                }
                config?.configure(this)
            }.build()
    }

    /** Prints the lines of the HTTP logging interceptors. */
    val stringHelper = HttpLoggingInterceptor.Logger { message ->
        Logger2.tag("HttpManager")
        Logger2.debug(message)
    }

    /**
     * Downloads [url] to [savePath]: emits the progress while it runs, then Success with the path,
     * or Error with what failed; the flow ends after either.
     */
    fun downloadFlow(url: String, savePath: String) = callbackFlow<TaskResult> {
        // The download runs in a child coroutine on the IO dispatcher. awaitClose cancels it when
        // the collector stops, which reaches download's cancellation flag.
        val job = launch {
            withContext(Dispatchers.IO) {
                val logListener = { _: String?, progress: Int?, totalSize: Long? ->
                    if (totalSize != null && progress != null) {
                        // Example: progress 512 of totalSize 2048 gives 0.25, and a totalSize of 0
                        // gives 0 instead of dividing by zero. Updates that lack either value are
                        // dropped, and trySend drops an update if the channel cannot take it right
                        // away.
                        val fraction = if (totalSize > 0) progress.toFloat() / totalSize else 0f
                        trySend(TaskResult.Progress(progress.toLong(), totalSize, fraction))
                    }
                } as HttpLogListener?
                try {
                    val path = download(url, savePath, logListener)
                    // send suspends, unlike trySend above, so the final result is not dropped.
                    send(TaskResult.Success(path))
                } catch (e: Throwable) {
                    send(TaskResult.Error(e))
                }
                // Closing after the result ends collection and lets awaitClose return.
                close()
            }
        }
        awaitClose { job.cancel() }
    }

    /**
     * Suspends for the response, writes the body to savePath plus _tmp, copies it over savePath
     * and returns that file's absolute path. A non-success status fails with HttpException; write
     * or copy errors fail with IllegalStateException.
     */
    suspend fun download(url: String, savePath: String, logListener: HttpLogListener?): String {
        val tmpFile = File(savePath + "_tmp")
        // newBuilder copies the shared client's settings and interceptor lists, so the edits below
        // leave the shared client unchanged.
        val builder = getClientBuilder().newBuilder()
        builder.cache(cache.value)
        builder.connectTimeout(20L, TimeUnit.SECONDS)

        builder.readTimeout(20L, TimeUnit.SECONDS)
        builder.writeTimeout(20L, TimeUnit.SECONDS)

        builder.retryOnConnectionFailure(true)

        val tokenInterceptors = ArrayList<Interceptor>()
        builder.interceptors().forEach {
            if (it is TokenInterceptor){
                tokenInterceptors.add(it)
            }
        }
        // Each TokenInterceptor keeps its position in the list but is replaced by one built with
        // false.
        tokenInterceptors.forEach {
            val index = builder.interceptors().indexOf(it)
            builder.interceptors()[index] = TokenInterceptor(false)
        }

        // BODY-level logging reads the whole response body, so such loggers are taken out of the
        // network interceptors for downloads.
        val bodyLoggers = ArrayList<Interceptor>()
        builder.networkInterceptors().forEach {
            if (it is HttpLoggingInterceptor && it.level == HttpLoggingInterceptor.Level.BODY){
                bodyLoggers.add(it)
            }
        }

        if (bodyLoggers.isNotEmpty()){
            builder.networkInterceptors().removeAll(bodyLoggers)
        }

        // Matches are collected first and removed afterwards, because removing from a list while
        // forEach iterates it throws ConcurrentModificationException.
        val inflatableItems = ArrayList<InflatableItem>()
        builder.interceptors().forEach {
            if (it is InflatableItem){
                inflatableItems.add(it)
            }
        }

        inflatableItems.forEach {
            builder.interceptors().remove(it)
        }

        // Without a listener, no progress interceptor is added.
        if (logListener != null) {
            builder.interceptors().add(ProgressInterceptor().also {
                it.listener = logListener
            })
        }

        val client = builder.build()
        // The base address comes from the config, or else from buildRetrofit's fallback.
        val service = buildRetrofit(config?.baseUrl(), client)
            .create(DownloadService::class.java)
        val response = service.downloadFile(url)

        val logger = Logger2.logger
        logger.tag("HttpManager")
        logger.debug("download ${response.raw().code} $url")

        // The body is written synchronously inside this block. Cancellation only sets a flag,
        // which is handed to the write loop through FlagNegator. isResumed stops a cancellation
        // that arrives after resume from setting that flag.
        return suspendCancellableCoroutine { coroutine ->
            var isResumed = false
            try {
                val isCallCanceled = Ref.BooleanRef()
                coroutine.invokeOnCancellation {
                    if (!isResumed) {
                        isCallCanceled.element = true
                    }
                }
                if (response.raw().isSuccessful) {
                    val body = response.body() as ResponseBody
                    val isWriteSuccess = FileIoUtils.writeStreamWhile(
                        tmpFile,
                        body.source().inputStream(),
                        FlagNegator(isCallCanceled)
                    )
                    if (isWriteSuccess) {
                        logger.tag("HttpManager")
                        logger.info("download complete $url saved to ${tmpFile.absolutePath}")
                        val destFile = File(savePath)
                        // Copies with overwrite, so an existing file at savePath is replaced. The
                        // temporary file is deleted in finally on every path.
                        tmpFile.copyTo(destFile, overwrite = true)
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
