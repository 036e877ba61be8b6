/*
 * Shows a single placeholder row while state is Loading or Error and no rows otherwise, and
 * subclasses build and bind that row from the state. updateState compares placeholder visibility
 * before and after a change and sends the matching notification for position 0.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class StateAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var state: LoadState = LoadState.NotLoading(false)

    open fun isPlaceholderState(loadState: LoadState): Boolean {
        return loadState is LoadState.Loading || loadState is LoadState.Error
    }

    final override fun getItemCount(): Int {
        return if (isPlaceholderState(state)) 1 else 0
    }

    final override fun getItemViewType(position: Int): Int = 0

    fun updateState(newState: LoadState) {
        if (state != newState) {
            val oldShown = isPlaceholderState(state)
            val newShown = isPlaceholderState(newState)
            // For example, Loading to NotLoading removes row 0, NotLoading to Error inserts it,
            // and Loading to Error rebinds it. A change between two hidden states sends nothing.
            if (oldShown && !newShown) {
                notifyItemRemoved(0)
            } else if (newShown && !oldShown) {
                notifyItemInserted(0)
            } else if (oldShown && newShown) {
                notifyItemChanged(0)
            }
            this.state = newState
        }
    }

    final override fun onBindViewHolder(holder: VH, position: Int) {
        bindStateView(holder, state)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return createStateView(parent, state)
    }

    abstract fun createStateView(parent: ViewGroup, state: LoadState): VH

    abstract fun bindStateView(holder: VH, loadState: LoadState)

}
