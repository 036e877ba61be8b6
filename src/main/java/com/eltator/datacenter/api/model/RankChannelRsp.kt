/*
 * One ranking row: referrer name and UV, both nullable strings.
 */
package com.eltator.datacenter.api.model

data class RankChannelRsp(
    var sourceReferrerName :String?,
    val uv:String?,
)
