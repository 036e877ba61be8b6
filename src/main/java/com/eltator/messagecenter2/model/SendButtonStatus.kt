/*
 * Three send-button states, with EMPTY_CONTENT kept apart from DISABLE.
 */
package com.eltator.messagecenter2.model

enum class SendButtonStatus {
    EMPTY_CONTENT,
    DISABLE, // 禁用状态
    ENABLE // 可用状态
}
