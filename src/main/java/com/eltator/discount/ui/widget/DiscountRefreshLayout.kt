package com.eltator.discount.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The pull-to-refresh layout of the discount select list. Besides a pull, a refresh can be started
 * from code with [animateToRefreshing]: the spinner shows and the refresh listener runs, as after a
 * pull.
 */
class DiscountRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private var refreshListener: OnRefreshListener? = null

    override fun setOnRefreshListener(listener: OnRefreshListener?) {
        refreshListener = listener
        super.setOnRefreshListener(listener)
    }

    /** Shows the refresh spinner and runs the refresh listener, as a pull down does. */
    fun animateToRefreshing() {
        isRefreshing = true
        refreshListener?.onRefresh()
    }
}
