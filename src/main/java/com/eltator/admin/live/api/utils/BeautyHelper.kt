/*
 * Holds process-wide beauty settings (enabled flag, buffing, whitening) and a video definition
 * level, and pushes them to the live service's setWitheNessParam and setVideoEncoderConfig. When
 * the live service is null or not yet inited, every call goes to
 * LiveStreamService.NullServiceHolder.instance instead. While the service reports it is live,
 * saveBeautyParam uploads the beauty settings through LiveEffectApi, and a SUCCESS reply feeds the
 * same values back through confirmBeauty on the main thread. setDefinition reconfigures the
 * encoder and uploads the new level for the current live data's id. The init block registers an
 * observer with LiveStreamManager once, when the object is first used.
 */
package com.eltator.admin.live.api.utils

import com.eltator.admin.live.api.http.model.AppLIveEffectDefinitionVO
import com.eltator.admin.live.api.http.model.AppLiveEffectBeautyVO
import com.eltator.admin.live.api.http.model.DefinitionLevel
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.framework.common.ext.safeRunMain
import com.eltator.framework.common.ext.safeRunOn
import kotlin.coroutines.EmptyCoroutineContext
import com.eltator.framework.http.HttpManager
import unnamed.currentLiveData
import unnamed.AppLogger
import unnamed.LiveEffectApi
import unnamed.LiveStreamService
import unnamed.LiveStreamManager
import unnamed.ServiceLocator

object BeautyHelper {

    private const val TAG = "BeautyHelper"

    /**
     * Cleared only by disableBeauty; every other setter sets it back to true, and saveBeautyParam
     * uploads it as enable.
     */
    var beautyEnabled = true
    @JvmField
    var buffing = 70
    @JvmField
    var whitening = 70

    /**
     * Null until the first setDefinition, so that first call always counts as a change.
     */
    var definitionLevel: DefinitionLevel? = null
    var defaultDefinition = DefinitionLevel.SD

    fun disableBeauty() {
        // Only the service receives zeros; the stored buffing and whitening are kept, so a later
        // setBuffing or setWhitening sends the other stored value again.
        beautyEnabled = false
        // 服务未就绪时使用默认实现
        val liveService = ServiceLocator.getLiveService() as LiveStreamService?
        (if (liveService == null || !liveService.hasInited()) LiveStreamService.NullServiceHolder.instance else liveService)
            .setWitheNessParam(0f, 0f)

    }

    /**
     * confirmBeauty routes the server-confirmed values through here, so this is also how uploaded
     * settings are re-applied locally.
     */
    fun setBeautyParams(buffing: Int, whitening: Int) {
        beautyEnabled = true
        this.buffing = buffing
        this.whitening = whitening
        val liveService = ServiceLocator.getLiveService() as LiveStreamService?
        (if (liveService == null || !liveService.hasInited()) LiveStreamService.NullServiceHolder.instance else liveService)
            .setWitheNessParam(this.buffing * 9 / 100f, this.whitening * 9 / 100f)
    }

    /**
     * Only buffing changes, but the service always gets the pair, with whitening taken from the
     * stored field.
     */
    fun setBuffing(buffing: Int) {
        beautyEnabled = true
        this.buffing = buffing
        val liveService = ServiceLocator.getLiveService() as LiveStreamService?
        (if (liveService == null || !liveService.hasInited()) LiveStreamService.NullServiceHolder.instance else liveService)
            .setWitheNessParam(this.buffing * 9 / 100f, this.whitening * 9 / 100f)
    }

    fun setWhitening(whitening: Int) {
        beautyEnabled = true
        this.whitening = whitening
        val liveService = ServiceLocator.getLiveService() as LiveStreamService?
        (if (liveService == null || !liveService.hasInited()) LiveStreamService.NullServiceHolder.instance else liveService)
            .setWitheNessParam(this.buffing * 9 / 100f, this.whitening * 9 / 100f)
    }

    fun setDefinition(level: DefinitionLevel) {
        if (definitionLevel != level) {
            // Assigned before the upload because saveLiveDefinition reads definitionLevel?.value
            // rather than taking the level as a parameter.
            definitionLevel = level
            val liveService = ServiceLocator.getLiveService() as LiveStreamService?
            (if (liveService == null || !liveService.hasInited()) LiveStreamService.NullServiceHolder.instance else liveService)
                .setVideoEncoderConfig()
            // With no current live data the id is null, and saveLiveDefinition then sends nothing.
            val liveDetailVO = ServiceLocator.getService(LiveStreamManager::class.java).currentLiveData
            saveLiveDefinition(liveDetailVO?.id)
        }
    }

    fun saveBeautyParam(id: String?) {
        val liveService = ServiceLocator.getLiveService() as LiveStreamService?
        val isLiving =
            (if (liveService == null || !liveService.hasInited()) LiveStreamService.NullServiceHolder.instance else liveService).isLiving()
        // Uploads only while the service reports it is live and the id is neither null nor blank;
        // otherwise the call does nothing.
        if (isLiving && !id.isNullOrBlank()) {
            launchCoroutine {
                safeRunOn(EmptyCoroutineContext) {
                    // The fields are read when this block runs, not when saveBeautyParam is
                    // called, so the upload carries the settings at that later moment.
                    val currenBeautylLiveData =
                        AppLiveEffectBeautyVO(
                            null,
                            mediumSalesId = id,
                            enable = beautyEnabled,
                            whitening = whitening.toString(),
                            buffing = buffing.toString()
                        )
                    val liveEffectApi = HttpManager.getRetrofit().create(LiveEffectApi::class.java)
                    liveEffectApi.updateBeauty(id, currenBeautylLiveData)
                        ?.let { liveBeautyMetaBody ->
                            AppLogger.tag(TAG)
                            AppLogger.log("saveBeautyParam $liveBeautyMetaBody")
                            // Only a SUCCESS code re-applies the sent values through
                            // confirmBeauty; other codes are just logged, and a null response
                            // skips logging as well.
                            if (liveBeautyMetaBody.code == "SUCCESS") {
                                confirmBeauty(
                                    currenBeautylLiveData,
                                )
                            }
                        }
                }
            }
        }
    }

    private fun saveLiveDefinition(id: String?) {
        val liveService = ServiceLocator.getLiveService() as LiveStreamService?
        val isLiving =
            (if (liveService == null || !liveService.hasInited()) LiveStreamService.NullServiceHolder.instance else liveService).isLiving()
        if (isLiving && !id.isNullOrBlank()) {
            launchCoroutine {
                safeRunOn(EmptyCoroutineContext) {
                    val currenDefinitionLiveData =
                        AppLIveEffectDefinitionVO(
                            definition = definitionLevel?.value,
                        )
                    val liveEffectApi = HttpManager.getRetrofit().create(LiveEffectApi::class.java)
                    // Unlike the beauty upload, this response is only logged and its code is never
                    // checked.
                    val liveDefinitionBody = liveEffectApi.updateDefinition(id, currenDefinitionLiveData)
                    AppLogger.tag(TAG)
                    AppLogger.log("saveLiveDefinition $liveDefinitionBody")
                }
            }
        }
    }

    fun confirmBeauty(param: AppLiveEffectBeautyVO) {
        launchCoroutine {
            safeRunMain {
                AppLogger.tag(TAG)
                AppLogger.log("confirmBeauty $param")
                // enable must be exactly true; false or null leads to disableBeauty.
                if (param?.enable == true) {
                    val buffing: Int =
                        param?.buffing?.let {
                            // "70" parses to 70, while non-numeric text such as "7.5" throws
                            // NumberFormatException and yields 0; a null field also yields 0
                            // through the elvis.
                            try {
                                it.toInt()
                            } catch (e: NumberFormatException) {
                                0
                            }
                        } ?: 0
                    val whitening: Int =
                        param?.whitening?.let {
                            try {
                                it.toInt()
                            } catch (e: NumberFormatException) {
                                0
                            }
                        }
                            ?: 0
                    // Goes through the setter path, so beautyEnabled becomes true and the service
                    // receives the scaled pair.
                    setBeautyParams(buffing, whitening)
                } else {
                    disableBeauty()
                }
            }
        }
    }

    init {
        // Runs once, when the object is first used; the observer instance is cast to an Observer
        // of AppLiveDetailVO without a type check, which the suppression silences.
        @Suppress("UNCHECKED_CAST")
        ServiceLocator.getService(LiveStreamManager::class.java).observeForver(LiveEffectObserver() as androidx.lifecycle.Observer<com.eltator.admin.live.api.http.model.AppLiveDetailVO>)
    }

}
