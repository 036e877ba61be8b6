/*
 * Runs one of seven unrelated tasks chosen by kind, reading its inputs from four untyped slots
 * that each case casts to the types it expects, so a task built with the wrong argument order
 * fails with ClassCastException only when it runs. Kind 0 shrinks a bottom sheet that is too tall,
 * 1 starts camera focus and metering on a RetryScheduler, and 2 delivers an analysed camera image.
 * Kinds 3 and 4 query in-app purchase details through reflection, 5 releases a TextureView
 * surface, and any other kind runs an on-device event prediction.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.camera.core.CameraControl;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.OperationCanceledException;

import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.eltator.framework.ui.spinner.CustomSpinner;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class MultiTaskRunnable2 implements Runnable {
    /**
     * Values 0 to 5 pick a case in run; any other value falls through to the prediction task.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiTaskRunnable2(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                View view = (View) this.first;
                com.google.android.material.bottomsheet.b bottomSheetDialog = (com.google.android.material.bottomsheet.b) this.second;
                Window window = (Window) this.third;
                CustomSpinner customSpinner = (CustomSpinner) this.fourth;
                AppLogger.ConsoleLogger consoleLogger = AppLogger.instance;
                int height = view.getHeight();
                BottomSheetBehavior behavior = bottomSheetDialog.g();
                // The second logged value is -1 when the behavior's e_3 flag is set, otherwise its
                // d_3 field.
                consoleLogger.info(LogFormat.concatIntStrings(height, behavior.e_3 ? -1 : behavior.d_3, "bottomSheet: ", " "));
                double viewHeight = view.getHeight();
                // Screen size comes from the default display of the window's context; getSize
                // writes width and height into point.
                WindowManager windowManager = (WindowManager) window.getContext().getSystemService("window");
                Point point = new Point();
                windowManager.getDefaultDisplay().getSize(point);
                // Resize the sheet once it takes more than 60% of the screen height
                if (viewHeight > point.y * 0.6d) {
                    // The height is scaled by the spinner's dimFactor and truncated to an int. On
                    // a 2000 px screen the threshold is 1200, and a 1500 px sheet with dimFactor
                    // 0.7 becomes 1050.
                    int newHeight = (int) (view.getHeight() * customSpinner.dimFactor);
                    bottomSheetDialog.g().A(newHeight);
                    view.getLayoutParams().height = newHeight;
                    bottomSheetDialog.g().B(3);
                    break;
                }
                break;
            case 1:
                RetryScheduler retryScheduler = (RetryScheduler) this.first;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.second;
                HttpInterceptorChain httpInterceptorChain = (HttpInterceptorChain) this.third;
                Rational rational = (Rational) this.fourth;
                // An inactive scheduler fails the request at once and leaves the existing pending
                // request untouched.
                if (!retryScheduler.active) {
                    completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                } else if (httpInterceptorChain.applicationInterceptors.isEmpty() && httpInterceptorChain.networkInterceptors.isEmpty() && httpInterceptorChain.eventListeners.isEmpty()) {
                    // The three lists hold the AF, AE and AWB points in that order, as the
                    // per-kind limits below show; if all are empty the request is rejected.
                    completer.setException(new IllegalArgumentException("No AF/AE/AWB MeteringPoints are added."));
                } else {
                    // Only as many points per kind as the camera supports are used
                    int afSize = httpInterceptorChain.applicationInterceptors.size();
                    Integer maxAfRegions = retryScheduler.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                    // A camera reporting no limit is treated as 0, so that kind is dropped.
                    // Example: 3 AF points with CONTROL_MAX_REGIONS_AF of 1 keep only the first
                    // point.
                    int afCount = Math.min(afSize, maxAfRegions == null ? 0 : maxAfRegions.intValue());
                    int aeSize = httpInterceptorChain.networkInterceptors.size();
                    Integer maxAeRegions = retryScheduler.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                    int aeCount = Math.min(aeSize, maxAeRegions == null ? 0 : maxAeRegions.intValue());
                    int awbSize = httpInterceptorChain.eventListeners.size();
                    Integer maxAwbRegions = retryScheduler.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                    int awbCount = Math.min(awbSize, maxAwbRegions == null ? 0 : maxAwbRegions.intValue());
                    // Reached when every requested kind is unsupported or capped to zero.
                    if (afCount + aeCount + awbCount <= 0) {
                        completer.setException(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                    } else {
                        ArrayList<FocusPoint> afPoints = new ArrayList<>();
                        ArrayList<FocusPoint> aePoints = new ArrayList<>();
                        ArrayList<FocusPoint> awbPoints = new ArrayList<>();
                        if (afCount > 0) {
                            afPoints.addAll(httpInterceptorChain.applicationInterceptors.subList(0, afCount));
                        }
                        if (aeCount > 0) {
                            aePoints.addAll(httpInterceptorChain.networkInterceptors.subList(0, aeCount));
                        }
                        if (awbCount > 0) {
                            awbPoints.addAll(httpInterceptorChain.eventListeners.subList(0, awbCount));
                        }
                        // Points are mapped into the current zoom crop region, so metering falls
                        // within the cropped sensor area.
                        Rect rect = retryScheduler.control.zoomControl.zoomImpl.getCropRegion();
                        Rational cropAspect = new Rational(rect.width(), rect.height());
                        if (rational == null) {
                            // Without a caller-supplied aspect ratio the crop's own ratio is used,
                            // so normalize receives the same ratio twice.
                            rational = cropAspect;
                        }
                        ArrayList<MeteringRectangle> afRects = new ArrayList<>();
                        ArrayList<MeteringRectangle> aeRects = new ArrayList<>();
                        ArrayList<MeteringRectangle> awbRects = new ArrayList<>();
                        // Invalid points are skipped and any rectangle with zero width or height
                        // is dropped; the same filtering repeats for AE and AWB below.
                        for (FocusPoint afPoint : afPoints) {
                            if (!RetryScheduler.isValid(afPoint)) {
                                continue;
                            }
                            MeteringRectangle region = RetryScheduler.toRectangle(afPoint, RetryScheduler.normalize(afPoint, cropAspect, rational), rect);
                            if (region.getWidth() != 0 && region.getHeight() != 0) {
                                afRects.add(region);
                            }
                        }
                        for (FocusPoint aePoint : aePoints) {
                            if (!RetryScheduler.isValid(aePoint)) {
                                continue;
                            }
                            MeteringRectangle region = RetryScheduler.toRectangle(aePoint, RetryScheduler.normalize(aePoint, cropAspect, rational), rect);
                            if (region.getWidth() != 0 && region.getHeight() != 0) {
                                aeRects.add(region);
                            }
                        }
                        for (FocusPoint awbPoint : awbPoints) {
                            if (!RetryScheduler.isValid(awbPoint)) {
                                continue;
                            }
                            MeteringRectangle region = RetryScheduler.toRectangle(awbPoint, RetryScheduler.normalize(awbPoint, cropAspect, rational), rect);
                            if (region.getWidth() != 0 && region.getHeight() != 0) {
                                awbRects.add(region);
                            }
                        }
                        // Points can survive the size caps and still be rejected here once
                        // filtering leaves no usable rectangle.
                        if (afRects.isEmpty() && aeRects.isEmpty() && awbRects.isEmpty()) {
                            completer.setException(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints are valid."));
                        } else {
                            // Before the new request takes over, the previous task's result
                            // listener is removed and any earlier completer fails with
                            // OperationCanceledException, so only one caller waits at a time.
                            retryScheduler.control.sessionCallback.resultListeners.remove(retryScheduler.currentTask);
                            CallbackToFutureAdapter.Completer<FocusResult> pendingCompleter = retryScheduler.pending;
                            if (pendingCompleter != null) {
                                pendingCompleter.setException(new CameraControl.OperationCanceledException("Cancelled by another startFocusAndMetering()"));
                                retryScheduler.pending = null;
                            }
                            retryScheduler.control.sessionCallback.resultListeners.remove(null);
                            // A timeout scheduled for an earlier request is cancelled and cleared.
                            Future future = retryScheduler.pendingFuture;
                            if (future != null) {
                                future.cancel(true);
                                retryScheduler.pendingFuture = null;
                            }
                            // Stored as pending, so the next startFocusAndMetering call cancels it
                            // in the same way as above.
                            retryScheduler.pending = completer;
                            MeteringRectangle[] afRegions = afRects.toArray(new MeteringRectangle[0]);
                            MeteringRectangle[] aeRegions = aeRects.toArray(new MeteringRectangle[0]);
                            MeteringRectangle[] awbRegions = awbRects.toArray(new MeteringRectangle[0]);
                            retryScheduler.control.sessionCallback.resultListeners.remove(retryScheduler.currentTask);
                            Future future2 = retryScheduler.pendingFuture;
                            if (future2 != null) {
                                future2.cancel(true);
                                retryScheduler.pendingFuture = null;
                            }
                            // Regions and flags are written before updateSessionConfig is called,
                            // so the update runs with the new values already in place.
                            retryScheduler.afRegions = afRegions;
                            retryScheduler.aeRegions = aeRegions;
                            retryScheduler.awbRegions = awbRegions;
                            // With AF regions, an AF trigger capture is sent while the scheduler
                            // is active; without them cancelPending is set instead and no trigger
                            // is sent.
                            if (afRegions.length > 0) {
                                retryScheduler.hasRegions = true;
                                retryScheduler.cancelPending = false;
                                retryScheduler.locked = false;
                                retryScheduler.control.updateSessionConfig();
                                if (retryScheduler.active) {
                                    // Send a single request that triggers auto focus
                                    androidx.camera.core.impl.e.a captureBuilder = new androidx.camera.core.impl.e.a();
                                    captureBuilder.c = 1;
                                    captureBuilder.e_3 = true;
                                    androidx.camera.core.impl.l options = androidx.camera.core.impl.l.y();
                                    CaptureRequest.Key afTriggerKey = CaptureRequest.CONTROL_AF_TRIGGER;
                                    Integer afTrigger = 1;
                                    // The option id is the key name behind a fixed prefix, giving
                                    // camera2.captureRequest.option.android.control.afTrigger, and
                                    // value 1 is CONTROL_AF_TRIGGER_START.
                                    String optionName = "camera2.captureRequest.option." + afTriggerKey.getName();
                                    options.B(new androidx.camera.core.impl.a<>(optionName, Object.class, afTriggerKey), afTrigger);
                                    captureBuilder.b(new Camera2Options(androidx.camera.core.impl.m.x(options)));
                                    captureBuilder.a(new NoOpCameraCallback());
                                    retryScheduler.control.submitCaptureRequests(Collections.singletonList(captureBuilder.c()));
                                }
                            } else {
                                retryScheduler.hasRegions = false;
                                retryScheduler.cancelPending = true;
                                retryScheduler.locked = false;
                                retryScheduler.control.updateSessionConfig();
                            }
                            // The retry count restarts at 0 for each new request.
                            retryScheduler.retryCount = 0;
                            // The flag passed to MeteringTask is whether getMode(1) returns 1.
                            boolean afAutoMode = retryScheduler.control.getMode(1) == 1;
                            retryScheduler.currentTask = new MeteringTask(retryScheduler, afAutoMode, afRegions, aeRegions, awbRegions);
                            // The new task joins the session callback's result listeners, from
                            // which the next request removes it again.
                            retryScheduler.control.sessionCallback.resultListeners.add(retryScheduler.currentTask);
                            long timeout = httpInterceptorChain.timeoutMillis;
                            // A timeout of 0 or less schedules nothing, leaving pendingFuture null
                            // as cleared above. Otherwise requestId advances, for example from 4
                            // to 5, and a RetryTask carrying 5 and 0 fires after timeoutMillis.
                            if (timeout > 0) {
                                long nextRequestId = retryScheduler.requestId + 1;
                                retryScheduler.requestId = nextRequestId;
                                retryScheduler.pendingFuture = retryScheduler.executor.schedule(new RetryTask(retryScheduler, nextRequestId, 0), timeout, TimeUnit.MILLISECONDS);
                            }
                        }
                    }
                }
                break;
            case 2:
                androidx.camera.core.h analyzer = (androidx.camera.core.h) this.first;
                CameraImage image = (CameraImage) this.second;
                androidx.camera.core.g.a analyzerCallback = (androidx.camera.core.g.a) this.third;
                CallbackToFutureAdapter.Completer analysisCompleter = (CallbackToFutureAdapter.Completer) this.fourth;
                // When e is false the completer fails with the detached message. Otherwise the
                // image is passed on with a new ImageInfoRecord that keeps its source and
                // timestamp but takes its third value from the analyzer's b, and then the
                // completer succeeds with null.
                if (analyzer.e) {
                    ImageInfoRecord imageInfo = new ImageInfoRecord(image.getImageInfo().getSource(), image.getImageInfo().getTimestamp(), analyzer.b);
                    analyzerCallback.i(new CachedMeasureSource(image, imageInfo));
                    analysisCompleter.set(null);
                    break;
                } else {
                    analysisCompleter.setException(new OperationCanceledException("ImageAnalysis is detached"));
                    break;
                }
            case 3:
                com.facebook.appevents.iap.d billingWrapper = (com.facebook.appevents.iap.d) this.first;
                Runnable runnable = (Runnable) this.second;
                InAppPurchaseUtils.IAPProductType productType = (InAppPurchaseUtils.IAPProductType) this.third;
                ArrayList productIds = (ArrayList) this.fourth;
                // Once CrashGuard has recorded a crash for this class, the query is skipped
                // entirely.
                if (!CrashGuard.reportedThrowables.contains(com.facebook.appevents.iap.d.class)) {
                    try {
                        Class listenerInterface = billingWrapper.e;
                        productType.getClass();
                        // The listener interface is only known by reflection, so a dynamic proxy
                        // implements it, with handler e wrapping the runnable.
                        Object listenerProxy = Proxy.newProxyInstance(listenerInterface.getClassLoader(), new Class[]{listenerInterface}, billingWrapper.new e(runnable));
                        Object queryParams = billingWrapper.k.a(productType, productIds);
                        Class clientClass = billingWrapper.b_3;
                        Method method = billingWrapper.i;
                        // The query is invoked reflectively with the client class, the client
                        // object from d(), the method, the parameters and the proxy listener.
                        InAppPurchaseUtils.d(clientClass, billingWrapper.d(), method, queryParams, listenerProxy);
                    } catch (Throwable throwable3) {
                        // Any Throwable, including errors raised by reflection, goes to CrashGuard
                        // tagged with this class.
                        CrashGuard.handleCrash(throwable3, com.facebook.appevents.iap.d.class);
                    }
                }
                break;
            case 4:
                com.facebook.appevents.iap.e billingWrapper2 = (com.facebook.appevents.iap.e) this.first;
                Runnable runnable2 = (Runnable) this.second;
                InAppPurchaseUtils.IAPProductType productType2 = (InAppPurchaseUtils.IAPProductType) this.third;
                ArrayList productIds2 = (ArrayList) this.fourth;
                if (!CrashGuard.reportedThrowables.contains(com.facebook.appevents.iap.e.class)) {
                    try {
                        Class listenerInterface2 = billingWrapper2.n;
                        Object listenerProxy2 = Proxy.newProxyInstance(listenerInterface2.getClassLoader(), new Class[]{listenerInterface2}, billingWrapper2.new b(new Object[]{runnable2}));
                        // Unlike kind 3, the parameters may come back null, in which case no query
                        // is made and the proxy goes unused.
                        Object queryParams2 = billingWrapper2.f(productType2, productIds2);
                        if (queryParams2 != null) {
                            Class clientClass2 = billingWrapper2.b;
                            Method method2 = billingWrapper2.v;
                            InAppPurchaseUtils.d(clientClass2, billingWrapper2.d(), method2, queryParams2, listenerProxy2);
                        }
                    } catch (Throwable throwable4) {
                        CrashGuard.handleCrash(throwable4, com.facebook.appevents.iap.e.class);
                    }
                }
                break;
            case 5:
                TextureViewSurfaceController textureViewController = (TextureViewSurfaceController) this.first;
                Surface surface = (Surface) this.second;
                CallbackToFutureAdapter.c releaseFuture = (CallbackToFutureAdapter.c) this.third;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.fourth;
                CameraLog.debug("TextureViewImpl", "Safe to release surface.", null);
                SurfaceReleaseListener releaseListener = textureViewController.surfaceReleaseListener;
                // The release listener fires at most once here, because it is cleared right after
                // being called.
                if (releaseListener != null) {
                    releaseListener.onReleased();
                    textureViewController.surfaceReleaseListener = null;
                }
                surface.release();
                // The fields are cleared only while they still refer to this surface's future and
                // request, so a newer pair set in the meantime is kept.
                if (textureViewController.surfaceReleaseFuture == releaseFuture) {
                    textureViewController.surfaceReleaseFuture = null;
                }
                if (textureViewController.surfaceRequest == surfaceRequest) {
                    textureViewController.surfaceRequest = null;
                    break;
                }
                break;
            default:
                JSONObject viewData = (JSONObject) this.first;
                String buttonText = (String) this.second;
                PredictionModel predictionModel = (PredictionModel) this.third;
                String predictionKey = (String) this.fourth;
                if (!CrashGuard.reportedThrowables.contains(PredictionModel.class)) {
                    try {
                        // Exceptions inside are swallowed silently; only other Throwables, such as
                        // Errors, reach CrashGuard.
                        try {
                            // The app name is lowercased before both feature builders use it.
                            String appName = com.facebook.internal.e.m(com.facebook.f.a()).toLowerCase();
                            float[] denseFeatures = EventFeatures.denseFeatures(appName, viewData);
                            String textFeature = EventFeatures.textFeature(buttonText, predictionModel.screenName, appName);
                            // Without dense features no prediction is made and nothing is
                            // recorded.
                            if (denseFeatures != null) {
                                // The model runs on a batch of one, so only predictions[0] is
                                // read.
                                String[] predictions = ModelManager.f(ModelManager.Task.MTML_APP_EVENT_PREDICTION, new float[][]{denseFeatures}, new String[]{textFeature});
                                if (predictions != null) {
                                    String label = predictions[0];
                                    // Every label is recorded under predictionKey, including
                                    // other; only labels other than other go on to
                                    // processPrediction.
                                    PredictionLogger.record(predictionKey, label);
                                    if (!Objects2.areEqual(label, "other")) {
                                        HashSet trackedViews = PredictionModel.trackedViews;
                                        PredictionModel.Companion.processPrediction(label, buttonText, denseFeatures);
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    } catch (Throwable throwable7) {
                        CrashGuard.handleCrash(throwable7, PredictionModel.class);
                    }
                }
                break;
        }
    }
}
