/*
 * Defers one of many small steps behind a single Runnable: the constructor stores an integer
 * selector and two untyped objects, and run casts those objects to the types the selected case
 * expects. The steps cover camera repository and executor teardown, capture-callback dispatch,
 * Facebook app-event queueing, persisting and logging, one-shot and lazy providers, title-bar
 * button layout, conversation scrolling and reminder styling, and validation of the draft-product
 * dialog. Cases 13, 14, 20, 21 and 25 hand off to private helpers that do their own casts from the
 * same two fields. If the selector and the stored objects do not match, a ClassCastException is
 * thrown only when run executes. Cases 6, 19 and 24 return without doing anything.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.core.CameraExecutor;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DispatchQueue;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.FlushReason;
import com.eltator.admin.R;
import com.eltator.common.databinding.CommonLayoutTitleBarBinding;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.framework.common.ext.CommonExt;
import com.eltator.framework.ui.recyclerview.RecyclerViewWrapper;
import com.eltator.messagecenter2.databinding.Mc2FragmentConversationBinding;
import com.eltator.messagecenter2.ui.ConversationFragment;
import com.eltator.order.databinding.OrderDialogDraftCreateProductBinding;
import com.eltator.order.ui.dialog.DraftCreateProductDialog;
import com.eltator.order.ui.view.InputInfoView;
import com.eltator.order.ui.vm.DraftCreateProductVM;
import com.eltator.product.api.model.WeightUnit;
import com.eltator.scankit.CameraXViewModel;
import com.eltator.scankit.view.BarcodeScanView;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// Runs one of several small deferred tasks, chosen by task, on the two captured objects.
public final class TaskRunnable4 implements Runnable {
    /**
     * Values 0 to 28 have their own cases in run; any other value falls to the default, which
     * hides the keyboard and dismisses the draft-product dialog.
     */
    public final int task;
    /**
     * The meaning of first and second depends entirely on task; nothing is checked until run casts
     * them.
     */
    public final Object first;
    public final Object second;

    public TaskRunnable4(int i, Object obj, Object obj2) {
        this.task = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Takes the camera out of the repository's releasing set. When the last one leaves, it
     * completes the pending release with null and clears the completer and the future, so the next
     * release starts fresh. The removal and the emptiness check both happen under the repository
     * lock, so a concurrent add cannot slip in between them.
     */
    private final void releaseCamera() {
        androidx.camera.core.impl.CameraRepository registry = (androidx.camera.core.impl.CameraRepository) this.first;
        CameraInternal cameraInternal = (CameraInternal) this.second;
        synchronized (registry.lock) {
            registry.releasingCameras.remove(cameraInternal);
            if (registry.releasingCameras.isEmpty()) {
                registry.releaseCompleter.set(null);
                registry.releaseCompleter = null;
                registry.releaseFuture = null;
            }
        }
    }

    /**
     * Does nothing while f_3 is null. Otherwise it shuts down the CameraExecutor's thread pool,
     * calls quit on f_3 and completes the completer with null.
     */
    private final void shutdownExecutor() {
        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.second;
        CameraX cameraX = (CameraX) this.first;
        if (cameraX.f_3 != null) {
            Executor executor = cameraX.d;
            if (executor instanceof CameraExecutor) {
                CameraExecutor cameraExecutor = (CameraExecutor) executor;
                // The isShutdown check and the shutdown run under the executor's own lock, so they
                // cannot race another caller using that lock.
                synchronized (cameraExecutor.lock) {
                    if (!cameraExecutor.threadPool.isShutdown()) {
                        cameraExecutor.threadPool.shutdown();
                    }
                }
            }
            cameraX.f_3.quit();
            completer.set(null);
        }
    }

    /**
     * Accepts a value provider only once. While the delegate is still NOT_PROVIDED, the pending
     * handler is swapped out and the delegate set under the provider's monitor, and the handler is
     * then called outside that monitor. A second call finds the delegate already set and ends in
     * Errors.illegalState.
     */
    private final void provideOnce() {
        DeferredProvider provider = (DeferredProvider) this.first;
        com.google.firebase.inject.Provider valueProvider = (com.google.firebase.inject.Provider) this.second;
        if (provider.delegate == DeferredProvider.NOT_PROVIDED) {
            com.google.firebase.inject.Deferred.DeferredHandler handler;
            synchronized (provider) {
                handler = provider.handler;
                provider.handler = null;
                provider.delegate = valueProvider;
            }
            // Throws NullPointerException when no handler was waiting, after the delegate has
            // already been stored.
            handler.getClass();
            handler.handle(valueProvider);
            return;
        }
        Errors.illegalState("provide() can be called only once.");
    }

    /**
     * Before the set exists (actualSet null) the provider is queued, so its value is fetched
     * later. Afterwards its value is fetched at once with get() and added directly. Both paths
     * hold the set's monitor, so a provider cannot be lost while the set is being built.
     */
    private final void addToList() {
        LazySetProvider lazySet = (LazySetProvider) this.first;
        com.google.firebase.inject.Provider valueProvider = (com.google.firebase.inject.Provider) this.second;
        synchronized (lazySet) {
            if (lazySet.actualSet == null) {
                lazySet.providers.add(valueProvider);
            } else {
                lazySet.actualSet.add(valueProvider.get());
            }
        }
    }

    /**
     * If e.get() returns normally, the surface's e method is called with h decremented and the
     * current g. If it throws, the stack trace captured in second is logged, and an
     * IllegalArgumentException is thrown that wraps the cause and reports the values the message
     * labels closed and use_count. Those two values are read while holding the lock in a.
     */
    private final void handleSurfaceTermination() {
        String stackTrace = (String) this.second;
        DeferrableSurface deferrableSurface = (DeferrableSurface) this.first;
        try {
            deferrableSurface.e.get();
            deferrableSurface.e(DeferrableSurface.h.decrementAndGet(), DeferrableSurface.g.get(), "Surface terminated");
        } catch (Exception e) {
            CameraLog.error("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace, null);
            synchronized (deferrableSurface.a) {
                throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", new Object[]{deferrableSurface, Boolean.valueOf(deferrableSurface.c_3), Integer.valueOf(deferrableSurface.b)}), e);
            }
        }
    }

    @Override
    public final void run() {
        int i = this.task;
        // Used only as the loop counter of case 3.
        int index = 0;
        // Used only by case 28; it starts false, so an empty quantity field leaves the form
        // invalid.
        boolean allValid = false;
        switch (i) {
            case 0:
                ((ImageReader2.OnImageAvailableListener) this.second).onImageAvailable((ImageReader2) this.first);
                return;
            case 1:
                AccessTokenAppIdPair accessTokenAppIdPair = (AccessTokenAppIdPair) this.first;
                AppEvent appEvent = (AppEvent) this.second;
                // Once CrashShieldHandler has recorded a failure for AppEventQueue, this step and
                // case 2 are skipped silently.
                if (!CrashShieldHandler.reportedThrowables.contains(com.facebook.appevents.AppEventQueue.class)) {
                    try {
                        if (accessTokenAppIdPair != null) {
                            // The served SDK keeps its event collection, flush threshold and
                            // delayed flush private: AppEventQueue.add queues exactly this step
                            // (add the event; flush at once past the threshold unless the flush
                            // behavior is EXPLICIT_ONLY, else schedule one flush 15 seconds out).
                            com.facebook.appevents.AppEventQueue.add(accessTokenAppIdPair, appEvent);
                            return;
                        }
                        // A null pair is turned into an exception inside the try, so it is
                        // reported through handleCrash instead of escaping run.
                        throw new NullPointerException();
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleCrash(throwable, com.facebook.appevents.AppEventQueue.class);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                AccessTokenAppIdPair accessTokenAppIdPair2 = (AccessTokenAppIdPair) this.first;
                com.facebook.appevents.SessionEventsState appEventQueue = (com.facebook.appevents.SessionEventsState) this.second;
                if (!CrashShieldHandler.reportedThrowables.contains(com.facebook.appevents.AppEventQueue.class)) {
                    try {
                        // Saves the session's pending events for this pair; a failure is reported
                        // through the same crash shield as case 1.
                        com.facebook.appevents.AppEventStore.persistEvents(accessTokenAppIdPair2, appEventQueue);
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleCrash(throwable, com.facebook.appevents.AppEventQueue.class);
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                Context context = (Context) this.first;
                com.facebook.appevents.AppEventsLoggerImpl appEventsLogger = (com.facebook.appevents.AppEventsLoggerImpl) this.second;
                Bundle bundle = new Bundle();
                // Parallel arrays: the class at position n sets the key at position n to 1 and
                // sets bit n. There are 11 entries in each, matching the loop bound.
                String[] kitClasses = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] kitKeys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                // Bitmask of the SDK kits found on the classpath; logged again only when it changes.
                int bitmask = 0;
                while (index < 11) {
                    String className = kitClasses[index];
                    String key = kitKeys[index];
                    try {
                        Class.forName(className);
                        bundle.putInt(key, 1);
                        // For example, if only the first and third classes load, the bitmask is 1
                        // | 4 = 5 and the bundle holds core_lib_included and share_lib_included.
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException unused) {
                    }
                    index++;
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // The stored value defaults to 0, so if no kit is found on the first run nothing
                // is written or logged. apply() writes to disk asynchronously.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                    appEventsLogger.logSdkEvent("fb_sdk_initialize", null, bundle);
                    return;
                }
                return;
            case 4:
                SerialExecutor serialExecutor = (SerialExecutor) this.first;
                Runnable runnable = (Runnable) this.second;
                // The finally block makes sure scheduleNext runs even if the task throws, so the
                // serial queue keeps moving; the exception still reaches the caller.
                try {
                    runnable.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            case 5:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher eventDispatcher = (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.first;
                com.google.android.exoplayer2.Format format = (com.google.android.exoplayer2.Format) this.second;
                // The served dispatcher keeps its listener private; inputFormatChanged hands the
                // format to it (no decoder reuse evaluation).
                eventDispatcher.inputFormatChanged(format, null);
                return;
            case 6:
                // not in the source: ScanResult / BarcodeScanView.deliverResult; nothing constructs kind 6
                // BarcodeScanView.deliverResult((ScanResult) this.first, (BarcodeScanView) this.second);
                return;
            case 7:
                Camera2CameraControlImpl captureControl = (Camera2CameraControlImpl) this.first;
                CameraCaptureCallback cameraCaptureCallback = (CameraCaptureCallback) this.second;
                Camera2CameraControlImpl.SessionCallback sessionCallback = captureControl.sessionCallback;
                // The callback is taken out of both the callback collection and the executor
                // collection, so neither one can still dispatch to it.
                sessionCallback.callbacks.remove(cameraCaptureCallback);
                sessionCallback.callbackExecutors.remove(cameraCaptureCallback);
                return;
            case 8:
                ((CameraCaptureCallback) this.first).onCaptureCompleted((FrameCaptureInfo) this.second);
                return;
            case 9:
                ((CameraCaptureCallback) this.first).onCaptureFailed((CameraCaptureFailure) this.second);
                return;
            case 10:
                Camera2CameraControlImpl.ResultListeners resultListeners = (Camera2CameraControlImpl.ResultListeners) this.first;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.second;
                // Listeners that return true are collected first and removed after the loop.
                // Removing them from the HashSet while iterating over it would throw
                // ConcurrentModificationException.
                HashSet matched = new HashSet<>();
                HashSet listeners = resultListeners.listeners;
                for (Camera2CameraControlImpl.ResultListener listener : (HashSet<Camera2CameraControlImpl.ResultListener>) listeners) {
                    if (listener.onCaptureResult(totalCaptureResult)) {
                        matched.add(listener);
                    }
                }
                if (!matched.isEmpty()) {
                    listeners.removeAll(matched);
                    return;
                }
                return;
            case 11:
                Surface surface = (Surface) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                // The surface is released before the texture it draws into.
                surface.release();
                surfaceTexture.release();
                return;
            case 12:
                Camera2CameraImpl camera2CameraImpl = (Camera2CameraImpl) this.first;
                Collection collection = (Collection) this.second;
                // The control is read before the call so that the finally block can refresh its
                // session config even when the call on z throws.
                Camera2CameraControlImpl sessionControl = camera2CameraImpl.f;
                try {
                    camera2CameraImpl.z(collection);
                    return;
                } finally {
                    sessionControl.updateSessionConfig();
                }
            case 13:
                releaseCamera();
                return;
            case 14:
                shutdownExecutor();
                return;
            case 15:
                // CameraXViewModel's provider listener: the ready provider goes into its LiveData.
                androidx.lifecycle.MutableLiveData providerLiveData = (androidx.lifecycle.MutableLiveData) this.first;
                com.google.common.util.concurrent.ListenableFuture providerFuture = (com.google.common.util.concurrent.ListenableFuture) this.second;
                try {
                    // LiveData.setValue must be called on the main thread. If get() fails or is
                    // interrupted, the error is only logged and the LiveData keeps its old value.
                    providerLiveData.setValue(providerFuture.get());
                } catch (Exception e) {
                    com.eltator.scankit.util.ScanLog.INSTANCE.e("Unhandled exception " + e.getLocalizedMessage(), "CameraXViewModel");
                }
                return;
            case 16:
                String eventName = (String) this.first;
                Bundle parameters = (Bundle) this.second;
                // XOR with true negates the check: logging runs only while no crash has been
                // recorded for InternalAppEventsLogger.
                if (true ^ CrashShieldHandler.reportedThrowables.contains(com.facebook.appevents.InternalAppEventsLogger.class)) {
                    try {
                        // A new logger bound to the application context is created for each event.
                        new com.facebook.appevents.AppEventsLoggerImpl(com.facebook.FacebookSdk.getApplicationContext(), null, null).logEvent(eventName, parameters);
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleCrash(throwable, com.facebook.appevents.InternalAppEventsLogger.class);
                        return;
                    }
                } else {
                    return;
                }
            case 17:
                CommonLayoutTitleBarBinding titleBarBinding = (CommonLayoutTitleBarBinding) this.first;
                List rightViews = (List) this.second;
                Object titleBarStable = CommonTitleBar.Companion;
                View tvRight = titleBarBinding.tvRight;
                // The text-style right button is hidden, and the container is emptied before it is
                // refilled, so running this again does not duplicate buttons.
                tvRight.setVisibility(View.GONE);
                View rightBtnContainer = titleBarBinding.rightBtnContainer;
                rightBtnContainer.setVisibility(View.VISIBLE);
                titleBarBinding.rightBtnContainer.removeAllViews();
                // Each view must not already have a parent, or ViewGroup.addView throws
                // IllegalStateException.
                for (View rightView : (Iterable<View>) rightViews) {
                    ViewGroup.LayoutParams layoutParams = rightView.getLayoutParams();
                    ViewGroup container = titleBarBinding.rightBtnContainer;
                    // Views that bring their own layout params keep them as they are.
                    if (layoutParams != null) {
                        container.addView(rightView, layoutParams);
                        continue;
                    }
                    // The -2 values are WRAP_CONTENT for both width and height, and the end margin
                    // comes from DimensionUtils.dpToPx(0.5F, 12).
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
                    params.setMarginEnd((int) DimensionUtils.dpToPx(0.5F, 12));
                    Unit unit = Unit.INSTANCE;
                    container.addView(rightView, params);
                }
                return;
            case 18:
                com.eltator.baseui.databinding.CommonLayoutTitleBarBinding baseTitleBarBinding = (com.eltator.baseui.databinding.CommonLayoutTitleBarBinding) this.first;
                List baseRightViews = (List) this.second;
                Object baseTitleBarStable = com.eltator.baseui.view.CommonTitleBar.Companion;
                View baseTvRight = baseTitleBarBinding.tvRight;
                // Same layout steps as case 17, applied to the baseui title bar binding and its
                // CommonTitleBar.
                baseTvRight.setVisibility(View.GONE);
                View baseRightBtnContainer = baseTitleBarBinding.rightBtnContainer;
                baseRightBtnContainer.setVisibility(View.VISIBLE);
                baseTitleBarBinding.rightBtnContainer.removeAllViews();
                for (View rightView : (Iterable<View>) baseRightViews) {
                    ViewGroup.LayoutParams layoutParams = rightView.getLayoutParams();
                    ViewGroup container = baseTitleBarBinding.rightBtnContainer;
                    if (layoutParams != null) {
                        container.addView(rightView, layoutParams);
                        continue;
                    }
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
                    params.setMarginEnd((int) DimensionUtils.dpToPx(0.5F, 12));
                    Unit unit = Unit.INSTANCE;
                    container.addView(rightView, params);
                }
                return;
            case 19:
                ComponentActivity activity = (ComponentActivity) this.first;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.second;
                // The dispatcher is tied to the activity through an observer on its lifecycle, which
                // hands it the window's back-invoked dispatcher once the activity is created. The
                // served androidx.activity (1.3.1) has no back-invoked dispatcher: its
                // ComponentActivity sends back presses to the dispatcher itself, so there is
                // nothing to tie here.
                return;
            case 20:
                provideOnce();
                return;
            case 21:
                addToList();
                return;
            case 22:
                ConversationFragment conversationFragment = (ConversationFragment) this.first;
                // A null adapter fails at one of the getClass calls below, and that failure is
                // caught and logged as a post error.
                RecyclerView recyclerView = (RecyclerViewWrapper) this.second;
                Logger2.LogTagger logTagger = Logger2.logger;
                try {
                    int itemCount = conversationFragment.getMsgAdapter().getItemCount();
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    adapter.getClass();
                    logTagger.info("scrollToBottom post count: " + itemCount + " " + adapter.getItemCount());
                    int itemCount2 = conversationFragment.getMsgAdapter().getItemCount();
                    RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
                    adapter2.getClass();
                    // Together with the next check, this passes only when the list holds exactly
                    // two more items than the message adapter. For example, with 10 messages and
                    // 12 list items it scrolls to position 11, the last one; with 13 items it logs
                    // a count error instead.
                    if (itemCount2 >= adapter2.getItemCount() - 2) {
                        int itemCount3 = conversationFragment.getMsgAdapter().getItemCount() + 1;
                        RecyclerView.Adapter adapter3 = recyclerView.getAdapter();
                        adapter3.getClass();
                        if (itemCount3 < adapter3.getItemCount()) {
                            logTagger.info("scrollToBottom position " + (conversationFragment.getMsgAdapter().getItemCount() + 1));
                            recyclerView.scrollToPosition(conversationFragment.getMsgAdapter().getItemCount() + 1);
                            logTagger.info("scrollToBottom finish");
                            // First-load mode is cleared only after a scroll has actually been
                            // done.
                            conversationFragment.setFirstLoad(false);
                            return;
                        }
                    }
                    logTagger.info("scrollToBottom count error");
                    return;
                } catch (Throwable throwable) {
                    Logger2.logger.error(throwable, "realScrollToBottom post error");
                    return;
                }
            case 23:
                Mc2FragmentConversationBinding conversationBinding = (Mc2FragmentConversationBinding) this.first;
                Fragment fragment = (ConversationFragment) this.second;
                ViewParent parent = conversationBinding.flNewMessageReminder.getParent();
                ((ConstraintLayout) parent).setClipChildren(false);
                View flNewMessageReminder = conversationBinding.flNewMessageReminder;
                Context reminderContext = fragment.requireContext();
                Integer integer = 4;
                // Adding 0.5 before truncating rounds to the nearest pixel; for example, 4dp at a
                // density of 2.625 is 10.5, which becomes 11.
                int cornerRadius = (int) (CommonExt.dp(integer) + 0.5F);
                com.google.android.material.shape.MaterialShapeDrawable background = new com.google.android.material.shape.MaterialShapeDrawable();
                background.setCornerSize(cornerRadius);
                background.setTint(Color.parseColor("#FFFFFF"));
                background.setStroke((int) (CommonExt.dp(1) + 0.5F), Color.parseColor("#D7DBE7"));
                background.setPaintStyle(Paint.Style.FILL_AND_STROKE);
                // With compat mode set to always, the drawable paints its own shadow on every API
                // level, using the shadow radius and colour set below.
                background.setShadowCompatibilityMode(com.google.android.material.shape.MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS);
                // The elevation overlay is taken from the fragment's theme, which is why
                // requireContext is called; it throws if the fragment is not attached.
                background.initializeElevationOverlay(reminderContext);
                int shadowRadius = (int) (CommonExt.dp(12) + 0.5F);
                background.setShadowRadius(shadowRadius);
                background.setShadowColor(Color.parseColor("#C2C2C2"));
                background.setElevation((int) (CommonExt.dp(integer) + 0.5F));
                flNewMessageReminder.setBackground(background);
                return;
            case 24:
                // not in the source: PendingOperation; nothing constructs kind 24
                // PendingOperation.Callback callback = (PendingOperation.Callback) this.first;
                // PendingOperation operation = (PendingOperation) this.second;
                // Throws NullPointerException for a null callback before completing the operation.
                // callback.getClass();
                // PendingOperation.Callback.complete(operation);
                return;
            case 25:
                handleSurfaceTermination();
                return;
            case 26:
                com.google.common.util.concurrent.ListenableFuture surfaceListFuture = (com.google.common.util.concurrent.ListenableFuture) this.first;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.second;
                // If the surface list has not finished when this runs, the completer fails with a
                // TimeoutException that reports 5000, and the source future is then cancelled. A
                // list that has already finished is left alone.
                if (!surfaceListFuture.isDone()) {
                    completer.setException(new TimeoutException("Cannot complete surfaceList within " + 5000));
                    surfaceListFuture.cancel(true);
                    return;
                }
                return;
            case 27:
                // The queue's own enqueue is private in the served lifecycle; dispatchAndEnqueue from the main
                // thread enqueues the runnable the same way.
                ((DispatchQueue) this.first).dispatchAndEnqueue(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (Runnable) this.second);
                return;
            case 28:
                DraftCreateProductDialog dialog = (DraftCreateProductDialog) this.first;
                OrderDialogDraftCreateProductBinding binding = (OrderDialogDraftCreateProductBinding) this.second;
                // The validity flag starts from the name field's own error state. Each later check
                // can only clear it, and each empty field shows its error in the same pass,
                // because no check stops early.
                boolean inputsValid = !((OrderDialogDraftCreateProductBinding) dialog.getBinding()).inputNameContainer.getHasError();
                if (((OrderDialogDraftCreateProductBinding) dialog.getBinding()).inputNameContainer.getInputValue().length() == 0) {
                    InputInfoView inputNameContainer = ((OrderDialogDraftCreateProductBinding) dialog.getBinding()).inputNameContainer;
                    String nameError = dialog.getString(R.string.app_pdName);
                    inputNameContainer.showError(nameError);
                    inputsValid = false;
                }
                if (((OrderDialogDraftCreateProductBinding) dialog.getBinding()).inputPriceContainer.getHasError()) {
                    inputsValid = false;
                }
                if (((OrderDialogDraftCreateProductBinding) dialog.getBinding()).inputPriceContainer.getInputValue().length() == 0) {
                    InputInfoView inputPriceContainer = ((OrderDialogDraftCreateProductBinding) dialog.getBinding()).inputPriceContainer;
                    String priceError = dialog.getString(R.string.draft_product_enter_price);
                    inputPriceContainer.showError(priceError);
                    inputsValid = false;
                }
                if (((OrderDialogDraftCreateProductBinding) dialog.getBinding()).inputNumberContainer.getHasError()) {
                    inputsValid = false;
                }
                // The quantity check decides the final result: when it is empty, allValid stays
                // false; otherwise allValid takes every earlier result. For example, with a name,
                // an empty price and quantity "3", nothing is created and only the price error is
                // shown.
                if (((OrderDialogDraftCreateProductBinding) dialog.getBinding()).inputNumberContainer.getInputValue().length() == 0) {
                    InputInfoView inputNumberContainer = ((OrderDialogDraftCreateProductBinding) dialog.getBinding()).inputNumberContainer;
                    String numberError = dialog.getString(R.string.draft_product_enter_num);
                    inputNumberContainer.showError(numberError);
                } else {
                    allValid = inputsValid;
                }
                if (allValid) {
                    boolean editMode = dialog.isEditMode;
                    double noWeight = 0.0;
                    long quantity = 0L;
                    if (editMode) {
                        DraftCreateProductVM vm = dialog.getViewModel();
                        String name = binding.inputNameContainer.getInputValue();
                        // Text that does not parse as a long, such as "9.99", gives a price of 0.
                        Long parsedPrice = kotlin.text.StringsKt.toLongOrNull(binding.inputPriceContainer.getInputValue());
                        long price = parsedPrice != null ? parsedPrice.longValue() : 0L;
                        String quantityText = binding.inputNumberContainer.getInputValue();
                        try {
                            // A quantity that fails to parse leaves the value at 0.
                            quantity = Long.parseLong(quantityText);
                        } catch (NumberFormatException ignored) {
                        }
                        boolean taxable = binding.taxable.isChecked();
                        boolean requiredShipping = binding.requiredShipping.isChecked();
                        Double weight = binding.productWeight.getWeight();
                        double weightValue = weight != null ? weight.doubleValue() : noWeight;
                        WeightUnit weightUnit = binding.productWeight.getWeightUnit();
                        // When there is no weight it is sent as 0.0, and when there is no unit Kg
                        // is sent. Edit mode calls createNewOrderProduct with these values, while
                        // the other branch sends the same values to createNewProduct.
                        vm.createNewOrderProduct(name, price, quantity, taxable, requiredShipping, weightValue, weightUnit == null ? WeightUnit.Kg : weightUnit);
                    } else {
                        DraftCreateProductVM vm = dialog.getViewModel();
                        String name = binding.inputNameContainer.getInputValue();
                        Long parsedPrice = kotlin.text.StringsKt.toLongOrNull(binding.inputPriceContainer.getInputValue());
                        long price = parsedPrice != null ? parsedPrice.longValue() : 0L;
                        String quantityText = binding.inputNumberContainer.getInputValue();
                        try {
                            quantity = Long.parseLong(quantityText);
                        } catch (NumberFormatException ignored) {
                        }
                        boolean taxable = binding.taxable.isChecked();
                        boolean requiredShipping = binding.requiredShipping.isChecked();
                        Double weight = binding.productWeight.getWeight();
                        double weightValue = weight != null ? weight.doubleValue() : noWeight;
                        WeightUnit weightUnit = binding.productWeight.getWeightUnit();
                        vm.createNewProduct(name, price, quantity, taxable, requiredShipping, weightValue, weightUnit == null ? WeightUnit.Kg : weightUnit);
                    }
                }
                return;
            default:
                View view = (View) this.first;
                DraftCreateProductDialog draftCreateProductDialog = (DraftCreateProductDialog) this.second;
                Context context2 = view.getContext();
                Logger2.LogTagger logTagger2 = Logger2.logger;
                logTagger2.tag("ImeUtil");
                // Fetches the "input_method" system service through DimensionUtils with the
                // ImeUtil tag, and the result is cast to InputMethodManager.
                Object service = DimensionUtils.getSystemService(logTagger2, "hideIME", new Object[0], context2, "input_method");
                ((InputMethodManager) service).hideSoftInputFromWindow(view.getWindowToken(), 0);
                // The keyboard is hidden before the dismiss, while the view still has its window
                // token.
                draftCreateProductDialog.dismiss();
                return;
        }
    }
}
