/*
 * Startup initializer that logs one line, then launches a coroutine that runs its work through
 * safeRunOn on Dispatchers.Default. That work fills CommonHelper.instance with
 * RoomEventListeners.instance only when it is null, initializes the LiveStreamService from
 * ServiceLocator, and then points LiveStreamLog.logger at a new LiveStreamLogger.
 */
package com.eltator.admin.live.stream

import android.app.Application
import android.content.Context
import androidx.annotation.Keep
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.framework.common.ext.safeRunOn
import unnamed.AppConstants
import unnamed.AppLogger
import unnamed.LiveStreamLog
import unnamed.BaseInitializer
import unnamed.CommonHelper
import unnamed.DebugLogHolder
import unnamed.LiveStreamService
import unnamed.RoomEventListeners
import unnamed.ServiceLocator

@Keep
internal class LiveStreamStartUp : BaseInitializer() {

    override fun initialize(context: Context) {
        AppLogger.setTag("LiveStreamStartUp")
        AppLogger.info("startup")
        launchCoroutine {
            safeRunOn(kotlinx.coroutines.Dispatchers.Default) {
                // Install the default listeners only when none are registered yet
                if (CommonHelper.instance == null) {
                    CommonHelper.instance = RoomEventListeners.instance
                }
                (ServiceLocator.liveService() as LiveStreamService?)?.init(context as Application)
                LiveStreamLog.logger = LiveStreamLogger()
            }
        }
    }

}
