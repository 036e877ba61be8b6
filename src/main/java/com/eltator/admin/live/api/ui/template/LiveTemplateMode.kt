/*
 * Lists the stages of a host's live session, from preview through live, reconnecting and Facebook
 * or Instagram broadcasts to the end, and derives UI rules from each stage: reconnect detection,
 * blocking back navigation, camera switching and hiding the message button.
 */
package com.eltator.admin.live.api.ui.template

enum class LiveTemplateMode {

    PREVIEW_MODE, //准备状态，

    LIVE_MODE, //直播中

    LIVE_MODE_RECONNECT_AUTO, // 断线重连状态

    LIVE_MODE_RECONNECT_FORCE, // 断线重连状态

    LIVE_MODE_FB, //Facebook 直播中

    LIVE_MODE_IG, //Instagram 直播中

    LIVE_END // 直播结束
    ;


    fun isReconnectMode(): Boolean =
        this == LiveTemplateMode.LIVE_MODE_RECONNECT_FORCE || this == LiveTemplateMode.LIVE_MODE_RECONNECT_AUTO

    fun canNotGoBack(): Boolean = this == LIVE_MODE || this == LIVE_MODE_RECONNECT_AUTO || this == LIVE_MODE_RECONNECT_FORCE

    fun needSwitchCamera(): Boolean = this == PREVIEW_MODE || this == LIVE_MODE || this == LIVE_MODE_RECONNECT_AUTO || this == LIVE_MODE_RECONNECT_FORCE

    // 在直播fragment 消息按钮是否要隐藏
    fun hideMessageButton(): Boolean = this == LIVE_MODE_IG

}
