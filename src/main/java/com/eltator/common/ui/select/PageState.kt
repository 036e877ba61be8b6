package com.eltator.common.ui.select

/**
 * 页面可能出现的状态
 */
enum class PageState {
    // 空状态
    EMPTY,

    // 搜索后空状态
    NO_SEARCH_RESULT,

    // 错误状态
    NET_ERROR,

    // 加载成功 -> 列表
    CONTENT
}
