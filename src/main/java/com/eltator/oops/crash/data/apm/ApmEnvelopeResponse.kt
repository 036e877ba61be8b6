/*
 * Wraps a typed response with success flag, code, message and optional data.
 */
package com.eltator.oops.crash.data.apm

/**
 * Every field has a default, so success is false unless set.
 */
data class ApmEnvelopeResponse<T>(
    val success: Boolean = false,
    val code: String = "",
    val message: String = "",
    val data: T? = null
)
