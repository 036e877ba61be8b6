/*
 * Pairs a resource URL with its resource identifier as one immutable value.
 */
package com.eltator.common.model

data class MediaRes(
    val resourceUrl: String,
    val resourceId: String,
)
