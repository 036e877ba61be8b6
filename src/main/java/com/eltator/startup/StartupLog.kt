package com.eltator.startup

import unnamed.AppGlobals2

/**
 * The startup framework's log: a message is built and written (to the log output of
 * AppGlobals2.sharedHelper) only while startup logging is on (StartupConfig.enabled).
 */
object StartupLog {
    @JvmStatic
    fun log(message: () -> String) {
        val settings = AppGlobals2.sharedHelper
        if (settings.enabled) {
            settings.state.write(message())
        }
    }
}
