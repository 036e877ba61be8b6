/*
 * Fetches connectible live videos for one platform and flattens them into a single row list for
 * display. setPlatformType picks the platform for the next pullLiveList and is 1 until set. Each
 * posted LiveListResult carries the platform it was built for, and a failure posts null.
 */
package com.eltator.admin.live.create.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO
import com.eltator.admin.live.api.http.model.PageWithConnectibleLiveVideoVO
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import unnamed.AppLogger
import unnamed.LiveCreateApi

/** One pull of the live list: the platform it was made for and its rows (page headers and videos). */
data class LiveListResult(val livePlatform: Int, val payload: List<Any>?)

class FansPageLiveListVM: BaseBizVM() {
    private var platformType: Int = 1
    val liveListData = MutableLiveData<LiveListResult?>()

    fun pullLiveList() {
        launchBiz {
            AppLogger.tag(TAG).i("start pullLiveList")
            // Platform 3 asks for INSTAGRAM. Every other value, including the default 1, asks for
            // FACEBOOK.
            val type = if (platformType == 3) "INSTAGRAM" else "FACEBOOK"
            val res = HttpManager.createApiService<LiveCreateApi>().getConnectibleLiveList(type)
            val list = ArrayList<Any>()
            res.data?.forEach { pageVo: PageWithConnectibleLiveVideoVO ->
                val liveList = ArrayList<ConnectibleLiveVideoVO>()
                pageVo.connectibleLiveVideos?.forEach { liveVo: ConnectibleLiveVideoVO ->
                    liveVo.accountName = pageVo.accountName
                    // Videos whose connectedMediumSalesId is already set are left out.
                    if (liveVo.connectedMediumSalesId == null) {
                        liveList.add(liveVo)
                    }
                }

                // A page with no remaining videos adds no rows at all. On platform 1, the page
                // object goes in as a header row before its videos; other platforms get videos
                // only. For example, on platform 1 a page P with a linked v1 and an unlinked v2
                // yields [P, v2].
                if (!liveList.isNullOrEmpty()) {
                    if (platformType == 1) {
                        list.add(pageVo)
                    }
                    list.addAll(liveList)
                }
            }

            liveListData.postValue(LiveListResult(platformType, list))
            AppLogger.tag(TAG).i("pullLiveList success. res=${res}")
        }.invokeOnCompletion { error ->
            // A failure is logged and the list is cleared (null).
            if (error != null) {
                AppLogger.tag(TAG).error(error, "pullLiveList error.")
                liveListData.postValue(null)
            }
        }
    }

    fun setPlatformType(platformType: Int) {
        this.platformType = platformType
    }

    fun getPlatformType(): Int = platformType

    companion object {
        private const val TAG = "FansPageLiveListVM"
    }
}
