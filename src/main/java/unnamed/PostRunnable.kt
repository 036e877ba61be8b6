/*
 * Runs one deferred action chosen by kind, casting payload and extra to whatever types that branch
 * expects. The branches cover layout tweaks, view and adapter updates, keyboard and dialog
 * handling, coroutine resumption, camera surface requests, media player bookkeeping, SDK callbacks
 * and server address failover. The kind and the value types must match a branch, or run throws a
 * ClassCastException. Each kind from 0 to 28 has its own branch, and any other kind finishes a
 * RiskChallengeActivity.
 */
package unnamed

import android.app.job.JobParameters
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.SurfaceRequest
import androidx.camera.view.PreviewView
import androidx.fragment.app.strictmode.Violation
import com.facebook.GraphResponse
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.tabs.TabLayout
import com.eltator.admin.live.create.databinding.LiveFragmentCreateSelectBinding
import com.eltator.framework.common.ext.CommonExt
import com.eltator.framework.risk.internal.web.RiskChallengeActivity
import com.eltator.framework.ui.richeditor.view.RichEditor
import com.eltator.framework.web.legacy.databinding.LegacyWebLayoutTitleBarBinding
import com.eltator.home.databinding.FragmentHomeBinding
import com.eltator.home.databinding.FragmentMainBinding
import com.eltator.imsocket.remote.server.IMServerAddress
import com.eltator.order.databinding.OrderItemOrderLocationShippingBinding
import com.eltator.order.ui.OrderDraftDetailActivity
import com.eltator.order.ui.OrderProductEditActivity
import com.eltator.order.ui.dialog.OrderProductDiscountEditDialog
import com.eltator.order.ui.vm.OrderProductEditVM
import com.eltator.product.ui.ProductEditFragment
import com.eltator.shop.databinding.ShopMultiSelectLayoutBinding
import com.tencent.mars.stn.StnLogic
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.util.Assertions
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

class PostRunnable(
    val kind: Int,
    val payload: Any?,
    val extra: Any?
) : Runnable {
    /**
     * Builds a kind 17 task that caps the text view's width to the space left inside the shipping
     * row binding's root.
     */
    constructor(text: AppCompatTextView, binding: OrderItemOrderLocationShippingBinding, binder: OrderLocationShippingBinder) : this(17, text, binding)

    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    override fun run() {
        when (kind) {
            17 -> {
                val legacyTextView = payload as TextView
                val cvb = extra as OrderItemOrderLocationShippingBinding
                // Skips a hidden text view, or a root that isn't laid out yet, because a zero
                // width would give a meaningless limit.
                if (legacyTextView.visibility == View.VISIBLE && cvb.root.width > 0) {
                    val maxWidth = cvb.root.width - (cvb.root.paddingEnd)
                    var offset = 0
                    var v: View? = legacyTextView

                    // sum of left offsets up to the root layout
                    while (v != null && v != cvb.root) {
                        offset += v.left
                        // If the text view isn't inside root, the walk climbs until it reaches a
                        // parent that isn't a View and adds every left along the way.
                        v = if (v.parent is View) v.parent as View else null
                    }
                    // Example: a root width of 720 with paddingEnd 24 gives a maxWidth of 696; if
                    // the text is 40 px into a parent that is itself 100 px into the root, offset
                    // is 140 and the cap becomes 556.
                    val calculatedWidth = maxWidth - offset
                    // A negative result, which happens when the text starts past the padded edge,
                    // is clamped to 0.
                    legacyTextView.maxWidth =
                        if (calculatedWidth >= 0) calculatedWidth else 0
                }
            }

            14 -> {
                val rootView = payload as View
                val editText = extra as InputFieldWatcher
                // The watcher is attached only while CrashShield hasn't flagged InputFieldWatcher,
                // and any throwable goes to CrashShield instead of leaving run.
                if (!CrashShield.isObjectCrashing(InputFieldWatcher::class.java)) {
                    try {
                        // A view that isn't an EditText is left alone.
                        if (rootView is EditText) {
                            val edit = rootView
                            editText.attach(edit)
                        }
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(th, InputFieldWatcher::class.java)
                    }
                }
            }

            19 -> {
                val itemView = payload as View
                val discountEditDialog = extra as OrderProductDiscountEditDialog
                val context = itemView.context
                val logger = AppLogger.logger
                logger.tag("ImeUtil")
                (context.getSystemService("input_method") as InputMethodManager)
                    .hideSoftInputFromWindow(itemView.windowToken, 0)
                // The keyboard is hidden first, through the item view's window token, so it
                // doesn't stay up once the dialog is gone. dismissAllowingStateLoss also works
                // after the host has saved its state, where a plain dismiss would throw.
                discountEditDialog.dismissAllowingStateLoss()
            }

            16 -> {
                // Completes the select instance, passing the continuation object as the clause and
                // Unit as the result.
                val continuation = extra as Any
                (payload as kotlinx.coroutines.selects.SelectInstance<*>).trySelect(continuation, Unit)
            }

            20 -> {
                val activity = payload as OrderProductEditActivity
                val adapterLoadedListener = extra as AdapterLoadedListener
                // The view model's displayItems are copied into a CopyOnWriteArrayList, so the
                // adapter holds its own list. The listener is told about the adapter only after
                // the items are set.
                activity.adapter.setItems(CopyOnWriteArrayList((activity.getViewModel() as OrderProductEditVM).displayItems))

                adapterLoadedListener.onLoaded(activity.adapter)
            }

            5 -> {
                val popupWindow = payload as android.widget.PopupWindow
                val anchor = extra as View
                try {
                    // Shows the popup with gravity 0 at offset 0,0 in the anchor's window; any
                    // exception is logged instead of escaping run.
                    popupWindow.showAtLocation(anchor, 0, 0, 0)
                } catch (e: Exception) {
                    AppLogger.logger.logError(e, "post showAtLocation error!")
                }
            }

            // Hands the list of strings to the attribute view's valuesFlow, which lays them out as
            // tags.
            24 -> {
                (payload as SkuAttributeView).binding.valuesFlow.layoutTags(extra as ArrayList<String>)
            }

            26 -> {
                val player = payload as com.google.android.exoplayer2.source.k
                val newTimeline = extra as com.google.android.exoplayer2.extractor.SeekMap
                // x takes the new SeekMap only when q is null; otherwise it gets an Unseekable
                // SeekMap built from the same constant that isDynamic compares the duration with.
                player.x = if (player.q == null) newTimeline else com.google.android.exoplayer2.extractor.SeekMap.Unseekable(-9223372036854775807L)
                player.y = newTimeline.durationUs
                // isDynamic is true only when E equals -1 and the duration equals that constant,
                // and it picks 7 or 1 for A.
                val isDynamic = player.E == -1L && newTimeline.durationUs == -9223372036854775807L
                player.z = isDynamic
                player.A = if (isDynamic) 7 else 1
                // g.r receives the stored duration, the SeekMap's seekability and the dynamic
                // flag; x() then runs only while u is false.
                player.g.r(player.y, newTimeline.isSeekable, player.z)

                if (!player.u) {
                    player.x()
                }
            }

            11 -> {
                val loginLogger = payload as com.facebook.login.i
                val parameters = extra as Bundle
                // Runs only while CrashShield hasn't flagged this class: the heartbeat event is
                // sent with the extra Bundle as its parameters, and any throwable goes to
                // CrashShield.
                if (!CrashShield.isObjectCrashing(com.facebook.login.i::class.java)) {
                    try {
                        loginLogger.b.logEventImplicitly("fb_mobile_login_heartbeat", parameters)
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(th, com.facebook.login.i::class.java)
                    }
                }
            }

            3 -> {
                val executeGraphRequests = payload as ArrayList<Pair<com.facebook.GraphRequest.Callback, Any?>>
                (extra as com.facebook.GraphRequestBatch).run {
                    // Each request callback gets its paired response first, then every batch
                    // callback is told the batch has completed; a null response fails the !! and
                    // stops the remaining callbacks.
                    for (item in executeGraphRequests) {
                        item.first.onCompleted(item.second!! as GraphResponse)
                    }
                    for (callback in callbacks as ArrayList<com.facebook.GraphRequestBatch.Callback>) {
                        callback.onBatchCompleted(this)
                    }
                }
            }

            15 -> {
                val ref = payload as Ref.ObjectRef<TabLayout.Tab?>
                val binding = extra as ShopMultiSelectLayoutBinding
                // Nothing happens when no tab was recorded, and a tab without a parent layout is
                // reported through Errors.illegalArgument before the block returns.
                ref.element?.let {
                    val selectedIndex =
                        (it.parent ?: run {
                            Errors.illegalArgument("Tab not attached to a TabLayout")
                            return@let
                        }).selectedTabPosition
                    // Example: with position 2 selected and a tab at position 0, the tab gets
                    // selected; when the positions are equal, no selectTab call is made, so no
                    // reselect is fired.
                    if (selectedIndex != it.position) {
                        binding.tabLayout.selectTab(ref.element, true)
                    }
                }
            }

            23 -> {
                val productEditFragment = payload as ProductEditFragment
                val productEventBus = extra as ProductListEvent
                val adapter = productEditFragment.adapter
                // The fragment's adapter takes the event's list as it is, and then every row is
                // redrawn.
                adapter.items = productEventBus.list
                adapter.notifyDataSetChanged()
            }

            // Marks the job finished and passes false so the scheduler doesn't reschedule it.
            8 -> {
                (payload as JobInfoSchedulerService).jobFinished(extra as JobParameters, false)
            }

            10 -> {
                val binding = payload as LiveFragmentCreateSelectBinding
                val tvLabel = extra as TextView
                // The indicator only ever grows: it is left alone once its height reaches
                // toPx(54), which is rounded by adding 0.5 before truncating, or when the label
                // fits on one line.
                if (binding.indicator.layoutParams.height < (CommonExt.toPx(54) + 0.5f).toInt()) {
                    // lineCount is 0 until the label has been laid out, so this check depends on
                    // running after layout.
                    if (tvLabel.lineCount > 1) {
                        binding.indicator.layoutParams.height = (CommonExt.toPx(54) + 0.5f).toInt()
                    }
                }
            }

            // Jumps to the page index held in extra, without a scroll animation.
            12 -> {
                (payload as FragmentMainBinding).viewPager.setCurrentItem(extra as Int, false)
            }

            // Passes the camera surface request to the given surface provider.
            21 -> {
                (payload as androidx.camera.core.Preview.SurfaceProvider).onSurfaceRequested(extra as SurfaceRequest)
            }

            0 -> {
                val dispatchQueue = payload as CopyOnWriteArrayList<ListenerSet.Entry>
                val event = extra as ListenerSet.Listener
                // The loop walks a snapshot of the copy-on-write list, so listeners added or
                // removed during dispatch don't disturb it, and entries already marked removed are
                // skipped.
                for (entry in dispatchQueue) {
                    if (!entry.removed) {
                        event.dispatch(entry.listener)
                    }
                }
            }

            6 -> {
                val binding = extra as FragmentHomeBinding
                binding.recyclerView.run {
                    if (payload as Boolean) {
                        val height = binding.llInitSettingTodo.height
                            .plus(DimensionUtils.dpToPx(0.5F, 12).toInt())
                        setPadding(paddingLeft, paddingTop, paddingRight, height)
                    } else {
                        setPadding(paddingLeft, paddingTop, paddingRight, 0)
                    }
                }
            }

            9 -> {
                val separateViews = payload as LegacyWebLayoutTitleBarBinding
                val advancedListData = extra as MutableList<View>
                // Swaps the plain right text for the button container, which is emptied before the
                // new views go in, so repeated runs don't stack buttons.
                separateViews.tvRight.visibility = View.GONE
                separateViews.rightBtnContainer.visibility = View.VISIBLE
                separateViews.rightBtnContainer.removeAllViews()
                advancedListData.forEach {
                    val layoutParams = it.layoutParams
                    // A view keeps its own layout params when it has them; a view without any gets
                    // wrap-content size and an end margin from dpToPx.
                    if (layoutParams != null) {
                        separateViews.rightBtnContainer.addView(it, layoutParams)
                    } else {
                        separateViews.rightBtnContainer.addView(
                            it,
                            ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                marginEnd = DimensionUtils.dpToPx(0.5F, 12).toInt()
                            }
                        )
                    }
                }
            }

            4 -> {
                val subscriber = payload as kotlinx.coroutines.CancellableContinuation<Unit>
                val executor = extra as kotlinx.coroutines.CoroutineDispatcher
                // Resumes the continuation with Unit on the current thread when its dispatcher is
                // this executor, instead of dispatching it again.
                with(subscriber) { executor.resumeUndispatched(Unit) }
            }

            // Works like kind 21, except the surface provider is read from the PreviewView.
            22 -> {
                val surfaceRequest = extra as SurfaceRequest
                (payload as PreviewView).surfaceProvider.onSurfaceRequested(surfaceRequest)
            }

            7 -> {
                val ipPortManager = payload as com.eltator.imsocket.remote.IMServiceStub
                val failureReason = extra as String
                ipPortManager.requireServerHelper().run {
                    // Failover takes the next address from the queue. If there is one, StnLogic is
                    // pointed at its ip and port, reset and asked to connect. If the queue is
                    // empty, a push with code -101 is delivered and a ReconnectRunnable is posted
                    // to the stub's handler after 1000 ms.
                    currentAddress = addressQueue.poll() as IMServerAddress?
                    AppLogger.logger.log("nextAddress: $currentAddress")
                    currentAddress?.let {
                        AppLogger.logger.log("invoke $failureReason setLonglinkSvrAddr $it")
                        StnLogic.setLonglinkSvrAddr(it.ip, intArrayOf(it.port))
                        StnLogic.reset()
                        StnLogic.makesureLongLinkConnected()
                    } ?: run {
                        ipPortManager.onPush(-101, "2".toByteArray(Charsets.UTF_8))
                        ipPortManager.handler.postDelayed(com.eltator.imsocket.remote.IMServiceStub.ReconnectRunnable(ipPortManager), 1000)
                    }
                }
            }

            1 -> {
                val playbackPropertiesListener = payload as PlayerCore
                val operationResult = extra as PlayerInternal.PlaybackInfoUpdate
                val mediaSourceHolders = playbackPropertiesListener.mediaSourceHolders
                // The acks carried by this update are subtracted, and state is applied only once
                // the count reaches 0. Example: with 3 pending, an update acking 2 leaves 1, so
                // only its flags are recorded; the next update acking 1 reaches 0 and applies.
                playbackPropertiesListener.pendingOperationAcks -= operationResult.operationAcks
                val pendingOperationAcks = playbackPropertiesListener.pendingOperationAcks
                // The discontinuity and play-when-ready reasons are stored on the player, so the
                // final apply sees them even when they came in an earlier update.
                if (operationResult.positionDiscontinuity) {
                    playbackPropertiesListener.pendingDiscontinuity = true
                    playbackPropertiesListener.pendingDiscontinuityReason = operationResult.discontinuityReason
                }
                if (operationResult.hasPlayWhenReadyChangeReason) {
                    playbackPropertiesListener.pendingPlayWhenReadyReason = operationResult.playWhenReadyChangeReason
                }
                if (pendingOperationAcks == 0) {
                    val newTimeline = operationResult.playbackInfo.timeline

                    // When a non-empty timeline becomes empty, the masking window index is reset
                    // to -1 and its position to 0.
                    if (!playbackPropertiesListener.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        playbackPropertiesListener.maskingWindowIndex = -1
                        playbackPropertiesListener.maskingWindowPositionMs = 0L
                    }
                    if (!newTimeline.isEmpty()) {
                        val holders = (newTimeline as PlaylistTimeline).timelines
                        val holderList = Arrays.asList(*holders)
                        // The playlist timeline must have exactly one child per media source
                        // holder, and checkState throws otherwise; each holder then gets its child
                        // timeline by index.
                        Assertions.checkState(holderList.size == mediaSourceHolders.size)
                        for (i in holderList.indices) {
                            (mediaSourceHolders[i] as PlayerCore.MediaSourceHolder).timeline = holderList[i] as Timeline
                        }
                    }
                    // The pending discontinuity flag is read and cleared before the apply, so it
                    // is passed on once and doesn't carry into the next batch.
                    val isInitialPreparation = playbackPropertiesListener.pendingDiscontinuity
                    playbackPropertiesListener.pendingDiscontinuity = false
                    playbackPropertiesListener.updatePlaybackInfo(
                        operationResult.playbackInfo,
                        isInitialPreparation,
                        playbackPropertiesListener.pendingDiscontinuityReason,
                        1,
                        playbackPropertiesListener.pendingPlayWhenReadyReason,
                        false
                    )
                }
            }

            // The receiver gets the value posted with it (ValueSource holds no value of its own).
            25 -> (payload as ValueReceiver<Any?>).accept(extra)

            2 -> {
                val tag = payload as String

                val violation = extra as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                // Logs the violation and rethrows it, which crashes whichever thread runs this
                // task.
                throw violation
            }

            27 -> {
                // Delivers the loaded typeface to the font callback.
                val loadPayload = extra as Typeface
                (payload as androidx.core.content.res.ResourcesCompat.FontCallback).onFontRetrieved(loadPayload)
            }

            13 -> {
                // Runs the Runnable in payload on the Executor in extra instead of on this thread.
                val loading = payload as Runnable
                (extra as java.util.concurrent.Executor).execute(loading)
            }

            18 -> {
                val activity = payload as OrderDraftDetailActivity
                val items = extra as List<Any?>
                // The draft list's adapter, as the screen set it on its list.
                val adapter = activity.binding.orderDraftDetailRv.adapter as DraftDetailAdapter
                // Null entries are dropped before the adapter gets the list, and then every row is
                // redrawn.
                adapter.setItems(items.filterNotNull())
                adapter.notifyDataSetChanged()
            }

            28 -> {
                // The string is passed to the editor's runJs unchanged.
                val format = extra as String
                (payload as RichEditor).runJs(format)
            }

            else -> {
                // Any kind not matched above lands here, so payload must be a
                // RiskChallengeActivity; it returns the Intent with result code -1 and then
                // finishes.
                val activity = payload as RiskChallengeActivity
                val intent = extra as Intent
                activity.setResult(-1, intent)
                activity.finish()
            }
        }
    }
}
