/*
 * Base for an overlay item that is dragged around a StickLayoutView and saved to the live event
 * through StickHttpApi. attach() must run first: it pushes the item to the front of the shared
 * item stack, builds its StickFrameView, sizes the content container to getContentWidth() and
 * places the item at its default position; dismiss() undoes this. posX and posY hold the item's
 * position, which updateTranslation() clamps into the MarqueeLayoutHolder.layout bounds each time
 * drag() or resetPosition() moves it. showDelIcon() and hideDelIcon() toggle the dashed frame and
 * delete icon, and countDownJob holds the optional three-second auto-hide so that only one is
 * pending.
 */
package com.eltator.admin.live.stream.ui.view

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import com.eltator.admin.live.api.http.model.AppLiveEffectNoticeRequestVO
import com.eltator.admin.live.api.http.model.AppLiveEffectProductCardReq
import com.eltator.admin.live.stream.http.StickHttpApi
import com.eltator.framework.common.ext.launchCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import unnamed.currentLiveData
import unnamed.AppLogger
import unnamed.LiveStreamManager
import unnamed.MarqueeLayoutHolder
import unnamed.ServiceLocator
import unnamed.StickFrameView
import unnamed.TwoArgFunction
import java.util.LinkedList

abstract class BaseStickItem {
    /**
     * Position of the item in layout coordinates, clamped by updateTranslation() before it is
     * applied to the view.
     */
    var posX = 0f
    var posY = 0f
    /**
     * Null until attach() builds it; dismiss() hides it but keeps the reference.
     */
    var view: StickFrameView? = null
    var backupData: AppLiveEffectMarqueeReq? = null
    var layout: StickLayoutView? = null
    /**
     * Stack shared by the items on one layout, newest at the front; attach() sets it and dismiss()
     * clears it.
     */
    var itemStack: LinkedList<BaseStickItem>? = null
    /**
     * Pending auto-hide of the frame and delete icon. It is cancelled before every show, hide or
     * dismiss, so an old timer cannot hide a frame that was shown again later.
     */
    var countDownJob: Job? = null
    var pending: Boolean = false
    var enabled: Boolean = true
    var movable: Boolean = true


    abstract fun setData(data: AppLiveEffectMarqueeReq)
    abstract fun onDataChanged(title: String, message: String)
    abstract fun cloneData(): AppLiveEffectMarqueeReq
    abstract fun getCurrentData(): AppLiveEffectMarqueeReq
    abstract fun setBgColor(color: String)
    abstract fun backup()
    abstract fun setFontSize(size: Int)
    abstract fun setFontColor(color: String)
    abstract fun setMessage(message: String)
    abstract fun createContent(content: FrameLayout, contentSize: Int)
    abstract fun openDetail()
    abstract fun getDefaultX(): Int
    abstract fun getDefaultY(): Int
    abstract fun getLayerNumber(): Long
    abstract fun getContentWidth(): Int

    /** The item's own request, which the editor (MarqueeEditFragment) writes its edits into. */
    open fun effectRequest(): AppLiveEffectMarqueeReq = getCurrentData()

    /**
     * Sends the request that matches the data's state, then applies the data locally with
     * setData() whether or not a request went out. With a server id it is an edit, routed by
     * subtype. With only a temp id the state is logged as an error and nothing is sent. With
     * neither, a temp id is created and an add request is sent. Every request is skipped while no
     * current live event id is available.
     */
    fun save(data: AppLiveEffectMarqueeReq) {
        if (!data.id.isNullOrBlank()) {
            val status = (ServiceLocator.getService(LiveStreamManager::class.java) as LiveStreamManager).currentLiveData?.id
            if (!status.isNullOrBlank()) {
                val liveId = (ServiceLocator.getService(LiveStreamManager::class.java) as LiveStreamManager).currentLiveData?.id!!
                // The two card subtypes are checked first, so any request that is neither card
                // type goes to editMarqueen.
                when (data) {
                    is AppLiveEffectProductCardReq -> StickHttpApi.editProductCard(liveEventId = liveId, req = data)
                    is AppLiveEffectNoticeRequestVO -> StickHttpApi.editNoticeCard(liveEventId = liveId, req = data)
                    else -> StickHttpApi.editMarqueen(liveId, data)
                }
            }
        } else if (!data.tempId.isNullOrBlank()) {
            val logger = AppLogger
            logger.tag("BaseStickItem")
            logger.error("state error, id not return")
        } else {
            // The temp id is created even when no live id is available and the add request is
            // skipped.
            data.createTempId()
            val liveId = (ServiceLocator.getService(LiveStreamManager::class.java) as LiveStreamManager).currentLiveData?.id
            if (!liveId.isNullOrBlank()) {
                StickHttpApi.addStick(liveEventId = liveId, data)
            }
        }
        setData(data)
    }

    /**
     * Links the item to its layout and stack and builds its view. The order matters: the container
     * width is set before createContent(), so content is created at its final width.
     * resetPosition() runs only after view is assigned, because updateTranslation() returns early
     * while view is null.
     */
    fun attach(layout: StickLayoutView, itemStack: LinkedList<BaseStickItem>) {
        this.layout = layout
        this.itemStack = itemStack
        itemStack.addFirst(this)
        val stickFrameView = StickFrameView(layout.context)
        val contentSize = getContentWidth()
        stickFrameView.bgContainer.let { container ->
            val layoutParams = container.layoutParams
            layoutParams.width = contentSize
            container.layoutParams = layoutParams
            createContent(container, contentSize)
        }
        layout.addView(stickFrameView, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        // Keep the content container as wide as the item whenever the frame reports a size change
        stickFrameView.sizeChange = TwoArgFunction { _, _ ->
            val newSize = getContentWidth()
            view?.bgContainer?.let { container ->
                val layoutParams = container.layoutParams
                layoutParams.width = newSize
                container.layoutParams = layoutParams
            }
            Unit
        }
        this.view = stickFrameView
        resetPosition()
    }

    /**
     * A second call finds itemStack and layout already null, so it only cancels the timer and
     * hides the view again.
     */
    open fun dismiss(isForceDel: Boolean) {
        countDownJob?.cancel()
        itemStack?.remove(this)
        layout?.removeView(view)
        itemStack = null
        layout = null
        view?.visibility = View.GONE
    }

    /**
     * Visible area of the content container in screen coordinates, or null before attach() has
     * built the view.
     */
    fun getGlobalRect(): Rect? {
        view?.run {
            return Rect().apply {
                bgContainer.getGlobalVisibleRect(this)
            }
        }
        return null
    }

    fun hideDelIcon() {
        countDownJob?.cancel()
        view?.apply {
            showDashLine = false
            binding.delIcon.visibility = View.GONE
            postInvalidate()
        }
    }


    /**
     * Distances are subtracted, so a positive distanceX moves the item left; this fits deltas
     * given as the previous point minus the current one.
     */
    open fun drag(distanceX: Float, distanceY: Float) {
        posX -= distanceX
        posY -= distanceY
        updateTranslation()
    }

    fun resetPosition() {
        posX = getDefaultX().toFloat()
        posY = getDefaultY().toFloat()
        updateTranslation()
    }


    /**
     * With isMaintainTemporarily true, the frame and icon hide themselves after three seconds.
     * With false, they stay until hideDelIcon() or the next call.
     */
    fun showDelIcon(isMaintainTemporarily: Boolean) {
        countDownJob?.cancel()
        view?.apply {
            showDashLine = true
            binding.delIcon.visibility = View.VISIBLE
            postInvalidate()
            if(isMaintainTemporarily){
                countDownJob = startCountDownToHideDashAndDel()
            }
        }
    }

    private fun startCountDownToHideDashAndDel(): Job = launchCoroutine {
        countDownToHideDashAndDel()
    }

    // Clamps the position into the layout bounds before moving the view
    open fun updateTranslation() {
        // Nothing to move before attach().
        val given = view ?: return
        val layout = MarqueeLayoutHolder.layout
        val rect = layout.bounds
        // x is kept in [left, right - content width] and y in [top, bottom - measured container
        // height]. Example: bounds 0..1080 with content width 300 give x in 0..780, so posX 900
        // becomes 780 and posX -20 becomes 0. Before the container is measured its height is 0, so
        // y may reach the bottom edge.
        val right = rect.right - getContentWidth()
        val left = rect.left
        val bottom = rect.bottom - given.binding.bgContainer.measuredHeight
        val top = rect.top
        posX = if (posX < left) left.toFloat() else if (posX > right) right.toFloat() else posX
        posY = if (posY < top) top.toFloat() else if (posY > bottom) bottom.toFloat() else posY
        given.apply {
            // The frame view is shifted back from the clamped position by StickFrameView.handleGap
            // horizontally and edgeGap vertically.
            translationX = posX - StickFrameView.handleGap
            translationY = posY - StickFrameView.edgeGap
        }
    }
}


// 3秒后隐藏虚线框和删除按钮
suspend fun BaseStickItem.countDownToHideDashAndDel() {
    // If countDownJob is cancelled during the delay, the coroutine stops here and nothing is
    // hidden.
    delay(3000)
    view?.showDashLine = false
    view?.binding?.delIcon?.visibility = View.GONE
    view?.postInvalidate()
}
