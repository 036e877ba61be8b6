/*
 * Runs one of many deferred actions chosen by taskKind, with up to three untyped arguments whose
 * meaning depends on the kind. run() casts firstArg, secondArg and thirdArg to the types its
 * branch expects, so callers must pass them in that branch's order; a mismatch surfaces as
 * ClassCastException only when the task runs. Kind 6 also reads scheduleCallback, which only the
 * four-argument constructor sets, and kind 7's constructor reorders its arguments. Any kind not
 * matched by 0 to 19 runs the title-bar branch.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.camera.camera2.internal.CaptureSession
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.appevents.iap.BillingClientVersion
import com.facebook.appevents.iap.IAPProductType
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.login.LoginClient
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.exoplayer2.source.MediaLoadData
import com.eltator.admin.R
import com.eltator.framework.common.activityresult.ActivityResultFragment
import com.eltator.framework.ui.recyclerview.RecyclerViewWrapper
import com.eltator.framework.web.core.ui.WebViewTitleBar
import com.eltator.framework.web.databinding.WebviewTitleBarBinding
import com.eltator.messagecenter2.ui.ConversationFragment
import com.eltator.order.databinding.OrderDialogDraftCreateCustomerBinding
import com.eltator.order.ui.dialog.DraftCreateCustomerDialog
import com.eltator.order.ui.view.InputInfoView
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Logger
import kotlin.jvm.internal.Ref
import retrofit2.Callback
import retrofit2.Response

/**
 * The primary constructor stores the arguments as given and leaves scheduleCallback null.
 */
class MultiTaskRunnable(val firstArg: Any?, val taskKind: Int, val secondArg: Any?, val thirdArg: Any?) : Runnable {

    /**
     * Read only by kind 6; every call on it is null-safe, so a task built without it reports no
     * scheduling result.
     */
    private var scheduleCallback: TransportScheduleCallback? = null

    /**
     * Builds kind 6. options is kept as the schedule callback, and request goes in thirdArg.
     */
    constructor(dispatcher: CallbackDispatcher2, transport: com.google.android.datatransport.runtime.TransportContext, options: TransportScheduleCallback, request: EventInternal) :
            this(dispatcher, 6, transport, request) {
        scheduleCallback = options
    }

    /**
     * Builds kind 7, storing provider first and executor second so that the casts in branch 7 line
     * up.
     */
    constructor(executor: Executor, provider: ListenableFuture<*>, completer: CallbackToFutureAdapter.Completer<*>) :
            this(provider, 7, executor, completer)

    override fun run() {
        when (taskKind) {
            // Kind 0: the listener is added to registry.listeners and then mapped to its executor
            // in registry.executors.
            0 -> {
                val host = firstArg as CallbackHost
                val executor = secondArg as Executor
                val listener = thirdArg as StateListener
                val registry = host.registry
                registry.listeners.add(listener)
                registry.executors.put(listener, executor)
            }
            1 -> {
                // Kind 1: captureSession is removed from s before listenerTask is attached to the
                // result of v(captureSession) with DirectExecutor.INSTANCE.
                val camera2CameraImpl = firstArg as Camera2CameraImpl
                val captureSession = secondArg as CaptureSession
                val listenerTask = thirdArg as TaskRunnable4
                camera2CameraImpl.s.remove(captureSession)
                camera2CameraImpl.v(captureSession).addListener(listenerTask, DirectExecutor.INSTANCE)
            }
            2 -> {
                // Kind 2: a negative position scrolls to the bottom; otherwise, e.g. position 10
                // in a list 800 px tall, the call is scrollToPositionWithOffset(11, 400), placing
                // item 11 400 px below the top edge.
                val viewModel = firstArg as ScrollEvent
                val conversationFragment = secondArg as ConversationFragment
                val listView = thirdArg as RecyclerViewWrapper
                val firstUnreadMessagePosition = viewModel.position
                if (firstUnreadMessagePosition < 0) {
                    conversationFragment.scrollToBottom(0L)
                } else {
                    // Keep the first unread message around the middle of the list
                    conversationFragment.layoutManager.scrollToPositionWithOffset(firstUnreadMessagePosition + 1, listView.height / 2)
                }
            }
            3 -> {
                // Kind 3: r runs before P; a FacebookException from either call makes P run with a
                // null bundle and the exception instead.
                val loginMethod = firstArg as com.facebook.login.a
                val request = secondArg as LoginClient.Request
                val bundle = thirdArg as Bundle
                try {
                    loginMethod.r(request, bundle)
                    loginMethod.P(request, bundle, null)
                } catch (e: FacebookException) {
                    loginMethod.P(request, null, e)
                }
            }
            4 -> {
                // Kind 4: cancellation is checked when this task runs, so a delegate canceled
                // before then yields IOException("Canceled") instead of the response; either way
                // the callback receives outer, not the delegate.
                val forwardingCallback = firstArg as ExecutorCallAdapter.DispatchingCall.ForwardingCallback
                val callback = secondArg as Callback<Any?>
                val data = thirdArg as Response<Any?>
                val call = forwardingCallback.outer
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, data)
                }
            }
            5 -> {
                // Kind 5: the failure is delivered with outer as the call, as in kind 4.
                val forwardingCallback = firstArg as ExecutorCallAdapter.DispatchingCall.ForwardingCallback
                val callback = secondArg as Callback<Any?>
                callback.onFailure(forwardingCallback.outer, thirdArg as Throwable)
            }
            6 -> {
                // Kind 6: the backend is looked up by the transport's backendName; an unregistered
                // name logs a warning and reports IllegalArgumentException without scheduling
                // anything.
                val dispatcher = firstArg as CallbackDispatcher2
                val transport = secondArg as com.google.android.datatransport.runtime.TransportContext
                val eventName = transport.backendName
                val logEventItem = thirdArg as EventInternal
                val logger: Logger = CallbackDispatcher2.logger
                // Any Exception from the lookup, decorate or schedule steps is logged and passed
                // to the schedule callback, and the event is dropped.
                try {
                    val backend = dispatcher.listener.get(eventName)
                    if (backend == null) {
                        val message = "Transport backend '$eventName' is not registered"
                        logger.warning(message)
                        scheduleCallback?.onSchedule(IllegalArgumentException(message))
                    } else {
                        val decorated = backend.decorate(logEventItem)
                        // The decorated event, not the original, goes into DispatchTask kind 0;
                        // onSchedule(null) is sent only after runCriticalSection returns without
                        // throwing.
                        dispatcher.scheduler.runCriticalSection(DispatchTask(dispatcher, 0, transport, decorated))
                        scheduleCallback?.onSchedule(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    scheduleCallback?.onSchedule(e)
                }
            }
            // Kind 7: run only submits a TaskRunnable4 of kind 26 holding the future and
            // completer, so the work happens on secondArg's executor.
            7 -> (secondArg as Executor).execute(TaskRunnable4(26, firstArg as ListenableFuture<*>, thirdArg as CallbackToFutureAdapter.Completer<*>))
            8 -> {
                // Kind 8: the keyboard is hidden first, then the fields are checked and errors
                // shown, and createCustomer is called only if canSubmit ends up true.
                val v: View = firstArg as View
                val draftCreateCustomerDialog: DraftCreateCustomerDialog = secondArg as DraftCreateCustomerDialog
                val menuExtraNavigationBinding: OrderDialogDraftCreateCustomerBinding = thirdArg as OrderDialogDraftCreateCustomerBinding
                var flag: Boolean = true
                var canSubmit: Boolean = false
                val context: Context = v.getContext()
                val logTree = AppLogger.logger
                logTree.tag("ImeUtil")
                (DimensionUtils.logAndGetSystemService(logTree, "hideIME", arrayOf<Any>(), context, "input_method") as InputMethodManager)
                        .hideSoftInputFromWindow(v.getWindowToken(), 0)
                // Validate the required fields before submitting
                val binding: OrderDialogDraftCreateCustomerBinding = draftCreateCustomerDialog.getBinding()
                // Name and first name are checked independently, so both errors can show at once;
                // either failure clears flag.
                if (binding.nameInputView.inputValue.length == 0) {
                    val dialogContext = draftCreateCustomerDialog.context
                    if (dialogContext != null) {
                        binding.nameInputView.showError(dialogContext.getResources().getString(R.string.draft_fill_name))
                    }
                    flag = false
                }
                if (binding.firstNameInputView.inputValue.length == 0) {
                    val dialogContext = draftCreateCustomerDialog.context
                    if (dialogContext != null) {
                        binding.firstNameInputView.showError(dialogContext.getResources().getString(R.string.draft_fill_first_name))
                    }
                    flag = false
                }
                // canSubmit is set only in the final else branch, and then only if flag survived;
                // both email/phone error branches leave it false. These checks read
                // draftCreateCustomerDialog.getBinding(), while the values submitted below come
                // from thirdArg's binding.
                if (binding.emailInputView.inputValue.length == 0 && binding.phoneInputView.inputValue.length == 0) {
                    val emailContext = draftCreateCustomerDialog.context
                    if (emailContext != null) {
                        binding.emailInputView.showError(emailContext.getResources().getString(R.string.draft_enter_mail))
                    }
                    val phoneContext = draftCreateCustomerDialog.context
                    if (phoneContext != null) {
                        binding.phoneInputView.showError(phoneContext.getResources().getString(R.string.appMC_inputphoneno))
                    }
                } else if (binding.phoneInputView.inputValue.length == 0 && !binding.emailInputView.hasError) {
                    val dialogContext = draftCreateCustomerDialog.context
                    if (dialogContext != null) {
                        binding.phoneInputView.showError(dialogContext.getResources().getString(R.string.appMC_inputphoneno))
                    }
                } else {
                    if (binding.phoneInputView.inputValue.length == 0 && !binding.emailInputView.hasError
                            && draftCreateCustomerDialog.context != null) {
                        binding.phoneInputView.showError("")
                    }
                    canSubmit = flag
                }
                if (!canSubmit) {
                    return
                }
                val emailInputView: InputInfoView = menuExtraNavigationBinding.emailInputView
                val obj: String? = if (emailInputView.hasError && emailInputView.inputValue.length > 0) {
                    menuExtraNavigationBinding.emailInputView.inputValue
                } else {
                    null
                }
                // The phone is the tip text with "+" turned into "00", followed by the number;
                // e.g. tip "+49" and input "1701234" give "00491701234". An empty number sends
                // null.
                val s: String? = if (menuExtraNavigationBinding.phoneInputView.inputValue.length > 0) {
                    LiveUtils.concatStrings(
                            menuExtraNavigationBinding.phoneInputView.getEditTip().text.toString().replace("+", "00"), menuExtraNavigationBinding.phoneInputView.inputValue)
                } else {
                    null
                }
                val firstName = menuExtraNavigationBinding.firstNameInputView.inputValue
                val name = menuExtraNavigationBinding.nameInputView.inputValue
                // The arguments go in the order name, first name, phone, email; phone and email
                // may be null.
                draftCreateCustomerDialog.viewModel.createCustomer(name, firstName, s, obj)
            }
            9 -> {
                // Kind 9: a null default config becomes a RuntimeException inside the try, so any
                // Throwable here reaches onFailed and shuts the pool down; on success the pool is
                // handed to the loader and left running.
                val emojiCompatInitializer = firstArg as androidx.emoji2.text.BackgroundEmojiLoader
                val fontRequestEmojiCompatConfig = secondArg as androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
                val threadPoolExecutor = thirdArg as ThreadPoolExecutor
                try {
                    val fontRequestEmojiCompatConfig2 = androidx.emoji2.text.DefaultEmojiCompatConfig.create(emojiCompatInitializer.a) ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    // The config sets its loader's executor under the loader's lock.
                    fontRequestEmojiCompatConfig2.setLoadingExecutor(threadPoolExecutor)
                    androidx.emoji2.text.BackgroundEmojiLoader.load(fontRequestEmojiCompatConfig2, androidx.emoji2.text.e(fontRequestEmojiCompatConfig, threadPoolExecutor))
                } catch (e3: Throwable) {
                    fontRequestEmojiCompatConfig.onFailed(e3)
                    threadPoolExecutor.shutdown()
                }
            }
            10 -> {
                // Kind 10: skipped entirely once InAppPurchaseAutoLogger is in reportedThrowables;
                // otherwise a is called on clientRef.element with SUBS and a ProductQueryCallback
                // of kind 1, and any Throwable goes to handleCrash instead of propagating.
                val clientRef = firstArg as Ref.ObjectRef<*>
                val billingClientVersion = secondArg as BillingClientVersion
                val context = thirdArg as Context
                if (!CrashShieldHandler.reportedThrowables.contains(InAppPurchaseAutoLogger::class.java)) {
                    try {
                        (clientRef.element as com.facebook.appevents.iap.c)
                                .a(IAPProductType.SUBS, ProductQueryCallback(billingClientVersion, context, 1))
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleCrash(t, InAppPurchaseAutoLogger::class.java)
                    }
                }
            }
            11 -> {
                // Kind 11: the proxy implements only listenerClass and is created with that
                // interface's own class loader, which must be able to see the interface for Proxy
                // to accept it; calls on the proxy go to the handler from c(iAPProductType,
                // runnable).
                val billingWrapper = firstArg as com.facebook.appevents.iap.d
                val iAPProductType = secondArg as IAPProductType
                val runnable = thirdArg as Runnable
                if (!CrashShieldHandler.reportedThrowables.contains(com.facebook.appevents.iap.d::class.java)) {
                    try {
                        val listenerClass = billingWrapper.f
                        val interfaces = arrayOf<Class<*>>(listenerClass)
                        val proxyServiceInstance2 = Proxy.newProxyInstance(listenerClass.classLoader, interfaces, billingWrapper.c(iAPProductType, runnable))
                        InAppPurchaseUtils.invokeMethod(billingWrapper.b, billingWrapper.j, billingWrapper.d(), iAPProductType.type, proxyServiceInstance2)
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleCrash(t, com.facebook.appevents.iap.d::class.java)
                    }
                }
            }
            12 -> {
                // Kind 12: same shape as kind 11, but the interface comes from o, the handler from
                // b with an array of the type and runnable, the type argument from g, and the
                // crash key is class e.
                val billingWrapper = firstArg as com.facebook.appevents.iap.e
                val iAPProductType = secondArg as IAPProductType
                val runnable = thirdArg as Runnable
                if (!CrashShieldHandler.reportedThrowables.contains(com.facebook.appevents.iap.e::class.java)) {
                    try {
                        val proxyServiceClass = billingWrapper.o
                        val interfaces2 = arrayOf<Class<*>>(proxyServiceClass)
                        val proxyServiceInstance = Proxy.newProxyInstance(proxyServiceClass.classLoader, interfaces2,
                                billingWrapper.b(arrayOf<Any>(iAPProductType, runnable)))
                        InAppPurchaseUtils.invokeMethod(billingWrapper.b, billingWrapper.q, billingWrapper.d(), billingWrapper.g(iAPProductType), proxyServiceInstance)
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleCrash(t, com.facebook.appevents.iap.e::class.java)
                    }
                }
            }
            13 -> {
                // Kind 13: the result fragment goes into the child manager of the fragment held by
                // fragmentRef, or into the activity's manager when get() returns null; commitNow
                // attaches it before run returns.
                val helper = firstArg as ActivityResultRequest
                val activity = secondArg as FragmentActivity
                val resultFragment = thirdArg as ActivityResultFragment
                val fragment = helper.fragmentRef.get() as Fragment?
                val manager: androidx.fragment.app.FragmentManager = fragment?.childFragmentManager ?: activity.supportFragmentManager
                val transaction = manager.beginTransaction()
                transaction.add(resultFragment, "RECEIVE_ACTIVITY_RESULT_FRAGMENT")
                // Commit immediately without adding to the back stack; commitNow refuses a
                // transaction that is being added to the back stack.
                transaction.commitNow()
            }
            // Kinds 14 and 15 differ only in the observer type: a plain Observer or an
            // ObserverDispatcher.
            14 -> (firstArg as EventBus.Channel<Any?>).observe(secondArg as LifecycleOwner, thirdArg as Observer<Any?>)
            15 -> (firstArg as EventBus.Channel<Any?>).observe(secondArg as LifecycleOwner, thirdArg as ObserverDispatcher)
            16 -> {
                // Kind 16: the tracker's queue is replaced by a copy of the built list. A
                // non-empty list sets playingPeriod to its first entry and readingPeriod to
                // thirdArg; an empty list leaves both as they were. currentPeriod is recomputed
                // only when null, after these assignments so that it sees the new queue, and
                // before the timeline is updated.
                val adsMediaSource = firstArg as PlayerAnalyticsBridge
                @Suppress("UNCHECKED_CAST")
                val periodDataBuilder = secondArg as ImmutableList.Builder<com.google.android.exoplayer2.source.MediaSource.MediaPeriodId>
                val readingPeriod = thirdArg as com.google.android.exoplayer2.source.MediaSource.MediaPeriodId
                val mediaSourceHolder = adsMediaSource.analytics
                val list = periodDataBuilder.build()
                val builder = mediaSourceHolder.queueTracker
                val mediaPeriod = mediaSourceHolder.player
                builder.queue = ImmutableList.copyOf(list)
                if (!list.isEmpty()) {
                    builder.playingPeriod = list.get(0)
                    builder.readingPeriod = readingPeriod
                }
                if (builder.currentPeriod == null) {
                    builder.currentPeriod = AnalyticsTracker.QueueTracker.findCurrentPeriod(mediaPeriod, builder.queue, builder.playingPeriod, builder.period)
                }
                builder.updateTimeline(mediaPeriod.currentTimeline)
            }
            17 -> {
                // Kind 17: forwards the format change with the dispatcher's windowIndex and
                // mediaPeriodId.
                val timeRelativeId = firstArg as com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher
                val adsMediaSource = secondArg as com.google.android.exoplayer2.source.MediaSourceEventListener
                val loadInfo = thirdArg as MediaLoadData
                adsMediaSource.onDownstreamFormatChanged(timeRelativeId.windowIndex, timeRelativeId.mediaPeriodId, loadInfo)
            }
            18 -> {
                // Kind 18: FacebookServiceException must be caught before FacebookException, which
                // it extends. It reports the error type, message and code as text, while any other
                // FacebookException reports only its message.
                val loginMethod = firstArg as com.facebook.login.n
                val request = secondArg as LoginClient.Request
                val bundle = thirdArg as Bundle
                try {
                    loginMethod.r(request, bundle)
                    loginMethod.Q(request, bundle)
                } catch (facebookServiceException: FacebookServiceException) {
                    val facebookRequestError = facebookServiceException.requestError
                    loginMethod.P(request, facebookRequestError.errorType, facebookRequestError.errorMessage, facebookRequestError.errorCode.toString())
                } catch (facebookException: FacebookException) {
                    loginMethod.P(request, null, facebookException.message, null)
                }
            }
            19 -> {
                // Kind 19: sets RESULT_OK with the two string extras, the second of which may be
                // null, then finishes the activity.
                val extraStringById = firstArg as FragmentActivity
                val extraStringById2 = secondArg as String
                val extraStringById3 = thirdArg as String?
                val intent = Intent().putExtra("extra_tfa_verify_token", extraStringById2).putExtra("extra_tfa_verify_serial_no", extraStringById3)
                extraStringById.setResult(Activity.RESULT_OK, intent)
                extraStringById.finish()
            }
            else -> {
                // Any other kind: rightBtnContainer is emptied first, so repeated runs replace the
                // buttons rather than append to them. A view without layout params gets
                // WRAP_CONTENT MarginLayoutParams with an end margin from dpToPx(0.5f, 12).
                val leftButtons = firstArg as WebviewTitleBarBinding
                @Suppress("UNCHECKED_CAST")
                val rightButtons = secondArg as List<View>
                val webViewTitleBar = thirdArg as WebViewTitleBar
                val size: Int = WebViewTitleBar.DEFAULT_STYLE_ATTR
                val rightBtnContainer: View = leftButtons.rightBtnContainer
                rightBtnContainer.setVisibility(View.VISIBLE)
                leftButtons.rightBtnContainer.removeAllViews()
                for (rightButton in rightButtons) {
                    val layoutParams = rightButton.getLayoutParams()
                    val rightBtnContainer2: ViewGroup = leftButtons.rightBtnContainer
                    if (layoutParams != null) {
                        rightBtnContainer2.addView(rightButton, layoutParams)
                    } else {
                        val marginLayoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        val d = 0.5f
                        val i = DimensionUtils.dpToPx(d, 12).toInt()
                        marginLayoutParams.setMarginEnd(i)
                        rightBtnContainer2.addView(rightButton, marginLayoutParams)
                    }
                }
                val titleBinding = webViewTitleBar.binding
                // TitleBarTask kind 16 is posted to leftBtnContainer, so it runs later from that
                // view's queue rather than inside this call.
                titleBinding.leftBtnContainer.post(TitleBarTask(16, titleBinding, webViewTitleBar))
            }
        }
    }
}
