/*
 * This regex rule must match the entire text, and null text is tested as an empty string.
 */
package com.eltator.framework.common.validation.builders

import unnamed.AppLogger
import unnamed.TextDataModel

/**
 * 空的或格式错误的正则表达式视为校验失败
 */
internal suspend fun TextDataModel.textRegexCheck(pattern: String?): Boolean {
    if (pattern.isNullOrEmpty()) {
        return false
    }
    return try {
        // matches needs a full match, so the pattern \d+ accepts 12 but rejects a1.
        pattern.toRegex().matches(this.text ?: "")
    } catch (ignore: Exception) {
        AppLogger.d("regex $pattern error $ignore")
        false
    }
}
