/*
 * Sends create, update and delete requests for a live event's product cards, notices and marquees
 * through a LiveEffectApi built from HttpManager's Retrofit. Each public method hands its work to
 * launchCoroutine and runs the request inside safeRunOn, so a thrown error comes back as a
 * SafeRunResult.Error that is only logged. Each method calls requestRefreshLiveData once its
 * request returns without throwing. Callers get no return value, so they see changes only through
 * LiveStreamManager's data. The delete methods read the live id from LiveStreamManager's current
 * data, while add and edit take it as an argument.
 */
package com.eltator.admin.live.stream.http

import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import com.eltator.admin.live.api.http.model.AppLiveEffectNoticeRequestVO
import com.eltator.admin.live.api.http.model.AppLiveEffectProductCardReq
import com.eltator.framework.common.ext.SafeRunResult
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.framework.common.ext.safeRunOn
import com.eltator.framework.http.HttpManager
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.LiveEffectApi
import unnamed.LiveStreamManager
import unnamed.Logger
import unnamed.ServiceLocator
import unnamed.isBlankText

/**
 * Holds no state; every request builds a fresh LiveEffectApi from HttpManager.getRetrofit().
 */
object StickHttpApi {

    /**
     * The endpoint is chosen by req's runtime type, and anything that is neither a product card
     * nor a notice request goes to createMarquee. Unlike the edit methods, nothing here checks
     * liveEventId or req's id first, so blank values are sent as they are.
     */
    fun addStick(liveEventId: String, req: AppLiveEffectMarqueeReq) {
        when (req) {
            is AppLiveEffectProductCardReq -> launchCoroutine {
                // Any throw in this block becomes a SafeRunResult.Error, which is only logged below;
                // nothing is rethrown to the caller.
                val result = safeRunOn(EmptyCoroutineContext) {
                    Logger.LogTagger.tag("StickViewModel")
                    Logger.LogTagger.debug("addLivingProductCard $req")

                        // Rebinding req with an explicit type fixes the type that
                        // createProductCard receives.
                        val req: AppLiveEffectProductCardReq = req
                        val resp =
                            HttpManager.getRetrofit().create(LiveEffectApi::class.java)
                                .createProductCard(liveEventId, req)

                    Logger.LogTagger.tag("StickViewModel")
                    Logger.LogTagger.debug("addLivingProductCard $resp")

                            // Runs only if createProductCard returned without throwing; resp
                            // itself is only logged, so its content does not decide whether the
                            // refresh happens.
                            requestRefreshLiveData()
                }
                // A successful SafeRunResult is ignored; only the error case is handled.
                val exception = (result as? SafeRunResult.Error)?.exception
                if (exception != null) {
                    Logger.LogTagger.tag("StickViewModel")
                    Logger.LogTagger.error(exception, "addLivingProductCard")
                }
            }

            is AppLiveEffectNoticeRequestVO -> launchCoroutine {
                val result = safeRunOn(EmptyCoroutineContext) {
                    Logger.LogTagger.tag("StickViewModel")
                    Logger.LogTagger.debug("addLivingNoticeCard $req")

                    val req : AppLiveEffectNoticeRequestVO = req
                    val resp = HttpManager.getRetrofit().create(LiveEffectApi::class.java)
                        .createNotice(liveEventId, req)

                    Logger.LogTagger.tag("StickViewModel")
                    Logger.LogTagger.debug("addLivingNoticeCard $resp")

                    requestRefreshLiveData()
                }
                // Same handling as the product-card branch: a success result is dropped, and only
                // the error is logged under this branch's label.
                val exception = (result as? SafeRunResult.Error)?.exception
                if (exception != null) {
                    Logger.LogTagger.tag("StickViewModel")
                    Logger.LogTagger.error(exception, "addLivingNoticeCard")
                }
            }

            else -> launchCoroutine {
                val result = safeRunOn(EmptyCoroutineContext) {
                    Logger.LogTagger.tag("StickViewModel")
                    Logger.LogTagger.debug("addLivingMarquee")
                        // In this branch req keeps its declared AppLiveEffectMarqueeReq type.
                        val resp = HttpManager.getRetrofit().create(LiveEffectApi::class.java)
                            .createMarquee(liveEventId, req)

                    Logger.LogTagger.tag("StickViewModel")
                    Logger.LogTagger.debug("addLivingMarquee $resp")

                    requestRefreshLiveData()
                }
                val exception = (result as? SafeRunResult.Error)?.exception
                if (exception != null) {
                    Logger.LogTagger.tag("StickViewModel")
                    Logger.LogTagger.error(exception, "addLivingMarquee")
                }
            }
        }
    }

    fun deleteProductCard(id: String){
        // The live id comes from the current live data, not from the caller. If there is no
        // current data or its id is null, the method returns without logging anything.
        val liveId = ServiceLocator.get(LiveStreamManager::class.java)
            .getCurrentLiveData()?.id ?: return
        // A blank card id or a blank live id also stops here, so no request is sent and no
        // coroutine is started.
        if (id.isNullOrBlank() || liveId.isNullOrBlank()) return

        // This debug log is written before the coroutine starts, so it appears even if the request
        // later fails.
        Logger.LogTagger.tag("StickViewModel")
        Logger.LogTagger.debug("deleteLivingProductCard $id")
        launchCoroutine {
            val result = safeRunOn(EmptyCoroutineContext) {
                val resp = HttpManager.getRetrofit().create(LiveEffectApi::class.java)
                    .deleteProductCard(liveId, id)
                Logger.LogTagger.tag("StickViewModel")
                Logger.LogTagger.debug("deleteLivingProductCard $resp")
                // 刷新直播间数据
                requestRefreshLiveData()
            }
            val exception = (result as? SafeRunResult.Error)?.exception
            if (exception != null) {
                Logger.LogTagger.tag("StickViewModel")
                Logger.LogTagger.error(exception, "deleteLivingProductCard")
            }
        }
    }

    fun editProductCard(liveEventId: String, req: AppLiveEffectProductCardReq){
        // A blank liveEventId returns quietly and sends no request.
        if (liveEventId.isNullOrBlank()) return
        val reqId = req.id
        // A null id, or one that is only whitespace such as "  ", returns here, so an update is
        // only sent for a card that already has an id.
        if (reqId == null || reqId.isNullOrBlank()) return
        launchCoroutine {
            val result = safeRunOn(EmptyCoroutineContext) {
                Logger.LogTagger.tag("StickViewModel")
                Logger.LogTagger.debug("editProductCard $req")
                    // The id goes both in the path argument and inside the req body. The !! reads
                    // req.id again rather than using the checked reqId.
                    val resp = HttpManager.getRetrofit().create(LiveEffectApi::class.java)
                        .updateProductCard(liveEventId, req.id!!, req)

                Logger.LogTagger.tag("StickViewModel")
                Logger.LogTagger.debug("editProductCard $resp")

                // 刷新直播间数据
                requestRefreshLiveData()
            }
            val exception = (result as? SafeRunResult.Error)?.exception
            if (exception != null) {
                Logger.LogTagger.tag("StickViewModel")
                Logger.LogTagger.error(exception, "editProductCard")
            }
        }
    }

    fun editNoticeCard(liveEventId: String, req: AppLiveEffectNoticeRequestVO) {
        if (liveEventId.isNullOrBlank()) return
        val reqId = req.id
        if (reqId == null || reqId.isNullOrBlank()) return
        launchCoroutine {
            val result = safeRunOn(EmptyCoroutineContext) {
                Logger.LogTagger.tag("StickViewModel")
                // The success logs and the error log at 158 use the editProductCard label, so
                // notice edits appear under that name in the logs.
                Logger.LogTagger.debug("editProductCard $req")
                val resp = HttpManager.getRetrofit().create(LiveEffectApi::class.java)
                    .updateNotice(liveEventId, req.id!!, req)

                Logger.LogTagger.tag("StickViewModel")
                Logger.LogTagger.debug("editProductCard $resp")

                // 刷新直播间数据
                requestRefreshLiveData()
            }
            val exception = (result as? SafeRunResult.Error)?.exception
            if (exception != null) {
                Logger.LogTagger.tag("StickViewModel")
                Logger.LogTagger.error(exception, "editProductCard")
            }
        }
    }

    /** 编辑置顶 */
    fun editMarqueen(liveEventId: String, req: AppLiveEffectMarqueeReq){
        // Same precondition checks as editProductCard: a blank live id, or a null or blank req.id,
        // sends nothing.
        if (liveEventId.isNullOrBlank()) return
        val reqId = req.id
        if (reqId == null || reqId.isNullOrBlank()) return
        launchCoroutine {
            val result = safeRunOn(EmptyCoroutineContext) {
                Logger.LogTagger.tag("StickViewModel")
                Logger.LogTagger.debug("editMarqueen $req")
                    // Goes to updateMarquee, with req.id passed both as the path argument and in
                    // the body.
                    val resp =  HttpManager.getRetrofit().create(LiveEffectApi::class.java)
                        .updateMarquee(liveEventId, req.id!!, req)

                Logger.LogTagger.tag("StickViewModel")
                Logger.LogTagger.debug("editMarqueen $resp")

                // 刷新直播间数据
                requestRefreshLiveData()
            }
            val exception = (result as? SafeRunResult.Error)?.exception
            if (exception != null) {
                Logger.LogTagger.tag("StickViewModel")
                Logger.LogTagger.error(exception, "editMarqueen")
            }
        }
    }

    fun deleteNoticeCard(id: String) {
        // Resolves the live id from LiveStreamManager's current data in the same way as
        // deleteProductCard, so it fails quietly when no live data is loaded.
        val liveId = ServiceLocator.get(LiveStreamManager::class.java)
            .getCurrentLiveData()?.id ?: return
        if (id.isNullOrBlank() || liveId.isNullOrBlank()) return

        Logger.LogTagger.tag("StickViewModel")
        Logger.LogTagger.debug("deleteLivingNoticeCard $id")
        launchCoroutine {
            val result = safeRunOn(EmptyCoroutineContext) {
                val resp = HttpManager.getRetrofit().create(LiveEffectApi::class.java)
                    .deleteNotice(liveId, id)

                Logger.LogTagger.tag("StickViewModel")
                Logger.LogTagger.debug("deleteLivingNoticeCard $resp")
                // 刷新直播间数据
                requestRefreshLiveData()
            }
            val exception = (result as? SafeRunResult.Error)?.exception
            if (exception != null) {
                Logger.LogTagger.tag("StickViewModel")
                Logger.LogTagger.error(exception, "deleteLivingNoticeCard")
            }
        }
    }

    /**
     * Deletes a marquee using the current live id. Unlike the other two delete methods, its first
     * debug log is written inside the coroutine, so it only appears once the coroutine runs.
     */
    fun deleteStick(id: String) {
        val liveId = ServiceLocator.get(LiveStreamManager::class.java)
            .getCurrentLiveData()?.id ?: return
        if (id.isNullOrBlank() || liveId.isNullOrBlank()) return

        launchCoroutine {
            val result = safeRunOn(EmptyCoroutineContext) {
                Logger.LogTagger.tag("StickViewModel")
                Logger.LogTagger.debug("deleteLivingMarquee $id")
                    val resp = HttpManager.getRetrofit().create(LiveEffectApi::class.java)
                        .deleteMarquee(liveId, id)

                Logger.LogTagger.tag("StickViewModel")
                Logger.LogTagger.debug("deleteLivingMarquee $resp")

                // 刷新直播间数据
                requestRefreshLiveData()
            }
            val exception = (result as? SafeRunResult.Error)?.exception
            if (exception != null) {
                Logger.LogTagger.tag("StickViewModel")
                Logger.LogTagger.error(exception, "deleteLivingMarquee")
            }
        }
    }

    /**
     * Every successful add, edit or delete ends here. The reload runs in its own launchCoroutine
     * block, so the caller's safeRunOn block finishes without waiting on it.
     */
    private fun requestRefreshLiveData() {
        launchCoroutine {
            // After the forced reload, the delete methods' next call to getCurrentLiveData reads
            // from the refreshed data.
            ServiceLocator.get(LiveStreamManager::class.java)
                .forceGetCurrentLiveData()
        }
    }
}
