/*
 * One field name plus its list of text pieces to highlight; both nullable.
 */
package com.eltator.search.api.model

data class HighlightVo(
    // 要高亮的字段
    val field: String?,

    // 要高亮的内容
    val content: List<String>?
)
