/*
 * Bridges ViewPager2 page callbacks to a MagicIndicator. Each scroll-state, scroll and selection
 * event is forwarded unchanged to indicator.a, and dropped when a is null.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

class MagicIndicatorPageListener(val indicator: MagicIndicator) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        indicator.a?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator.a?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        indicator.a?.onPageSelected(position)
    }
}
