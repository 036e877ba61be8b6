package com.eltator.admin.live.stream

import android.app.Application
import android.content.Context
import androidx.annotation.Keep
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.framework.common.ext.safeRunOn
import unnamed.AppConstants
import unnamed.AppLogger
import unnamed.BaseInitializer
import unnamed.CommonHelper
import unnamed.DebugLogHolder
import unnamed.LiveService
import unnamed.RoomEventListeners
import unnamed.ServiceLocator

@Keep
internal class LiveStreamStartUp : BaseInitializer() {

    override fun initialize(context: Context) {
        AppLogger.setTag("LiveStreamStartUp")
        AppLogger.info("startup")
        // Runs asynchronously, so initialize returns before the listeners, service and logger are
        // set.
        launchCoroutine {
            safeRunOn(AppConstants.defaultValue) {
                // Install the default listeners only when none are registered yet
                if (CommonHelper.eventListeners == null) {
                    CommonHelper.eventListeners = RoomEventListeners.instance
                }
                (ServiceLocator.liveService() as LiveService?)?.init(context as Application)
                DebugLogHolder.logger = Logger()
            }
        }
    }

}
