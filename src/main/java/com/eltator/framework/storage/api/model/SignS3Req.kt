/*
 * Holds the single object key sent to request an S3 signature.
 */
package com.eltator.framework.storage.api.model

data class SignS3Req(
    val key: String,
)
