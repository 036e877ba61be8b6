package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import androidx.activity.ComponentActivity;
import androidx.camera.camera2.internal.Camera2CameraImpl;

import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.common.util.concurrent.ClosingFuture;
import com.eltator.admin.R;
import com.eltator.admin.live.stream.ui.component.BottomFunctionComponent;
import com.eltator.baseui.BaseActivity;
import com.eltator.common.databinding.CommonCheckedMenuPopupBinding;
import com.eltator.common.databinding.CommonDialogForLongTextBinding;
import com.eltator.common.databinding.DialogConfirmBinding;
import com.eltator.common.ui.CommonLongTextDialog;
import com.eltator.common.view.ExtendTextView;
import com.eltator.framework.web.core.CommonWebViewDialog;
import com.eltator.messagecenter2.databinding.Mc2FragmentConversationInputBinding;
import com.eltator.order.ui.dialog.DraftCreateProductDialog;
import com.eltator.scankit.view.BarcodeScanView;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.logging.Level;

/**
 * Runs one of many small actions chosen by type. The class of target must match the type, or run()
 * throws ClassCastException. Any type not listed falls through to the default case.
 */
public final class SwitchRunnable implements Runnable {
    public final int type;
    public final Object target;

    /**
     * Always type 27, so run() hands the message to deliverMessage().
     */
    public SwitchRunnable(PlayerInternal playerInternal, PlayerMessage message) {
        this.type = 27;
        this.target = message;
    }

    /**
     * Always type 3. run() reads only the entry's listener.
     */
    public SwitchRunnable(Object entry, int value, long first, long second) {
        this.type = 3;
        this.target = entry;
    }

    public SwitchRunnable(int type, Object obj, Object extra) {
        this.type = type;
        this.target = obj;
    }

    public SwitchRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Calls the message's target handler on the current thread unless it was cancelled. The message is then marked
     * processed. An ExoPlaybackException is logged and then passed to LiveUtils.rethrow.
     */
    private final void deliverMessage() {
        PlayerMessage message = (PlayerMessage) this.target;
        try {
            // Acquires the message's monitor before delivering it
            synchronized (message) {
                if (message.isCanceled()) {
                    return;
                }
            }
            try {
                message.getTarget().handleMessage(message.getType(), message.getPayload());
            } finally {
                // This sits in finally, so the message is marked processed even when handleMessage
                // throws.
                message.markAsProcessed(true);
            }
        } catch (ExoPlaybackException e) {
            com.google.android.exoplayer2.util.Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Facebook SDK internal (R8 com.facebook.c) that the served facebook-core 17.0.0 does not hold; nothing in the app posts kind 0.
                // ((com.facebook.c) this.target).a();
                // return;
                return;
            case 1:
                // A finishing activity is left alone.
                Activity activity = (Activity) this.target;
                if (activity.isFinishing()) {
                    return;
                }
                // androidx.core ActivityRecreator (package-private in the served core 1.6.0); its public form,
                // ActivityCompat.recreate, does the same relaunch. Nothing in the app posts kind 1.
                androidx.core.app.ActivityCompat.recreate(activity);
                return;
                // Handler handler = RecreateHelper.mainHandler;
                // Method method = RecreateHelper.relaunchMethod;
                // int i = Build.VERSION.SDK_INT;
                // // From API 28, the platform recreate() is always used.
                // if (i >= 28) {
                //     activity.recreate();
                //     return;
                // }
                // // Below API 28 the activity is relaunched through reflection where possible
                // if ((i == 26 || i == 27) && method == null) {
                //     activity.recreate();
                //     return;
                // } else if (RecreateHelper.legacyStopMethod == null && RecreateHelper.stopMethod == null) {
                //     activity.recreate();
                //     return;
                // } else {
                //     try {
                //         // The token and the activity thread are read reflectively. If either is
                //         // null, the plain recreate() is used instead.
                //         Object obj = RecreateHelper.tokenField.get(activity);
                //         if (obj == null) {
                //             activity.recreate();
                //             return;
                //         }
                //         Object obj2 = RecreateHelper.activityThreadField.get(activity);
                //         if (obj2 == null) {
                //             activity.recreate();
                //             return;
                //         }
                //         Application application = activity.getApplication();
                //         // The callbacks are registered before the relaunch, and the token is
                //         // handed over on the main handler.
                //         RecreateHelper.LifecycleCheckCallbacks callbacks = new RecreateHelper.LifecycleCheckCallbacks(activity);
                //         application.registerActivityLifecycleCallbacks(callbacks);
                //         handler.post(new FieldSetRunnable(callbacks, obj));
                //         // Only API 26 and 27 take the reflective relaunch. Other levels below 28
                //         // still register the callbacks but then call recreate().
                //         boolean z = i == 26 || i == 27;
                //         try {
                //             if (z) {
                //                 // method is non-null here, because the null case returned earlier.
                //                 // The argument count and order must match the relaunch method's
                //                 // signature. A mismatch throws, and the catch below turns that
                //                 // into recreate().
                //                 method.invoke(obj2, obj, null, null, 0, false, null, null, false, false);
                //             } else {
                //                 activity.recreate();
                //             }
                //             return;
                //         } finally {
                //             // Unregistering is posted in finally, so it always runs. It is queued
                //             // after FieldSetRunnable on the same handler.
                //             handler.post(new UnregisterCallbacksRunnable(application, callbacks));
                //         }
                //     } catch (Throwable unused) {
                //         activity.recreate();
                //         return;
                //     }
                // }
            case 2:
                FlushReason flushReason = (FlushReason) this.target;
                // Skipped once this class is in crashingObjects. Throwables are handed to
                // handleThrowable and are not propagated.
                if (CrashShield.isObjectCrashing(AppEventQueue.class)) {
                    return;
                }
                try {
                    // A null reason throws NullPointerException here, before any flush, and the
                    // catch below handles it.
                    flushReason.getClass();
                    AppEventQueue.flushAndWait(flushReason);
                    return;
                } catch (Throwable th) {
                    CrashShield.handleThrowable(th, AppEventQueue.class);
                    return;
                }
            case 3:
                // ExoPlayer internal (DefaultAnalyticsCollector's bandwidth sample, private in the served exoplayer-core 2.19.1); nothing in the app posts kind 3.
                // AnalyticsDispatcher dispatcher = (AnalyticsDispatcher) ((BandwidthEstimator.Listener.Dispatcher.ListenerEntry) this.target).listener;
                // AnalyticsDispatcher.PeriodQueueTracker tracker = dispatcher.periodQueueTracker;
                // // The event time uses the last queued period, or null when the queue is empty.
                // dispatcher.createEventTime(!tracker.periodQueue.isEmpty() ? (com.google.android.exoplayer2.source.h.a) ActivityUtil.getLast(tracker.periodQueue) : null);
                // for (AnalyticsCallback analyticsCallback : dispatcher.listeners) {
                //     analyticsCallback.getClass();
                // }
                // return;
                return;
            case 4:
                // BarcodeScanView (Kotlin) listens to its focus results itself; nothing posts kind 4.
                // BarcodeScanView.handleFocusResult((FocusResult) this.target);
                // return;
                return;
            case 5:
                // BarcodeScanView (Kotlin) sets its scan rect itself; nothing posts kind 5.
                // BarcodeScanView.updateCustomScanRect((BarcodeScanView) this.target);
                // return;
                return;
            case 6:
                BaseActivity baseActivity = (BaseActivity) this.target;
                int i2 = BaseActivity.DEFAULT_FLAGS;
                baseActivity.handleBackPressed();
                return;
            case 7:
                // androidx.biometric internal (R8 h), private in the served biometric 1.1.0; nothing posts kind 7.
                // ((androidx.biometric.h) this.target).u = false;
                // return;
                return;
            case 8:
                BottomFunctionComponent bottomFunctionComponent = (BottomFunctionComponent) this.target;
                bottomFunctionComponent.getBinding().basicButtons.setVisibility(View.VISIBLE);
                View basicButtons = bottomFunctionComponent.getBinding().basicButtons;
                // All values are relative to the view itself (type 1). Y moves from 1.0 to 0.0, so
                // the buttons slide up by their own height over 250 ms.
                TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f);
                translateAnimation.setDuration(250L);
                basicButtons.startAnimation(translateAnimation);
                return;
            case 9:
                // The task class of this kind is not in the source; nothing posts kind 9.
                // ((CallbackTask) this.target).execute();
                // return;
                return;
            case 10:
                // CameraX internal (SessionConfig error listener); CameraX is a stand-in here and nothing posts kind 10.
                // SessionConfig.c sessionCallback = (SessionConfig.c) this.target;
                // SessionConfig.SessionError sessionError = SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET;
                // sessionCallback.b();
                // return;
                return;
            case 11:
                ((Camera2CameraImpl.c) this.target).a();
                return;
            case 12:
                // CameraX internal (capture session repository's camera state callback); CameraX is a stand-in here and nothing posts kind 12.
                // f$a stateCallback = (f$a) this.target;
                // // Sessions are copied under the lock and their callbacks run after it is released.
                // // The set keeps each session once, even if it is in both collections, with e's
                // // entries first.
                // LinkedHashSet linkedHashSet = new LinkedHashSet();
                // synchronized (stateCallback.this$0.b) {
                //     linkedHashSet.addAll(new LinkedHashSet(stateCallback.this$0.e));
                //     linkedHashSet.addAll(new LinkedHashSet(stateCallback.this$0.c));
                // }
                // Iterator it = linkedHashSet.iterator();
                // while (it.hasNext()) {
                //     androidx.camera.camera2.internal.g session = (androidx.camera.camera2.internal.g) it.next();
                //     session.b().i(session);
                // }
                // return;
                return;
            case 13:
                CommonCheckedMenuPopupBinding commonCheckedMenuPopupBinding = (CommonCheckedMenuPopupBinding) this.target;
                int measuredHeight = commonCheckedMenuPopupBinding.menuRcy.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = commonCheckedMenuPopupBinding.menuRcy.getLayoutParams();
                // Pins the list to the height it was measured at.
                layoutParams.height = measuredHeight;
                commonCheckedMenuPopupBinding.menuRcy.setLayoutParams(layoutParams);
                return;
            case 14:
                Closeable closeable = (Closeable) this.target;
                try {
                    // IOException and RuntimeException are logged at WARNING and swallowed. Errors
                    // still propagate.
                    closeable.close();
                    return;
                } catch (IOException | RuntimeException e) {
                    java.util.logging.Logger.getLogger(ClosingFuture.class.getName()).log(Level.WARNING, "thrown by close()", e);
                    return;
                }
            case 15:
                // Facebook SDK internal (a crash-shielded task whose class is not in the source); nothing posts kind 15.
                // GuardedAction guardedAction = (GuardedAction) this.target;
                // Class<?> cls = GuardedAction.class;
                // // Same guard as type 2: skipped once flagged, and failures go to handleThrowable.
                // if (CrashShield.isObjectCrashing(cls)) {
                //     return;
                // }
                // try {
                //     guardedAction.perform();
                //     return;
                // } catch (Throwable th2) {
                //     CrashShield.handleThrowable(th2, cls);
                //     return;
                // }
                return;
            case 16:
                CommonDialogForLongTextBinding commonDialogForLongTextBinding = (CommonDialogForLongTextBinding) this.target;
                int i3 = CommonLongTextDialog.Creator.getMaxContentHeight();
                int measuredHeight2 = commonDialogForLongTextBinding.tvContent.getMeasuredHeight();
                int i4 = CommonLongTextDialog.Creator.getMaxContentHeight();
                // The height is min(measured, maxContentHeight). For example, measured 900 with a
                // max of 600 gives 600, and the scroll view then scrolls the rest.
                if (measuredHeight2 > i4) {
                    measuredHeight2 = i4;
                } else {
                    measuredHeight2 = commonDialogForLongTextBinding.tvContent.getMeasuredHeight();
                }
                Logger2.LOG.print("max:" + i4 + " now:" + commonDialogForLongTextBinding.tvContent.getMeasuredHeight());
                ViewGroup.LayoutParams layoutParams2 = commonDialogForLongTextBinding.tvScrollView.getLayoutParams();
                layoutParams2.height = measuredHeight2;
                commonDialogForLongTextBinding.tvScrollView.setLayoutParams(layoutParams2);
                return;
            case 17:
                ((CommonWebViewDialog) this.target).onBackPress();
                return;
            case 18:
                // androidx.activity internal (ComponentActivity's fully-drawn executor), private in the served activity 1.3.1; nothing posts kind 18.
                // ComponentActivity.b drawnExecutor = (ComponentActivity.b) this.target;
                // Runnable runnable = drawnExecutor.b;
                // // The runnable is cleared only after run() returns. If it throws, it stays set. A
                // // null runnable does nothing.
                // if (runnable != null) {
                //     runnable.run();
                //     drawnExecutor.b = null;
                //     return;
                // }
                // return;
                return;
            case 19:
                ((LifecycleDialog) this.target).invokeSuperBackPressed();
                return;
            case 20:
                DialogConfirmBinding dialogConfirmBinding = (DialogConfirmBinding) this.target;
                ViewGroup.LayoutParams layoutParams3 = dialogConfirmBinding.tvContent.getLayoutParams();
                // Fixes tvContent at its measured height.
                layoutParams3.height = dialogConfirmBinding.tvContent.getMeasuredHeight();
                dialogConfirmBinding.tvContent.setLayoutParams(layoutParams3);
                return;
            case 21:
                Mc2FragmentConversationInputBinding mc2FragmentConversationInputBinding = (Mc2FragmentConversationInputBinding) this.target;
                ViewGroup.LayoutParams layoutParams4 = mc2FragmentConversationInputBinding.waveLayout.getLayoutParams();
                // Uses llInput's laid-out height, not its measured height. Before layout this is
                // 0.
                layoutParams4.height = mc2FragmentConversationInputBinding.llInput.getHeight();
                mc2FragmentConversationInputBinding.waveLayout.setLayoutParams(layoutParams4);
                return;
            case 22:
                // ExoPlayer UI internal (DefaultTimeBar's stop-scrubbing runnable, private in the served exoplayer-ui 2.19.1); nothing posts kind 22.
                // DefaultTimeBar defaultTimeBar = (DefaultTimeBar) this.target;
                // int i5 = DefaultTimeBar.M;
                // defaultTimeBar.f(false);
                // return;
                return;
            case 23:
                ((java.util.concurrent.Future) this.target).cancel(true);
                return;
            case 24:
                // Facebook login internal (DeviceAuthDialog's scheduled poll, private in the served facebook-common 17.0.0); nothing posts kind 24.
                // ((DeviceAuthDialog) this.target).k1();
                // return;
                return;
            case 25:
                ((DraftCreateProductDialog) this.target).getBinding().inputNameContainer.requestLayout();
                return;
            case 26:
                // The key class of this kind is not in the source; nothing posts kind 26.
                // ((Releasable) ((Map.Entry) this.target).getKey()).release();
                // return;
                return;
            case 27:
                deliverMessage();
                return;
            case 28:
                ExtendTextView extendTextView = (ExtendTextView) this.target;
                int defaultLines = ExtendTextView.STATE_NORMAL;
                int maxLines = extendTextView.getMaxLines();
                Logger2.LOG.log("getTextSize---" + extendTextView.getTextSize(), new Object[0]);
                int lineCount = extendTextView.getLineCount();
                int i6 = extendTextView.maxLines;
                // Truncation only happens when the text needs more lines than the maxLines field
                // allows. Otherwise the text is left as is.
                if (lineCount > i6) {
                    String str = extendTextView.ellipsisText;
                    TextPaint paint = extendTextView.getPaint();
                    int width = extendTextView.getWidth();
                    Logger2.LOG.log(DbCursorMapper.Companion.appendInt(width, "width : "), new Object[0]);
                    CharSequence text = extendTextView.getText();
                    // This layout wraps the text at the view's current width, so a width of 0
                    // before layout gives different line ends.
                    StaticLayout staticLayout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                    // The index one before the end of the last allowed line.
                    int lineEnd = staticLayout.getLineEnd(i6 - 1) - 1;
                    String concatStrings;
                    // When expandable, the suffix is the ellipsis plus the unfold label. Otherwise
                    // the suffix is the label alone.
                    if (extendTextView.expandable) {
                        concatStrings = new StringBuilder(str).append(extendTextView.getResources().getString(R.string.mc_unfold)).toString();
                    } else {
                        concatStrings = extendTextView.getResources().getString(R.string.mc_unfold);
                    }
                    float measureText = paint.measureText(concatStrings);
                    String charSequence = text.subSequence(0, lineEnd).toString();
                    int i7 = 0;
                    int length = charSequence.length() - 1;
                    // Find where the trailing text becomes wider than the unfold label
                    while (true) {
                        if (length <= 0) {
                            break;
                        } else if (paint.measureText(charSequence.substring(length)) > measureText) {
                            i7 = length;
                            break;
                        } else {
                            length--;
                        }
                    }
                    String charSequence2 = text.subSequence(0, i7).toString();
                    String concatStrings2 = LiveUtils.concatStrings(charSequence2, concatStrings);
                    Logger2.LOG.log("dotWidth: " + measureText, new Object[0]);
                    SpannableString spannableString = new SpannableString(concatStrings2);
                    String fullText = "" + text;
                    int i8 = maxLines - 1;
                    // Uses getMaxLines(), not the maxLines field used above. The text is cut at
                    // the end of that line, shortened by str's length, and str is appended.
                    String expandedText = lineCount > i8
                            ? LiveUtils.concatStrings(text.subSequence(0, (staticLayout.getLineEnd(i8) - 1) - str.length()).toString(), str)
                            : fullText;
                    SpannableString spannableString2 = new SpannableString(expandedText);
                    ExpandClickSpan expandClickSpan = new ExpandClickSpan(extendTextView, spannableString2);
                    int length2 = charSequence2.length();
                    // The span starts after the cut (and after str when expandable) and runs to the end.
                    // 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                    spannableString.setSpan(expandClickSpan, (extendTextView.expandable ? str.length() : 0) + length2, concatStrings2.length(), 33);
                    // LinkMovementMethod is needed for clickable spans to receive taps.
                    extendTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    // The expanded flag decides which of the two prepared texts is shown.
                    if (extendTextView.expanded) {
                        extendTextView.setText(spannableString2);
                    } else {
                        extendTextView.setText(spannableString);
                    }
                }
                // The view is made visible whether or not the text was truncated.
                extendTextView.setVisibility(View.VISIBLE);
                return;
            default:
                // Facebook SDK internal (R8 com.facebook.internal.b) that the served facebook-core 17.0.0 does not hold; nothing posts this kind.
                // com.facebook.internal.b.g((com.facebook.internal.b) this.target);
                // return;
                return;
        }
    }
}
