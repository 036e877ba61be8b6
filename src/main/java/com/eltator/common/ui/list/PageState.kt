/*
 * States a paged list screen shows, set by ListLoader's loads.
 */
package com.eltator.common.ui.list

enum class PageState {
    LOADING,
    EMPTY,
    NO_SEARCH_RESULT,
    NET_ERROR,
    CONTENT
}
