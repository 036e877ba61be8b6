/*
 * Uploads a local file in two requests and returns its URL and resource id. It hashes the file,
 * asks UploadSignApi to sign an upload, then posts the file with the signed policy fields to the
 * host named in the reply. uploadImage and uploadMp4Video work out the mime type, dimensions and
 * duration and then call uploadFile, which does the hashing, signing and posting. A missing file
 * or an empty signing reply gives null, and errors from either network call are not caught here.
 */
package com.eltator.common.util

import com.eltator.common.model.FileInfo
import com.eltator.common.model.MediaRes
import com.eltator.common.model.SignReq
import com.eltator.framework.http.HttpManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import unnamed.ImageCompressor
import unnamed.Logger
import unnamed.SignatureInterceptor
import unnamed.StartupHelper
import unnamed.UploadProgressListener
import unnamed.UploadSignApi

object FileUploader {
    /**
     * 返回上传图片资源结果，String：resource id，String: 图片路径
     */
    suspend fun uploadImage(file: File, businessType: UploadBusinessType, listener: UploadProgressListener?): MediaRes? {
        if (!file.exists()) {
            return null
        }
        // The suffix is the text after the last dot, taken only when the name has a dot. "jpg"
        // becomes "jpeg" and a name with no dot also gives "jpeg", so "a.b.png" maps to image/png
        // and "photo" to image/jpeg. The match is case-sensitive, so "JPG" passes through
        // unchanged.
        val imageSuffix = file.name.split(".").takeIf { it.size > 1 }?.lastOrNull()?.let {
            if (it == "jpg") {
                "jpeg"
            } else {
                it
            }
        } ?: "jpeg"
        var width: Int? = null
        var height: Int? = null
        // A failed size read is only logged; width and height stay null and are sent as empty
        // strings.
        try {
            val size = ImageCompressor.getImageSize(file.absolutePath)
            width = size[0]
            height = size[1]
        } catch (e: Throwable) {
            Logger.tag("FileUploader")
            Logger.error(e, "uploadImage getImageSize error.")
        }
        return uploadFile(file, "image/$imageSuffix", businessType, UploadResource.IMAGE, width, height, null, listener)
    }

    suspend fun uploadFile(
        file: File, mimeType: String, businessType: UploadBusinessType, resource: UploadResource,
        width: Int? = null,
        height: Int? = null,
        duration: Int? = null,
        listener: UploadProgressListener?
    ): MediaRes? {
        var md5 = ""
        // Hashing runs on the IO dispatcher and streams the file in 8 KiB chunks, so the whole
        // file is never held in memory.
        withContext(Dispatchers.IO) {
            // 计算文件MD5
            val digest = MessageDigest.getInstance("MD5")
            file.inputStream().use { input ->
                val buffer = ByteArray(8 * 1024)
                while (true) {
                    val count = input.read(buffer)
                    if (count == -1) break
                    digest.update(buffer, 0, count)
                }
            }
            // Each byte becomes two lowercase hex digits, giving a 32-character MD5 string.
            md5 = digest.digest().joinToString("") { "%02x".format(it) }
        }
        val api = HttpManager.getRetrofit().create(UploadSignApi::class.java)
        // Each call sends one FileInfo. Only the first entry of the reply is used, and a null or
        // empty data list returns null before anything is uploaded.
        val signResp = api.sign(
            SignReq(
                businessType = businessType.value,
                resource = resource.value,
                fileInfos = ArrayList<FileInfo>().apply {
                    add(
                        FileInfo(
                            fileName = file.name,
                            fileMd5 = md5,
                            fileSize = file.length(),
                            type = mimeType,
                            width = width?.toString().orEmpty(),
                            height = height?.toString().orEmpty(),
                            resource = resource.value,
                            duration = duration?.toString().orEmpty(),
                        )
                    )
                }
            )
        ).data?.firstOrNull() ?: return null
        // The file part is appended last, after all policy fields.
        val mediaPart = MultipartBody.Part.createFormData("file", file.name, File(file.absolutePath).asRequestBody(mimeType.toMediaTypeOrNull()))
        // The value from extraMap wins over the top-level resourceId; the chosen id is both posted
        // and returned.
        val resourceId = signResp.extraMap?.get("x:resourceid") ?: signResp.resourceId
        // extraMap values replace the defaults for file name and business type; the other x:
        // fields are added only when the sign reply provides them.
        val res = signResp.run {
            MultipartBody.Builder().addFormDataPart("key", key)
                .addFormDataPart("OSSAccessKeyId", accessId)
                .addFormDataPart("policy", policy)
                .addFormDataPart("Signature", signature)
                .addFormDataPart("callBack", callBack)
                .addFormDataPart("x:filename", extraMap?.get("x:filename") ?: file.name)
                .addFormDataPart("x:biztype", extraMap?.get("x:biztype") ?: businessType.value)
                .apply { extraMap?.get("x:user")?.let { addFormDataPart("x:user", it) } }
                .apply { extraMap?.get("x:resourceurl")?.let { addFormDataPart("x:resourceurl", it) } }
                .apply { resourceId?.let { addFormDataPart("x:resourceid", it) } }
                .apply { (extraMap?.get("x:resourcemetaid") ?: resourceMetaId)?.let { addFormDataPart("x:resourcemetaid", it) } }
                .apply { extraMap?.get("x:risk")?.let { addFormDataPart("x:risk", it) } }
                .addFormDataPart("success_action_status", "200")
                .addFormDataPart("date", System.currentTimeMillis().toString())
                .apply { addPart(mediaPart) }
                .build()
        }
        // Without a listener the shared Retrofit is used. With one, each call builds a client with
        // a 30-second connect timeout and an extra SignatureInterceptor, and the listener is
        // passed as the request tag.
        val uploadApi: UploadSignApi = if (listener == null) {
            HttpManager.getRetrofit().create(UploadSignApi::class.java)
        } else {
            val okHttpClient = HttpManager.getClientBuilder().newBuilder()
            okHttpClient.connectTimeout(30, TimeUnit.SECONDS)
            okHttpClient.interceptors().add(SignatureInterceptor())
            HttpManager.buildRetrofit(client = okHttpClient.build()).create(UploadSignApi::class.java)
        }
        uploadApi.uploadFile(
            url = signResp.host,
            params = res.parts,
            tag = listener
        )
        // The result is taken from the sign reply, not from the upload response; a missing
        // resource id becomes an empty string.
        val resource = MediaRes(
            resourceUrl = signResp.url,
            resourceId = resourceId ?: ""
        )

        return resource
    }

    suspend fun uploadMp4Video(
        file: File,
        businessType: UploadBusinessType,
    ): MediaRes? {
        if (!file.exists()) {
            return null
        }
        // Turns the callback-based parser into a suspending call. Any failure, including a null
        // parse result, becomes null here, so the upload still goes ahead without video details.
        val info = try {
            val path = file.absolutePath
            suspendCancellableCoroutine<VideoParseManager.VideoParseInfo?> {
                VideoParseManager.enqueueParse(
                    path,
                    null,
                    VideoParseCallback(it)
                )
            }
        } catch (e: Throwable) {
            null
        }
        // Unknown width, height and duration are sent as 0 rather than empty, and toInt drops any
        // fractional part of the duration.
        return uploadFile(
            file,
            "video/mp4",
            businessType,
            UploadResource.VIDEO,
            info?.firstFrame?.width ?: 0,
            info?.firstFrame?.height ?: 0,
            info?.duration?.toInt() ?: 0,
            null
        )
    }
}
