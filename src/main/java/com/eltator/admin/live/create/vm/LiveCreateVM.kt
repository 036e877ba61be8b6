/*
 * Builds live-creation requests and manages which broadcast channels they go to. The channels
 * LiveData is the shared state. pullFansList fills it from a locally saved selection, the channels
 * of an existing post, or the recently connected channel, and both create methods copy it into the
 * request's platformChannels. The create methods also collect marquee and product-card data from
 * the first FragmentContainer's first ChannelItemFragment, plus beauty settings from BeautyHelper.
 * They send the request inside safeLaunch and report back only through their callbacks. initData
 * works the other way: it loads a live's saved beauty settings into BeautyHelper.
 */
package com.eltator.admin.live.create.vm

import com.eltator.framework.http.HttpManager

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.eltator.admin.live.api.http.model.AppLIveEffectDefinitionVO
import com.eltator.admin.live.api.http.model.AppLiveDetailVO
import com.eltator.admin.live.api.http.model.AppLiveEffectBeautyReq
import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO
import com.eltator.admin.live.api.http.model.CreateLiveVideoDTO
import com.eltator.admin.live.api.http.model.PlatformChannelDTO
import com.eltator.admin.live.api.ui.template.FragmentContainer
import com.eltator.admin.live.api.utils.BeautyHelper
import com.eltator.admin.live.create.LiveCreateSettingManager
import com.eltator.admin.live.create.http.model.AppLiveDTO
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiException
import unnamed.ChannelItemFragment
import unnamed.GsonProvider
import unnamed.Logger2
import unnamed.LiveCreateApi
import unnamed.LiveEffectApi
import unnamed.LiveStatus
import unnamed.StartupHelper

class LiveCreateVM : BaseBizVM() {

    companion object {
        /**
         * Keeps at most one channel, the first whose connectedRecently is true. For example,
         * [A(false), B(true), C(true)] gives [B]. A null list or no match still replaces channels
         * with an empty list instead of leaving the old value.
         */
        internal fun pickRecentChannel(
            vm: LiveCreateVM,
            list: List<PlatformChannelDTO>?,
        ) {
            val newList = mutableListOf<PlatformChannelDTO>()
            list?.find { it.connectedRecently == true }?.let {
                newList.add(it)
            }
            // setValue must run on the main thread, so every caller has to be on it.
            vm.channels.value = newList
        }
    }

    /**
     * Selected channels sent as platformChannels. Until something sets it, the value is null, and
     * both create methods then send an empty list.
     */
    val channels = MutableLiveData<List<PlatformChannelDTO>>()

    /**
     * The DTO is built before launching, so the fragment lookups and the LiveCreateSettingManager
     * reads happen on the caller's thread at call time. If activity is null, marquees and product
     * cards are simply null.
     */
    fun createMobileLive(
        title: String,
        activity: FragmentActivity?,
        onSuccess: (AppLiveDetailVO) -> Unit,
        onError: () -> Unit,
    ) {
        val request = CreateLiveVideoDTO(
            platformChannels = channels.value ?: emptyList(),
            livePostDesc = "",
            livePostName = title,
        )

        val dto = AppLiveDTO(
            name = title,
            channelType = 1,
            mediumSalesId = null,
            id = null,
            createLiveVideo = request,
            orderSetting = LiveCreateSettingManager.orderSetting,
            patternModel = LiveCreateSettingManager.patternSetting,
            products = LiveCreateSettingManager.buildProductKeywordList(),
            // Only the first FragmentContainer and its first ChannelItemFragment are consulted.
            liveEffectMarquees = ((activity?.supportFragmentManager?.fragments
                ?.firstOrNull { it is FragmentContainer } as FragmentContainer?)
                ?.fragments?.firstOrNull { it is ChannelItemFragment } as ChannelItemFragment?)
                ?.getMarqueeData(),
            liveEffectProductCards = ((activity?.supportFragmentManager?.fragments
                ?.firstOrNull { it is FragmentContainer } as FragmentContainer?)
                ?.fragments?.firstOrNull { it is ChannelItemFragment } as ChannelItemFragment?)
                ?.getProductCards(),
            liveEffectBeauty = AppLiveEffectBeautyReq(
                enable = BeautyHelper.beautyEnabled,
                whitening = BeautyHelper.whitening.toString(),
                buffing = BeautyHelper.buffing.toString(),
            ),
            liveEffectDefinition = BeautyHelper.definitionLevel?.value?.let {
                // A definition entry is sent only when both definitionLevel and its value are
                // non-null; otherwise the field is null.
                AppLIveEffectDefinitionVO(definition = it)
            },
        )
        safeLaunch(autoShowLoading = true) {
            val result = HttpManager.getRetrofit().create(LiveCreateApi::class.java).createLive(dto)
            Logger2.tag("LiveCreateVM")
            Logger2.d("createMobileLive. res=$result")
            // A SUCCESS code with null data is still treated as a failure and routed to onError.
            if (result.code == "SUCCESS") {
                val dto = result.data
                Logger2.tag("LiveCreateVM")
                Logger2.d("createMobileLive success. dto=$dto")
                if (dto == null) {
                    onError()
                } else {
                    onSuccess(dto)
                }
                // This clears the whole shared store, including LIVE_ROOM_FANS_LIST. After a
                // successful create, the next pullFansList with an empty liveId therefore falls
                // back to the recently connected channel.
                LiveStatus.getSharedStore()?.edit()?.clear()?.apply()
            } else {
                onError()
            }
        }.invokeOnCompletion {
            // The handler receives a throwable whenever the job ends exceptionally, including
            // cancellation, so onError fires in those cases too.
            if (it != null) {
                onError()
            }
        }
    }

    /**
     * Unlike createMobileLive, the DTO is built inside the coroutine, so the fragment lookup runs
     * when the coroutine executes. mediumSalesId serves as mediumSalesId, as id and as the path
     * argument. A null title becomes an empty string. No order, pattern or product settings are
     * passed.
     */
    fun createRTCLive(
        mediumSalesId: String,
        title: String?,
        activity: FragmentActivity?,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        safeLaunch(autoShowLoading = true) {
            val request = CreateLiveVideoDTO(
                platformChannels = channels.value ?: emptyList(),
                livePostDesc = "",
                livePostName = title ?: "",
            )
            val dto = AppLiveDTO(
                name = title ?: "",
                channelType = 1,
                mediumSalesId = mediumSalesId,
                id = mediumSalesId,
                createLiveVideo = request,
                // Only the first FragmentContainer and its first ChannelItemFragment are consulted.
                liveEffectMarquees = ((activity?.supportFragmentManager?.fragments
                    ?.firstOrNull { it is FragmentContainer } as FragmentContainer?)
                    ?.fragments?.firstOrNull { it is ChannelItemFragment } as ChannelItemFragment?)
                    ?.getMarqueeData(),
                liveEffectProductCards = ((activity?.supportFragmentManager?.fragments
                    ?.firstOrNull { it is FragmentContainer } as FragmentContainer?)
                    ?.fragments?.firstOrNull { it is ChannelItemFragment } as ChannelItemFragment?)
                    ?.getProductCards(),
                liveEffectBeauty = AppLiveEffectBeautyReq(
                    enable = BeautyHelper.beautyEnabled,
                    whitening = BeautyHelper.whitening.toString(),
                    buffing = BeautyHelper.buffing.toString(),
                ),
                liveEffectDefinition = BeautyHelper.definitionLevel?.value?.let {
                    AppLIveEffectDefinitionVO(definition = it)
                },
            )
            // Only the response code is checked here; the response data is not inspected.
            val result = HttpManager.getRetrofit().create(LiveCreateApi::class.java).createRtcLive(mediumSalesId, dto)
            Logger2.tag("LiveCreateVM")
            Logger2.d("createRTCLive success. res=$result")
            if (result.code == "SUCCESS") {
                onSuccess()
            } else {
                onError()
            }
        }.invokeOnCompletion {
            if (it != null) {
                onError()
            }
        }
    }

    /**
     * Reports ApiException as ignorable and every other throwable as not ignorable.
     */
    override fun shouldIgnoreError(e: Throwable): Boolean {
        if (e is ApiException) {
            return true
        }
        return false
    }

    /**
     * Runs without the loading indicator. Beauty settings are applied only when the returned
     * detail's id equals liveId.
     */
    fun initData(liveId: String) {
        safeLaunch {
            val result = HttpManager.getRetrofit().create(LiveEffectApi::class.java).getLiveDetail(liveId)
            Logger2.tag("LiveCreateVM")
            Logger2.d("getLiveDetail ${result.code} ${result.data?.id}")
            val data = result.data
            if (data == null) {
                Logger2.tag("LiveCreateVM")
                Logger2.d("getLiveDetail fail")
                return@safeLaunch
            }
            if (data.id == liveId) {
                val effect = data.liveEffectBeauty
                // A null liveEffectBeauty leaves BeautyHelper unchanged.
                if (effect != null) {
                    if (effect.enable == true) {
                        // Null or non-numeric values fall back to 0. For example, buffing "40" and
                        // whitening "abc" call setBeautyParams(40, 0). Any enable value other than
                        // true, null included, disables beauty.
                        val buffing = effect.buffing?.toIntOrNull() ?: 0
                        val whitening = effect.whitening?.toIntOrNull() ?: 0
                        BeautyHelper.setBeautyParams(buffing, whitening)
                    } else {
                        BeautyHelper.disableBeauty()
                    }
                }
            } else {
                Logger2.tag("LiveCreateVM")
                Logger2.d("getLiveDetail fail")
            }
        }
    }


    /**
     * dispatcher receives the final channels value. A non-empty liveId means an existing live
     * whose post decides the selection; an empty liveId means a new live.
     */
    fun pullFansList(
        liveId: String,
        post: ConnectibleLiveVideoVO?,
        dispatcher: (List<PlatformChannelDTO>?) -> Unit,
    ) {
        safeLaunch(autoShowLoading = true) {
            Logger2.tag("LiveCreateVM")
            Logger2.d("start pullFansList $post")
            val result = HttpManager.getRetrofit().create(LiveCreateApi::class.java).pullFansList()
            Logger2.tag("LiveCreateVM")
            Logger2.d("pullFansList success. res=${result}")
            if (liveId.isEmpty()) {
                val old = LiveStatus.getSharedStore()?.getString("LIVE_ROOM_FANS_LIST", null)
                // A missing or empty saved list goes straight to the recently connected channel.
                if (!old.isNullOrEmpty()) {
                    val newList = result.data
                    val oldSaved = LiveStatus.getSharedStore()?.getString("LIVE_ROOM_FANS_LIST", null)
                    if (oldSaved != null) {
                        // Malformed saved JSON throws here and ends the coroutine before channels
                        // is updated.
                        val oldSavedList = GsonProvider.gson.fromJson<List<PlatformChannelDTO>>(oldSaved, object : TypeToken<List<PlatformChannelDTO>>() {}.type)
                        val newList2 = mutableListOf<PlatformChannelDTO>()
                        // Restore the first locally saved channel that is still available.
                        for (newChannel in newList ?: emptyList()) {
                            // Matches are found in server order, and only the first one is kept,
                            // as the saved object rather than the server's. For example, saved [X,
                            // Y] with server [Y, Z, X] gives [saved Y].
                            val oldItem = oldSavedList.find { it.platformChannelId == newChannel.platformChannelId }
                            if (oldItem != null) {
                                newList2.add(oldItem)
                                channels.value = newList2
                                return@safeLaunch
                            }
                        }
                    }
                    // No saved channel is still offered by the server, so the selection falls back
                    // to the recently connected one.
                    pickRecentChannel(this@LiveCreateVM, result.data)
                } else {
                    pickRecentChannel(this@LiveCreateVM, result.data)
                }
            } else {
                val live = post
                if (live == null) {
                    pickRecentChannel(this@LiveCreateVM, result.data)
                } else {
                    val newList = result.data
                    val idList = mutableListOf<String>()
                    // The post's own channel comes first, followed by each cross-posted channel;
                    // null ids are skipped.
                    live.platformChannelId?.let { idList += it }
                    live.crossPostedLiveVideo?.forEach { connectedLive ->
                        connectedLive.platformChannelId?.let { idList += it }
                    }
                    // The result keeps server order and adds a channel once for each matching id,
                    // so duplicate ids repeat it. For example, ids [a, b, a] with server [b, a, c]
                    // give [b, a, a]. Null server data gives an empty list.
                    val matchingChannels = newList?.fold(
                        initial = mutableListOf<PlatformChannelDTO>(),
                        operation = { acc, newChannel ->
                            val matchingItems = idList.filter { id ->
                                newChannel.platformChannelId == id
                            }.map { id ->
                                newChannel
                            }
                            acc.addAll(matchingItems)
                            acc
                        },
                    )
                    channels.value = matchingChannels ?: emptyList()
                }
            }
        }.invokeOnCompletion {
            // This runs on success and failure alike, so on failure dispatcher gets the previous
            // value, which may be null.
            dispatcher(channels.value)
        }
    }


}
