package com.eltator.home.ui

import android.app.Activity
import unnamed.RouteBuilder

/** Screens that the home pages open. */
object IntentHelper {
    /** The sign-in page. */
    @JvmStatic
    fun gotoLogin(activity: Activity) {
        RouteBuilder(activity, "/activity/login/main").start()
    }

    /** The shop's basic settings, where a new shop is set up. */
    @JvmStatic
    fun goToShopSetting(activity: Activity) {
        activity.startActivity(android.content.Intent(activity, com.eltator.shop.setting.ui.BasicSettingActivity::class.java))
    }

    /** The QR-code scanner (to carry the set-up on where the code leads). */
    @JvmStatic
    fun gotoQR(activity: Activity) {
        RouteBuilder(activity, "/activity/scan").start()
    }
}
