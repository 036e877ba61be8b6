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
import androidx.camera.camera2.internal.Camera2CameraImpl;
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
import com.facebook.appevents.AppEventsLogger$FlushBehavior;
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
     * Selects the branch run() takes. Values 0 to 28 have their own case and any other value falls
     * to the default branch. first and second are cast to the types that branch expects, so a
     * mismatch only fails when run() executes.
     */
    public final int task;
    public final Object first;
    public final Object second;

    public TaskRunnable4(int i, Object obj, Object obj2) {
        this.task = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Drops one camera from the set being released. The registry lock is held throughout. When the
     * set becomes empty, the release future is completed with null and both it and its completer
     * are cleared, so that completer can never be completed twice and a later release starts from
     * null.
     */
    private final void releaseCamera() {
        CameraRegistry registry = (CameraRegistry) this.first;
        CameraInternal cameraInternal = (CameraInternal) this.second;
        synchronized (registry.lock) {
            registry.releasingCameras.remove(cameraInternal);
            if (registry.releasingCameras.isEmpty()) {
                registry.releaseCompleter.a(null);
                registry.releaseCompleter = null;
                registry.releaseFuture = null;
            }
        }
    }

    /**
     * Does nothing at all while cameraX.f_3 is null, and the completer is then left uncompleted
     * here. Otherwise the thread pool is shut down before f_3 is quit, and only after both is the
     * completer told the shutdown finished.
     */
    private final void shutdownExecutor() {
        CallbackToFutureAdapter.a completer = (CallbackToFutureAdapter.a) this.second;
        CameraX cameraX = (CameraX) this.first;
        if (cameraX.f_3 != null) {
            Executor executor = cameraX.d;
            if (executor instanceof CameraExecutor) {
                CameraExecutor cameraExecutor = (CameraExecutor) executor;
                synchronized (cameraExecutor.lock) {
                    // The isShutdown check under the executor's lock makes a repeated shutdown a
                    // no-op.
                    if (!cameraExecutor.threadPool.isShutdown()) {
                        cameraExecutor.threadPool.shutdown();
                    }
                }
            }
            cameraX.f_3.quit();
            completer.a(null);
        }
    }

    /**
     * The delegate may be set only while it is still NOT_PROVIDED. A second call reaches
     * Errors.illegalState.
     */
    private final void provideOnce() {
        DeferredProvider provider = (DeferredProvider) this.first;
        com.google.firebase.inject.Provider valueProvider = (com.google.firebase.inject.Provider) this.second;
        if (provider.delegate == DeferredProvider.NOT_PROVIDED) {
            ProviderHandler handler;
            // Taking the handler, clearing it and setting the delegate happen in one synchronized
            // block on the provider.
            synchronized (provider) {
                handler = provider.handler;
                provider.handler = null;
                provider.delegate = valueProvider;
            }
            // Throws NullPointerException when no handler had been stored.
            handler.getClass();
            return;
        }
        Errors.illegalState("provide() can be called only once.");
    }

    /**
     * Before actualSet exists, the provider itself is queued and not evaluated. Afterwards its
     * value is fetched at once and added to the set. Both paths hold the lazySet monitor.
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
     * Blocks on deferrableSurface.e until it finishes. On success the shared counter h is
     * decremented and reported together with g. On any exception the captured stack trace is
     * logged and the failure is rethrown as IllegalArgumentException.
     */
    private final void handleSurfaceTermination() {
        String stackTrace = (String) this.second;
        DeferrableSurface deferrableSurface = (DeferrableSurface) this.first;
        try {
            deferrableSurface.e.get();
            deferrableSurface.e(DeferrableSurface.h.decrementAndGet(), DeferrableSurface.g.get(), "Surface terminated");
        } catch (Exception e) {
            CameraLog.error("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace, null);
            // The closed flag and use count in the message are read under the surface's own lock
            // a.
            synchronized (deferrableSurface.a) {
                throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", new Object[]{deferrableSurface, Boolean.valueOf(deferrableSurface.c_3), Integer.valueOf(deferrableSurface.b)}), e);
            }
        }
    }

    @Override
    public final void run() {
        int i = this.task;
        int index = 0;
        boolean allValid = false;
        switch (i) {
            case 0:
                ((ImageReader2.ImageAvailableListener) this.second).onImageAvailable((AndroidImageReader) this.first);
                return;
            case 1:
                AccessTokenAppIdPair accessTokenAppIdPair = (AccessTokenAppIdPair) this.first;
                AppEvent appEvent = (AppEvent) this.second;
                // Skipped entirely once the crash shield has recorded a throwable for this class.
                // Every throwable inside, including the NullPointerException for a null pair, goes
                // to handleCrash instead of propagating.
                if (!CrashShieldHandler.reportedThrowables.contains(com.facebook.appevents.c.class)) {
                    try {
                        if (accessTokenAppIdPair != null) {
                            EventStateCollection eventCollection = com.facebook.appevents.c.c_3;
                            synchronized (eventCollection) {
                                // The event is dropped when no queue exists for this pair.
                                AppEventQueue eventState = eventCollection.getEventState(accessTokenAppIdPair);
                                if (eventState != null) {
                                    eventState.addEvent(appEvent);
                                }
                            }
                            String loggerTag = com.facebook.appevents.e.c_3;
                            // Flushes right away when the flush behavior is not EXPLICIT_ONLY and
                            // the event count exceeds b_3. Otherwise a delayed flush is scheduled
                            // 15 seconds out, only if none is already pending in e_3.
                            if (com.facebook.appevents.e.a.c() != AppEventsLogger$FlushBehavior.EXPLICIT_ONLY && com.facebook.appevents.c.c_3.getEventCount() > com.facebook.appevents.c.b_3) {
                                com.facebook.appevents.c.d(FlushReason.EVENT_THRESHOLD);
                            } else if (com.facebook.appevents.c.e_3 == null) {
                                com.facebook.appevents.c.e_3 = com.facebook.appevents.c.d.schedule(com.facebook.appevents.c.f_3, 15, TimeUnit.SECONDS);
                            }
                            return;
                        }
                        throw new NullPointerException();
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleCrash(throwable, com.facebook.appevents.c.class);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                AccessTokenAppIdPair accessTokenAppIdPair2 = (AccessTokenAppIdPair) this.first;
                AppEventQueue appEventQueue = (AppEventQueue) this.second;
                if (!CrashShieldHandler.reportedThrowables.contains(com.facebook.appevents.c.class)) {
                    try {
                        // Same crash-shield rule as case 1.
                        EventStore.persistEvents(accessTokenAppIdPair2, appEventQueue);
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleCrash(throwable, com.facebook.appevents.c.class);
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                Context context = (Context) this.first;
                com.facebook.appevents.e appEventsLogger = (com.facebook.appevents.e) this.second;
                Bundle bundle = new Bundle();
                // kitClasses and kitKeys are parallel arrays: entry i of one pairs with entry i of
                // the other. The loop bound 11 must equal their length.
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
                        // Bit i is set when class i loads. If only the first and third classes
                        // load, the mask is 1 | 4 = 5.
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException unused) {
                    }
                    index++;
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // The stored default is 0. So when no class loads at all, nothing is written or
                // logged, even on the first run.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                    appEventsLogger.g("fb_sdk_initialize", bundle);
                    return;
                }
                return;
            case 4:
                TaskExecutors.SerialExecutor serialExecutor = (TaskExecutors.SerialExecutor) this.first;
                Runnable runnable = (Runnable) this.second;
                try {
                    runnable.run();
                    return;
                } finally {
                    // Runs even if the task throws, so the serial queue keeps draining. The
                    // exception still propagates after the next task is scheduled.
                    serialExecutor.scheduleNext();
                }
            case 5:
                AudioEvents.EventDispatcher eventDispatcher = (AudioEvents.EventDispatcher) this.first;
                Format2 format = (Format2) this.second;
                RendererListeners.Dispatcher2 dispatcher2 = eventDispatcher.listener;
                int frameId = FrameIdHolder.id;
                dispatcher2.onInputFormatChanged(format);
                return;
            case 6:
                BarcodeScanView.deliverResult((ScanResult) this.first, (BarcodeScanView) this.second);
                return;
            case 7:
                CaptureControl captureControl = (CaptureControl) this.first;
                CameraCaptureCallback cameraCaptureCallback = (CameraCaptureCallback) this.second;
                CaptureControl.SessionCallback sessionCallback = captureControl.sessionCallback;
                // Removed from both the callback set and the executor map so that neither keeps an
                // entry for it.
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
                CaptureControl.ResultListeners resultListeners = (CaptureControl.ResultListeners) this.first;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.second;
                // Listeners that return true are collected first and removed after the loop.
                // Removing them while iterating the HashSet would throw
                // ConcurrentModificationException.
                HashSet matched = new HashSet<>();
                HashSet listeners = resultListeners.listeners;
                for (CaptureControl.ResultListener listener : (HashSet<CaptureControl.ResultListener>) listeners) {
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
                // The Surface is released before the SurfaceTexture it was created over.
                surface.release();
                surfaceTexture.release();
                return;
            case 12:
                Camera2CameraImpl camera2CameraImpl = (Camera2CameraImpl) this.first;
                Collection collection = (Collection) this.second;
                CaptureControl sessionControl = camera2CameraImpl.f;
                try {
                    camera2CameraImpl.z(collection);
                    return;
                } finally {
                    // In the finally block, so the session config is refreshed even when z throws.
                    sessionControl.updateSessionConfig();
                }
            case 13:
                releaseCamera();
                return;
            case 14:
                shutdownExecutor();
                return;
            case 15:
                CameraXViewModel.onProviderReady((CameraXViewModel) this.first, (CameraProviderResult) this.second);
                return;
            case 16:
                String eventName = (String) this.first;
                Bundle parameters = (Bundle) this.second;
                // Same crash-shield rule as case 1, keyed on InternalEventLogger.
                if (true ^ CrashShieldHandler.reportedThrowables.contains(InternalEventLogger.class)) {
                    try {
                        new com.facebook.appevents.e(com.facebook.f.a(), null).d(eventName, parameters);
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleCrash(throwable, InternalEventLogger.class);
                        return;
                    }
                } else {
                    return;
                }
            case 17:
                CommonLayoutTitleBarBinding titleBarBinding = (CommonLayoutTitleBarBinding) this.first;
                List rightViews = (List) this.second;
                int titleBarStable = CommonTitleBar.STABLE;
                View tvRight = titleBarBinding.tvRight;
                // The text button is hidden (GONE) and the custom-button container shown
                // (VISIBLE).
                tvRight.setVisibility(8);
                View rightBtnContainer = titleBarBinding.rightBtnContainer;
                rightBtnContainer.setVisibility(0);
                // Cleared first so repeated calls replace the buttons rather than add more.
                titleBarBinding.rightBtnContainer.removeAllViews();
                for (View rightView : (Iterable<View>) rightViews) {
                    ViewGroup.LayoutParams layoutParams = rightView.getLayoutParams();
                    ViewGroup container = titleBarBinding.rightBtnContainer;
                    if (layoutParams != null) {
                        container.addView(rightView, layoutParams);
                        continue;
                    }
                    // Views without layout params get wrap_content in both directions plus an end
                    // margin.
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
                    params.setMarginEnd((int) DimensionUtils.dpToPx(0.5F, 12));
                    Unit unit = Unit.INSTANCE;
                    container.addView(rightView, params);
                }
                return;
            case 18:
                // Same steps as case 17, for the other title-bar binding class.
                com.eltator.baseui.databinding.CommonLayoutTitleBarBinding baseTitleBarBinding = (com.eltator.baseui.databinding.CommonLayoutTitleBarBinding) this.first;
                List baseRightViews = (List) this.second;
                int baseTitleBarStable = com.eltator.baseui.view.CommonTitleBar.STABLE;
                View baseTvRight = baseTitleBarBinding.tvRight;
                baseTvRight.setVisibility(8);
                View baseRightBtnContainer = baseTitleBarBinding.rightBtnContainer;
                baseRightBtnContainer.setVisibility(0);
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
                CoreActivity activity = (ComponentActivity) this.first;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.second;
                int activityFlag = ComponentActivity.u;
                // The dispatcher is tied to the activity through an observer on its lifecycle.
                activity.lifecycleRegistry.addObserver(new BackDispatcherObserver(0, dispatcher, activity));
                return;
            case 20:
                provideOnce();
                return;
            case 21:
                addToList();
                return;
            case 22:
                ConversationFragment conversationFragment = (ConversationFragment) this.first;
                RecyclerView recyclerView = (RecyclerViewWrapper) this.second;
                Logger2.LogTagger logTagger = Logger2.logger;
                try {
                    int itemCount = conversationFragment.getMessageAdapter().getItemCount();
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    // Throws NullPointerException when the list has no adapter. The catch below
                    // logs it.
                    adapter.getClass();
                    logTagger.info("scrollToBottom post count: " + itemCount + " " + adapter.getItemCount());
                    int itemCount2 = conversationFragment.getMessageAdapter().getItemCount();
                    RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
                    adapter2.getClass();
                    // Both checks pass only when the list holds exactly two items more than the
                    // message adapter. With 10 messages the list must hold 12, and it scrolls to
                    // position 11, its last item.
                    if (itemCount2 >= adapter2.getItemCount() - 2) {
                        int itemCount3 = conversationFragment.getMessageAdapter().getItemCount() + 1;
                        RecyclerView.Adapter adapter3 = recyclerView.getAdapter();
                        adapter3.getClass();
                        if (itemCount3 < adapter3.getItemCount()) {
                            logTagger.info("scrollToBottom position " + (conversationFragment.getMessageAdapter().getItemCount() + 1));
                            recyclerView.scrollToPosition(conversationFragment.getMessageAdapter().getItemCount() + 1);
                            logTagger.info("scrollToBottom finish");
                            // Marked as scrolled only when the scroll was actually issued. Any
                            // other count just logs an error.
                            conversationFragment.getConversationVM().setScrolledToBottom(true);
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
                // Adding 0.5 before truncating rounds non-negative pixel sizes to the nearest
                // integer. At density 2.625, 4 dp = 10.5 px becomes 11.
                int cornerRadius = (int) (CommonExt.dp(integer) + 0.5F);
                ShapeBackgroundDrawable background = new ShapeBackgroundDrawable();
                background.setCornerRadius(cornerRadius);
                background.setTint(Color.parseColor("#FFFFFF"));
                background.setStroke((int) (CommonExt.dp(1) + 0.5F), Color.parseColor("#D7DBE7"));
                background.setPaintStyle(Paint.Style.FILL_AND_STROKE);
                background.enableShadow();
                background.initElevationOverlay(reminderContext);
                int shadowRadius = (int) (CommonExt.dp(12) + 0.5F);
                background.state.shadowRadius = shadowRadius;
                background.setShadowColor(Color.parseColor("#C2C2C2"));
                background.setShadowElevation((int) (CommonExt.dp(integer) + 0.5F));
                flNewMessageReminder.setBackground(background);
                return;
            case 24:
                PendingOperation.Callback callback = (PendingOperation.Callback) this.first;
                PendingOperation operation = (PendingOperation) this.second;
                // Throws NullPointerException for a null callback before completing the operation.
                callback.getClass();
                PendingOperation.Callback.complete(operation);
                return;
            case 25:
                handleSurfaceTermination();
                return;
            case 26:
                SurfaceListFuture surfaceListFuture = (SurfaceListFuture) this.first;
                CallbackToFutureAdapter.a completer = (CallbackToFutureAdapter.a) this.second;
                // Acts only if the surface list is still pending. The completer fails with a
                // TimeoutException and the future is cancelled with interruption. An
                // already-finished future is left alone.
                if (!surfaceListFuture.isDone()) {
                    completer.b(new TimeoutException("Cannot complete surfaceList within " + 5000));
                    surfaceListFuture.cancel(true);
                    return;
                }
                return;
            case 27:
                DispatchQueue.a((DispatchQueue) this.first, (Runnable) this.second);
                return;
            case 28:
                DraftCreateProductDialog dialog = (DraftCreateProductDialog) this.first;
                OrderDialogDraftCreateProductBinding binding = (OrderDialogDraftCreateProductBinding) this.second;
                // Starts from the name field's own validity flag. Every check below runs, so each
                // empty field shows its error at the same time.
                boolean inputsValid = ((OrderDialogDraftCreateProductBinding) dialog.getBinding()).inputNameContainer.inputValid;
                if (((OrderDialogDraftCreateProductBinding) dialog.getBinding()).inputNameContainer.getInputValue().length() == 0) {
                    InputInfoView inputNameContainer = ((OrderDialogDraftCreateProductBinding) dialog.getBinding()).inputNameContainer;
                    String nameError = dialog.i0(R.string.app_pdName);
                    inputNameContainer.showError(nameError);
                    inputsValid = false;
                }
                if (!((OrderDialogDraftCreateProductBinding) dialog.getBinding()).inputPriceContainer.inputValid) {
                    inputsValid = false;
                }
                if (((OrderDialogDraftCreateProductBinding) dialog.getBinding()).inputPriceContainer.getInputValue().length() == 0) {
                    InputInfoView inputPriceContainer = ((OrderDialogDraftCreateProductBinding) dialog.getBinding()).inputPriceContainer;
                    String priceError = dialog.i0(R.string.draft_product_enter_price);
                    inputPriceContainer.showError(priceError);
                    inputsValid = false;
                }
                if (!((OrderDialogDraftCreateProductBinding) dialog.getBinding()).inputNumberContainer.inputValid) {
                    inputsValid = false;
                }
                if (((OrderDialogDraftCreateProductBinding) dialog.getBinding()).inputNumberContainer.getInputValue().length() == 0) {
                    InputInfoView inputNumberContainer = ((OrderDialogDraftCreateProductBinding) dialog.getBinding()).inputNumberContainer;
                    String numberError = dialog.i0(R.string.draft_product_enter_num);
                    inputNumberContainer.showError(numberError);
                } else {
                    // An empty quantity keeps allValid false. Otherwise the result of every
                    // earlier check decides it.
                    allValid = inputsValid;
                }
                if (allValid) {
                    boolean editMode = dialog.isEditMode;
                    double noWeight = 0.0;
                    long quantity = 0L;
                    if (editMode) {
                        DraftCreateProductVM vm = dialog.getViewModel();
                        String name = binding.inputNameContainer.getInputValue();
                        // An unparseable price becomes 0, and a quantity that Long.parseLong
                        // rejects stays 0.
                        Long parsedPrice = StringParsing.toLongOrNull(binding.inputPriceContainer.getInputValue());
                        long price = parsedPrice != null ? parsedPrice.longValue() : 0L;
                        String quantityText = binding.inputNumberContainer.getInputValue();
                        try {
                            quantity = Long.parseLong(quantityText);
                        } catch (NumberFormatException ignored) {
                        }
                        boolean taxable = binding.taxable.isChecked();
                        boolean requiredShipping = binding.requiredShipping.isChecked();
                        Double weight = binding.productWeight.getWeight();
                        // A missing weight is sent as 0.0 and a missing unit as Kg.
                        double weightValue = weight != null ? weight.doubleValue() : noWeight;
                        WeightUnit weightUnit = binding.productWeight.getWeightUnit();
                        // Edit mode updates the existing product with exactly the same arguments
                        // that createProduct receives below.
                        vm.updateProduct(name, price, quantity, taxable, requiredShipping, weightValue, weightUnit == null ? WeightUnit.Kg : weightUnit);
                    } else {
                        DraftCreateProductVM vm = dialog.getViewModel();
                        String name = binding.inputNameContainer.getInputValue();
                        Long parsedPrice = StringParsing.toLongOrNull(binding.inputPriceContainer.getInputValue());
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
                        vm.createProduct(name, price, quantity, taxable, requiredShipping, weightValue, weightUnit == null ? WeightUnit.Kg : weightUnit);
                    }
                }
                return;
            default:
                View view = (View) this.first;
                DraftCreateProductDialog draftCreateProductDialog = (DraftCreateProductDialog) this.second;
                Context context2 = view.getContext();
                Logger2.LogTagger logTagger2 = Logger2.logger;
                // The soft keyboard is hidden using this view's window token before X0 runs on the
                // dialog.
                logTagger2.tag("ImeUtil");
                Object service = DimensionUtils.getSystemService(logTagger2, "hideIME", new Object[0], context2, "input_method");
                ((InputMethodManager) service).hideSoftInputFromWindow(view.getWindowToken(), 0);
                draftCreateProductDialog.dismiss();
                return;
        }
    }
}
