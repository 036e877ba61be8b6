package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * The selection state of a list of connectible live posts: the post picked in [selected], and the
 * [adapter] of the list, rebound when the pick changes so every row shows the new state.
 */
class LivePostSelector(
    val selected: SelectedLivePost?,
    val adapter: RecyclerView.Adapter<*>
)
