/*
 * Wraps a list of store install channels that callers can read but not assign.
 */
package com.eltator.product.api.model

class InstallChannelListResponseDTO {

    var channels: List<StoreInstallChannelDTO>? = null
        private set

}
