/*
 * Restores the last selected shop and handle ids from user-scoped preferences into ShopManage. It
 * then registers observers on the event bus for app state, login state changes, shop permission
 * errors and shop double-check requests.
 */
package com.eltator.shopmanage

import com.eltator.login.api.event.ShopPermissionErrorEvent
import unnamed.AppPrefsProvider
import unnamed.AppStateObserver
import unnamed.BaseTask2
import unnamed.NeedShopDoubleCheckEvent
import unnamed.DataKvStore
import unnamed.EventBus
import unnamed.EventType
import unnamed.LoginStateChangedEvent

internal class ShopManageStartupTask : BaseTask2() {

    override fun run() {
        // Both keys pass through userScopedKey, so each user's saved selection is read under its
        // own key.
        ShopManage.saveLastSelect(
            DataKvStore.get(AppPrefsProvider.prefs(), ShopManage.userScopedKey("KEY_LAST_SELECT_SHOP_ID")),
            DataKvStore.get(AppPrefsProvider.prefs(), ShopManage.userScopedKey("KEY_LAST_SELECT_HANDLE_ID"))
        )

        EventBus.forEvent(EventType::class.java)
            .subscribe(AppStateObserver(4))

        EventBus.forEvent(LoginStateChangedEvent::class.java)
            .subscribe(ShopManageChangeObserver(0))

        // 监听店铺权限异常
        EventBus.forEvent(ShopPermissionErrorEvent::class.java)
            .observe(ShopManageChangeObserver(1))

        EventBus.forEvent(NeedShopDoubleCheckEvent::class.java)
            .observe(AppStateObserver(5))

    }
}
