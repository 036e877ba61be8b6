/*
 * Builds and drives a tab strip from an AdapterBase. Setting the adapter registers mObserver (if
 * one was set) on its data set, and a data change reaches DataObserver, which refreshes the count
 * and rebuilds. init lays the adapter's title views in a row and puts the adapter's indicator over
 * them. onLayout then records each title's bounds in mPositionDataList and hands that list to the
 * indicator. The pager callbacks feed mNavigatorHelper and scroll the row using the bounds of the
 * last layout, so nothing scrolls before the first layout.
 */
package unnamed

import android.content.Context
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import kotlin.math.min

/**
 * The tab strip shown in a MagicIndicator: one title view per adapter item, in a row, with the
 * adapter's indicator line drawn over them. In adjust mode the titles share the width equally;
 * otherwise the row scrolls horizontally and keeps the selected tab at mScrollPivotX of the width
 * (following the finger when mFollowTouch, else jumping on selection, smoothly when mSmoothScroll).
 */
class CommonTabNavigator(context: Context?) : FrameLayout(context!!), MagicIndicator.Navigator,
    IndicatorHelper.ScrollListener {

    /** Where one tab lies in the row, and where its text lies. */
    class PositionData {
        /**
         * The tab's bounds in the title row's coordinates, copied from the child view in onLayout.
         */
        var left = 0
        var top = 0
        var right = 0
        var bottom = 0
        /**
         * The text's bounds; for a title that is not a MeasurableTitleView they equal the tab's
         * bounds, so the indicator can size itself to either.
         */
        var contentLeft = 0
        var contentTop = 0
        var contentRight = 0
        var contentBottom = 0

        fun width(): Int = right - left
        /**
         * Example: left 100 and right 181 give width 81 and centre 140, because integer division
         * drops the half pixel.
         */
        fun horizontalCenter(): Int = left + width() / 2
    }

    /** Rebuilds the strip when the adapter's data changes. */
    class DataObserver(private val navigator: CommonTabNavigator) : DataSetObserver() {
        /**
         * The count is refreshed before init, because init creates one title for each of
         * mNavigatorHelper.totalCount, not for each of the adapter's items.
         */
        override fun onChanged() {
            navigator.mNavigatorHelper.setTotalCount(navigator.adapter?.getCount() ?: 0)
            navigator.init()
        }
    }

    /**
     * Where the selected tab's centre is held, as a fraction of the scroll view's width: 0.5
     * centres it, 0 puts it at the left edge.
     */
    var mScrollPivotX = 0.5f
    var mSmoothScroll = true
    var mFollowTouch = true
    /**
     * When set, each layout with the pager idle re-applies the current selection and scroll, so
     * positions that moved after a rebuild are followed.
     */
    var mReselectWhenLayout = true
    var mPositionDataList: MutableList<PositionData> = ArrayList()
    var mObserver: DataObserver? = null
    var mNavigatorHelper = IndicatorHelper()

    private var adjustMode = false
    private var scrollView: HorizontalScrollView? = null
    private var titleContainer: LinearLayout? = null
    private var indicatorView: LinePagerIndicatorView? = null
    /**
     * The observer actually registered on the current adapter, kept apart from mObserver so that
     * the right one is unregistered even if mObserver changes later.
     */
    private var registeredObserver: DataObserver? = null

    var adapter: AdapterBase? = null
        set(value) {
            if (field === value) return
            // The old adapter's registration is dropped before the field changes, while field
            // still points at the old adapter.
            registeredObserver?.let { field?.dataSetObservable?.unregisterObserver(it) }
            registeredObserver = null
            field = value
            if (value != null) {
                mObserver?.let {
                    value.dataSetObservable.registerObserver(it)
                    registeredObserver = it
                }
                mNavigatorHelper.setTotalCount(value.getCount())
            } else {
                mNavigatorHelper.setTotalCount(0)
            }
            // Rebuilds only if init already ran (titleContainer set); before that,
            // onAttachToMagicIndicator builds the views with the adapter then in place.
            if (titleContainer != null) init()
        }

    fun setAdjustMode(adjust: Boolean) {
        adjustMode = adjust
    }

    /**
     * Discards all child views and builds them anew. In adjust mode the frame fills the navigator;
     * otherwise it sits in a HorizontalScrollView whose fillViewport stretches it to at least the
     * visible width. Without an adapter the empty containers stay and no indicator is made.
     */
    fun init() {
        removeAllViews()
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        val frame = FrameLayout(context)
        frame.addView(row, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (adjustMode) {
            scrollView = null
            addView(frame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        } else {
            val sv = HorizontalScrollView(context)
            sv.isHorizontalScrollBarEnabled = false
            sv.isFillViewport = true
            sv.addView(frame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(sv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            scrollView = sv
        }
        titleContainer = row
        indicatorView = null
        val adapter = adapter ?: return
        for (i in 0 until mNavigatorHelper.totalCount) {
            val title: View = adapter.createItemView(context, i)
            val params = if (adjustMode) {
                // Width 0 with weight 1 shares the row equally: three tabs in 360 px get 120 px
                // each.
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            } else {
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
            }
            row.addView(title, params)
        }
        val indicator = adapter.createTitleView(context)
        // Added to the frame after the row, so the indicator draws over the titles.
        frame.addView(indicator, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        indicatorView = indicator
    }

    /**
     * Child bounds exist only after layout, so the position list is rebuilt on every layout pass
     * and passed to the indicator before any re-selection uses it.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val row = titleContainer ?: return
        mPositionDataList.clear()
        for (i in 0 until row.childCount) {
            val child = row.getChildAt(i)
            val data = PositionData()
            data.left = child.left
            data.top = child.top
            data.right = child.right
            data.bottom = child.bottom
            if (child is MeasurableTitleView) {
                data.contentLeft = child.contentLeft
                data.contentTop = child.contentTop
                data.contentRight = child.contentRight
                data.contentBottom = child.contentBottom
            } else {
                data.contentLeft = data.left
                data.contentTop = data.top
                data.contentRight = data.right
                data.contentBottom = data.bottom
            }
            mPositionDataList.add(data)
        }
        indicatorView?.onPositionDataProvide(mPositionDataList)
        // scrollState 0 is taken as the idle state of mNavigatorHelper; with no tabs there is
        // nothing to select.
        if (mReselectWhenLayout && mNavigatorHelper.scrollState == 0 && mNavigatorHelper.totalCount > 0) {
            onPageSelected(mNavigatorHelper.currentIndex)
            onPageScrolled(mNavigatorHelper.currentIndex, 0f, 0)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        mNavigatorHelper.onPageScrolled(position, positionOffset)
        indicatorView?.onPageScrolled(position, positionOffset)
        val sv = scrollView
        // Interpolates between the current and next tab centres: centres 100 and 300 at offset
        // 0.25 give 150; with a 400 px view and pivot 0.5 that asks for scrollTo(-50), which
        // HorizontalScrollView clamps to 0. The min calls make the last page use itself as next.
        if (sv != null && mFollowTouch && mPositionDataList.isNotEmpty()) {
            val current = mPositionDataList[min(position, mPositionDataList.size - 1)]
            val next = mPositionDataList[min(position + 1, mPositionDataList.size - 1)]
            val center = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset
            sv.scrollTo((center - sv.width * mScrollPivotX).toInt(), 0)
        }
    }

    override fun onPageSelected(position: Int) {
        mNavigatorHelper.onPageSelected(position)
        val sv = scrollView
        // Jumps only when the row does not follow the finger; the bounds check covers a selection
        // arriving before the first layout filled the list.
        if (sv != null && !mFollowTouch && position < mPositionDataList.size) {
            val x = (mPositionDataList[position].horizontalCenter() - sv.width * mScrollPivotX).toInt()
            if (mSmoothScroll) sv.smoothScrollTo(x, 0) else sv.scrollTo(x, 0)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        mNavigatorHelper.onPageScrollStateChanged(state)
    }

    override fun onAttachToMagicIndicator() {
        init()
    }

    override fun onDetachFromMagicIndicator() {}

    /**
     * Only MeasurableTitleView titles get the bold or normal style; other title views are left as
     * they are.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        (titleContainer?.getChildAt(index) as? MeasurableTitleView)?.applyBoldStyle(index, totalCount)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        (titleContainer?.getChildAt(index) as? MeasurableTitleView)?.applyNormalStyle(index, totalCount)
    }
}
