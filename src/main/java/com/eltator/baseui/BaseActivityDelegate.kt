package com.eltator.baseui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import com.eltator.common.CommonConfig
import java.util.LinkedList
import unnamed.TwoArgFunction

object BaseActivityDelegate {
    /**
     * Must be assigned before first read; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: CommonConfig
    val contextWrappers = LinkedList<(Activity, Context) -> Context>()

    /** Runs for every BaseActivity once its binding is set, with the saved state. */
    var startupHandler: TwoArgFunction<Activity, Bundle?, Any?>? = null
    // 用 ViewPumpAppCompatDelegate 包装原有的 AppCompatDelegate
    val delegateWrapper: (Activity, AppCompatDelegate) -> AppCompatDelegate = { c, d ->
        ViewPumpAppCompatDelegate(
            d,
            c,
            {
                    // Returns its argument unchanged.
                    it
            }
        )
    }
}
