/*
 * Keeps a live-data array of visitor counts scaled against the busiest entry. The array is
 * refreshed by an endless loop that starts when the view model initialises, and observers of
 * uvPercents get a new IntArray after each request that succeeds.
 */
package com.eltator.realtime.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import java.util.concurrent.TimeUnit
import unnamed.DelayUtils
import unnamed.Logger2
import unnamed.RealtimeApi

class RealtimeVisitorVM : BaseBizVM() {

    val uvPercents: MutableLiveData<IntArray> = MutableLiveData()

    override fun onInit(bundle: Bundle?) {
        // Polls the realtime visitor data once a minute and publishes each entry's uv as a percentage of the maximum
        safeLaunch {
            while (true) {
                try {
                    val response = HttpManager.getRetrofit().create(RealtimeApi::class.java).getRealtimeFlow()
                    val data = response.data
                    if (data != null) {
                        // For an empty list maxOfOrNull gives null, so the result falls to 0 and
                        // all ten slots stay 0.
                        val maxUv = data.maxOfOrNull { it.uv } ?: 0L
                        val uvPercents = IntArray(10)
                        if (maxUv != 0L) {
                            // The percentage is truncated: uv 37 against a max of 120 gives 30.83,
                            // which is stored as 30, while the entry equal to the max gets 100.
                            data.forEachIndexed { index, item ->
                                uvPercents[index] = (item.uv.toFloat() / maxUv * 100).toInt()
                            }
                        }
                        // LiveData.setValue must run on the main thread.
                        this@RealtimeVisitorVM.uvPercents.value = uvPercents
                    }
                } catch (e: Exception) {
                    // A failed request is only logged, so the loop goes on to the next poll.
                    Logger2.e(e)
                }

                DelayUtils.delay(TimeUnit.MINUTES.toMillis(1))
            }
        }
    }
}
