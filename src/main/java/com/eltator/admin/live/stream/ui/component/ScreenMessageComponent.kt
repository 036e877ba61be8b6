/*
 * Shows the live stream's comment list in a RecyclerView filled from the view model's comments,
 * and can keep it scrolled to the newest entry. initViews wires the adapter, item spacing and
 * scroll listener, then builds a notifier whose listener runs the scroll check; that notifier is
 * triggered after each change from commentChanges is applied to the adapter. Comments arriving on
 * the broadcast bus are handed to the view model. The height and bottom margin of wholeScreen are
 * set here and by other components, and fullScreen decides whether the stored dp height or a
 * screen-derived one applies. onDestroyView resets the notifier and removes the scroll listeners.
 */
package com.eltator.admin.live.stream.ui.component

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.live.stream.databinding.LiveStreamScreenMessageComponentBinding
import com.eltator.admin.live.stream.http.broadcast.LiveCommentAddBroadCast
import com.eltator.admin.live.stream.ui.component.mvvm.ScreenMessageVM
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.framework.common.ext.CommonExt
import unnamed.AppContextHolder
import unnamed.DimensionUtils
import unnamed.EventNotifier
import unnamed.LiveBroadcastBus
import unnamed.LoadMoreScrollListener
import unnamed.Logger2
import unnamed.MarqueeLayoutHolder
import unnamed.MessageData
import unnamed.MessageViewBinder
import unnamed.NotifyRvRefresh
import unnamed.UiUtils
import unnamed.MultiTypeAdapter
import unnamed.observeInFragment

class ScreenMessageComponent : BaseMvvmFragment<LiveStreamScreenMessageComponentBinding, ScreenMessageVM>() {


    /**
     * Assigned in initViews; setFullScreenLayout reads it, so calling that before initViews throws
     * because the lateinit property is still unset.
     */
    lateinit var layoutManager: LinearLayoutManager
    lateinit var msgAdapter: MultiTypeAdapter

    /**
     * Checked by the notifier listener before any scroll; it starts false, so nothing auto-scrolls
     * until updateAutoScroll replaces it.
     */
    var autoScrollCondition: () -> Boolean = { false }

    val pageTag: String = "ScreenMessageComponent"

    var throttler: EventNotifier<LiveCommentAddBroadCast>? = null

    /**
     * Height in dp that the list uses outside full screen; setMessageHeight updates it even while
     * fullScreen is true.
     */
    var messageHeightDp = 150f
    var fullScreen = false // 标记UI是否处于全屏模式

    override fun initViews() {
        // The visible window frame is measured once here and its height is passed to the
        // MessageViewBinder; it stays 0 if the activity or its window is missing.
        val rect = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        val layoutManager = LinearLayoutManager(requireContext())
        this.layoutManager = layoutManager
        binding.screenMessageList.layoutManager = layoutManager
        val msgAdapter = MultiTypeAdapter()
        msgAdapter.register(
            MessageData::class.java,
            MessageViewBinder(this::onMsgLongPressClick, rect.height())
        )
        // Items come from viewModel.comments; later updates reach the adapter through the
        // commentChanges notifications below.
        msgAdapter.setItems(viewModel.comments)
        this.msgAdapter = msgAdapter
        binding.screenMessageList.adapter = msgAdapter
        binding.screenMessageList.addItemDecoration(SpaceItemDecoration())
        binding.screenMessageList.addOnScrollListener(TopLoadMoreCallback())
        // A notifier left from an earlier view is reset and its pending runnable removed before it
        // is replaced, so it cannot fire against the old list.
        throttler?.let {
            it.lastNotifyTime = 0L
            it.listeners.clear()
            it.handler.removeCallbacks(it.notifyRunnable)
        }
        throttler = EventNotifier<LiveCommentAddBroadCast>(Handler(Looper.getMainLooper())).also {
            it.listener = listener@{
                if (!autoScrollCondition()) {
                    return@listener
                }
                // Scrolls to the last item when at most 4 rows in landscape, or 5 otherwise,
                // remain past the last visible one, or when the list holds more than 5 comments.
                // Example: 20 items, last visible at 16, portrait: 20 - 16 = 4 <= 5, so it scrolls
                // to position 19.
                if (layoutManager.itemCount - layoutManager.findLastVisibleItemPosition() <= (if (UiUtils.isLandscape()) 4 else 5) || viewModel.comments.size > 5) {
                    layoutManager.scrollToPosition(layoutManager.itemCount - 1)
                }
            }
        }
        viewModel.loadData()
        // Each change is applied to the adapter first and the notifier is triggered after that, so
        // the scroll check sees the updated item count.
        observeInFragment(viewModel.commentChanges) { change: NotifyRvRefresh ->
            change.notifyAdapter(msgAdapter)
            throttler?.onEventChanged()
        }
        // Bound to the view lifecycle, so comments stop being forwarded to the view model once the
        // view is destroyed.
        LiveBroadcastBus.of(LiveCommentAddBroadCast::class.java).observe(viewLifecycleOwner) {
            viewModel.addComment(it, null, false)
        }
        resetBottomMargin()

        val sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences("FONT", 0)
        val data: String? = sharedPreferences.getString("FONT", "") ?: ""
        Logger2.tag("ScreenMessageData")
        Logger2.debug("getData $data")
        // A stored "big" uses a 200dp list with auto-scroll on, and "normal" uses 150dp with it
        // off; any other value, including the empty default, changes neither the height nor the
        // condition.
        if (data == "big"){
            messageHeightDp = 200f
            setMessageHeight(200F)
            updateAutoScroll(true)
        }else if (data == "normal"){
            messageHeightDp = 150f
            setMessageHeight(150F)
            updateAutoScroll(false)
        }
    }


    /**
     * 设置消息列表高度
     */
    fun setMessageHeight(heightDp: Float) {
        messageHeightDp = heightDp
        // In full screen only the stored dp value changes, so a later setFullScreenLayout with
        // isFullScreen false applies it.
        if (fullScreen) return  // 全屏模式下不主动改高度
        val fl = binding.wholeScreen
        val params = binding.wholeScreen.layoutParams
        // Adding 0.5 before truncating rounds to the nearest pixel: 150dp at density 2.75 is
        // 412.5, plus 0.5 gives 413.
        params.height = (0.5f + CommonExt.dpToPxFloat(heightDp)).toInt()
        fl.layoutParams = params
    }


    /**
     * 重置距底部outside，inside组件的距离
     */
    fun resetBottomMargin() {
        val fl = binding.wholeScreen
        val margin = binding.wholeScreen.layoutParams as ViewGroup.MarginLayoutParams
        // Fixed 79dp gap, rounded to the nearest pixel; SendMessageComponent calls this on
        // dismiss.
        margin.bottomMargin = (0.5f + CommonExt.dpToPxFloat(79f)).toInt()
        fl.layoutParams = margin
    }

    /**
     * 动态调整底部外距
     */
    fun setBottomMargin(px: Float) {
        val fl = binding.wholeScreen
        val margin = binding.wholeScreen.layoutParams as ViewGroup.MarginLayoutParams
        // Takes pixels and truncates toward zero, without the rounding used by resetBottomMargin.
        margin.bottomMargin = px.toInt()
        fl.layoutParams = margin
    }

    fun updateAutoScroll(data: Boolean){
        this.autoScrollCondition = {
            data
        }
        // Rebinds every row; the new condition is used on the next notifier call.
        msgAdapter.notifyDataSetChanged()
    }



    fun setFullScreenLayout(bottomMarginPx: Float, isFullScreen: Boolean) {
        fullScreen = isFullScreen
        setBottomMargin(bottomMarginPx)

        // Full-screen height is screen height minus the rect bottom, the scaled padding and the
        // bottom margin, plus the status bar: 2000 - 300 - 10 - 100 + 60 = 1650px. Otherwise the
        // stored dp height is used.
        val targetHeight = if (isFullScreen) {
            val screenHeight = MarqueeLayoutHolder.screenHeight()
            val bottomInfoHeight = MarqueeLayoutHolder.layout.rect.bottom
            val paddingBelowBottomInfoDp = DimensionUtils.scale(0.5f, 10).toInt()
            (screenHeight - bottomInfoHeight - paddingBelowBottomInfoDp - bottomMarginPx + requireContext().statusBarHeight()).toInt()
        } else {
            (0.5f + CommonExt.dpToPxFloat(messageHeightDp)).toInt()
        }

        val lp = binding.wholeScreen.layoutParams
        lp.height = targetHeight
        binding.wholeScreen.layoutParams = lp

        // Posted so the scroll runs after the new height has been laid out; an empty list is left
        // as it is.
        binding.screenMessageList.post {
            val itemCount = layoutManager.itemCount
            if (itemCount > 0) {
                layoutManager.scrollToPosition(itemCount - 1)
            }
        }
    }

    /**
     * 核心的获取状态栏高度的方法
     */
    private fun Context.statusBarHeight(): Int {
        // Reads the platform's status_bar_height dimension; a missing resource id or a lookup
        // failure yields 0. The receiver Context is not used.
        var statusBarHeight: Int = 0
        statusBarHeight = try {
            val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) Resources.getSystem().getDimensionPixelSize(resourceId) else 0
        } catch (e: Resources.NotFoundException) {
            0
        }

        return statusBarHeight
    }

    /**
     * 动态长按回调
     */
    private fun onMsgLongPressClick(data: MessageData,view: View) {
        // Copy is always offered, the user entry only while UserRole.isUserLive(), and delete for
        // the viewer's own comment or else for the live owner role. Since copy is always added,
        // the menu is always shown.
        val featureList = arrayListOf<CommonFeature>()
        featureList.add(CopyFeature()) // Copy
        if (UserRole.isUserLive()) {
            featureList.add(UserFeature(data))
        }
        var canDelete = data.comment.isFromMe()
        if (!canDelete) {
            canDelete = UserRole.isLiveOwnerRole()
        }
        if (canDelete) {
            featureList.add(DeleteFeature())
        }

        if (featureList.isNotEmpty()) {
            LivePopupMenu.show(view, featureList, data)
        }
    }

    /** Loads the older comments when the list is scrolled to its top. */
    inner class TopLoadMoreCallback : LoadMoreScrollListener() {
        val component: ScreenMessageComponent get() = this@ScreenMessageComponent
    }

    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // count is the last index, so with a single item it is 0 and no spacing is added. With
            // 3 items, position 0 gets 2dp below, 1 gets 2dp above and below and 2 gets 2dp above,
            // giving 4dp between neighbours.
            val count = state.itemCount - 1
            val position = parent.getChildLayoutPosition(view)
            if (count > 0) {
                if (position == 0) {
                    outRect[0, 0, 0] = (0.5f + CommonExt.dpToPxFloat(2)).toInt()
                } else if (position == count) {
                    outRect[0, (0.5f + CommonExt.dpToPxFloat(2)).toInt(), 0] =
                        0
                } else {
                    outRect[
                            0, (0.5f + CommonExt.dpToPxFloat(2)).toInt(),
                            0
                    ] = (0.5f + CommonExt.dpToPxFloat(2)).toInt()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onDestroyView clears the scroll listeners only after this has run.
        listenersAttached = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    var listenersAttached = false

    override fun onDestroyView() {
        super.onDestroyView()
        if (listenersAttached) {
            binding.screenMessageList.clearOnScrollListeners()
        }
        // Same reset as in initViews; the field is then set to null so the next initViews starts
        // with a new notifier.
        throttler?.let {
            it.lastNotifyTime = 0L
            it.listeners.clear()
            it.handler.removeCallbacks(it.notifyRunnable)
        }
        throttler = null
    }
}
