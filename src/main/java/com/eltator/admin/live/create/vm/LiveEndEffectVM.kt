/*
 * Requests effect data for one mediumSalesId and publishes the result in effectLiveData. A null
 * payload leaves the previous value in place.
 */
package com.eltator.admin.live.create.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.live.api.http.model.LiveEffectReq
import com.eltator.admin.live.api.http.model.LiveEffectVO
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import unnamed.LiveCreateApi

class LiveEndEffectVM: BaseBizVM() {

    val effectLiveData = MutableLiveData<LiveEffectVO>()

    fun queryEffectData(mediumSalesId: String) {
        launchBiz {
            val ids: ArrayList<String> = ArrayList()
            // Only the given id varies. The other fields are an empty string, an empty id list and
            // two nulls.
            val req = LiveEffectReq("", mediumSalesId, ids, null, null)
            val res = HttpManager.createApiService<LiveCreateApi>().getLiveEffect(req)
            if (res.data != null) {
                effectLiveData.value = res.data!!
            }
        }
    }
}
