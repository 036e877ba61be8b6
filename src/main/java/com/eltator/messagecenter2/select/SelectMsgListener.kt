package com.eltator.messagecenter2.select

/**
 * What the conversation filter ([ConversationFilterManager], [SelectVM]) tells the open filter
 * dialog: which rows of the flat list changed, came or went, where to scroll, and how many
 * filters are selected. The notify and other names are the same calls under the names some
 * callers use.
 */
interface SelectMsgListener {
    /** The open dialog, if this listener belongs to one. */
    val dialog: SelectMsgDialog?

    fun onItemChanged(position: Int)

    fun onItemRangeChanged(positionStart: Int, itemCount: Int)

    fun onItemRangeInserted(positionStart: Int, itemCount: Int)

    fun onItemRangeRemoved(positionStart: Int, itemCount: Int)

    fun scrollTo(position: Int)

    fun onRefreshAll()

    fun onSelectTotal(total: Int)

    fun notifyItemChanged(position: Int) = onItemChanged(position)

    fun notifyItemRangeChanged(positionStart: Int, itemCount: Int) = onItemRangeChanged(positionStart, itemCount)

    fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) = onItemRangeInserted(positionStart, itemCount)

    fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int) = onItemRangeRemoved(positionStart, itemCount)

    fun notifyDataSetChanged() = onRefreshAll()

    fun onDataSetChanged() = onRefreshAll()

    /** After a reset: back to the top of the list. */
    fun notifyItemsReset(position: Int) = scrollTo(position)

    /** A group header whose rows were taken away or put back: its row is redrawn. */
    fun onItemRemoved(position: Int) = onItemChanged(position)
}
