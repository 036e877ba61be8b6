package unnamed

import android.util.SparseArray
import android.util.SparseBooleanArray

/**
 * Tracks the tabs of the indicator strip while the pager moves: which one is selected, and tells
 * the navigator (mScrollListener) when a tab becomes selected or stops being selected.
 */
class IndicatorHelper {

    /** Told of each tab that becomes selected or stops being selected. */
    interface ScrollListener {
        fun onSelected(index: Int, totalCount: Int)
        fun onDeselected(index: Int, totalCount: Int)
    }

    /** Tabs already told that they are not selected, so that each is told once. */
    var mDeselectedItems = SparseBooleanArray()

    /** For each tab, how far the pager has moved away from it (0 = on it, 1 = a whole page away). */
    var mLeavedPercents = SparseArray<Float>()

    var mScrollListener: ScrollListener? = null

    var totalCount = 0
        private set
    var currentIndex = 0
        private set
    var scrollState = 0
        private set

    fun setTotalCount(count: Int) {
        totalCount = count
        mDeselectedItems.clear()
        mLeavedPercents.clear()
    }

    fun onPageSelected(position: Int) {
        currentIndex = position
        mScrollListener?.onSelected(position, totalCount)
        mDeselectedItems.put(position, false)
        for (i in 0 until totalCount) {
            if (i != position && !mDeselectedItems.get(i)) {
                mScrollListener?.onDeselected(i, totalCount)
                mDeselectedItems.put(i, true)
            }
        }
    }

    fun onPageScrolled(position: Int, positionOffset: Float) {
        mLeavedPercents.put(position, positionOffset)
        if (position + 1 < totalCount) {
            mLeavedPercents.put(position + 1, 1f - positionOffset)
        }
    }

    fun onPageScrollStateChanged(state: Int) {
        scrollState = state
    }
}
