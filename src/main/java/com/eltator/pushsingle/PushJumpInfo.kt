/*
 * Shop identity, jump action and handle for a push target; every field defaults to null.
 */
package com.eltator.pushsingle

import java.io.Serializable

data class PushJumpInfo(
    val shopId: String? = null,
    var shopName: String? = null,
    var shopLogo: String? = null,
    val jumpAction: String? = null,
    var handle: String? = null,
) : Serializable
