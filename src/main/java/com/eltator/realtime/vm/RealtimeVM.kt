/*
 * Polls today's overview and the region data every 60 s once onInit starts the loop, and
 * normalises each region's bubble scales before publishing them. isFullscreen, selectedRegion and
 * bubbleScale hold UI state that this class never writes. TooltipFragment observes selectedRegion
 * through the activity scope.
 */
package com.eltator.realtime.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.realtime.model.OverviewReq
import com.eltator.realtime.model.RegionData
import com.eltator.realtime.model.RtRegionData
import com.eltator.realtime.model.RtTodayOverviewData
import kotlinx.coroutines.delay
import unnamed.AppLogger
import unnamed.RealtimeApi

class RealtimeVM : BaseBizVM() {

    val todayOverview = MutableLiveData<RtTodayOverviewData>()
    val regionData = MutableLiveData<RtRegionData>()

    val isFullscreen = MutableLiveData<Boolean?>(false)
    val selectedRegion = MutableLiveData<RegionData?>(null)

    val bubbleScale = MutableLiveData<Float>()
    val lastRefreshTime = MutableLiveData<Long?>()

    override fun onInit(savedState: Bundle?) {
        launchRequest {
            while (true) {
                try {
                    // Set before the requests, so it marks when the attempt started even if a
                    // request then fails.
                    lastRefreshTime.value = System.currentTimeMillis()
                    val service = HttpManager.getRetrofit().create(RealtimeApi::class.java)
                    // A null overview keeps the previous value. An exception thrown here also
                    // skips the region request for this round.
                    service.getTodayOverview(OverviewReq()).data?.let { overview ->
                        todayOverview.value = overview
                    }
                    val resp = HttpManager.getRetrofit().create(RealtimeApi::class.java).getRealtimeRegion().data
                    resp?.let { region ->
                        val maxUv = region.dataList.maxOfOrNull { it.uv }?.toFloat() ?: 0f
                        val maxOrder = region.dataList.maxOfOrNull { it.payOrderCnt }?.toFloat() ?: 0f
                        if (maxUv != 0f) {
                            region.dataList.forEach { it.uvBubbleScale =  it.uv / maxUv}
                        }
                        if (maxOrder != 0f) {
                            region.dataList.forEach { it.orderBubbleScale = it.payOrderCnt  / maxOrder}
                        }
                        // The region entries are changed in place before posting, so observers
                        // receive them already scaled.
                        regionData.value = region
                    }
                } catch (e: Exception) {
                    AppLogger.warn(e, "realtime poll error")
                }
                delay(60_000L)
            }
        }
    }
}
