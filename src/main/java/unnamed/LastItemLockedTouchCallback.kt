/*
 * Drag callback that keeps the list's last row fixed: that row cannot be picked up, and no other
 * row can be dropped onto it, so it stays last.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class LastItemLockedTouchCallback(adapter: MultiTypeAdapter) :
    ItemMoveCallback(adapter) {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Zero flags block any drag or swipe; e.g. with 5 items, position 4 gets 0.
        return if (viewHolder.absoluteAdapterPosition == adapter.itemCount - 1) {
            0
        } else {
            // drag in all four directions, no swipe
            983055
        }
    }

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return target.absoluteAdapterPosition != adapter.itemCount - 1
    }
}
