package unnamed

import android.view.View
import androidx.core.view.isVisible
import com.eltator.home.ui.StoreTitleFragment

/**
 * StoreTitleFragment's LiveData callbacks; [kind] 0: notice permission (shows the notice bell),
 * 1: unread notice count (the red dot), 2: any search permission (shows the search icon).
 */
class LiveDataObserver(private val fragment: StoreTitleFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> binding.iconToNotice.isVisible = value == true
            1 -> binding.ivRedDot.isVisible = ((value as? Int) ?: 0) > 0
            else -> binding.ivSearch.isVisible = value == true
        }
    }
}

/**
 * StoreTitleFragment's shop events; [kind] 0: the shop's name changed (ShopChangeEvent),
 * 1: another shop was entered (ShopSwitchEvent). Both redraw the title.
 */
class EventObserver(private val fragment: StoreTitleFragment, private val kind: Int) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(value: Any?) {
        val shop = ServiceLocator.findOrNull(ShopSessionService::class.java)?.currentShop
        when (kind) {
            0 -> fragment.updateShopTitle((value as ShopChangeEvent).shopName, shop?.standardLogo)
            else -> {
                val info = (value as ShopSwitchEvent).shopInfo
                fragment.updateShopTitle(info.name ?: shop?.name, info.logo ?: shop?.standardLogo)
            }
        }
    }
}

/** StoreTitleFragment's clicks; [kind] 0: the notice bell opens the notice centre, 1: the search icon opens search. */
class ViewClickListener(private val fragment: StoreTitleFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val path = if (kind == 0) "/activity/message/notice/main" else "/activity/search"
        RouteBuilder(fragment.requireContext(), path).start()
    }
}
