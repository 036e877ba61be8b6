/*
 * Loads the channel list from the live-create API into LiveData and picks out the channels whose
 * ids are held in selectedChannelIds. pullChannelList posts the response data, or null on failure.
 * getFilteredChannels reads the current LiveData value, so it returns rows only after a posted
 * result has been applied on the main thread.
 */
package com.eltator.admin.live.create.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.live.api.http.model.PlatformChannelDTO
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import unnamed.AppLogger
import unnamed.LiveCreateApi

class FansPageListVM: BaseBizVM() {
    /**
     * Callers fill and clear this list. It is read again on each getFilteredChannels call.
     */
    val selectedChannelIds = ArrayList<String>()
    val channelListData = MutableLiveData<List<PlatformChannelDTO>>()

    fun pullChannelList() {
        launchBiz {
            AppLogger.tag(TAG).i("start pullChannelList")
            val res = HttpManager.createApiService<LiveCreateApi>().getChannelList()
            AppLogger.tag(TAG).i("pullChannelList success. res=${res}")
            channelListData.postValue(res.data)
        }.invokeOnCompletion { error ->
            // A failure is logged and the list is cleared (null).
            if (error != null) {
                AppLogger.tag(TAG).error(error, "pullChannelList error.")
                channelListData.postValue(null)
            }
        }
    }

    /**
     * Keeps the loaded order, not the selection order. If the loaded list is A, B, C and the ids
     * hold C and A, the result is A, C. With nothing loaded, it returns an empty list.
     */
    fun getFilteredChannels(): ArrayList<PlatformChannelDTO> {
        channelListData.value?.let {
            val list = ArrayList<PlatformChannelDTO>()
            it.forEach {
                if (selectedChannelIds.contains(it.platformChannelId)) {
                    list.add(it)
                }
            }
            return list
        }

        return ArrayList()
    }

    companion object {
        private const val TAG = "FansPageListVM"
    }
}
