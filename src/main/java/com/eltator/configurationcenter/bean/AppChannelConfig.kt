/*
 * Carries the remote app channel settings: the mc and live channel switches and a gpUrl string.
 * Equality is customised so that two configs match only when both channels are present and
 * equivalent, and channel values 0 and 1 are compared without their confirmKey.
 */
package com.eltator.configurationcenter.bean

import unnamed.RemoteConfig

/**
 * App Channel Configuration
 */
@RemoteConfig(
    groupCode = "mob-baseconfig",
    key = "appChannelConfig",
    previewGroupCode = "mob-baseconfig-preview",
)
data class AppChannelConfig(
    val mc: ChannelInfo? = null,
    val live: ChannelInfo? = null,
    val gpUrl: String? = null,
) {

    data class ChannelInfo(
        val configValue: Int? = null, // Configuration value: 0 off, 1 on
        val confirmKey: String? = null,// Key confirming a configuration change
    ) {
        /**
         * Both values 1, or both 0, match regardless of confirmKey; any other value needs value
         * and key equal, so (2,"a") differs from (2,"b").
         */
        override fun equals(other: Any?): Boolean {
            if (other == null) return super.equals(other)

            if (other is ChannelInfo) {
                // 两者都为 1 时必相等
                if (other.configValue == 1 && configValue == 1) return true
                // 两者都为 0 时必相等
                if (other.configValue == 0 && configValue == 0) return true

                return other.configValue == configValue && other.confirmKey == confirmKey

            }
            return super.equals(other)
        }

        override fun hashCode(): Int {
            if (configValue == 1 || configValue == 0) return configValue.hashCode()
            return 31 * configValue.hashCode() + confirmKey.hashCode()
        }
    }

    /**
     * gpUrl is never compared; a missing channel on either side falls back to identity.
     */
    override fun equals(other: Any?): Boolean {

        if (other == null) return super.equals(other)

        if (other is AppChannelConfig) {
            if (mc != null && mc == other.mc &&
                live != null && live == other.live
            ) {
                return true
            }
        }
        return super.equals(other)
    }

    fun checkConfig(): Boolean {
        return mc != null || live != null
    }

}
