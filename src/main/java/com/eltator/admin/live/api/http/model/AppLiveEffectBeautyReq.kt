/*
 * Beauty request: an enable flag plus whitening and buffing values as strings.
 */
package com.eltator.admin.live.api.http.model

data class AppLiveEffectBeautyReq(
    val enable: Boolean,
    val whitening: String,
    val buffing: String,
)
