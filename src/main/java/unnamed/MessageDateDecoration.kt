/*
 * Adds time labels between chat messages in a RecyclerView whose adapter is a ConcatAdapter of at
 * least two adapters, the second being a MultiTypeAdapter of message items. getItemOffsets
 * reserves space below a child and onDraw paints the formatted time into that space. Both run the
 * same tests, so a change to one must be mirrored in the other. Adapter position p maps to items[p
 * - 1], which treats the first adapter as filling position 0 alone. Position 0 is labelled with
 * the first chat of viewModel.chatList; further labels depend on forceHidden and on a large time
 * gap to the next chat.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.eltator.framework.common.ext.dp
import com.eltator.framework.common.ext.spToPx as toSp
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.MessageNewLine
import com.eltator.messagecenter2.viewmodel.MessageListVM

class MessageDateDecoration(
    private val viewModel: MessageListVM
) : RecyclerView.ItemDecoration() {

    private val timeColor = Color.parseColor("#997A8499")
    /**
     * While this is true, the MessageNewLine and time-gap branches add no spacing or labels, so
     * chat items end up with bottom 0 and top SPACING_SMALL.
     */
    private val forceHidden = true
    private val textPaint = Paint().apply {
        isAntiAlias = true
        color = timeColor
        textSize = 12.toSp().toFloat()
    }
    private val timeBottomGap = SPACING_MEDIUM + DpMath.addToDp(0.5f, 20).toInt()
    private val newLineBottomGap = SPACING_MEDIUM + SPACING_LARGE

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        if (adapter is ConcatAdapter) {
            if (adapter.adapters.size > 1) {
                // A child being removed reports -1, which fails both the index == 0 test and the
                // position > 0 test, so it gets no offsets.
                val position = parent.getChildAdapterPosition(view)
                if (shouldDrawTimeLabel(position)) {
                    outRect.bottom = timeBottomGap
                }

                val secondAdapter = (parent.adapter as ConcatAdapter).adapters[1]
                if (secondAdapter is MultiTypeAdapter) {
                    // Positions 1 up to itemCount map to items[0] up to items[itemCount - 1]; for
                    // example, with three items, positions 1 to 3 pass and 4 is rejected.
                    if (position > 0 && position < secondAdapter.itemCount + 1) {
                        val items = secondAdapter.items
                        if (items.isNotEmpty()) {
                            val item = items[position - 1]
                            if (!forceHidden && item is MessageNewLine) {
                                if (items.startsWithNewLine() || hasChatsAroundLine(item, items)) {
                                    outRect.bottom = newLineBottomGap
                                    outRect.top = 0
                                }
                            }
                            if (item is MessageChat) {
                                // items.getOrNull(position) is the item right after this chat, and
                                // findChatAt(position) is the first chat at or after it.
                                outRect.bottom = if (!forceHidden &&
                                    items.getOrNull(position) !is MessageNewLine && isTimeGapLarge(
                                        item,
                                        items.findChatAt(position)
                                    )
                                ) newLineBottomGap else 0
                                outRect.top = SPACING_SMALL
                            }
                            AppLogger.log("getItemOffsets pos: $position")
                        }
                    }
                }
            }
        }
    }

    override fun onDraw(outRect: Canvas, view: RecyclerView, state: RecyclerView.State) {
        AppLogger.log("onDraw, ${view.adapter}")
        val adapter = view.adapter
        if (adapter is ConcatAdapter) {
            if (adapter.adapters.size > 1) {
                val childCount = view.childCount
                for (index in 0 until childCount) {
                    val childAt = view.getChildAt(index)
                    if (childAt != null) {
                        val position = view.getChildAdapterPosition(childAt)
                        if (shouldDrawTimeLabel(position)) {
                            // The position-0 label always takes the first chat of
                            // viewModel.chatList, not the first chat of the adapter's items.
                            drawTimeLabel(viewModel.chatList.findChatAt(0), childAt, outRect, true)
                        }

                        (view.adapter as ConcatAdapter).adapters[1].also {
                            if (it is MultiTypeAdapter) {
                                if (position > 0 && position < it.itemCount + 1) {
                                    val items = it.items
                                    if (items.isNotEmpty()) {
                                        val item = items[position - 1]
                                        if (!forceHidden && item is MessageNewLine) {
                                            if (items.startsWithNewLine()) {
                                                drawTimeLabel(items.findChatAt(1), childAt, outRect, false)
                                            }
                                            if (hasChatsAroundLine(item, items)) {
                                                drawTimeLabel(items.findChatAt(position), childAt, outRect, false)
                                            }
                                        }
                                        if (item is MessageChat && !forceHidden) {
                                            val findChatAt = items.findChatAt(position)
                                            val drawable = items.getOrNull(position) !is MessageNewLine
                                                    && isTimeGapLarge(item, findChatAt)
                                            AppLogger.log("childCount: $childCount, position: $position $drawable")
                                            if (drawable) {
                                                drawTimeLabel(findChatAt, childAt, outRect, false)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // A null child inside 0 until childCount is treated as an inconsistent
                        // layout and throws.
                        throw IndexOutOfBoundsException("Index: $index, Size: ${view.childCount}")
                    }
                }
            }
        }
    }

    /**
     * Centers the time horizontally over the child, e.g. width 1000 and text width 120 give dx
     * 440. In dy the two SPACING_SMALL terms cancel, and -(bottom - top) - top reduces to -bottom,
     * so dy = child bottom - fontMetrics bottom + gap. This places the text's lowest point at the
     * bottom of the gap reserved in getItemOffsets. A null chat is formatted from time 0.
     */
    private fun drawTimeLabel(chat: MessageChat?, childAt: View, outRect: Canvas, isChat: Boolean) {
        textPaint.color = timeColor
        val time = TimeFormatUtils.formatChatTime(chat?.createTime ?: 0L)
        val dx = (childAt.width - textPaint.measureText(time)) / 2
        val dy =
            childAt.bottom - (textPaint.fontMetricsInt.bottom - textPaint.fontMetricsInt.top) - textPaint.fontMetricsInt.top - SPACING_SMALL + SPACING_SMALL + if (isChat) timeBottomGap else newLineBottomGap
        outRect.drawText(time, dx, dy.toFloat(), textPaint)
    }

    /**
     * hasPreviousLiveData must hold a value, since !! throws on null. Only index 0 qualifies, and
     * only when chatList contains a chat and does not begin with a MessageNewLine.
     */
    private fun shouldDrawTimeLabel(index: Int): Boolean {
        return !viewModel.hasPreviousLiveData.value!!
                && index == 0
                && viewModel.chatList.findChatAt(0) != null
                && !viewModel.chatList.startsWithNewLine()
    }

    companion object {
        private fun List<Any>.startsWithNewLine(): Boolean {
            return size != 0 && this[0] is MessageNewLine
        }

        /**
         * Scans forward recursively from index to the first MessageChat and returns null past the
         * end; e.g. for [newLine, chatA], index 0 gives chatA and index 2 gives null.
         */
        private fun List<Any>.findChatAt(index: Int): MessageChat? {
            val item = getOrNull(index)
            return when {
                item is MessageChat -> item
                item != null -> findChatAt(index + 1)
                else -> null
            }
        }

        /**
         * A null next chat never counts; otherwise createTime must rise by at least 180000, e.g.
         * 100000 then 280000 is large, while 100000 then 279999 is not.
         */
        private fun isTimeGapLarge(current: MessageChat, next: MessageChat?): Boolean {
            // 3分钟
            return next != null && next.createTime - current.createTime >= 60 * 3 * 1000L
        }

        private fun hasChatsAroundLine(newLine: MessageNewLine, items: List<Any>): Boolean {
            // indexOf finds the first equal element; if the marker is absent, index is -1,
            // previous is null and the result is false.
            val index = items.indexOf(newLine)
            val previous = items.getOrNull(index - 1)
            val next = items.getOrNull(index + 1)
            return previous is MessageChat && next is MessageChat && isTimeGapLarge(
                previous,
                next
            )
        }

        private val SPACING_LARGE = 24.dp.toInt()
        private val SPACING_SMALL = 12.dp.toInt()
        private val SPACING_MEDIUM = 16.dp.toInt()

    }
}
