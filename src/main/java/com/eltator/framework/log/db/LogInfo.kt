/*
 * Stores one log record as it is saved. It also estimates the record's size.
 */
package com.eltator.framework.log.db

import unnamed.getUTF8Length

data class LogInfo(
    var logId: Long?,
    val time: String,
    val text: String,
    //等级
    val level: String,
    val tag: String,
    var method: String,
    var line: Int = 0,
    var thread: String = "",
    var file: String
) {
    /**
     * 估算日志大小：各字符串字段的 UTF-8 长度之和 + 4 * 3
     */
    fun getLogInfoSize(): Int {
        // The estimate adds the UTF-8 lengths of the seven string fields plus a fixed 12; strings
        // totalling 100 bytes give 112.
        return getUTF8Length(text) + 4 * 3 + getUTF8Length(file) + getUTF8Length(tag) +
                getUTF8Length(level) + getUTF8Length(method) + getUTF8Length(thread) + getUTF8Length(time)
    }
}
