/*
 * Turns a live-stream authorization result code into a confirmation dialog the user cannot cancel.
 * handleAuthError picks the message text. It then uses isLiveEnded to decide whether streaming
 * must be torn down (group unsubscribe, publish stop, heartbeat stop) before the dialog appears.
 * Finally it wires the two dialog buttons to a jump action and a navigation action.
 */
package com.eltator.admin.live.stream.utils

import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.admin.live.stream.bean.AuthLiveError
import com.eltator.admin.live.stream.http.broadcast.LiveStreamStatusChangeBroadCast.StatusCode
import com.eltator.common.ui.ConfirmDialog
import com.eltator.framework.common.ext.launchCoroutine
import unnamed.AppContextHolder
import unnamed.ContextUtils
import unnamed.LiveStreamService
import unnamed.Logger2
import unnamed.NavigationAction
import unnamed.ServiceLocator
import unnamed.StreamPermissionHolder
import unnamed.WatchLiveJumpAction

object LiveAuthHelper {
    // 权限错误码处理
    fun handleAuthError(activity: FragmentActivity, resultCode: String) {
        Logger2.setTag("LiveAuthHelper")
        Logger2.info("handleAuthError $resultCode")
        val ctx = AppContextHolder.getContext()
        val errorContext = AppContextHolder.getContext()
        // Map the result code to the message resource of its status
        val errorMsg = when (resultCode) {
            StatusCode.UN_KNOW.code.toString() -> StatusCode.UN_KNOW.errorMsg
            StatusCode.TOKEN_ERROR.code.toString() -> StatusCode.TOKEN_ERROR.errorMsg
            StatusCode.PERMISSION_ERROR.code.toString() -> StatusCode.PERMISSION_ERROR.errorMsg
            StatusCode.LIVE_STREAM_END.code.toString() -> StatusCode.LIVE_STREAM_END.errorMsg
            StatusCode.FANS_PAGE_EXPIRED.code.toString() -> StatusCode.FANS_PAGE_EXPIRED.errorMsg
            AuthLiveError.MEDIUM_SALES_STATUS_HAS_CLOSED.code,
            StatusCode.LIVE_IS_END.code.toString() -> StatusCode.LIVE_IS_END.errorMsg
            StatusCode.CLOSE.code.toString() -> StatusCode.CLOSE.errorMsg
            StatusCode.SUCCESS.code.toString() -> StatusCode.SUCCESS.errorMsg
            else -> StatusCode.UN_KNOW.errorMsg
        }
        var desc = ContextUtils.getString(errorContext, errorMsg)
        // Three literal codes then override the mapped text; a code not listed here keeps the
        // message chosen above.
        when (resultCode) {
            "1000" -> desc = ContextUtils.getString(ctx, R.string.app_error9)
            "1001" -> desc = ContextUtils.getString(ctx, R.string.app_pity)
            "3000" -> desc = ContextUtils.getString(ctx, R.string.app_error8)
        }
        // Only code 1001 shows the left button, which finishes; the right one runs the jump action.
        val downgrade = resultCode == "1001"
        // The same end-of-live test decides both the teardown below and the flag handed to
        // WatchLiveJumpAction.
        val backToList = isLiveEnded(resultCode)
        if (backToList) {
            // Unsubscribing runs in a coroutine, so it may still be in progress when the dialog is
            // shown.
            launchCoroutine {
                LiveStreamHelper.unSubscribeGroup()
            }
            // 推流相关的都要结束
            val streamService = ServiceLocator.getLiveStreamService() as LiveStreamService?
            (if (streamService == null || !streamService.hasInited()) LiveStreamService.NullServiceHolder.instance else streamService).stopPublishVideo()
            // control is nullable; without one, no heartbeat stop happens.
            StreamPermissionHolder.control?.stopSendHeartBeat()
        }
        val watchLiveJumpAction =
            WatchLiveJumpAction(downgrade, activity, backToList)
        val dialog = ConfirmDialog()
        ContextUtils.putArgument("content", desc, dialog)
        // The left button runs the jump action and is visible only for code "1001"; the right
        // button runs NavigationAction for every code.
        dialog.leftClickListener = { watchLiveJumpAction.invoke() }
        dialog.hideLeftButton = !downgrade
        // Without cancel, the dialog can only be left through one of its buttons.
        dialog.cancelable = false
        dialog.rightClickListener = { NavigationAction(activity, 2).invoke() }
        dialog.showFromContext(activity)
    }

    /**
     * True for LIVE_STREAM_END, LIVE_IS_END, CLOSE, the literal "3000" and
     * MEDIUM_SALES_STATUS_HAS_CLOSED; e.g. "1001" gives false unless one of those codes equals it.
     */
    fun isLiveEnded(statusCode: String): Boolean {
        return statusCode == StatusCode.LIVE_STREAM_END.code.toString() || statusCode == StatusCode.LIVE_IS_END.code.toString()
                || statusCode == StatusCode.CLOSE.code.toString() || statusCode == "3000"
                || statusCode == AuthLiveError.MEDIUM_SALES_STATUS_HAS_CLOSED.code
    }
}
