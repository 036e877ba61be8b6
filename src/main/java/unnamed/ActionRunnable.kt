/*
 * Packs many small deferred tasks into one Runnable. The type code fixed at construction picks a
 * branch in run, and that branch casts target to the class it expects and acts on it. The branches
 * cover emoji font loading, closing and dispatching under locks, view sizing and visibility once
 * layout is known, dialog dismissal, a main-loop crash catcher, surface release and progress
 * reporting. A type that doesn't fit its target fails with ClassCastException only when run
 * executes. Any type outside 0–28 falls to the surface-release branch. Only the three-argument
 * constructor sets the progress values that type 22 reads.
 */
package unnamed

import android.app.Activity
import android.graphics.Typeface
import android.os.HandlerThread
import android.os.Looper
import android.os.Trace
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ProcessLifecycleOwner
import com.eltator.admin.live.create.databinding.LiveFragmentCreateSelectBinding
import com.eltator.admin.live.create.ui.LiveCreateSelectFragment
import com.eltator.admin.live.product.databinding.LiveProductCheckItemHeaderBinding
import com.eltator.admin.live.stream.databinding.LiveStreamMarqueeEditFragmentBinding
import com.eltator.admin.live.stream.databinding.LiveStreamMessageInputComponentBinding
import com.eltator.admin.live.stream.ui.component.MarqueeEditFragment
import com.eltator.admin.live.stream.ui.component.ScreenMessageComponent
import com.eltator.admin.live.stream.ui.component.SendMessageComponent
import com.eltator.admin.live.stream.ui.component.mvvm.ScreenMessageVM
import com.eltator.analysis.ui.tab.OverviewTabLayout
import com.eltator.configurationcenter.QuitException
import com.eltator.configurationcenter.crash.CrashInfo
import com.eltator.framework.risk.RiskLaunchTask
import com.eltator.framework.risk.internal.web.RiskChallengeActivity
import com.eltator.mediaplayer.MediaPlayerView
import com.eltator.messagecenter2.databinding.Mc2FragmentManagerCatalogListBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutGlobalReminderBinding
import com.eltator.messagecenter2.ui.InvalidReminderFragment
import com.eltator.order.databinding.OrderDialogFulfillmentCancelRequestBinding
import com.eltator.order.databinding.OrderItemOrderDetailCommonBarBinding
import com.eltator.order.ui.dialog.OrderFulfillmentCancelRequestDialog
import com.eltator.product.databinding.ProductListItemBinding
import com.yy.etrack.etrackstatis.api.burried.SessionController

/**
 * Runs one of several deferred actions on [target]; [type] selects the action.
 */
class ActionRunnable(@JvmField val target: Any?, @JvmField val type: Int) : Runnable {

    /**
     * Source is kept as target and the action is fixed to 22, which reports the two Longs (current
     * and maximum) as progress to source.
     */
    constructor(source: com.facebook.GraphRequest.Callback, v: Long, v1: Long) : this(source, 22) {
        progressCurrent = v
        progressMax = v1
    }

    /**
     * Both are set to 0 during primary construction, which runs before the secondary constructor
     * body, so the values assigned there are kept; every other caller leaves both at 0.
     */
    private var progressCurrent = 0L
    private var progressMax = 0L

    /**
     * Dispatches on type alone; the cast of target happens inside each branch, so a mismatched
     * pair is not detected when the runnable is built.
     */
    override fun run() {
        when (type) {
            0 -> {
                (target as com.facebook.internal.c.a).a()
                return
            }
            1 -> {
                val loader = target as androidx.emoji2.text.g.b
                // The loader.d monitor guards loader.h; if loader.h is null, the run ends before
                // any font work.
                synchronized(loader.d) {
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    val fontInfo = loader.d()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.d) {
                        }
                    }
                    // This throw happens inside the try, so a non-zero result code reaches the
                    // catch below by the same path as every other failure.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val repo = try {
                        // Each beginSection is matched by an endSection in a finally, so the trace
                        // stays balanced even when a step throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = loader.a
                        val fonts = arrayOf(fontInfo)
                        Trace.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface: Typeface? = try {
                            androidx.core.graphics.TypefaceCompat.createFromFontInfo(context, null, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        // Both the typeface and a memory-mapped buffer of the font file are
                        // needed; if either is null, the load fails with "Unable to open file.".
                        val byteBuffer = androidx.core.graphics.TypefaceCompatUtil.mmap(loader.a, null, fontInfo.uri)
                        if (byteBuffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            // This construction is the value of the whole try expression, so it
                            // becomes repo once both trace sections are closed.
                            androidx.emoji2.text.h(typeface, MetadataReader.read(byteBuffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The result goes to loader.h under the same lock, and loader.b() runs
                    // afterwards outside the lock; the catch mirrors this with the throwable.
                    synchronized(loader.d) {
                        loader.h?.b(repo)
                    }
                    loader.b()
                    return
                } catch (throwable: Throwable) {
                    synchronized(loader.d) {
                        loader.h?.a(throwable)
                    }
                    loader.b()
                    return
                }
            }
            2 -> {
                val closer = target as AutoCloser
                // closeScheduled is cleared first. The close runs only when refCount is 0 and
                // closing hasn't happened yet, and onAutoClose is invoked before closeNow.
                synchronized(closer.lock) {
                    closer.closeScheduled = false
                    if (closer.refCount == 0 && !closer.closed) {
                        closer.onAutoClose.invoke()
                        closer.closeNow()
                    }
                }
                return
            }
            3 -> {
                val resource = target as RefCountedResource
                synchronized(resource.lock) {
                    // The release request is recorded and the listener notified in every case;
                    // while useCount is above 0, the resource is not closed here.
                    resource.releaseRequested = true
                    resource.listener.notifyReleased()
                    if (resource.useCount == 0) {
                        resource.close()
                    }
                }
                return
            }
            4 -> {
                val dispatcher = target as PendingDispatcher
                synchronized(dispatcher.lock) {
                    // pendingItem is nulled before dispatch, so a stored item goes out at most
                    // once per run; nothing is dispatched when it is null.
                    dispatcher.scheduledTask = null
                    val pending = dispatcher.pendingItem
                    if (pending != null) {
                        dispatcher.pendingItem = null
                        dispatcher.dispatch(pending)
                    }
                }
                return
            }
            5 -> {
                val invalidReminderFragment = target as InvalidReminderFragment
                val parent = invalidReminderFragment.parentFragment
                // Only a parent fragment that implements SelectionState is used; with any other
                // parent, or none, this branch does nothing.
                val selectionState = if (parent is SelectionState) parent else null
                if (selectionState != null) {
                    // The value from getCount is applied directly as the mask height in pixels, so
                    // 320 gives a mask 320 pixels tall.
                    val height = selectionState.getCount()
                    val layoutParams = (invalidReminderFragment.getBinding() as Mc2MessageLayoutGlobalReminderBinding)
                        .inputMask.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.height = height
                    (invalidReminderFragment.getBinding() as Mc2MessageLayoutGlobalReminderBinding).inputMask.layoutParams = layoutParams
                    // clear is called only after the new height has been applied, and only when
                    // isReady reports true.
                    if (selectionState.isReady()) {
                        selectionState.clear()
                    }
                }
                return
            }
            6 -> {
                val liveCreateSelectFragment = target as LiveCreateSelectFragment
                (liveCreateSelectFragment.getBinding() as LiveFragmentCreateSelectBinding).root.visibility = View.VISIBLE
                val root = (liveCreateSelectFragment.getBinding() as LiveFragmentCreateSelectBinding).root
                // All four modes are Animation.RELATIVE_TO_SELF, so the root starts one full own
                // height below its place and slides up into it over 250 ms; it is made visible
                // first so the slide can be seen.
                val translateAnimation = TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f)
                translateAnimation.duration = 250L
                root.startAnimation(translateAnimation)
                return
            }
            7 -> {
                val headerBinding = target as LiveProductCheckItemHeaderBinding
                val triangleDown = headerBinding.triangleDown
                // Both the arrow and the tip are hidden.
                triangleDown.visibility = View.GONE
                val screenEnlargeTip = headerBinding.screenEnlargeTip
                screenEnlargeTip.visibility = View.GONE
                return
            }
            8 -> {
                val loadingHelper = target as LoadingHelper
                val shownDialog = loadingHelper.dialog
                // This acts if the dialog fragment is added or the showing flag is set; the flag
                // is cleared even when the activity check below returns early.
                if ((shownDialog != null && shownDialog.isAdded) || loadingHelper.dialogShowing) {
                    loadingHelper.dialogShowing = false
                    // A finishing or destroyed activity ends the run with the dialog reference
                    // still held; a context that isn't an Activity skips this check.
                    val context = loadingHelper.contextRef.get()
                    if (context is Activity) {
                        if (context.isFinishing || context.isDestroyed) {
                            return
                        }
                    }
                    // Dismissal allows state loss, so it does not fail after the activity state is
                    // saved; the reference is cleared only when the dialog has a fragment manager.
                    val loadingDialog = loadingHelper.dialog
                    @Suppress("DEPRECATION")
                    if (loadingDialog?.fragmentManager != null) {
                        loadingDialog.dismissAllowingStateLoss()
                        loadingHelper.dialog = null
                    }
                }
                return
            }
            9 -> {
                val crashConfigHolder = target as CrashConfigHolder
                // Runs the current thread's message loop under a guard: each Looper.loop() call
                // handles messages until one of them throws.
                val logger = AppLogger.instance
                logger.setTag("MainThreadCrashCatcher")
                logger.i("crash catch started")
                // After a matched crash, the outer loop enters Looper.loop() again, so the thread
                // keeps handling messages instead of ending.
                while (true) {
                    try {
                        while (true) {
                            Looper.loop()
                        }
                    } catch (throwable: Throwable) {
                        logger.setTag("MainThreadCrashCatcher")
                        logger.e(throwable, "crash happen try catch exception: ")
                        // A QuitException is the only way this branch returns normally.
                        if (throwable is QuitException) {
                            logger.setTag("MainThreadCrashCatcher")
                            logger.i("crash catch stopped")
                            return
                        }
                        val crashInfo: CrashInfo? = try {
                            // The first CrashInfo whose match accepts the throwable is used; an
                            // exception raised while matching is logged and treated as no match.
                            crashConfigHolder.config.crashList.firstOrNull { it.match(throwable) }
                        } catch (exception: Exception) {
                            logger.setTag("MainThreadCrashCatcher")
                            logger.e(exception, "match exception error: ")
                            null
                        }
                        // An unmatched throwable is rethrown and leaves run, as if nothing had
                        // caught it.
                        if (crashInfo == null) {
                            logger.setTag("MainThreadCrashCatcher")
                            logger.e(throwable, "crash not matched,throw exception: ")
                            throw throwable
                        }
                        logger.setTag("MainThreadCrashCatcher")
                        logger.e(throwable, "crash matched,catch exception: ")
                    }
                }
            }
            10 -> {
                val catalogListBinding = target as Mc2FragmentManagerCatalogListBinding
                // Example with the first value of getWindowSize() at 1080 and titleRl 600 wide:
                // (1080 − 600) / 2 = 240. If tvCreate is 200 wide, 240 > 200, so titleRl is shown
                // and titleTv hidden; otherwise the reverse.
                if ((getWindowSize()[0] - catalogListBinding.titleRl.width) / 2 > catalogListBinding.tvCreate.width) {
                    val titleRl = catalogListBinding.titleRl
                    titleRl.visibility = View.VISIBLE
                    val titleTv = catalogListBinding.titleTv
                    titleTv.visibility = View.GONE
                } else {
                    val titleTv = catalogListBinding.titleTv
                    titleTv.visibility = View.VISIBLE
                    val titleRl = catalogListBinding.titleRl
                    titleRl.visibility = View.GONE
                }
                return
            }
            11 -> {
                // The fragment itself becomes the layout-change listener of softPlaceHolder.
                val marqueeEditFragment = target as MarqueeEditFragment
                (marqueeEditFragment.getBinding() as LiveStreamMarqueeEditFragmentBinding).softPlaceHolder.addOnLayoutChangeListener(marqueeEditFragment)
                return
            }
            12 -> {
                val mediaPlayerView = target as MediaPlayerView
                mediaPlayerView.scheduleHide(true)
                return
            }
            13 -> {
                val loadMoreCallback = target as ScreenMessageComponent.TopLoadMoreCallback
                val logger = AppLogger.instance
                val screenMessageComponent = loadMoreCallback.component
                // Logs under the component's pageTag before asking its view model to load more
                // data.
                logger.setTag(screenMessageComponent.pageTag)
                logger.i("onTopLoadMore")
                screenMessageComponent.viewModel.loadData()
                return
            }
            14 -> {
                val commonBarBinding = target as OrderItemOrderDetailCommonBarBinding
                // Runs only when the container has been laid out (width above 0) and is visible;
                // otherwise the previous maxWidth stays.
                if (commonBarBinding.orderDetailCommonBarLocationContainer.width > 0 && commonBarBinding.orderDetailCommonBarLocationContainer.visibility == View.VISIBLE) {
                    val marginParams = commonBarBinding.orderDetailCommonBarLocationStatus.layoutParams as? ViewGroup.MarginLayoutParams
                    val marginStart = marginParams?.marginStart ?: 0
                    // The status counts its measured width plus its start margin only while it is
                    // visible; layout params that aren't MarginLayoutParams count as a margin of
                    // 0.
                    val statusWidth = if (commonBarBinding.orderDetailCommonBarLocationStatus.visibility == View.VISIBLE) commonBarBinding.orderDetailCommonBarLocationStatus.measuredWidth + marginStart else 0
                    // Example: container 600, location left 40, status 120 plus margin 8 gives 600
                    // − 40 − 128 = 432; a negative result is clamped to 0.
                    val maxWidth = commonBarBinding.orderDetailCommonBarLocationContainer.width - commonBarBinding.orderDetailCommonBarLocation.left - statusWidth
                    commonBarBinding.orderDetailCommonBarLocation.maxWidth = if (maxWidth >= 0) maxWidth else 0
                    return
                }
                return
            }
            15 -> {
                val cancelRequestDialog = target as OrderFulfillmentCancelRequestDialog
                val viewPlaceHolder = (cancelRequestDialog.getBinding() as OrderDialogFulfillmentCancelRequestBinding).viewPlaceHolder
                val layoutParams = viewPlaceHolder.layoutParams
                if (layoutParams != null) {
                    // pendingCount becomes the placeholder height; a placeholder without layout
                    // params throws the NullPointerException below instead.
                    layoutParams.height = cancelRequestDialog.pendingCount
                    viewPlaceHolder.layoutParams = layoutParams
                    return
                }
                throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            }
            16 -> {
                (target as OverviewTabLayout).matchChildHeights()
                return
            }
            // quitSafely lets messages that are already due run before the looper stops.
            17 -> {
                (target as HandlerThread).quitSafely()
                return
            }
            18 -> {
                ProcessLifecycleDispatch.dispatchDelayedPause(target as ProcessLifecycleOwner)
                return
            }
            19 -> {
                val imageProxyHolder = target as ImageProxyHolder
                synchronized(imageProxyHolder.lock) {
                    // The released flag is checked and set under the lock, so the release happens
                    // once: reader closed, surface released, listener told, in that order.
                    if (!imageProxyHolder.released) {
                        imageProxyHolder.imageReader.close()
                        imageProxyHolder.surface.release()
                        imageProxyHolder.closeListener.onClosed()
                        imageProxyHolder.released = true
                    }
                }
                return
            }
            20 -> {
                val productListItemBinding = target as ProductListItemBinding
                // More than one line marks a wrapped name; a TextView that has no layout yet
                // reports 0 lines, which counts as single-line here.
                val isMultiLine = productListItemBinding.tvProductName.lineCount > 1
                val logger = AppLogger.instance
                logger.setTag("ProductVB")
                logger.i("mulitLine:$isMultiLine")
                val tvProductName = productListItemBinding.tvProductName
                val layoutParams = tvProductName.layoutParams
                if (layoutParams != null) {
                    val constraintParams = layoutParams as ConstraintLayout.LayoutParams
                    // The margin comes from dpToPx with a second argument of 0 for multi-line
                    // names and 5 otherwise, truncated to Int.
                    constraintParams.topMargin = (if (isMultiLine) DimensionUtils.dpToPx(0.5f, 0) else DimensionUtils.dpToPx(0.5f, 5)).toInt()
                    tvProductName.layoutParams = constraintParams
                    return
                }
                throw NullPointerException("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
            }
            21 -> {
                val eventNotifier = target as EventNotifier<*>
                val listeners = eventNotifier.listeners
                // The time is stamped before notifying. The callback receives the live listeners
                // list, which is cleared as soon as it returns, so anything it keeps must be
                // copied; with no callback, the list is still cleared.
                eventNotifier.lastNotifyTime = System.currentTimeMillis()
                eventNotifier.listener?.invoke(listeners)
                listeners.clear()
                return
            }
            22 -> {
                (target as com.facebook.GraphRequest.OnProgressCallback).onProgress(progressCurrent, progressMax)
                return
            }
            23 -> {
                (target as RiskChallengeActivity).finish()
                return
            }
            24 -> {
                (target as RiskLaunchTask).invoke()
                return
            }
            25 -> {
                val screenMessageComponent = target as ScreenMessageComponent
                val layoutManager = screenMessageComponent.layoutManager
                if (layoutManager != null) {
                    // Targets the last adapter position, itemCount − 1, so 39 for 40 messages;
                    // without a layout manager nothing happens.
                    layoutManager.scrollToPositionWithOffset(screenMessageComponent.msgAdapter.itemCount - 1, Int.MIN_VALUE)
                    return
                }
                return
            }
            26 -> {
                val sendMessageComponent = target as SendMessageComponent
                val viewPlaceHolder = (sendMessageComponent.getBinding() as LiveStreamMessageInputComponentBinding).viewPlaceHolder
                val layoutParams = viewPlaceHolder.layoutParams
                if (layoutParams != null) {
                    // pendingCursor is applied as the placeholder height; missing layout params
                    // throw, as in type 15.
                    layoutParams.height = sendMessageComponent.pendingCursor
                    viewPlaceHolder.layoutParams = layoutParams
                    return
                }
                throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            }
            27 -> {
                (target as SessionController).init()
                return
            }
            28 -> {
                // Asks the view's InputMethodManager to show the soft keyboard for this view with
                // no flags.
                val view = target as View
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
                return
            }
            else -> {
                // Reached by any type not listed above. Nothing is released when surface is null,
                // even if a surfaceTexture is still held.
                val surfaceHolder = target as VideoSurfaceHolder
                val surface = surfaceHolder.surface
                if (surface != null) {
                    val videoComponent = surfaceHolder.videoComponent
                    if (videoComponent != null) {
                        val player = videoComponent as SimplePlayer
                        player.checkNotReleased()
                        // The player is detached only if it renders to this exact surface:
                        // rendering stops, the surface is cleared and a 0×0 size is reported
                        // before the texture and surface are released.
                        if (surface === player.currentSurface) {
                            player.checkNotReleased()
                            player.stopRendering()
                            player.setSurface(null, false)
                            player.notifyResize(0, 0)
                        }
                    }
                    val surfaceTexture = surfaceHolder.surfaceTexture
                    val heldSurface = surfaceHolder.surface
                    surfaceTexture?.release()
                    heldSurface?.release()
                    // Both references are nulled after release, so a later run finds no surface
                    // and does nothing.
                    surfaceHolder.surfaceTexture = null
                    surfaceHolder.surface = null
                }
            }
        }
    }
}
