package com.eltator.baseui.rv.paging

sealed class PageEvent2(val page: Int) {

    class Loading(page: Int) : PageEvent2(page)

    class Loaded(page: Int) : PageEvent2(page)

    class Empty(page: Int) : PageEvent2(page)

    class Failed(page: Int) : PageEvent2(page)

    /**
     * Final, so every event prints the same way, for example "Loaded-page:2".
     */
    final override fun toString(): String {
        return "${this.javaClass.simpleName}-page:$page"
    }

}
