/*
 * Stores the application context in AppContextHolder when the provider is created, for helpers
 * that read it later.
 */
package com.eltator.framework.common

import unnamed.AppContextHolder
import unnamed.AppLogger
import unnamed.NoOpContentProvider

internal class ContextProvider: NoOpContentProvider() {
    override fun onCreate(): Boolean {
        AppLogger.logger.apply { tag("ContextProvider"); log("onCreate $context") }
        AppContextHolder.appContext = context!!.applicationContext
        return true
    }
}
