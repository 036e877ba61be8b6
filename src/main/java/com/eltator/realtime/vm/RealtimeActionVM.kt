/*
 * Once onInit runs, refreshes four action counts every 60 s in an endless loop. It publishes them
 * as one LongArray in the order: product visits, add-to-cart, checkout visits, completed
 * checkouts.
 */
package com.eltator.realtime.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import kotlinx.coroutines.delay
import unnamed.AppLogger
import unnamed.RealtimeApi

/**
 * 负责定时拉取 4 个计数，每 60s 刷新一次
 */

class RealtimeActionVM : BaseBizVM() {

    /** [访问详情页数, 加购商品数, 访问结账页数, 购买成交数] */
    val actionCounts = MutableLiveData<LongArray>()

    override fun onInit(savedState: Bundle?) {
        launchRequest {
            while (true) {
                try {
                    val resp = HttpManager.getRetrofit().create(RealtimeApi::class.java).getRealtimeConsumer()
                    // Null data leaves actionCounts at its previous value.
                    resp.data?.let { d ->
                        actionCounts.value = longArrayOf(
                            d.visitProductCnt.toLong(),
                            d.addCartCnt.toLong(),
                            d.visitCheckoutCnt.toLong(),
                            d.completedCheckoutCnt.toLong(),
                        )
                    }
                } catch (e: Exception) {
                    // A failed request is only logged. actionCounts keeps its last value, and the
                    // loop still waits the full 60 s before trying again.
                    AppLogger.error(t = e)
                }
                delay(60_000L)
            }
        }
    }
}
