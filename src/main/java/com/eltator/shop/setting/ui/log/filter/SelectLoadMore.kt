package com.eltator.shop.setting.ui.log.filter

import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.common.ui.select.AbsSelectFragment
import unnamed.SingleToastUtil

/**
 * Runs [block] when a page load succeeded (any status but ERROR); isNoMore is true when the
 * status is NO_MORE. A status does not say which load it was, so loadType is always 0.
 */
inline fun LoadMoreStatus.doWhenSuccess(block: (loadType: Int, isNoMore: Boolean) -> Unit): LoadMoreStatus {
    if (this != LoadMoreStatus.ERROR) block(0, this == LoadMoreStatus.NO_MORE)
    return this
}

/**
 * Runs [block] when a page load failed (status ERROR); a status carries no service code or
 * message, so both are null.
 */
inline fun LoadMoreStatus.doWhenFail(block: (status: LoadMoreStatus, serviceCode: String?, msg: String?) -> Unit): LoadMoreStatus {
    if (this == LoadMoreStatus.ERROR) block(this, null, null)
    return this
}

/** Ends the pull-to-refresh of the select list once a load has come back. */
@Suppress("UNUSED_PARAMETER")
fun AbsSelectFragment<*, *>.loadComplete(noMore: Boolean) {
    binding.refreshLayout.isRefreshing = false
}

/** The load-more actions of a select list. */
class SelectLoadMoreHelper(private val fragment: AbsSelectFragment<*, *>) {

    /** A page failed: ends the refresh and shows [msg] when there is one. */
    fun fail(serviceCode: String?, msg: String?) {
        fragment.loadComplete(false)
        if (!msg.isNullOrBlank()) SingleToastUtil.showPlainToastOrDefault(msg)
    }

    /** Loads the next page of the list. */
    fun doLoadMore() {
        fragment.getViewModel().loadMore()
    }
}

/** The load-more actions of this select list. */
val AbsSelectFragment<*, *>.loadMoreHelper: SelectLoadMoreHelper
    get() = SelectLoadMoreHelper(this)
