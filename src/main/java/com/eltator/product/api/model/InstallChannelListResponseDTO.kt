package com.eltator.product.api.model

class InstallChannelListResponseDTO {

    private var channels: List<StoreInstallChannelDTO>? = null


    /**
     * Read-only access with no setter; the result may be null.
     */
    fun getChannels(): List<StoreInstallChannelDTO>? = channels

}
