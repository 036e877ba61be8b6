package unnamed

import androidx.lifecycle.Observer
import com.eltator.common.web.javascript.apiModule.bean.ShopComboChangeEvent
import com.eltator.home.viewmodel.MainActivityVM
import com.eltator.shopmanage.api.model.ShopBaseInfo

/** Posted when the entered shop's name is known anew (e.g. after its base info was reloaded). */
data class ShopChangeEvent(val shopName: String)

/** Posted with the entered shop's reloaded base info. */
data class ShopSwitchEvent(val shopInfo: ShopBaseInfo)

/**
 * The main screen's view model reacting to shop events: kind 1, a changed plan (combo), rebuilds
 * the main screen, since the plan gates tabs and menus; kind 0, a new name, needs no rebuild (the
 * store title observes the name itself).
 */
class ShopChangeObserver(private val vm: MainActivityVM, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 1 && (value as? ShopComboChangeEvent)?.change == true) {
            vm.shopChanged.value = true
        }
    }
}
