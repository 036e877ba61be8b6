/*
 * Serializable pair of id and name, both optional, used as ConnectibleLiveVideoVO.from.
 */
package com.eltator.admin.live.api.http.model

import java.io.Serializable

data class CrossPostFromVO(
    val id:String?=null,
    val name:String?=null
): Serializable
