/*
 * Describes one list change as an Op with a start position and an item count, and notifyAdapter
 * replays it as the matching adapter notify call, chosen by the Op's ordinal. Equality is by
 * value, except that ADD_LAST equals every insert at position 0, and hashCode is adjusted to
 * match.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.baseui.util.Op

open class NotifyRvRefresh {
    val operation: Op
    val position: Int
    val count: Int

    constructor(operation: Op, position: Int = -1, count: Int = 1) {
        this.operation = operation
        this.position = position
        this.count = count
    }

    operator fun component1(): Op = operation
    operator fun component2(): Int = position
    operator fun component3(): Int = count

    fun notifyAdapter(adapter: RecyclerView.Adapter<*>) {
        // Branches follow the declaration order of Op.
        when (this.operation.ordinal) {
            0 -> {
                adapter.notifyItemRangeInserted(this.position, this.count)
                return
            }
            1 -> {
                adapter.notifyItemRemoved(this.position)
                // After a removal every row from position to the end is rebound; for example, 10
                // rows left and position 3 gives a change range starting at 3 with 7 rows.
                adapter.notifyItemRangeChanged(this.position, adapter.getItemCount() - this.position)
                return
            }
            2 -> {
                adapter.notifyItemRangeChanged(this.position, this.count)
                return
            }
            3 -> {
                // Items appended at the tail: with 12 rows now and a count of 2, the insert starts
                // at 10.
                val startPos = adapter.getItemCount() - this.count
                adapter.notifyItemRangeInserted(startPos, this.count)
                return
            }
            4 -> {
                adapter.notifyDataSetChanged()
                return
            }
            7 -> {
                adapter.notifyItemMoved(this.position, -1)
                return
            }
        }
        // Ordinals with no branch reach here without notifying the adapter.
        return
    }

    /** A message created on this device (just sent), put in at [position]. */
    class LocalMessage(position: Int, count: Int = 1) : NotifyRvRefresh(Op.INSERT, position, count)

    companion object {
        /** The list was emptied. */
        @JvmField
        val CLEAR = NotifyRvRefresh(Op.ALL, -1, 0)

        /**
         * Older messages were put in at the top of the list. It equals any insert at position 0,
         * whatever its count.
         */
        @JvmField
        val ADD_LAST: NotifyRvRefresh = object : NotifyRvRefresh(Op.INSERT, 0, 0) {
            // Matches on operation and position only, so the count is ignored; for example, an
            // insert of 5 rows at 0 equals ADD_LAST.
            override fun equals(other: Any?): Boolean =
                other is NotifyRvRefresh && other.operation == Op.INSERT && other.position == 0

            override fun hashCode(): Int = Op.INSERT.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotifyRvRefresh) return false
        // Hands the comparison to ADD_LAST, so both sides of equals agree when it is the argument.
        if (other === ADD_LAST) return other.equals(this)
        val o = other as NotifyRvRefresh
        return this.operation == o.operation && this.position == o.position && this.count == o.count
    }

    override fun hashCode(): Int {
        // Every insert at position 0 hashes like ADD_LAST, so equal objects keep equal hashes in
        // sets and maps.
        if (this.operation == Op.INSERT && this.position == 0) return Op.INSERT.hashCode()
        var result = this.operation.hashCode()
        result = result * 31 + this.position
        result = result * 31 + this.count
        // toPosition is always -1
        result = result * 31 - 1
        return result
    }

    override fun toString(): String {
        return "NotifyRvRefresh(operation=" + this.operation + ", position=" + this.position + ", count=" + this.count + ", toPosition=-1)"
    }

}
