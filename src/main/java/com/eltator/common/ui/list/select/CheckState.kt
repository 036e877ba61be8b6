/*
 * Four check states for a list row, split by whether the row is enabled.
 */
package com.eltator.common.ui.list.select

enum class CheckState {
    /**
     * 沒選擇
     */
    UNCHECKED,

    /**
     * 已選中
     */
    CHECKED,

    /**
     * 禁用并選中
     */
    UNABLE_CHECKED,

    /**
     * 禁用但未選中
     */
    UNABLE_UNCHECKED;
}
