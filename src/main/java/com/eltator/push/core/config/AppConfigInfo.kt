/*
 * Holds the shared PushOption and the initialized flag that PushMgr sets; instance2 returns the
 * same object.
 */
package com.eltator.push.core.config

import unnamed.PushOption

internal class AppConfigInfo private constructor() {
    var config = PushOption()

    var initialized: Boolean = false

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppConfigInfo() }

        val instance2: AppConfigInfo
            get() = instance
    }
}
