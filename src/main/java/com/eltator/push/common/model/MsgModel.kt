/*
 * Describes one push event by its source channel, its kind and a string value, such as the click
 * payload.
 */
package com.eltator.push.common.model

data class MsgModel(
    var pushChannel: String = "",
    var messageType: String = "",
    var value: String = ""
) {
    companion object {

        //推送渠道
        const val PUSH_CHANNEL_HUAWEI = "huawei"
        const val PUSH_CHANNEL_XIAOMI = "xiaomi"
        const val PUSH_CHANNEL_FCM = "fcm"
        const val PUSH_CHANNEL_JIGUANG = "jiguang"
        const val PUSH_CHANNEL_MEI_ZU = "meizu"

        //消息类型
        const val PUSH_TYPE_TOKEN = "PUSH_TYPE_TOKEN"
        /**
         * Only this value is stored in messageType, and it differs from the constant's name.
         */
        const val PUSH_TYPE_PlAY_LOAD = "PUSH_TYPE_NOTIFY_MSG_CLICK"
        const val PUSH_TYPE_PASS_THROUGH_MSG = "PUSH_TYPE_PASS_THROUGH_MSG"
    }
}
