/*
 * Turns scroll-idle events into a load-more request, reading mode, status, the loadingEnabled flag
 * and retryAction from the shared LoadMoreAdapter, and fires retryAction at most once until that
 * flag is cleared. Edge detection relies on visible positions from a LinearLayoutManager.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.baseui.rv.LoadMoreMode
import com.eltator.baseui.rv.LoadMoreStatus

/**
 * 在 RecyclerView 滚动停止（空闲）且 child 数大于 1 时，按 LoadMoreMode 判断是否已到达底部或顶部；
 * 到达后若状态为 LOADING 且尚未触发，则触发一次加载更多
 */
class LoadMoreScrollListener2(
    private val owner: LoadMoreAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        with(owner) {
            // Dragging and settling states are ignored, and so are lists with zero or one child.
            if (newState != RecyclerView.SCROLL_STATE_IDLE || (recyclerView.childCount <= 1)) {
                return
            }
            val typeViewHolder = when (loadMoreMode) {
                LoadMoreMode.BOTTOM -> recyclerView.isAtBottom()
                LoadMoreMode.TOP -> recyclerView.isAtTop()
            }
            if (!typeViewHolder) {
                return
            }
            Logger.info("$loadMoreMode reached")
            //避免重复触发加载
            if (statusLiveData.value == LoadMoreStatus.LOADING && !loadingEnabled) {
                // The flag is set before retryAction runs, so another idle event arriving
                // meanwhile does not start a second load.
                Logger.debug("loading more")
                loadingEnabled = true
                retryAction.invoke()
            }
        }
    }

    /**
     * 判断最后一个可见 item 是否为列表的最后一项
     */
    private fun RecyclerView.isAtBottom(): Boolean {
        // A null layout manager gives false, and any manager that is not a LinearLayoutManager
        // throws ClassCastException. Example: itemCount 20 and last visible position 19 counts as
        // the bottom.
        return layoutManager?.run {
            val lastCompletelyVisibleItemPosition =
                (this as LinearLayoutManager).findLastVisibleItemPosition()
            itemCount - 1 == lastCompletelyVisibleItemPosition
        } ?: false
    }

    private fun RecyclerView.isAtTop(): Boolean {
        return layoutManager?.run {
            val lastCompletelyVisibleItemPosition =
                (this as LinearLayoutManager).findFirstVisibleItemPosition()
            lastCompletelyVisibleItemPosition == 0
        } ?: false
    }


}
