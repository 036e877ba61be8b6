/*
 * Nests the signing result under data: the plain URL, presigned URL, bucket, region and key.
 */
package com.eltator.framework.storage.api.model

data class SignS3Resp(
    val data: SignInfo
) {
    data class SignInfo(
        val url: String,
        val bucket: String,
        val region: String,
        val key: String,
        val presignedUrl: String
    )
}
