/*
 * Draws the footer of a paged list for each load state: a spinner while loading, a tap-to-retry
 * text on error, and a no-more-results text once the data runs out. isPlaceholderState decides
 * which states get a footer row at all. createStateView then builds that row, and bindStateView
 * first toggles the text and the spinner, then sets the text and click handling for the state.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R

open class LoadMoreItemDelegate(val retryAction: () -> Unit) : StateAdapter<RecyclerView.ViewHolder>() {
    override fun isPlaceholderState(state: LoadState): Boolean {
        // An End state with noMore false gets no footer row.
        return state is LoadState.Loading || state is LoadState.Error || (state as? LoadState.End)?.noMore == true
    }

    final override fun bindStateView(holder: RecyclerView.ViewHolder, state: LoadState) {
        val noMore = (state as? LoadState.End)?.noMore == true
        val isLoadMoreHolder = holder is LoadMoreViewHolder
        if (isLoadMoreHolder) {
            (holder as LoadMoreViewHolder).binding.apply {
                // Visibility is set for every state first, so a reused row never keeps a stale
                // spinner or text.
                rvLoadMoreTv.isVisible = state is LoadState.Error || (state as? LoadState.End)?.noMore == true
                rvLoadMoreIv.isVisible = state is LoadState.Loading
            }
        }

        when (state) {
            is LoadState.Loading -> {
            }

            is LoadState.Error -> {
                if (!isLoadMoreHolder) {
                    return
                }
                (holder as LoadMoreViewHolder).binding.apply {
                    rvLoadMoreTv.text = appContext.getString(R.string.Common_TryAgain)
                    // Tapping the retry text calls retryAction, which the caller supplies to
                    // reload the page.
                    rvLoadMoreTv.clickWithTrigger { retryAction() }
                }
            }

            is LoadState.End -> {
                if (noMore && isLoadMoreHolder) {
                    (holder as LoadMoreViewHolder).binding.apply {
                        rvLoadMoreTv.text = appContext.getString(R.string.Common_NoMoreResults)
                        // Clears the retry listener, so a tap on the no-more text cannot re-run
                        // retryAction left over from an earlier error bind.
                        rvLoadMoreTv.setOnClickListener(null)
                    }
                }
            }
        }
    }

    final override fun createStateView(parent: ViewGroup, state: LoadState): RecyclerView.ViewHolder {
        return LoadMoreViewHolder.Factory.create(parent)
    }
}
