/*
 * Serializable install-channel record; reading channelId before it is assigned throws.
 */
package com.eltator.product.api.model

import java.io.Serializable

class StoreInstallChannelDTO : Serializable {
    lateinit var channelId: String
    var autoPublish: Boolean? = null
        private set
    var channelName: String? = null
        private set
}
