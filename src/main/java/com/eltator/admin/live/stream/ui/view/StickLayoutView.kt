/*
 * Hosts overlay items (marquee, notice and card items) in a layer above the stream and keeps them
 * in stickItems, with one selected item and a small state machine. Touches go through
 * onTouchEvent: a hit on the selected item's delete corner opens a confirm dialog, a hit on an
 * item goes to the gesture detector, and a miss calls exitEditDown. changeState applies each
 * state's side effects. EDIT may swap the selected item for a pending copy, and EDIT_DOWN starts a
 * three-second timer that leaves the paused state. onDraw dims everything but the
 * MarqueeLayoutHolder rectangle outside the not-move states, and the getters turn the items back
 * into request lists.
 */
package com.eltator.admin.live.stream.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import com.eltator.admin.live.api.http.model.AppLiveEffectProductCardReq
import com.eltator.admin.live.api.http.model.AppLiveEffectNoticeRequestVO
import unnamed.InformCardItemPresenter
import com.eltator.admin.live.api.ui.template.FragmentContainer
import com.eltator.admin.live.stream.ui.component.BottomFunctionComponent
import com.eltator.admin.live.stream.ui.component.MarqueeDialogComponent
import com.eltator.admin.live.stream.ui.component.TopFunctionComponent
import com.eltator.admin.live.stream.ui.component.model.StickEditState
import com.eltator.common.ui.ConfirmDialog
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.framework.common.ext.launchCoroutine
import java.util.LinkedList
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActionTask
import unnamed.ActivityUtils
import unnamed.AppContextHolder
import unnamed.DelayUtils
import unnamed.EmptyScope
import unnamed.GestureListener
import unnamed.KTLogger
import unnamed.MarqueeLayoutHolder
import com.eltator.admin.live.stream.ui.view.NoteItem
import unnamed.ProductCardItem
import unnamed.SingleToastUtil
import unnamed.getStringRes
import unnamed.string
import unnamed.unwrapActivity

/**
 * The constructor passes defStyleAttr 0 and takes an AttributeSet, so the view can be inflated
 * from XML.
 */
class StickLayoutView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    private val tag: String = "StickLayoutView"
    /**
     * Index 0 is treated as the top item: EDIT compares layers against it and keeps it fully
     * opaque. findItemAt also searches from it first, so where items overlap the first match wins.
     */
    val stickItems: LinkedList<BaseStickItem> = LinkedList()
    private var state = StickEditState.NORMAL

    /**
     * Timer started in EDIT_DOWN. It is cancelled on entering EDIT, in exitEditDown and when the
     * delete corner is tapped, so a stale timer cannot change the state later.
     */
    private var editJob: Job? = null

    /**
     * Touch events are fed to this detector from onTouchEvent, together with this view.
     */
    private val gestureDetector =
        GestureDetector(this.context, GestureListener(this))

    /**
     * The item the state machine acts on. NORMAL clears it, and EDIT may replace it with
     * pendingItem.
     */
    var selectedItem: BaseStickItem? = null
    /**
     * Copy of a non-top item made when editing starts; the hidden original stays in stickItems
     * flagged pending until EDIT_DOWN dismisses it.
     */
    var pendingItem: BaseStickItem? = null

    // 边框画笔
    private val borderPaint = Paint().apply {
        isAntiAlias = true
        // Rounds 1.5dp to whole pixels; at density 3, 4.5 + 0.5 gives 5px. onDraw pushes the
        // border out by this same amount.
        strokeWidth = (1.5.dpToPxFloat() + 0.5f).toInt().toFloat()
        color = Color.WHITE
        style = Paint.Style.STROKE
        // Dashes and gaps of 5px each.
        pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
    }

    private val highlightPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = (1.5.dpToPxFloat() + 0.5f).toInt().toFloat()
        // Used only for the vertical centre guide line in onDraw.
        color = Color.parseColor("#4f95ff")
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
    }

    // 透明区域画笔
    private val clearPaint = Paint().apply {
        isAntiAlias = true
        // CLEAR sets the pixels under the drawn shape to fully transparent, which cuts a window
        // out of the dim fill.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)  // 关键代码：设置为清除模式
        color = Color.TRANSPARENT
    }

    init {
        // 使用软件绘制层
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // A ViewGroup skips onDraw by default, so without this the dim overlay would never be
        // drawn.
        setWillNotDraw(false)
    }

    fun getCurrentState(): StickEditState = state

    fun getSelectItem(): BaseStickItem? = selectedItem

    fun changeState(newState: StickEditState) {
        // The whole transition runs inside launchCoroutine. Asking for the current state again is
        // a no-op, so repeated calls do not re-run side effects such as restarting the EDIT_DOWN
        // timer.
        launchCoroutine {
            KTLogger.logger.tag(tag)
            KTLogger.logger.d("changeState $newState")
            if (state == newState) {
                KTLogger.logger.tag(tag)
                KTLogger.logger.d("changeState same return")
                return@launchCoroutine
            }
            // The new state is stored before its side effects run.
            state = newState
            when (newState) {
                StickEditState.NORMAL -> {
                    //如果当前选中的是在Content相关的界面中已经cancel的贴纸，需要删除，不需要reset
                    selectedItem?.hideDelIcon()
                    // A hidden selected item is dismissed only while it still has a parent. A
                    // visible one is moved to the top layer instead, for example from layers 3 and
                    // 7 it is saved with layer 8.
                    if (selectedItem?.view?.visibility == View.GONE) {
                        if (selectedItem?.view?.parent != null) {
                            selectedItem?.dismiss(false)
                        }
                    } else {
                        updateItemLayer()
                    }
                    // Leaving for NORMAL always drops the selection.
                    selectedItem = null
                }

                StickEditState.EDIT -> {
                    //编辑界面
                    selectedItem?.hideDelIcon()
                    // Stops the EDIT_DOWN timer so it cannot pull the view out of editing.
                    editJob?.cancel()
                    val layer = selectedItem?.cloneData()?.layer
                    KTLogger.logger.tag(tag)
                    KTLogger.logger.i("mSelectItem?.getCopyLocalData()?.layer is$layer")
                    KTLogger.logger.tag(tag)
                    KTLogger.logger.i("mSelectItem?.getCopyLocalData()?.message is ${selectedItem?.cloneData()?.message}")
                    // A copy is made only when the selected item has a layer, that layer differs
                    // from the first item's, and no pending copy exists yet.
                    if (selectedItem?.cloneData()?.layer != null) {
                        //选中的不是最上层的贴纸，且还没有pending的贴纸，则生成pending的贴纸
                        if (stickItems.first?.cloneData()?.layer != selectedItem?.cloneData()?.layer && pendingItem == null) {
                            KTLogger.logger.tag(tag)
                            KTLogger.logger.i(
                                "mStickList.first.getCopyLocalData().layer is${
                                    stickItems.first?.cloneData()?.layer
                                }"
                            )
                            KTLogger.logger.tag(tag)
                            KTLogger.logger.i(
                                "mStickList.first.getCopyLocalData().message is ${
                                    stickItems.first?.cloneData()?.message
                                }"
                            )
                            // The copy has the same type as the selected item and is built from
                            // copied request data. Any item that is neither a marquee nor a
                            // NoteItem is cast to InformCardItemPresenter here.
                            val item = when (selectedItem) {
                                is MarqueeStickItem -> {
                                    MarqueeStickItem((selectedItem as MarqueeStickItem).data.cloneMarqueeReq())
                                }
                                is NoteItem -> {
                                    NoteItem((selectedItem as NoteItem).data.copyData())
                                }
                                else -> {
                                    InformCardItemPresenter((selectedItem as InformCardItemPresenter).request.copyData())
                                }
                            }
                            pendingItem = item
                            // The copy is attached, the original is flagged pending and hidden,
                            // and editing moves to the copy.
                            item.attach(this@StickLayoutView, stickItems)
                            selectedItem?.pending = true
                            selectedItem?.view?.visibility = View.GONE
                            selectedItem = pendingItem
                        }
                    }
                    // Searches the child fragments of the first FragmentContainer for the bottom
                    // and top components. If either is missing, its buttons are simply left alone.
                    val fragment = this@StickLayoutView.context?.unwrapActivity()
                        ?.supportFragmentManager?.fragments
                        ?.firstOrNull { it is FragmentContainer }
                        ?.let { container ->
                            (container as FragmentContainer).childFragmentManager.fragments
                                .firstOrNull { it is BottomFunctionComponent }
                        } as BottomFunctionComponent?
                    fragment?.showBasicButtons(false)
                    val fragment2 = this@StickLayoutView.context?.unwrapActivity()
                        ?.supportFragmentManager?.fragments
                        ?.firstOrNull { it is FragmentContainer }
                        ?.let { container ->
                            (container as FragmentContainer).childFragmentManager.fragments
                                .firstOrNull { it is TopFunctionComponent }
                        } as TopFunctionComponent?
                    fragment2?.setCloseButtonVisible(false)
                    //弹出编辑文本框
                    ActivityUtils.findFragmentActivity(this@StickLayoutView.context)?.let {
                        // The tag check keeps a second dialog from opening. Other code tests the
                        // same tag to see whether text input is still open.
                        if (it.supportFragmentManager.findFragmentByTag("MarqueeDialogComponent") == null) {
                            MarqueeDialogComponent()
                                .show(it.supportFragmentManager, "MarqueeDialogComponent")
                        }
                    }

                    // Every item except index 0 drops to 0.2 alpha; resetItemAlpha restores them.
                    if (stickItems.size > 0) {
                        //编辑时除第一个贴纸外都置为半透明
                        stickItems.forEachIndexed { index, baseStickItem ->
                            if (index != 0) {
                                baseStickItem.view?.alpha = 0.2f
                            } else {
                                baseStickItem.view?.alpha = 1.0f
                            }
                        }
                    }
                }

                StickEditState.EDIT_DOWN -> {
                    //暂存界面
                    selectedItem?.showDelIcon(false)
                    // Clearing pendingItem and dismissing the item flagged pending removes the
                    // hidden original, so the edited copy replaces it.
                    if (pendingItem != null) {//有pending的贴纸，相应的处理生命周期，要删除pending的贴纸
                        pendingItem = null
                        stickItems.firstOrNull { it.pending }?.dismiss(true)
                    }
                    editJob?.cancel()
                    // After 3000 ms with no other transition cancelling it, exitEditDown moves to
                    // EDIT if the input dialog is open, or to NORMAL if not.
                    editJob = EmptyScope.launch {
                        DelayUtils.delay(3000L)
                        KTLogger.logger.tag(tag)
                        KTLogger.logger.d("try to edit down")
                        exitEditDown()//暂停中，如果没有其它手势触发，3秒后恢复
                    }
                }

                StickEditState.MOVE -> {
                    //移动中
                    selectedItem?.hideDelIcon()
                }

                StickEditState.EDIT_CONTENT -> {
                    // Only the dash outline is shown and the delete icon is hidden; postInvalidate
                    // asks for a redraw.
                    selectedItem?.view?.let {
                        it.showDashLine = true
                        it.binding.delIcon.visibility = View.GONE
                        it.postInvalidate()
                    }
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The overlay is drawn only when isNotMoveState() is false. 0x33 alpha darkens the view to
        // about 20% black.
        if (!state.isNotMoveState()) {
            canvas.drawColor(Color.parseColor("#33000000"))

            // 在透明区域周围绘制边框
            val rect = MarqueeLayoutHolder.layout.rect
            // 清除中间区域
            canvas.drawRect(rect, clearPaint)

            // 绘制虚线边框
            canvas.drawRect(
                rect.left.toFloat() - (1.5.dpToPxFloat() + 0.5f).toInt(),
                rect.top.toFloat() - (1.5.dpToPxFloat() + 0.5f).toInt(),
                rect.right.toFloat() + (1.5.dpToPxFloat() + 0.5f).toInt(),
                rect.bottom.toFloat() + (1.5.dpToPxFloat() + 0.5f).toInt(),
                borderPaint
            )
            // The guide is drawn when the selected item's horizontal centre, posX plus half its
            // measured width, is within 3px of the window centre. With centre 540 and width 200,
            // posX 442 gives 542 and draws the line, but posX 436 gives 536, off by 4, and does
            // not. The line runs from the top down to posY.
            val taget = selectedItem
            taget?.let {
                val view = taget.view
                if (view != null) {
                    if (abs(
                            (view.measuredWidth / 2f + taget.posX).toInt() - rect.centerX()
                        ) < 4
                    ) {
                        canvas.drawLine(
                            rect.centerX().toFloat(),
                            0f,
                            rect.exactCenterX(),
                            taget.posY,
                            highlightPaint
                        )
                    }
                }

            }
        }
    }

    // 检查是否命中视图
    fun findItemAt(event: MotionEvent): BaseStickItem? {
        // Only ACTION_DOWN is tested; every other action returns null.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val pos = PointF(event.x, event.y)
            run {
                stickItems.forEachIndexed { index, baseStickItem ->
                    val res = baseStickItem.getGlobalRect()?.contains(
                        pos.x.toInt(),
                        pos.y.toInt()
                    ) ?: false
                    if (res) {
                        // If a different item is already selected, the tap switches to the new
                        // item only in EDIT_DOWN, which first drops to NORMAL. In every other
                        // state it returns null, so the tap is ignored. Tapping the selected item
                        // itself returns it.
                        if (selectedItem != null && selectedItem != baseStickItem) {
                            return if (state == StickEditState.EDIT_DOWN) {
                                changeState(StickEditState.NORMAL)
                                baseStickItem
                            } else {
                                null
                            }
                        }
                        return baseStickItem
                    } else return@forEachIndexed
                }
            }
        }
        return null
    }

    /**
     * Does nothing outside EDIT_DOWN apart from cancelling the timer.
     */
    fun exitEditDown() {
        editJob?.cancel()
        if (state == StickEditState.EDIT_DOWN) {
            val pop = ActivityUtils.findFragmentActivity(this@StickLayoutView.context)
                ?.supportFragmentManager?.findFragmentByTag("MarqueeDialogComponent")
            if (pop != null) {
                //在输入状态, 进入编辑状态
                changeState(StickEditState.EDIT)
            } else {
                //退出编辑状态
                changeState(StickEditState.NORMAL)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 处理自身区域事件
        if (event.action == MotionEvent.ACTION_DOWN) {
            KTLogger.logger.tag("strong")
            KTLogger.logger.i("MotionEvent.ACTION_DOWN")
            // Local snapshots of the fields let the smart casts below treat selectedItem as
            // non-null.
            val state = state
            val selectedItem = selectedItem
            val condition = if (state == StickEditState.EDIT_DOWN && selectedItem != null) {

                val delIconRect = Rect()
                val top = selectedItem.getGlobalRect()?.top ?: 0
                val right = selectedItem.getGlobalRect()?.right ?: 0

                // The delete zone is a square reaching 15dp each way from the selected item's
                // top-right corner. At density 3, 45.5 rounds to 45px, giving a 90px square.
                val padding = (15.dpToPxFloat() + 0.5f).toInt()
                delIconRect.set(
                    right - padding,
                    top - padding,
                    right + padding,
                    top + padding
                )

                val pos = PointF(event.x, event.y)


                delIconRect.contains(
                    pos.x.toInt(),
                    pos.y.toInt()
                )
            } else {
                false
            }
            // Every ACTION_DOWN returns from this branch, so the detector call at the end of the
            // method never sees a down event. A down event reaches the detector only when an item
            // is hit.
            return if (condition) {
                //判断是否点击删除按钮
                editJob?.cancel()
                // Stops both the state timer and the item's own countdown while the dialog is
                // open.
                selectedItem?.countDownJob?.cancel()
                // The dialog title is chosen by the selected item's type, with the marquee title
                // as the fallback.
                var title = when (selectedItem) {
                    is NoteItem -> {
                        getStringRes(R.string.liveeffect_announcealerttitle)
                    }

                    is InformCardItemPresenter -> {
                        getStringRes(R.string.liveeffect_cardalerttitle)
                    }

                    else -> {
                        getStringRes(R.string.liveeffect_maqueealerttitle)
                    }
                }
                //提示确认是否删除
                this@StickLayoutView.context?.unwrapActivity()
                    ?.let {
                        val message = R.string.liveeffect_deletealertmsg.string()
                        val dialog = ConfirmDialog()
                        dialog.arguments = Bundle().apply {
                            putString("title", title)
                            putString("content", message)
                        }
                        dialog.rightClickListener = {
                        }
                        // The left button runs StickLayoutCountDownResetAction on this view; the
                        // right, red "delete" button has an empty listener here.
                        dialog.leftClickListener = { StickLayoutCountDownResetAction(this@StickLayoutView).invoke() }
                        dialog.rightColorHex = "#f86140"
                        dialog.rightText = AppContextHolder.getAppContext()
                            .getString(R.string.Common_Delete)
                        dialog.showFromContext(it)
                    }
                // Returning false for the down event means the rest of this gesture is not
                // delivered to this view.
                false
            } else {
                // 触发自身手势处理
                if (findItemAt(event) != null) {
                    // 分发事件
                    gestureDetector.onTouchEvent(event)
                    true // 消费事件
                } else {
                    // A tap on empty space leaves the paused state and returns false, so the views
                    // underneath can take the touch.
                    exitEditDown()
                    false
                }
            }
        }
        // When a gesture ends outside the not-move states, the view returns to EDIT if the input
        // dialog is open and to EDIT_DOWN if not; the EDIT_DOWN state then starts the timer.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            if (!state.isNotMoveState()) {
                //移动或者拖动结束后，需要处理不同情况回退到原来状态
                val pop =
                    ActivityUtils.findFragmentActivity(this@StickLayoutView.context)
                        ?.supportFragmentManager?.findFragmentByTag("MarqueeDialogComponent")
                if (pop != null) {
                    //在输入状态, 进入编辑状态
                    changeState(StickEditState.EDIT)
                } else {
                    //退出编辑状态
                    changeState(StickEditState.EDIT_DOWN)
                }
            }
        }
        // 同时触发自身手势检测
        gestureDetector.onTouchEvent(event)
        // For every event except ACTION_DOWN, the result is always true.
        return true // 始终消费事件
    }

    /**
     * Only one marquee is allowed. A second request shows a toast and adds nothing.
     */
    fun addMarquee() {
        //加入跑马灯贴纸
        if (getMarqueeItem() != null) {
            val txt =
                AppContextHolder.getAppContext().resources.getString(R.string.liveeffect_marqueelimit)
            SingleToastUtil.showToast(txt)
            return
        }
        // A new marquee starts with an empty message, is attached, and then opens straight into
        // EDIT.
        val item = MarqueeStickItem(
            AppLiveEffectMarqueeReq.Builder().apply {
                message = ""
            }.build()
        )
        attachItem(item)
        selectItemForEdit(item)
    }

    /**
     * Shows [requests] as the stick items, replacing the ones shown (removed locally, not on the
     * server): product cards as cards, notices as the notice item, the rest as the marquee. Null
     * leaves the layer empty.
     */
    fun initMarquee(requests: List<AppLiveEffectMarqueeReq>?) {
        // Dismisses through a copy of the list, so removing items from stickItems during the loop
        // cannot disturb the iteration.
        stickItems.toList().forEach { it.dismiss(true) }
        selectedItem = null
        requests?.forEach { request ->
            val item: BaseStickItem = when (request) {
                is AppLiveEffectProductCardReq -> InformCardItemPresenter(request)
                is AppLiveEffectNoticeRequestVO -> ProductCardItem().also { it.request = request }
                else -> MarqueeStickItem(request)
            }
            attachItem(item)
        }
    }

    /**
     * A second marquee is dropped without notice. If initMarquee receives two plain marquee
     * requests, only the first is kept.
     */
    fun attachItem(item: BaseStickItem) {
        if (item is MarqueeStickItem) {
            if (stickItems.firstOrNull { it is MarqueeStickItem } != null) return
        }
        item.attach(this, stickItems)
    }

    fun selectItemForEdit(item: BaseStickItem) {
        selectItem(item)
        changeState(StickEditState.EDIT)
    }

    //设置选中贴纸
    fun selectItem(item: BaseStickItem) {
        // Only a previously selected marquee has its delete icon hidden here.
        val current = selectedItem
        if (current != null) {
            if (current is MarqueeStickItem) {
                current.hideDelIcon()
            }
        } else if (current == item && state.isEditing()) {
            return
        }
        // The new item always replaces the selection, and backup is called on it each time.
        selectedItem = item
        item.backup()
        KTLogger.logger.tag(tag)
        KTLogger.logger.d("changeCurrentSelect $selectedItem")
    }

    //编辑跑马灯字体颜色
    fun setMarqueeColor(color: String) {
        (selectedItem as? MarqueeStickItem)?.setFontColor(color)
    }

    //编辑跑马灯字体大小
    fun setMarqueeTextSize(textSize: Int) {
        (selectedItem as? MarqueeStickItem)?.setFontSize(textSize)
    }

    //获取除商品贴纸外的贴纸数据
    fun getMarqueenData(): List<AppLiveEffectMarqueeReq>? {
        val list = arrayListOf<AppLiveEffectMarqueeReq>()
        stickItems.forEach {
            val data = it.getCurrentData()
            // Product card requests are skipped.
            if (data is AppLiveEffectProductCardReq) return@forEach
            list.add(data)
        }
        // Returns null rather than an empty list when nothing is collected; the other list getters
        // do the same.
        return if (list.size > 0) list else null
    }

    //获取所有贴纸数据
    fun getAllStickernData(): List<AppLiveEffectMarqueeReq>? {
        // Every item's data is collected, product cards included.
        val list = arrayListOf<AppLiveEffectMarqueeReq>()
        stickItems.forEach {
            val data = it.getCurrentData()
            if (data is AppLiveEffectProductCardReq) {
                list.add(data)
                return@forEach
            }
            list.add(data)
        }
        return if (list.size > 0) list else null
    }

    // 获取跑马灯贴纸
    fun getMarqueeData(): MarqueeStickItem? {
        // Returns the first marquee in stickItems order.
        return stickItems.find { it is MarqueeStickItem } as? MarqueeStickItem
    }

    //获取商品贴纸
    fun getProductCardData(): List<AppLiveEffectProductCardReq>? {
        // Collects only product card requests.
        val list = arrayListOf<AppLiveEffectProductCardReq>()
        stickItems.forEach {
            val data = it.getCurrentData()
            if (data is AppLiveEffectProductCardReq) {
                list.add(data)
            }
        }
        return if (list.size > 0) list else null
    }

    //获取直播公告
    fun getLiveNoteItem(): NoteItem? {
        // Returns the first NoteItem in list order.
        return stickItems.find { it is NoteItem } as? NoteItem
    }

    //获取跑马灯
    fun getMarqueeItem(): MarqueeStickItem? {
        return stickItems.find { it is MarqueeStickItem } as? MarqueeStickItem
    }

    //获取当前的最大层级
    fun getCurrentMaxLayer(): Long {
        // Layers are strings. A layer that is not numeric counts as 0, and the result never drops
        // below 0; layers "2", "x" and "5" give 5.
        var max = 0L
        stickItems.forEach {
            val layer = it.getCurrentData()?.layer
            if (layer != null) {
                val value = try {
                    layer.toLong()
                } catch (e: NumberFormatException) {
                    0L
                }
                if (value > max) {
                    max = value
                }
            }
        }
        return max
    }

    //恢复所有贴纸的透明度
    fun resetItemAlpha() {
        // Undoes the 0.2 dimming applied on entering EDIT.
        if (stickItems.size > 0) {
            stickItems.forEach {
                it.view?.alpha = 1.0f
            }
        }
    }

    /**
     * Saves the selected item with layer max + 1. The max includes the item itself, so an item
     * already at layer 8 moves to 9. Any other item type, or no selection, leaves layers
     * unchanged.
     */
    fun updateItemLayer() {
        when (selectedItem) {
            is InformCardItemPresenter -> {
                (selectedItem as InformCardItemPresenter).save(
                    (selectedItem as InformCardItemPresenter).getCurrentData()
                        .apply { layer = (getCurrentMaxLayer() + 1).toString() })
            }
            is MarqueeStickItem -> {
                (selectedItem as MarqueeStickItem).save(
                    (selectedItem as MarqueeStickItem).getCurrentData()
                        .apply { layer = (getCurrentMaxLayer() + 1).toString() })
            }
            is NoteItem -> {
                (selectedItem as NoteItem).save(
                    (selectedItem as NoteItem).getCurrentData()
                        .apply { layer = (getCurrentMaxLayer() + 1).toString() })
            }
        }
    }
}
