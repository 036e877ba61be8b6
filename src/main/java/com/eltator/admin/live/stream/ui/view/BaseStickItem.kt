package com.eltator.admin.live.stream.ui.view

import android.view.View
import kotlinx.coroutines.delay

// 3秒后隐藏虚线框和删除按钮
suspend fun BaseStickItem.countDownToHideDashAndDel() {
    // Cancelling the calling coroutine during this delay leaves the dash line and delete icon
    // visible.
    delay(3000)
    view?.showDashLine = false
    view?.binding?.delIcon?.visibility = View.GONE
    view?.postInvalidate()
}
