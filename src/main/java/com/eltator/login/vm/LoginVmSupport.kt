package com.eltator.login.vm

import android.content.Context
import com.eltator.common.base.BaseBizVM
import unnamed.AppContextHolder

// Helpers of the login view models: the app context, the loading dialog and the texts of the
// language-pack keys the login screens show ("accountCode.REMOTE_ERROR", "verification.failed").

/** The application context. */
internal fun BaseBizVM.appContext(): Context = AppContextHolder.getAppContext()

/** Shows the loading dialog ([cancelable] is whether the user may close it; this one may not). */
internal fun BaseBizVM.loadingShow(@Suppress("UNUSED_PARAMETER") cancelable: Boolean) = showLoading()

/** Hides the loading dialog. */
internal fun BaseBizVM.loadingDismiss() = hideLoading()

/** The text of the language-pack [key], the key itself when the app has no such string. */
internal fun BaseBizVM.getString(key: String): String = key.getString(appContext())

/**
 * The text of this language-pack key in [context] (dots may stand as underscores in the
 * resource name), the key itself when there is no such string.
 */
internal fun String.getString(context: Context): String {
    val res = context.resources
    for (name in listOf(this, replace('.', '_'))) {
        val id = res.getIdentifier(name, "string", context.packageName)
        if (id != 0) return res.getString(id)
    }
    return this
}
