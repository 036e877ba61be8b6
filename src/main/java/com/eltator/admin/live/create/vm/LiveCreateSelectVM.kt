/*
 * Builds a two-item list of localized option labels when the view model is constructed: create
 * first, then connect.
 */
package com.eltator.admin.live.create.vm

import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import unnamed.AppContextHolder

class LiveCreateSelectVM: BaseBizVM() {
    val createOptions = ArrayList<String>()
    init {
        createOptions.add(AppContextHolder.getAppContext().getString(R.string.appLive_connectPage_create))
        createOptions.add(AppContextHolder.getAppContext().getString(R.string.appLive_connectPage_connect))
    }
}
