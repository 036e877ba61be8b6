/*
 * Fetches the current live session's effectiveness figures through LivingStatsApi when go is
 * called, and posts the result to livingEffectiveness for observers.
 */
package com.eltator.admin.live.stream.ui.component.mvvm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.live.stream.model.LivingEffectivenessItem
import com.eltator.admin.live.stream.model.request.QueryLivingEffectiveness
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import unnamed.currentLiveData
import unnamed.LiveStreamManager
import unnamed.LivingStatsApi
import unnamed.ServiceLocator

class CloseLiveFragmentVM: BaseBizVM() {

    val livingEffectiveness = MutableLiveData<LivingEffectivenessItem>()

    fun go(){
        launchRequest {
            val queryLivingEffectiveness = QueryLivingEffectiveness().apply {
                // If the manager service, its current live data or the id is null, an empty string
                // is sent as the id.
                mediumSalesId = ServiceLocator.getService(LiveStreamManager::class.java)?.currentLiveData?.id?:""
            }
            // The response's data field is assigned directly, so a null data value reaches
            // observers as null.
            livingEffectiveness.value = HttpManager.getRetrofit().create(LivingStatsApi::class.java)!!.fetchEffectiveness(queryLivingEffectiveness).data
        }
    }

}
