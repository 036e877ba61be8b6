package com.eltator.framework.common.utils

import java.io.File
import unnamed.AppContextHolder
import unnamed.AppFileUtil

/** The app's runtime environment as the HTTP layer needs it. */
object AppEnv {

    /** Whether the app is a debuggable build. */
    @JvmStatic
    val isDebug: Boolean
        get() = AppFileUtil.isDebugMode

    /** The folder [name] in the app's cache directory (created when missing). */
    @JvmStatic
    fun getCacheDir(name: String): File =
        File(AppContextHolder.getAppContext().cacheDir, name).apply { mkdirs() }
}
