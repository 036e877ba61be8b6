/*
 * Runs when a RecyclerView with a LinearLayoutManager stops scrolling. It walks every partly or
 * fully visible position and notifies the ActionBindingAdapter delegate registered for that
 * position's view type. Each such position gets onSecondaryAction, and positions that are also
 * fully visible then get onPrimaryAction. Positions at or past the adapter's item count, and
 * delegates of other kinds, are skipped.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearExposureListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView,newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // A pass runs only in the idle state, so positions are read once per settled scroll and
        // not on every intermediate state.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // Throws if the adapter is not a MultiTypeAdapter.
            val adapter = (recyclerView.adapter as? MultiTypeAdapter)!!
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            if (firstVisiblePosition == RecyclerView.NO_POSITION) return
            val firstCompletelyVisiblePosition =
                layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            if (lastVisiblePosition == RecyclerView.NO_POSITION) return
            val lastCompletelyVisiblePosition =
                layoutManager.findLastCompletelyVisibleItemPosition()
            Logger.log("firstVisiblePosition:$firstVisiblePosition,firstCompletelyVisiblePosition:$firstCompletelyVisiblePosition,lastVisiblePosition:$lastVisiblePosition,lastCompletelyVisiblePosition:$lastCompletelyVisiblePosition")
            if (firstVisiblePosition > lastVisiblePosition) return
            for (i in firstVisiblePosition..lastVisiblePosition) {
                val actionBindingAdapter = (if (adapter.items.size > i) {
                    adapter.delegateOf(adapter.getItemViewType(i))
                } else {
                    null
                }) as? ActionBindingAdapter<*, *>
                if (actionBindingAdapter != null) {
                    actionBindingAdapter.onSecondaryAction(i)
                    // Example: visible 3..7 with 4..6 fully visible gives positions 3 and 7 only
                    // the secondary action, while 4, 5 and 6 get the secondary action and then the
                    // primary one.
                    if (i in firstCompletelyVisiblePosition..lastCompletelyVisiblePosition) {
                        actionBindingAdapter.onPrimaryAction(i)
                    }
                }
            }
        }
    }
}
