package com.eltator.search.api.model

/**
 * Every field is nullable, so icon or subtitle text may be absent.
 */
data class AllPathConfig(
    // 图标
    val icon: String?,

    // 国际化键
    val i18nKey: String?,

    // 国际化值
    val i18nValue: String?,

    // 副标题的国际化键
    val subI18nKey: String?,

    // 副标题的国际化值
    val subI18nValue: String?
)
