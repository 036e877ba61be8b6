/*
 * Polls the realtime behavior endpoint in an endless loop started at construction and replays the
 * new bullets one at a time through latestBullet. Each round keeps bullets whose dt is newer than
 * lastBulletTime and that are not in the previous round's shownBullets, sorted by dt, and paces
 * them by how many arrived. fetchCost and pollInterval publish the request time and the chosen
 * pacing. Rounds start at least minLoopInterval ms apart, and a failed request waits 3 s before
 * retrying.
 */
package com.eltator.realtime.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.realtime.model.RtActionBullet
import kotlinx.coroutines.delay
import unnamed.AppLogger
import unnamed.RealtimeApi

class BulletVM : BaseBizVM() {

    val latestBullet = MutableLiveData<RtActionBullet>()
    val fetchCost = MutableLiveData<Long>()
    val pollInterval = MutableLiveData<Long>()
    val minLoopInterval = 30_000
    var lastBulletTime = -1L
    val shownBullets = ArrayList<RtActionBullet>()

    init {
        launchRequest {
            while (true) {
                val startTime = System.currentTimeMillis()
                try {
                    val data = HttpManager.getRetrofit().create(RealtimeApi::class.java).getRealtimeBehavior().data
                    fetchCost.setValue(System.currentTimeMillis() - startTime)
                    data?.let {
                        val bullets = it.filter { bullet ->
                            bullet.dt > lastBulletTime && !shownBullets.contains(bullet)
                        }.sortedBy { it.dt }

                        // Example: 25 new bullets get 1000 ms each, so the replay takes 25 s. 150
                        // bullets get 500 ms each, so it takes 75 s, which is longer than
                        // minLoopInterval, so the next request starts at once.
                        val interval = when {
                            bullets.size >= 100 -> 500L
                            bullets.size >= 20 -> 1000L
                            else -> 3000L
                        }
                        pollInterval.setValue(interval)

                        // Clearing here means shownBullets only ever holds the bullets from the
                        // latest round.
                        shownBullets.clear()
                        bullets.forEach { bullet ->
                            latestBullet.setValue(bullet)
                            shownBullets.add(bullet)
                            // Keeps lastBulletTime at the highest dt seen, so the next round's
                            // filter drops any bullet that is not strictly newer.
                            if (lastBulletTime < bullet.dt) {
                                lastBulletTime = bullet.dt
                            }
                            delay(interval)
                        }
                    }
                } catch (e: Exception) {
                    AppLogger.warn(e, "request data error, wait next loop")
                    delay(3000L)
                    // Skips the minLoopInterval wait below, so after a failure the next request
                    // comes 3 s later.
                    continue
                }
                // 每轮至少间隔 minLoopInterval
                val elapsed = System.currentTimeMillis() - startTime
                // Elapsed time includes the replay delays, so a long replay shortens or removes
                // this wait.
                if (elapsed < minLoopInterval) {
                    delay(minLoopInterval - elapsed)
                }
            }
        }
    }
}
