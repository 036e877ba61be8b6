/*
 * Opens the shop-selection screen as a dialog over the fragment's activity, passing the current
 * session shop id, and does nothing when the fragment has no activity.
 */
package com.eltator.home.ui

import androidx.fragment.app.DialogFragment
import unnamed.RouteBuilder
import unnamed.Router
import unnamed.ServiceLocator
import unnamed.ShopSessionService

class SelectShopDialogCoroutine(private val fragment: StoreTitleFragment) {
    suspend fun run() {
        fragment.activity?.let { activity ->
            val builder = RouteBuilder(activity, Router.buildUri("/activity/storemanage/select_shop_dialog"))
            // Falls back to an empty id when no ShopSessionService is registered or it has no
            // shopId.
            builder.extras().putString("shop_id", ServiceLocator.get(ShopSessionService::class.java)?.shopId ?: "")
            builder.withBoolean("dialog_mode", true)
            val dialog = Router.navigateForFragment(builder)
            // Only a non-null route result is shown, as a dialog on the activity's
            // supportFragmentManager.
            if (dialog != null) {
                (dialog as DialogFragment).show(activity.supportFragmentManager, "")
            }
        }
    }
}
