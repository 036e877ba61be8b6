/*
 * Serializable live record whose integer status is read through getStatus as a LiveState; platform
 * defaults to 1, which is FB's code.
 */
package com.eltator.admin.live.api.http.model

import java.io.Serializable

data class LiveRecordVO(
    val mediumSalesId: String?, val name: String?, val status: Int = 0, val platform: Int = 1, val liveType: Int = 0,
    val facebookPlatformInfo: PlatformInfoVO?, val instagramPlatformInfo: PlatformInfoVO?,
    val commentNum: Int, val orderNum: Int, val createTime: Long,
    val updateTime: Long
) : Serializable {

    // Maps the raw status code to a LiveState; unknown codes are READY
    fun getStatus(): LiveState = when(status){
        1 -> LiveState.START
        2 -> LiveState.END
        // The default status 0 falls through to READY below, as would 3.
        4 -> LiveState.OFFLINE
        else -> LiveState.READY
    }
}
