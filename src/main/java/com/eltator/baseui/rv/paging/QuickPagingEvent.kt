/*
 * Tells the paging state of one page: loading, loaded, empty or failed, each holding its page.
 */
package com.eltator.baseui.rv.paging

sealed class QuickPagingEvent(val page: Int) {

    class Loading(page: Int) : QuickPagingEvent(page)

    class Loaded(page: Int) : QuickPagingEvent(page)

    class Empty(page: Int) : QuickPagingEvent(page)

    class Failed(page: Int) : QuickPagingEvent(page)

    /**
     * Final, so every subclass prints alike, e.g. Loaded-page:2.
     */
    final override fun toString(): String {
        return "${this.javaClass.simpleName}-page:$page"
    }

}
