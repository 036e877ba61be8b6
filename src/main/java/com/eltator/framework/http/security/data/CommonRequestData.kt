/*
 * Wraps a request payload with an app key, a nanosecond-clock nonce and a millisecond timestamp.
 */
package com.eltator.framework.http.security.data

import android.os.SystemClock

data class CommonRequestData<T>(
    val appkey: String,
    val data: T,
    val nonce: String = SystemClock.elapsedRealtimeNanos().toString(),
    val timestamp: Long = System.currentTimeMillis()
)
