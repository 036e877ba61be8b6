/*
 * Lets the screen pick a connectible live post and send it to the server with a mediumSalesId.
 * pullLiveList loads and picks the post, and createMobileLive or connectFBOrIGLive send it. The
 * selected post is held in post, whose setter copies each value into data, so every pick by
 * pullLiveList or selectDefaultPost reaches observers. Each request runs in a launchBiz job whose
 * completion handler reports failures, to the caller's error listener or to errorMessage for
 * pullLiveList, and drops cancellations.
 */
package com.eltator.admin.live.create.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.live.api.http.model.AppLIveEffectDefinitionVO
import com.eltator.admin.live.api.http.model.AppLiveDetailVO
import com.eltator.admin.live.api.http.model.AppLiveEffectBeautyReq
import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO
import com.eltator.admin.live.api.utils.BeautyHelper
import com.eltator.admin.live.create.LiveCreateSettingManager
import com.eltator.admin.live.create.http.model.AppLiveDTO
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiException
import com.eltator.common.http.model.ApiResp
import com.eltator.framework.http.HttpManager
import unnamed.AppLogger
import unnamed.GsonProvider
import unnamed.InterrelateErrorListener
import unnamed.InterrelateSuccessListener
import unnamed.LiveCreateApi
import unnamed.LiveTypeReporter

class LiveInterrelateVM : BaseBizVM() {
    /**
     * Writing post also posts the same value to data with postValue, so observers see it on the
     * main thread a little later; writing data never changes post.
     */
    var post: ConnectibleLiveVideoVO? = null
        set(value) {
            field = value
            data.postValue(value)
        }
    /**
     * Filled only by pullLiveList, with the message of a failed list request.
     */
    val errorMessage = MutableLiveData<String>()

    /** The post the screen shows as selected: follows [post], and takes the user's choice. */
    val data = MutableLiveData<ConnectibleLiveVideoVO?>()

    fun createMobileLive(
        channelType: Int,
        mediumSalesId: String,
        post: ConnectibleLiveVideoVO,
        onSuccess: InterrelateSuccessListener,
        onError: InterrelateErrorListener
    ) {
        // The request is built from the global settings as they stand at call time and from
        // BeautyHelper's current beauty state, with whitening and buffing sent as strings.
        val setting = LiveCreateSettingManager.orderSetting
        val patternSetting = LiveCreateSettingManager.patternSetting
        val keywordList = LiveCreateSettingManager.buildProductKeywordList()
        val beautySetting = AppLiveEffectBeautyReq(
            BeautyHelper.beautyEnabled,
            BeautyHelper.whitening.toString(),
            BeautyHelper.buffing.toString()
        )

        // Null when there is no definition level or it has no value, so the request then carries
        // no definition setting.
        val definitionSetting = BeautyHelper.definitionLevel?.value?.let {
            AppLIveEffectDefinitionVO(it)
        }

        val request = AppLiveDTO(
            null,
            mediumSalesId,
            channelType,
            post,
            null,
            setting,
            patternSetting,
            keywordList,
            null,
            null,
            beautySetting,
            null,
            definitionSetting
        )
        // Only a response whose code is SUCCESS reaches onSuccess; any thrown failure goes to
        // onError from the job's completion handler.
        launchBiz(showLoading = true, block = {
            val res = HttpManager.getRetrofit().create(LiveCreateApi::class.java).createLive(request)
            AppLogger.tag("LiveInterrelateVM")
            AppLogger.info("createMobileLive. res=$res")
            if (res.code == "SUCCESS") {
                val result = res.data
                AppLogger.tag("LiveInterrelateVM")
                AppLogger.info("createMobileLive success. dto=$result")
                onSuccess.invoke(result)
                // After success, every entry in this channel's prefs is cleared, including the
                // LIVE_ROOM_POST that pullLiveList reads back for the same number; a null store
                // skips this.
                LiveTypeReporter.storeFor(channelType)?.apply {
                    prefs.edit().clear().apply()
                }
            }
        }).invokeOnCompletion {
            handleException(it, onError)
        }
    }

    fun connectFBOrIGLive(
        channelType: Int,
        mediumSalesId: String,
        post: ConnectibleLiveVideoVO,
        onSuccess: InterrelateSuccessListener,
        onError: InterrelateErrorListener
    ) {
        // A channelType other than 1 or 3 returns from the block with no request, so the job ends
        // without error and neither listener is called.
        launchBiz(showLoading = true, block = {
            // Channel 1 is Facebook, channel 3 is Instagram
            val res: ApiResp<AppLiveDetailVO> = when(channelType) {
                1 -> {
                    HttpManager.getRetrofit().create(LiveCreateApi::class.java).connectFb(mediumSalesId, post)
                }
                3 -> {
                    HttpManager.getRetrofit().create(LiveCreateApi::class.java).connectIg(mediumSalesId, post)
                }
                else -> return@launchBiz
            }
            if (res.code == "SUCCESS") {
                val result = res.data
                AppLogger.tag("LiveInterrelateVM")
                AppLogger.info("createMobileLive success. dto=$result")
                onSuccess.invoke(result)
            }
        }).invokeOnCompletion {
            handleException(it, onError)
        }
    }


    /**
     * Reports every ApiException as an error to ignore and returns false for any other throwable.
     */
    override fun shouldIgnoreError(e: Throwable): Boolean {
        return e is ApiException
    }

    /**
     * platform 3 lists Instagram lives and any other value lists Facebook ones; action is called
     * once the job ends.
     */
    fun pullLiveList(platform: Int, mediumSalesId: String, action: (ConnectibleLiveVideoVO?) -> Unit) {
        launchBiz(showLoading = true, block = {
            AppLogger.tag("LiveInterrelateVM")
            AppLogger.info("start pullLiveList")
            val type = if (platform == 3) {
                "INSTAGRAM"
            } else {
                "FACEBOOK"
            }
            val res = HttpManager.getRetrofit().create(LiveCreateApi::class.java).listLives(type)
            AppLogger.tag("LiveInterrelateVM")
            AppLogger.info("pullLiveList success. res=${res}")
            val list = mutableListOf<ConnectibleLiveVideoVO>()
            res.data?.forEach { item ->
                item.connectibleLiveVideos?.forEach { live ->
                    live.accountName = item.accountName
                    // Only unconnected videos are kept, each carrying its account's name: two
                    // accounts with 3 and 2 videos, one of them connected, give a list of 4.
                    if (live.connectedMediumSalesId == null) {
                        list.add(live)
                    }
                }
            }

            if (list.isNotEmpty() && mediumSalesId.isEmpty()) {
                // Prefer the locally saved post while it is still among the connectible lives
                val localRepo = LiveTypeReporter.storeFor(platform)?.prefs?.getString("LIVE_ROOM_POST", null)
                // With no mediumSalesId, the post saved as JSON in this platform's prefs wins if
                // its platformPostId still matches a listed video; an empty entry or no match
                // falls back to the first video.
                if (localRepo?.isNotEmpty() == true) {
                    val localPost = GsonProvider.gson.fromJson(localRepo, ConnectibleLiveVideoVO::class.java) as ConnectibleLiveVideoVO
                    val isStillLive = list.any { v -> v.platformPostId == localPost.platformPostId }
                    if (isStillLive) {
                        // The saved copy, not the matching listed one, becomes post.
                        post = localPost
                        return@launchBiz
                    }
                }
                selectDefaultPost(list)
            } else if (list.isNotEmpty()) {
                // With a mediumSalesId, the saved post is skipped and the first video is chosen;
                // an empty list leaves post as it was.
                selectDefaultPost(list)
            }
        }).invokeOnCompletion {
            // action runs on every ending, failed or cancelled too, with whatever post holds then,
            // possibly a value from an earlier call.
            action(post)
            handleException(it) { message -> errorMessage.postValue(message) }
        }
    }

    /**
     * An empty list leaves post unchanged; otherwise the first item is set and so also posted to
     * data.
     */
    fun selectDefaultPost(list: List<ConnectibleLiveVideoVO>) {
        if (list.isNotEmpty()) {
            post = list[0]
        }
    }

    /** The end of a request: a failure (not a cancel) goes to [onError] with its message. */
    private fun handleException(error: Throwable?, onError: InterrelateErrorListener) {
        if (error != null && error !is kotlinx.coroutines.CancellationException) {
            onError.invoke(getErrorMessage(error))
        }
    }
}
