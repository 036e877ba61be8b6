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
}
