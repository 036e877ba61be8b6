/*
 * Enables or disables a paged message card's left and right arrows according to the selected page.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.eltator.messagecenter2.databinding.Mc2MessageTemplateCardItemBinding

class ViewPagerPageListener(val binding: Mc2MessageTemplateCardItemBinding): ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val itemCount = (binding.viewPager.adapter as MultiTypeAdapter).itemCount
        // With 3 pages, page 0 disables only the left arrow and page 2 only the right; the adapter
        // must be a MultiTypeAdapter or the cast throws.
        binding.ivLeft.isEnabled = (position != 0) && itemCount > 0
        binding.ivRight.isEnabled = (position < itemCount - 1) && itemCount > 0
    }
}
