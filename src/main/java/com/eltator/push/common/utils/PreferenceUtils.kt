/*
 * Gives one lazily created holder whose sp field opens the app-private preferences file "sp" on
 * first access.
 */
package com.eltator.push.common.utils

import android.content.Context
import android.content.SharedPreferences
import unnamed.AppUtils

class PreferenceUtils {
    val sp: SharedPreferences by lazy {
        AppUtils.getAppContext().getSharedPreferences(
            "sp", Context.MODE_PRIVATE
        )
    }



    companion object {
        val instance : PreferenceUtils by lazy {
            PreferenceUtils()
        }
    }
}
