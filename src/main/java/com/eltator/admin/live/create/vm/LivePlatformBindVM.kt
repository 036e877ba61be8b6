/*
 * Checks whether a live platform is valid on the server and saves a live's settings, each in one
 * launchBiz job whose completion handler decides what the caller sees.
 */
package com.eltator.admin.live.create.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.live.create.LiveCreateSettingManager
import com.eltator.admin.live.create.http.model.LiveValidPlatformDTO
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import unnamed.AppLogger
import unnamed.LiveCreateApi

class LivePlatformBindVM : BaseBizVM() {
    /**
     * True only when the server returns data equal to true; null or false data and a failed
     * request post false, a cancelled check nothing.
     */
    val checkResult = MutableLiveData<Boolean>()
    fun checkBind(platform: Int) {
        launchBiz(block = {
            AppLogger.tag("LivePlatformBindVM")
            AppLogger.info("checkLivePlatformValid platform=$platform")
            val res = HttpManager.getRetrofit().create(LiveCreateApi::class.java).checkPlatform(LiveValidPlatformDTO(platform))
            AppLogger.tag("LivePlatformBindVM")
            AppLogger.info("checkLivePlatformValid platform=$platform res=$res")
            checkResult.postValue(res.data == true)
        }).invokeOnCompletion {
            // A failed check counts as not valid.
            if (it != null && it !is kotlinx.coroutines.CancellationException) checkResult.postValue(false)
        }
    }

    /**
     * save runs only on normal completion, so a cancelled update skips it as well.
     */
    fun updateLiveConfig(mediumSalesId: String, title: String, platform: Int, save: ()->Unit) {
        launchBiz(showLoading = true, block = {
            LiveCreateSettingManager.updateLiveConfig(mediumSalesId, title, platform)
        }).invokeOnCompletion {
            // Saved once the update has finished without failing.
            if (it == null) save()
        }
    }
}
