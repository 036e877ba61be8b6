package com.eltator.admin.live.create.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO
import com.eltator.admin.live.api.http.model.PageWithConnectibleLiveVideoVO
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import unnamed.ActionDispatcher
import unnamed.AppLogger
import unnamed.CompletionListener
import unnamed.LiveCreateApi

class FansPageLiveListVM: BaseBizVM() {
    private var platformType: Int = 1
    val liveListData = MutableLiveData<List<Any>>()

    fun pullLiveList() {
        launch {
            AppLogger.tag(TAG).i("start pullLiveList")
            // Only 3 maps to INSTAGRAM; every other value, including the default 1, queries
            // FACEBOOK.
            val type = if (platformType == 3) "INSTAGRAM" else "FACEBOOK"
            val res = HttpManager.createApiService<LiveCreateApi>().getConnectibleLiveList(type)
            val list = ArrayList<Any>()
            res.data?.forEach { pageVo: PageWithConnectibleLiveVideoVO ->
                val liveList = ArrayList<ConnectibleLiveVideoVO>()
                pageVo.connectibleLiveVideos?.forEach { liveVo: ConnectibleLiveVideoVO ->
                    liveVo.accountName = pageVo.accountName
                    // Only videos not yet tied to a sales record are offered.
                    if (liveVo.connectedMediumSalesId == null) {
                        liveList.add(liveVo)
                    }
                }

                // Pages with no remaining videos are dropped entirely.
                if (!liveList.isNullOrEmpty()) {
                    if (platformType == 1) {
                        // With platform 1 each page header precedes its videos, e.g. page A with
                        // v1, v2 and a connected v3 gives [A, v1, v2]; other platforms get videos
                        // only.
                        list.add(pageVo)
                    }
                    list.addAll(liveList)
                }
            }

            liveListData.postValue(list)
            AppLogger.tag(TAG).i("pullLiveList success. res=${res}")
        }.m0(CompletionListener(ActionDispatcher(this, 9), 1))
    }

    /**
     * Must be set before pullLiveList, which reads it when building the request.
     */
    fun setPlatformType(platformType: Int) {
        this.platformType = platformType
    }

    companion object {
        private const val TAG = "FansPageLiveListVM"
    }
}
