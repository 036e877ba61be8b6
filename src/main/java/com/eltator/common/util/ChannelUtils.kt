package com.eltator.common.util

object ChannelUtils {

    var currentChannelType: ChannelType? = null

    /** The channel under the name the callers use; UNKNOW until MyApplication sets it. */
    var channelType: ChannelType
        get() = currentChannelType ?: ChannelType.UNKNOW
        set(value) {
            currentChannelType = value
        }

    /**
     * value is the lowercase string form of each channel, for example "googleplay".
     */
    enum class ChannelType(val value: String) {
        // 国内版
        CHINA("china"),

        // 国外版
        GOOGLE_PLAY("googleplay"),

        // 未知类型
        UNKNOW("un_know")
    }



}
