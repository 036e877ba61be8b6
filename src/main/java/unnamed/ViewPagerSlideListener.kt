/*
 * Feeds ViewPager2 events into a SlidePagerView indicator by setting its currentPosition and
 * slideProgress and then redrawing it.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2

class ViewPagerSlideListener(
    val view: SlidePagerView,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Scroll tracking is skipped when slideMode is 0, which updates only on page selection,
        // and when there is one page or none.
        if (view.slideMode == 0 || view.pageSize <= 1) {
            return
        }
        when (view.indicatorOptions.slideStyle) {
            // these styles follow the scroll offset directly
            4, 5 -> {
                view.currentPosition = position
                view.slideProgress = positionOffset
            }
            else -> {
                // On the last page of each cycle the indicator does not slide: below half the
                // offset it stays at position, and from half on it jumps to 0. With pageSize 3 and
                // position 5, 5 % 3 = 2 is the last page, so an offset of 0.7 shows position 0.
                val pageIndex = position % view.pageSize
                if (pageIndex == view.pageSize - 1) {
                    if (positionOffset < 0.5f) {
                        view.currentPosition = position
                        view.slideProgress = 0f
                    } else {
                        view.currentPosition = 0
                        view.slideProgress = 0f
                    }
                } else {
                    view.currentPosition = position
                    view.slideProgress = positionOffset
                }
            }
        }

        view.invalidate()
    }

    /**
     * In slideMode 0 the indicator snaps to the selected page with no partial progress.
     */
    override fun onPageSelected(position: Int) {
        if (view.slideMode == 0) {
            view.currentPosition = position
            view.slideProgress = 0f
            view.invalidate()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
