/*
 * Uploads files to S3 through presigned URLs and answers bucket and key lookups for the feedback
 * service. Calls to upload made before init are queued, and init replays them once the environment
 * and credentials are set. Each upload runs on an IO coroutine: sign asks the service for presign
 * info for the prefixed key, uploadToS3 sends the file to the presigned URL while
 * UploadProgressListener forwards progress, and the result or error goes to the caller's
 * consumers. The lookup helpers call sign inside runBlocking instead.
 */
package com.eltator.framework.storage

import android.content.Context
import com.eltator.framework.common.utils.MimeUtils
import com.eltator.framework.http.HttpManager
import com.eltator.framework.storage.api.model.SignS3Req
import com.eltator.framework.storage.api.model.SignS3Resp
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.ApiClientFactory
import unnamed.BucketConfig
import unnamed.FileRequestBody
import unnamed.Logger2
import okhttp3.MediaType.Companion.toMediaType
import unnamed.ProgressInfo2
import unnamed.S3SignApi
import unnamed.SignatureInterceptor
import unnamed.TemplateApi
import unnamed.UploadResult
import unnamed.ValueConsumer

object AWSStorage {

    /**
     * Uploads launched here are not tied to any caller's lifecycle, and nothing in this object
     * cancels them.
     */
    private val scope = CoroutineScope(Dispatchers.IO + CoroutineName("aws"))

    /**
     * While false, upload queues requests instead of signing them; once true, init returns early,
     * so the first init fixes env and credentials.
     */
    private var initialized = false
    private var env: Env = Env.DEV
    private var appId: String = ""
    private var appSecret: String = ""

    /**
     * Copy-on-write lets upload add entries and init snapshot them from different threads without
     * locking.
     */
    private val pendingUploads = CopyOnWriteArrayList<UploadInfo>()

    private var baseUrl: String = ""

    /**
     * Holds an upload's arguments unchanged until init replays them.
     */
    data class UploadInfo(
        val key: String,
        val filePath: String,
        val progress: ValueConsumer<ProgressInfo2>?,
        val urlCallback: ValueConsumer<UploadResult>?,
        val error: ValueConsumer<Exception>?
    )

    // Requests the presigned upload info for the key; null on failure
    private suspend fun sign(key: String): SignS3Resp.SignInfo? {
        /**
         * Any Throwable, including network or parsing errors, is logged and becomes null, and so
         * is an empty outer or inner data envelope.
         */
        return try {
            val apiClient = ApiClientFactory.build(3, null, appId, appSecret)
            val api = apiClient.create(S3SignApi::class.java)
            val result = api.signS3("$baseUrl/aws/s3/presign", SignS3Req(key)).data
            result?.data
        } catch (e: Throwable) {
            Logger2.setTag("AWSStorage2").warn("sign $key err, $e")
            null
        }
    }

    /**
     * Builds a new client on each call with 20-second limits and connection retry; failures
     * propagate to the caller, which upload catches.
     */
    suspend fun uploadToS3(
        info: SignS3Resp.SignInfo,
        file: File,
        listener: UploadProgressListener
    ) {
        val httpClient = HttpManager.getClientBuilder().newBuilder()
            .callTimeout(20L, TimeUnit.SECONDS)
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(SignatureInterceptor())
            .build()

        val baseApi = HttpManager.buildRetrofit(HttpManager.config?.baseUrl() ?: "", httpClient)
        val api = baseApi.create(TemplateApi::class.java)
        
        // Falls back to a generic binary type when no MIME type is found for the path.
        val mimeType = MimeUtils.getMimeType(file.absolutePath).ifEmpty { "application/octet-stream" }
        val body = FileRequestBody(file, mimeType.toMediaType())
        return api.getTemplate(info.presignedUrl, body, listener)
    }

    fun init(context: Context, env: Env, appId: String, appSecret: String) {
        if (initialized) return
        AWSStorage.env = env
        baseUrl = when (env) {
            Env.PROD -> "https://feedback-sg.example"
            Env.STG, Env.DEV -> "https://feedback-test.example"
        }
        AWSStorage.appId = appId
        AWSStorage.appSecret = appSecret
        initialized = true
        Logger2.setTag("AWSStorage2").info("Initialized AWSMobileClient success")
        // 处理等候上传的文件
        val items = pendingUploads.toList()
        pendingUploads.clear()
        for (item in items) {
            upload(item.key, item.filePath, item.progress, item.urlCallback, item.error)
        }
    }

    fun upload(
        key: String,
        filePath: String,
        progress: ValueConsumer<ProgressInfo2>?,
        urlCallback: ValueConsumer<UploadResult>?,
        error: ValueConsumer<Exception>?
    ) {
        // An empty key is rejected on the calling thread, even before init.
        if (key.isEmpty()) {
            error?.accept(Exception("key不能为空"))
            return
        }
        if (!initialized) {
            pendingUploads.add(UploadInfo(key, filePath, progress, urlCallback, error))
            return
        }
        // Callbacks run on an IO thread, not on the caller's thread.
        scope.launch {
            // The key is prefixed before signing: with PROD, appId "a1" and key "log.zip" the
            // signed key is "prod/a1/log.zip".
            val info = sign(buildKey(key))
            if (info == null) {
                // A failed presign is reported through the error callback.
                error?.accept(Exception("sign $key failed"))
                return@launch
            }
            try {
                uploadToS3(info, File(filePath), UploadProgressListener(progress))
                Logger2.setTag("AWSStorage2").debug("upload suc, preview url: ${info.key}")
                // Every field of the result comes from the presign response, not from the upload
                // response.
                urlCallback?.accept(UploadResult(info.url, info.bucket, info.region, info.key))
            } catch (e: Throwable) {
                Logger2.setTag("AWSStorage2").warn("upload err, $e")
                // Wraps the Throwable so it fits the Exception consumer; the original becomes the
                // cause.
                error?.accept(Exception(e))
            }
        }
    }

    /**
     * Expects an already prefixed key, blocks the calling thread, and returns an empty string when
     * signing fails.
     */
    fun getUrl(completeKey: String): String {
        Logger2.setTag("AWSStorage2").warn("deprecated, please use getUploadResult() instead")
        return runBlocking {
            val info = sign(completeKey)
            info?.url ?: ""
        }
    }

    fun buildKey(key: String): String {
        return "${env.label}/$appId/${key}"
    }

    fun getConfigInfo(): BucketConfig {
        return runBlocking {
            // Only bucket and region are read from the response, and both are empty strings when
            // signing fails.
            val info = sign(buildKey("nothing"))
            if (info != null) {
                BucketConfig(info.bucket, info.region)
            } else {
                BucketConfig("", "")
            }
        }
    }

    /**
     * The key must already be complete, as buildKey produces; returns null when signing fails.
     */
    fun getUploadResult(completeKey: String): UploadResult? {
        return runBlocking {
            sign(completeKey)?.let {
                UploadResult(
                    url = it.url,
                    bucket = it.bucket,
                    region = it.region,
                    key = it.key
                )
            }
        }
    }
}
