package com.eltator.admin.live.api.ui.template

import java.io.Serializable

enum class WatchLiveTemplateMode : Serializable {

    MODE_WATCH_UNKNOW, //未知状态

    MODE_WATCH_RTC, //RTC 观看

    MODE_WATCH_FB, //Facebook 回放

    MODE_WATCH_IG, //Instgram 回放

    MODE_WATCH_END // 直播结束
    ;

    /**
     * Only Instagram playback hides the message button.
     */
    fun hideMessageButtonWatching(): Boolean = this == MODE_WATCH_IG
}
