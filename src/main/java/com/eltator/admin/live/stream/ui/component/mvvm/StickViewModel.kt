/*
 * Offers a Java-static factory for a marquee request whose message is the welcome string; every
 * other field keeps the Builder's defaults.
 */
package com.eltator.admin.live.stream.ui.component.mvvm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import unnamed.AppContextHolder
import com.eltator.common.base.BaseBizVM

class StickViewModel : BaseBizVM() {
    init {
        MutableLiveData(mutableListOf<LiveTopMsgDetail>())
        MutableLiveData(mutableListOf<LiveTopMsgDetail>())
    }

    companion object {
        /** The marquee a live without any stick items starts with: the welcome line. */
        @JvmStatic
        fun welcomeMsg(): AppLiveEffectMarqueeReq = AppLiveEffectMarqueeReq.Builder().apply {
            // Reads the string from the application context, so no activity is needed; each call
            // builds a new request.
            message = AppContextHolder.getAppContext().getString(R.string.liveeffect_welcome)
        }.build()
    }
}
