package unnamed

import com.eltator.datacenter.databinding.ItemSummaryCardBinding
import com.eltator.framework.web.core.bean.RightBtnInfo
import com.eltator.framework.web.core.uitils.WebViewController

/**
 * A two-argument callback whose [kind] selects what it does with [target]:
 * - 0: a summary card's tab was selected (position, tab data): its pager shows that page;
 * - 1: a web page's title-bar button is being shown (context, button): it is logged under the
 *   page controller's tag.
 */
class TabPageBinder(val target: Any?, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(arg0: Any?, arg1: Any?) {
        when (kind) {
            0 -> {
                val binding = target as ItemSummaryCardBinding
                val position = arg0 as Int
                if (binding.viewPager.currentItem != position) {
                    binding.viewPager.setCurrentItem(position, false)
                }
            }
            else -> {
                val controller = target as WebViewController
                val info = arg1 as RightBtnInfo
                Logger2.tag(controller.logTag)
                Logger2.debug("show right button id=${info.id} title=${info.title} hidden=${info.hidden}")
            }
        }
    }
}
