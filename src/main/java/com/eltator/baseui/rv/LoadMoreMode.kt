package com.eltator.baseui.rv

/**
 * Indicates loadMore's mode.
 */
enum class LoadMoreMode {

    /**
     * load more in bottom
     */
    BOTTOM,

    /**
     * load more in top
     */
    TOP
}
