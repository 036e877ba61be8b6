/*
 * A startup step that stores two factory lambdas in ConfigHolder2 and sets AppHooks' startup
 * handler. The lambdas are only stored here and are not run.
 */
package com.eltator.common

import android.content.Context
import kotlinx.coroutines.Dispatchers
import unnamed.AppHooks
import unnamed.BaseInitializer
import unnamed.ConfigHolder2
import unnamed.Logger2

class StartupBaseUI : BaseInitializer() {
    override fun startup(context: Context) {
        ConfigHolder2.secondaryStore = {
            Logger2()
        }
        ConfigHolder2.primaryStore = {
            Dispatchers.IO
        }
        AppHooks.startupHandler = ActivityStartupHandler()
    }
}
