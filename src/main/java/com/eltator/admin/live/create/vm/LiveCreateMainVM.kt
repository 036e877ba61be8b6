/*
 * Loads a page of live records as soon as the owning lifecycle is created and exposes them through
 * LiveData. recordLoaded tells observers the request has ended: true on success, false on failure.
 */
package com.eltator.admin.live.create.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.eltator.admin.live.api.http.model.ListLiveRecordReq
import com.eltator.admin.live.api.http.model.ListLiveRecordVO
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import unnamed.LiveCreateApi

class LiveCreateMainVM: BaseBizVM() {
    private val liveRecordData = MutableLiveData<ListLiveRecordVO>()
    val recordLoaded = MutableLiveData<Boolean>()

    override fun onCreate(owner: LifecycleOwner) {
        // Runs the first load. getLiveRecord can be called again later to refresh.
        getLiveRecord()
    }

    fun getLiveRecord() {
        launchBiz(showLoading = true) {
            val res = HttpManager.createApiService<LiveCreateApi>().getLiveRecordList(
                ListLiveRecordReq(1, 4, arrayListOf(0, 1, 2, 4))
            )
            // A null payload keeps the previous records but still marks the load as finished.
            res.data?.let {
                liveRecordData.value = it
            }
            recordLoaded.value = true
        }.invokeOnCompletion { error ->
            // A failed load still ends the loading state.
            if (error != null) recordLoaded.postValue(false)
        }
    }

    /**
     * Returns the mutable holder itself, so callers can both observe it and overwrite it.
     */
    fun getLiveRecordData(): MutableLiveData<ListLiveRecordVO> {
        return liveRecordData
    }
}
