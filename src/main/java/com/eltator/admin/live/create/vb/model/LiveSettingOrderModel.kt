/*
 * Pairs a setting kind with a description string. The three is-checks each test for one kind, and
 * getDataTitle maps the kind to its localized title, which it reads through the app-wide context
 * on every call rather than caching it.
 */
package com.eltator.admin.live.create.vb.model

import com.eltator.admin.R
import unnamed.AppContextHolder

data class LiveSettingOrderModel(
    val type: TYPE,
    val desc: String
) {
    fun isKeyword(): Boolean {
        return type == TYPE.LIVE_SETTING_KEY
    }

    fun isSavePd(): Boolean {
        return type == TYPE.LIVE_SETTING_SAVE_PD
    }

    fun isMergeOrder(): Boolean {
        return type == TYPE.LIVE_SETTING_MERGE_ORDER
    }

    fun getDataTitle() : String {
        // This when has no else branch because it covers every TYPE constant, so adding a constant
        // to TYPE stops compilation until a title is added here.
        return when (type) {
            TYPE.LIVE_SETTING_KEY -> {
                AppContextHolder.getAppContext()
                    .getString(R.string.appLive_createPage_keyword)
            }
            TYPE.LIVE_SETTING_SAVE_PD -> {
                AppContextHolder.getAppContext()
                    .getString(R.string.appLive_createPage_reservePd)
            }
            TYPE.LIVE_SETTING_MERGE_ORDER -> {
                AppContextHolder.getAppContext()
                    .getString(R.string.appLive_createPage_combine)
            }
        }
    }
}
