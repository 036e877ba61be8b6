/*
 * Keeps the app subscribed to one IM broadcast group for the current live stream's sales channel.
 * subscribeSales gets a group id and token over HTTP and passes them to subscribeGroup.
 * subscribeGroup first unsubscribes any group already held, then subscribes the new one. After the
 * first successful subscribe it starts three coroutines that forward status, stream-status and
 * comment broadcasts to EventBus. The init block re-subscribes when the IM connection reports
 * status 6, and it adds the comment-add topic to the broadcast topics.
 */
package com.eltator.admin.live.stream.utils

import com.eltator.admin.live.stream.bean.ImGetSubscribeToken
import com.eltator.admin.live.stream.http.broadcast.LiveCommentAddBroadCast
import com.eltator.admin.live.stream.http.broadcast.LiveStatusChangeBroadCast
import com.eltator.admin.live.stream.http.broadcast.LiveStreamStatusChangeBroadCast
import com.eltator.environment.AppConfig
import com.eltator.framework.common.ext.CommonExt
import com.eltator.framework.common.ext.safeRunOn
import com.eltator.framework.http.HttpManager
import com.eltator.imsocket.remote.task.auth.BroadcastSubscribeTask
import com.eltator.imsocket.remote.task.auth.BroadcastUnSubscribeTask
import com.eltator.service.ServiceCore
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.BroadcastTopics
import unnamed.EventBus
import unnamed.ImTokenApi
import unnamed.IMServiceConnection
import unnamed.IntListener
import unnamed.LiveStreamManager
import unnamed.LoginProvider
import unnamed.Logger2
import unnamed.ServiceLocator
import unnamed.StatusWrapper
import unnamed.isBlankText

object LiveStreamHelper {

    /**
     * Last status reported by the IM listener, so the listener only acts when the status changes.
     */
    private var liveStatus = 0
    /**
     * subscribeGroup hands any existing entries to unSubscribeGroup before it adds one, so a
     * subscribeGroup call leaves at most one group id here.
     */
    val subscribedGroups = arrayListOf<String>()
    private val appConfig: Lazy<AppConfig> = lazy { AppConfig.getCurrent() }
    /**
     * Flips to true once, on the first successful subscribe, so the forwarding collectors are
     * started only one time for this object's lifetime.
     */
    private val collectorsStarted = AtomicBoolean(false)

    init {
        IMServiceConnection.addIMEventListener(object : IntListener {
            override fun onIndexChanged(status: Int) {
                if (status != liveStatus) {
                    liveStatus = status
                    // On status 6, subscribe the current live's sales group again if groups were subscribed
                    if (status == 6 && subscribedGroups.size > 0) {
                        CommonExt.launchCoroutine {
                            safeRunOn(EmptyCoroutineContext) {
                                // If there is no LiveStreamManager or no current live data, this
                                // is empty and subscribeSales returns "" without a request.
                                val liveId = ServiceLocator.get(LiveStreamManager::class.java)?.getCurrentLiveData()?.id.orEmpty()
                                subscribeSales(liveId)
                            }
                        }
                    }
                }
            }
        })

        val topics = BroadcastTopics.topics
        val COMMENT_ADD_URL = "broadcast://mediumSales/comment/add"
        // The check stops a duplicate entry if the topic is already registered.
        if (!topics.contains(COMMENT_ADD_URL)) {
            topics.add(COMMENT_ADD_URL)
        }
    }


    suspend fun subscribeGroup(groupId: String, token: String?): Boolean {
        if (groupId.isBlankText()) {
            Logger2.d("LiveStreamHelper subscribeBroadcastGroups group is null return")
            return false
        }
        if (subscribedGroups.size > 0) {
            // This runs before the null-token check, so a call with a null token still drops the
            // old group and leaves none subscribed.
            unSubscribeGroup()
        }
        if (token == null) return false
        // The id is recorded before the request. If the subscribe fails, it stays listed, and the
        // next unSubscribeGroup still sends it.
        subscribedGroups.add(groupId)
        val groups = arrayListOf(groupId)
        // An exception thrown here is not caught in this method; it propagates to the caller,
        // which is subscribeSales's catch when called from there.
        val broadcastRes = IMServiceConnection.sendRequestAwait(BroadcastSubscribeTask(groups, token)) as StatusWrapper
        Logger2.d("LiveStreamHelper subscribeBroadcastGroups $broadcastRes")
        // On a later successful subscribe, compareAndSet returns false, so no extra collectors
        // start; the running ones keep forwarding.
        if (broadcastRes.isSuccess() && collectorsStarted.compareAndSet(false, true)) {
            CommonExt.launchCoroutine {
                (ServiceCore.instance.subscribe(LiveStatusChangeBroadCast::class.java) as Flow<LiveStatusChangeBroadCast>)
                    .onEach {
                        Logger2.tag("LiveStreamHelper").d("receive broadcast $it")
                        EventBus[LiveStatusChangeBroadCast::class.java].post(it)
                    }
                    .collect()
            }
            CommonExt.launchCoroutine {
                (ServiceCore.instance.subscribe(LiveStreamStatusChangeBroadCast::class.java) as Flow<LiveStreamStatusChangeBroadCast>)
                    .onEach {
                        Logger2.tag("LiveStreamHelper").d("receive broadcast $it")
                        EventBus[LiveStreamStatusChangeBroadCast::class.java].post(it)
                    }
                    .collect()
            }
            CommonExt.launchCoroutine {
                (ServiceCore.instance.subscribe(LiveCommentAddBroadCast::class.java) as Flow<LiveCommentAddBroadCast>)
                    .onEach {
                        Logger2.tag("LiveStreamHelper").d("receive broadcast $it")
                        EventBus[LiveCommentAddBroadCast::class.java].post(it)
                    }
                    .collect()
            }
        }
        // Reports only whether the subscribe request succeeded, not whether collectors were
        // started.
        return broadcastRes.isSuccess()
    }

    suspend fun subscribeSales(liveId: String?): String {
        if (liveId == null || liveId.isBlankText()) {
            Logger2.tag("LiveStreamHelper").d("subscribeSales is null return")
            return ""
        }
        // Any error in the HTTP call or in subscribeGroup is logged and turned into "". A null
        // response also returns "".
        return try {
            val api = HttpManager.getRetrofit().create(ImTokenApi::class.java)
            val response = api.getSubscribeToken(
                ImGetSubscribeToken(
                    appConfig.value.appkey,
                    ServiceLocator.get(LoginProvider::class.java)?.getUserId().orEmpty(),
                    liveId
                )
            ) ?: return ""
            Logger2.tag("LiveStreamHelper").d("getServiceToken success")
            // A missing group id becomes "", and subscribeGroup then returns false without
            // unsubscribing the current group.
            val groupId = response.data?.groupId.orEmpty()
            subscribeGroup(groupId, response.data?.subscribeToken)
            // The group id is returned even when subscribeGroup failed, so a non-empty result does
            // not prove a subscription.
            response.data?.groupId.orEmpty()
        } catch (error: Throwable) {
            Logger2.tag("LiveStreamHelper").e(error, "getServiceToken error")
            ""
        }
    }

    suspend fun unSubscribeGroup(): Boolean {
        if (subscribedGroups.isEmpty()) {
            return true
        }
        // The group ids are copied and the list is cleared before the request. If the request
        // fails or throws, the ids are not restored, and the method returns false.
        val group = CopyOnWriteArrayList(subscribedGroups)
        subscribedGroups.clear()
        Logger2.d("LiveStreamHelper unSubscribeBroadcastGroups $group")
        return try {
            val result = IMServiceConnection.sendRequestAwait(BroadcastUnSubscribeTask(group)) as StatusWrapper
            Logger2.d("LiveStreamHelper unSubscribeBroadcastGroups result $result")
            result.isSuccess()
        } catch (e: Throwable) {
            Logger2.e(e, "unSubscribeGroup error")
            false
        }
    }
}
