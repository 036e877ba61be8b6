package com.eltator.baseui

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import com.eltator.common.CommonConfig
import java.util.LinkedList

object BaseActivityDelegate {
    /**
     * Must be assigned before first read; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: CommonConfig
    val contextWrappers = LinkedList<(Activity, Context) -> Context>()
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
