/*
 * Single-row footer adapter that shows a loading spinner, a no-more text, or nothing. A normal
 * bind reads the status from LoadMoreHost, while setStatus forces a status through a payload bind
 * that skips that read. When the row attaches while LOADING, it calls loadMore, so scrolling the
 * footer into view fetches the next page.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.baseui.databinding.BaseuiItemRvLoadMoreBinding
import com.eltator.baseui.rv.LoadMoreStatus

open class LoadMoreAdapter2(
    status: LoadMoreStatus,
    private val emptyText: String,
    private val loadMoreSource: LoadMoreHost,
) : RecyclerView.Adapter<LoadMoreViewHolder>() {

    constructor(
        loadMoreSource: LoadMoreHost,
    ) : this(LoadMoreStatus.HIDE, "", loadMoreSource)

    private var status: LoadMoreStatus = status

    override fun getItemCount(): Int {
        // The footer is always exactly one row.
        return 1
    }

    override fun onViewAttachedToWindow(holder: LoadMoreViewHolder) {
        super.onViewAttachedToWindow(holder)
        Logger2.logger.v(m = { "load more attached, status: $status" })
        if (status == LoadMoreStatus.LOADING) {
            loadMoreSource.loadMore()
        }
    }

    /**
     * Binding happens in the payload overload, which RecyclerView calls for every bind.
     */
    override fun onBindViewHolder(holder: LoadMoreViewHolder, position: Int) {
        // ignored
    }

    override fun onBindViewHolder(
        holder: LoadMoreViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        Logger2.logger.v(m = { "load more bind, status: $status, payloads: $payloads" })
        // A bind from setStatus carries "setStatus" and keeps the forced status. Any other bind,
        // including one with empty payloads, reloads the status from the host.
        if (!payloads.any { it is String && it == "setStatus" }) {
            this.status = loadMoreSource.getLoadMoreStatus()
            Logger2.logger.v(m = { "load more new status: $status"})
        }
        holder.binding.apply {
            (this as BaseuiItemRvLoadMoreBinding).apply {
                rvLoadMoreIv.isVisible = status == LoadMoreStatus.LOADING
                rvLoadMoreTv.apply {
                    // A non-empty emptyText replaces the layout's text, while the one-argument
                    // constructor passes "" and keeps it.
                    if (this@LoadMoreAdapter2.emptyText.isNotEmpty()) {
                        this.text = this@LoadMoreAdapter2.emptyText
                    }
                    isVisible = (status == LoadMoreStatus.NO_MORE)
                }
                root.isVisible = status != LoadMoreStatus.HIDE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadMoreViewHolder {
        return LoadMoreViewHolder.Factory.create(parent)
    }

    /** Hides the row when its source has no further page to load. */
    fun hideIfNoMore() {
        // This goes through setStatus, so the payload bind does not read the host status back.
        if (loadMoreSource.getLoadMoreStatus() != LoadMoreStatus.LOADING) setStatus(LoadMoreStatus.HIDE)
    }

    fun setStatus(status: LoadMoreStatus) {
        this.status = status
        notifyItemChanged(0, "setStatus")
    }

}
