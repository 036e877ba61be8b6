/*
 * Advice on/off switches that can be changed, under a fixed id; every field defaults to null.
 */
package com.eltator.messagecenter2.model

data class AdviceSettingsRespDTO(
        val id: String? = null,
        var enable: Boolean? = null,
        var enableContentLibrary: Boolean? = null,// 是否打开主题库小助手
        var enableChatGpt: Boolean? = null,// 是否打开 Chat GPT小助手
)
