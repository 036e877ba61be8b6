/*
 * Places a RecyclerView's items in fixed pages of rows by columns cells and scrolls along one
 * axis, keeping a single pixel offset for each axis. onLayoutChildren puts every item at its page
 * and cell, minus the current offset. scrollHorizontallyBy and scrollVerticallyBy clamp that
 * offset to the last page and shift the children. After each layout or scroll the offset is
 * rounded to a page index, and the listener hears a page selection or a page count only when it
 * differs from the last value it was told. getSnapOffset and computeScrollVectorForPosition give
 * the distance and the direction to a page, for snapping and smooth scrolling.
 */
package com.eltator.admin.live.stream.ui.component.pagelayoutmanager

import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Lays items out in pages of [rows] x [columns] cells, pages side by side ([orientation]
 * [HORIZONTAL]) or stacked ([VERTICAL]). Used with PagerGridSnapHelper, which snaps to whole pages.
 */
class PagerGridLayoutManager(
    private val rows: Int,
    private val columns: Int,
    private val orientation: Int,
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    /** Hears page count and page changes. */
    interface PageListener {
        /**
         * Called with the new count whenever a layout finds that it changed, including 0 when the
         * list empties.
         */
        fun onPageSizeChanged(pageSize: Int)
        /**
         * Called with the page nearest the scroll offset whenever it differs from
         * currentPageIndex.
         */
        fun onPageSelect(pageIndex: Int)
    }

    /**
     * Cells per page, at least 1 so the page and index divisions never divide by zero; e.g. 2 rows
     * by 4 columns gives 8.
     */
    @JvmField
    val onePageSize: Int = (rows * columns).coerceAtLeast(1)

    /**
     * The last page told to onPageSelect; it starts at 0, so landing on the first page is never
     * told.
     */
    @JvmField
    var currentPageIndex = 0

    var onPageChangeListener: PageListener? = null

    /**
     * Pixels scrolled past the first page's left edge, kept within 0..lastPage * pageWidth; it
     * only moves when scrolling horizontally.
     */
    private var offsetX = 0
    private var offsetY = 0
    /**
     * Starts at -1 so the first layout always reports the page count, even when it is 0.
     */
    private var lastPageCount = -1

    /**
     * A page is the view's size inside its padding, so page n starts exactly n such widths or
     * heights along the axis.
     */
    private val pageWidth: Int get() = width - paddingLeft - paddingRight
    private val pageHeight: Int get() = height - paddingTop - paddingBottom

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally(): Boolean = orientation == HORIZONTAL

    override fun canScrollVertically(): Boolean = orientation == VERTICAL

    /**
     * Rounds up: 9 items at 8 per page gives (9 - 1) / 8 + 1 = 2 pages, and no items gives 0.
     */
    fun getTotalPageCount(): Int = if (itemCount <= 0) 0 else (itemCount - 1) / onePageSize + 1

    /** The page nearest to the current scroll offset. */
    fun getPageIndexByOffset(): Int {
        val page = if (canScrollHorizontally()) {
            // Rounded, so being past half a page counts as the next page: offsetX 600 with
            // pageWidth 1000 gives 0.6, which rounds to page 1. A zero size before layout gives
            // page 0.
            if (pageWidth <= 0) 0 else (offsetX.toFloat() / pageWidth).roundToInt()
        } else {
            if (pageHeight <= 0) 0 else (offsetY.toFloat() / pageHeight).roundToInt()
        }
        return page.coerceIn(0, (getTotalPageCount() - 1).coerceAtLeast(0))
    }

    /** How far to scroll so the page of [position] fills the view. */
    fun getSnapOffset(position: Int): IntArray {
        // Position 9 at 8 per page is page 1; the result is that page's start minus the current
        // offset, so a negative value scrolls back.
        val page = position / onePageSize
        return if (canScrollHorizontally()) {
            intArrayOf(page * pageWidth - offsetX, 0)
        } else {
            intArrayOf(0, page * pageHeight - offsetY)
        }
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF {
        val offset = getSnapOffset(targetPosition)
        // Only the sign is kept, which gives the direction toward the target page on the scrolling
        // axis, or 0 when the view is already there.
        return PointF(Integer.signum(offset[0]).toFloat(), Integer.signum(offset[1]).toFloat())
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // With no items every view is recycled and the page count is reported, which is 0 after
        // items existed.
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            notifyPages()
            return
        }
        // The pre-layout pass is skipped, so only the real pass places views.
        if (state.isPreLayout) return
        detachAndScrapAttachedViews(recycler)
        val lastPage = (getTotalPageCount() - 1).coerceAtLeast(0)
        // Clamped in case items were removed, so the view never rests past the last page; e.g.
        // going from 3 pages to 2 at width 1000 moves offsetX from 2000 to 1000.
        offsetX = offsetX.coerceAtMost(lastPage * pageWidth).coerceAtLeast(0)
        offsetY = offsetY.coerceAtMost(lastPage * pageHeight).coerceAtLeast(0)
        // Integer division, so any leftover pixels stay unused at the right and the bottom of each
        // page.
        val cellWidth = pageWidth / columns
        val cellHeight = pageHeight / rows
        // Every item gets a view and a place, not only the visible ones, so a scroll only has to
        // shift the attached children.
        for (position in 0 until itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            val page = position / onePageSize
            val index = position % onePageSize
            val row = index / columns
            val column = index % columns
            // Only the scrolling axis moves from page to page; on the other axis every page starts
            // at the same origin.
            val pageLeft = if (canScrollHorizontally()) page * pageWidth else 0
            val pageTop = if (canScrollVertically()) page * pageHeight else 0
            // Measured as if the rest of the page were taken, so each child gets at most one
            // cell's width and height.
            val widthUsed = pageWidth - cellWidth
            val heightUsed = pageHeight - cellHeight
            measureChildWithMargins(view, widthUsed, heightUsed)
            // E.g. with 4 columns and pageWidth 1000, cellWidth is 250; position 9 is page 1,
            // index 1, column 1, so left is paddingLeft + 1000 + 250 - offsetX.
            val left = paddingLeft + pageLeft + column * cellWidth - offsetX
            val top = paddingTop + pageTop + row * cellHeight - offsetY
            layoutDecoratedWithMargins(view, left, top, left + cellWidth, top + cellHeight)
        }
        // The page count is told before the page selection, so listeners know the count first.
        notifyPages()
        updatePage()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // The maximum offset puts the last page at the left edge; e.g. 3 pages of 1000 give 2000.
        val max = ((getTotalPageCount() - 1).coerceAtLeast(0)) * pageWidth
        // Because of the clamp, the returned distance can be smaller than dx, which tells
        // RecyclerView that an edge was hit.
        val target = (offsetX + dx).coerceIn(0, max)
        val consumed = target - offsetX
        offsetX = target
        // Children move against the offset: scrolling right by 100 shifts them 100 to the left.
        offsetChildrenHorizontal(-consumed)
        updatePage()
        return consumed
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Works like the horizontal case, on the vertical axis.
        val max = ((getTotalPageCount() - 1).coerceAtLeast(0)) * pageHeight
        val target = (offsetY + dy).coerceIn(0, max)
        val consumed = target - offsetY
        offsetY = target
        offsetChildrenVertical(-consumed)
        updatePage()
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        // Jumps to the page that holds position, clamped to the pages that exist; the requested
        // layout then places the children from the new offset.
        val page = (position / onePageSize).coerceIn(0, (getTotalPageCount() - 1).coerceAtLeast(0))
        if (canScrollHorizontally()) offsetX = page * pageWidth else offsetY = page * pageHeight
        requestLayout()
        // Told at once, since a page index only needs the offset and not the new layout.
        updatePage()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = unnamed.PagerSmoothScroller(recyclerView)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private fun updatePage() {
        val page = getPageIndexByOffset()
        // Only a change is told, so scrolling within one page sends nothing.
        if (page != currentPageIndex) {
            currentPageIndex = page
            onPageChangeListener?.onPageSelect(page)
        }
    }

    private fun notifyPages() {
        val count = getTotalPageCount()
        if (count != lastPageCount) {
            lastPageCount = count
            onPageChangeListener?.onPageSizeChanged(count)
        }
    }

    @Suppress("unused")
    private fun childAt(index: Int): View? = getChildAt(index)

    companion object {
        // Values for the orientation argument; any other value makes the manager scroll neither
        // way.
        const val VERTICAL = 0
        const val HORIZONTAL = 1
    }
}
