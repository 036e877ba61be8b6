package com.eltator.baseui.rv

/**
 * LoadMore status
 */
enum class LoadMoreStatus {

    /**
     * hide the 'LoadMore' UI
     */
    HIDE,

    /**
     * show the loading UI
     */
    LOADING,

    /**
     * no more item
     */
    NO_MORE,

    /**
     * error
     */
    ERROR

}
