/*
 * Response shape whose optional data holds an optional address list.
 */
package com.eltator.imsocket.remote.server

data class ApServerResponse(
    val data: Data?
) {
    data class Data(
        val addresses: List<IMServerAddress>?
    )
}
