/*
 * Hides and shows the soft keyboard through the InputMethodManager obtained from
 * DimensionUtils.getSystemServiceLogged. Each action comes as a Context extension and as a
 * @JvmStatic wrapper for static callers. Showing waits the given delay inside a coroutine started
 * by launchCoroutine. Keyboard visibility is judged by comparing the decor view height with the
 * bottom of the visible display frame, less the navigation bar height when the device is judged to
 * show one.
 */
package com.eltator.framework.common.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.eltator.framework.common.ext.launchCoroutine
import kotlinx.coroutines.delay
import unnamed.Logger2
import unnamed.DimensionUtils

object ImeUtil {

    /**
     * 隐藏键盘
     */
    @JvmName("hideImeOn")
    fun Context.hideIme(view: View) {
        Logger2.tag("ImeUtil")
        (DimensionUtils.getSystemServiceLogged(Logger2, "hideIME", arrayOf<Any>(), this, "input_method") as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * this@showIMEDelay names the Context explicitly, because inside the coroutine block this does
     * not refer to it.
     */
    fun Context.showIMEDelay(view: View, time: Long) = launchCoroutine {
        delay(time)
        Logger2.tag("ImeUtil")
        (DimensionUtils.getSystemServiceLogged(Logger2, "showIME", arrayOf<Any>(), this@showIMEDelay, "input_method") as InputMethodManager)
            .showSoftInput(view, 1)
    }

    /** The static form that callers use: `ImeUtil.hideIme(context, view)`; a null view hides nothing. */
    @JvmStatic
    fun hideIme(context: Context, view: View?) {
        // A null view means there is no window token to hide from, so nothing is done.
        if (view != null) context.hideIme(view)
    }

    /** Hides the keyboard opened for [view], through the view's own context. */
    @JvmStatic
    fun hideIME(view: View) = view.context.hideIme(view)

    /** The static form of [showIMEDelay]. */
    @JvmStatic
    fun showImeDelayed(context: Context, view: View, time: Long) = context.showIMEDelay(view, time)

    /**
     * Whether the soft keyboard is up: the visible frame's bottom sits at least 100 px above the
     * decor view's bottom (less the navigation bar), as [hasNavigationBar] measures it.
     */
    @JvmStatic
    fun isSoftInputShown(activity: FragmentActivity): Boolean = hasNavigationBar(activity)

    /**
     * Returns whether the keyboard is judged up, not merely whether a navigation bar exists, and
     * decides nav-bar presence along the way.
     */
    fun hasNavigationBar(activity: FragmentActivity): Boolean {
        val height = activity.window.decorView.height
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        val resources = activity.resources
        // An id of 0 means the framework bool is absent, and the device is then treated as having
        // no navigation bar.
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        var navBarOverride = if (id > 0) {
            resources.getBoolean(id)
        } else {
            false
        }
        try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val m = systemPropertiesClass.getMethod("get", String::class.java)
            // Reads the qemu.hw.mainkeys system property by reflection: "1" turns the bar off, "0"
            // turns it on, and any other value keeps the resource setting.
            val value = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys")
            Logger2.debug("navBarOverride: $value")
            if ("1" == value) {
                navBarOverride = false
            } else if ("0" == value) {
                navBarOverride = true
            }
        } catch (e: Exception) {
            // 反射失败时沿用资源配置
        }
        Logger2.debug("hasNavigationBar: $navBarOverride")
        val bottom = rect.bottom
        return if (navBarOverride) {
            val navigationBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight = resources.getDimensionPixelSize(navigationBarHeightId)
            Logger2.debug("navigationBar height: $navigationBarHeight")
            // Example: height 2400, visible bottom 1500 and nav bar 130 give 770, which is at
            // least 100, so true; with the keyboard hidden, bottom 2270 gives 0, so false.
            height - bottom - navigationBarHeight >= 100
        } else {
            // Example: with no navigation bar, height 2400 and bottom 2400 give 0, so false;
            // bottom 1600 gives 800, so true.
            height - bottom >= 100
        }
    }
}
