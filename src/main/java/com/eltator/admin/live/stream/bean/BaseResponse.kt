/*
 * Generic response envelope pairing a payload of type T with an error value.
 */
package com.eltator.admin.live.stream.bean

import androidx.annotation.Keep

@Keep
data class BaseResponse<T>(

    val data: T,
    val error: Error,
)
