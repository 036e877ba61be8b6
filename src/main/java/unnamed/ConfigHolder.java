/*
 * A single final class that plays many unrelated roles. Each instance carries an int kind and an
 * Object delegate, and every interface or helper method casts the delegate to the type its role
 * needs, then forwards to it or reads from it. Kind and delegate are set together when a holder is
 * built, so a method must only be called on a holder built for that role; otherwise the cast
 * throws ClassCastException or the delegate is null. Among the methods, only onApplyWindowInsets
 * and construct branch on kind. Two static slots are shared across the process: instance, built
 * lazily from an application context under the class lock, and prefsHolder, built once with
 * double-checked locking and exposed only through its PrefStore.
 */
package unnamed;


import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.functions.Function1;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.arch.core.util.Function;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.android.installreferrer.api.InstallReferrerClient;
import com.facebook.internal.InstallReferrerUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.eltator.admin.live.stream.ui.component.LiveWallPaperSettingDialogComponent;
import com.eltator.admin.live.stream.ui.component.vm.LiveRoomGlobalVM;
import com.eltator.order.databinding.OrderDialogDraftCreateCustomerBinding;
import com.eltator.order.ui.dialog.DraftCreateCustomerDialog;
import com.eltator.tracksdk.http.model.ApiException;
import com.tencent.liteav.base.system.LiteavSystemInfo;
import com.yy.etrack.etrackstatis.api.ETrackSDK;

import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGL10;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigHolder
        implements WindowInsetsListener,
        ListCallback,
        com.google.android.exoplayer2.source.SequenceableLoader,
        com.google.common.util.concurrent.AsyncFunction,
        com.bumptech.glide.load.resource.transcode.ResourceTranscoder,
        LoadHelper,
        retrofit2.Converter,
        com.google.gson.internal.ObjectConstructor,
        CanvasDrawable,
        ErrorSink,
        InstallReferrerStateListener,
        ValueProvider {

    /**
     * File name used when getPrefs first builds its PrefStore. It must be set before that first
     * call, because the store is cached afterwards and later changes to this field have no effect
     * on it.
     */
    public static String defaultPrefName = "hdcommon_default_pref";
    /**
     * Monitor that serialises the slow path of getPrefs, so two threads racing on a null
     * prefsHolder build only one store.
     */
    public static final Object lock = new Object();
    public static final TextStyleHelper helperLock = new TextStyleHelper();

    // Selects which of the implemented roles this instance serves.
    public int kind;

    /**
     * Volatile so the unsynchronised first null check in getPrefs sees either null or a holder
     * whose delegate has already been assigned, which keeps the double-checked locking sound.
     */
    public static volatile ConfigHolder prefsHolder;
    /**
     * Guarded by the class monitor through the synchronized getInstance and instanceFor; unlike
     * prefsHolder it is only read under that lock.
     */
    public static ConfigHolder instance;
    /**
     * Its runtime type depends on kind and is fixed by the constructor used. The EGL constructors
     * may leave it null when setup fails, so their callers must check it.
     */
    public Object delegate;

    /**
     * Kind 27 stores a Kotlin lazy wrapper, so the ActionDispatcher3 initializer is not run until
     * the lazy value is first read, and then only once.
     */
    public ConfigHolder(Action logger, DispatchFunction provider) {
        this.kind = 27;
        this.delegate =
                kotlin.LazyKt.lazy(
                        new ActionDispatcher3(logger, 25));
    }

    /**
     * Kind 18 formatter for formatValue. The English locale fixes the decimal point as '.' and the
     * grouping mark as ','. HALF_UP rounds ties away from zero: with i = 0, 2.5 gives "3" where
     * the default half-even mode would give "2", and with i = 1, 1234.56 gives "1,234.6".
     */
    public ConfigHolder(int i) {
        this.kind = 18;
        NumberFormat decimalFormat = NumberFormat.getInstance(Locale.ENGLISH);
        this.delegate = decimalFormat;
        decimalFormat.setMaximumFractionDigits(i);
        ((NumberFormat) this.delegate).setRoundingMode(RoundingMode.HALF_UP);
    }

    /**
     * Generic constructor for roles whose delegate needs no setup; the caller must pass a delegate
     * whose type matches the methods that kind will call.
     */
    public ConfigHolder(Object obj, int i) {
        this.delegate = obj;
        this.kind = i;
    }

    /**
     * Only kind 9 gets a delegate here, a LifecycleCallback2 that reset later reaches into. Every
     * other kind leaves delegate null.
     */
    public ConfigHolder(int i, byte b) {
        this.kind = i;
        switch (kind) {
            case 9:
                this.delegate = new LifecycleCallback2(26);
                return;
            case 13:
                // not in the source: TickerHolder / ClockHolder; nothing constructs kind 13
                // this.delegate = new TickerHolder(ClockHolder.SYSTEM);
                return;
            default:
                // not in the source: ProtoRegistry.INSTANCE / BuiltInAdapters / TypeAdapterChain (library-private schema factory); nothing constructs this overload with a kind other than 9
                // The unused static reads only make sure these classes are initialised.
                // ProtoRegistry registry = ProtoRegistry.INSTANCE;
                // TypeAdapterRegistry[] registries = {BuiltInAdapters.DEFAULT, helperLock};
                // TypeAdapterChain chain = new TypeAdapterChain(registries);
                Charset charset = CharsetConstants.DEFAULT_CHARSET;
                // this.delegate = chain;
                break;
        }
    }

    /**
     * Kind 0 holds the sign-in Storage for the given context; clearPrefs later casts back to it.
     * The result of the saved-options read is discarded.
     */
    public ConfigHolder(Context context) {
        this.kind = 0;
        // The served sign-in store (GMS Storage) keeps the preferences; reading the saved options
        // parses them once, and a corrupt entry gives null instead of an error.
        com.google.android.gms.auth.api.signin.internal.Storage storage = com.google.android.gms.auth.api.signin.internal.Storage.getInstance(context);
        this.delegate = storage;
        storage.getSavedDefaultGoogleSignInOptions();
    }

    /**
     * Kind 23 setup through the EGL10 API. It initializes the default display, picks one config
     * from CONFIG_ATTRIBS, creates a context that shares objects with eGLContext, wraps the
     * Surface in a window surface and makes it current on this thread. If context creation,
     * surface creation or making current fails, the partial state is destroyed and delegate is
     * left null.
     */
    public ConfigHolder(
            javax.microedition.khronos.egl.EGLContext eGLContext, Surface surface) {
        this.kind = 23;
        EglState eglState = new EglState();
        eglState.display = EGL10.EGL_NO_DISPLAY;
        // Kept in a local so the result of eglCreateContext can be compared by reference against
        // the no-context sentinel further down.
        javax.microedition.khronos.egl.EGLContext eGLContext2 = EGL10.EGL_NO_CONTEXT;
        eglState.context = eGLContext2;
        javax.microedition.khronos.egl.EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
        eglState.surface = noSurface;
        EGL10 egl = (EGL10) javax.microedition.khronos.egl.EGLContext.getEGL();
        eglState.egl = egl;
        javax.microedition.khronos.egl.EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        eglState.display = display;
        ((EGL10) eglState.egl).eglInitialize(display, new int[2]);

        // Single-slot arrays because eglChooseConfig is asked for at most one config; only
        // configs[0] is used.
        final int[] configCount = new int[1];
        final javax.microedition.khronos.egl.EGLConfig[] configs = new javax.microedition.khronos.egl.EGLConfig[1];
        final int[] configAttribs = EglState.CONFIG_ATTRIBS;
        ((EGL10) eglState.egl).eglChooseConfig((javax.microedition.khronos.egl.EGLDisplay) eglState.display, configAttribs, configs, 1, configCount);
        javax.microedition.khronos.egl.EGLConfig config = configs[0];
        eglState.config = config;
        final int[] attributeList = {
                12440,
                2,
                12344
        };

        eglState.context = ((EGL10) eglState.egl).eglCreateContext((javax.microedition.khronos.egl.EGLDisplay) eglState.display, config, eGLContext, attributeList);
        // eglCreateContext reports failure by returning the no-context sentinel rather than by
        // throwing, hence the identity comparison.
        if (eglState.context == eGLContext2) {
            eglState.destroy();
            eglState = null;
        } else {
            final javax.microedition.khronos.egl.EGLSurface surface2 = ((EGL10) eglState.egl).eglCreateWindowSurface((javax.microedition.khronos.egl.EGLDisplay) eglState.display, (javax.microedition.khronos.egl.EGLConfig) eglState.config, surface, null);
            eglState.surface = surface2;
            if (surface2 == noSurface) {
                eglState.destroy();
                eglState = null;
            } else if (!((EGL10) eglState.egl).eglMakeCurrent((javax.microedition.khronos.egl.EGLDisplay) eglState.display, surface2, surface2, (javax.microedition.khronos.egl.EGLContext) eglState.context)) {
                eglState.destroy();
                eglState = null;
            }
        }
        // Either a fully current EglState or null; nothing in between is stored.
        this.delegate = eglState;
    }

    /**
     * The chained constructor already sets kind 7, so the assignment here only repeats it; the
     * Kotlin function becomes the delegate.
     */
    public ConfigHolder(Function1 function1) {
        this((char) 0, 7);
        this.kind = 7;
        this.delegate = function1;
    }

    /**
     * Kind 25 keeps the referrer client, which onInstallReferrerSetupFinished reads back and
     * closes.
     */
    public ConfigHolder(InstallReferrerClient bindingConnection, InstallReferrerUtil.Callback a1) {
        this.kind = 25;
        this.delegate = bindingConnection;
    }

    /**
     * Sets only kind and leaves delegate null. getPrefs uses it to build the prefs holder before
     * attaching the PrefStore.
     */
    public ConfigHolder(char c1, int i) {
        this.kind = i;
    }

    public ConfigHolder(com.zhpan.indicator.IndicatorView.Options indicatorParams) {
        this.kind = 21;
        // getClass() serves as a null check, so a null options object throws NullPointerException
        // before configure runs.
        indicatorParams.getClass();
        configure(indicatorParams);
    }

    /**
     * Kind 23 setup through EGL14. Failing to get or initialize the display throws, while later
     * failures leave a null delegate. The throw null after each throwRuntime call guarantees an
     * exception even if that helper were to return normally.
     */
    public ConfigHolder(EGLContext eGLContext, Surface surface) {
        this.kind = 23;
        Egl14Helper helper = new Egl14Helper();
        helper.config = null;
        helper.display = EGL14.EGL_NO_DISPLAY;
        helper.context = EGL14.EGL_NO_CONTEXT;
        EGLDisplay display = EGL14.eglGetDisplay(0);
        helper.display = display;
        if (display == EGL14.EGL_NO_DISPLAY) {
            DimensionUtils.throwRuntime("unable to get EGL14 display");
            throw null;
        }
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            // Clears the display reference before failing, so the helper does not point at a
            // display that was never initialized.
            helper.display = null;
            DimensionUtils.throwRuntime("unable to initialize EGL14");
            throw null;
        }
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (EGL14.eglChooseConfig((EGLDisplay) helper.display, Egl14Helper.CONFIG_ATTRIBS, 0, configs, 0, 1, numConfigs, 0)) {
            helper.config = configs[0];
            EGLContext sharedContext;
            // A null shared context is mapped to the no-context sentinel, giving a standalone
            // context that shares no objects.
            if (eGLContext == null) {
                sharedContext = EGL14.EGL_NO_CONTEXT;
            } else {
                sharedContext = eGLContext;
            }
            // At OS version 18 or above a version 3 context is tried first and any exception falls
            // back to version 2. Below 18 only version 2 is requested.
            int osVersion = LiteavSystemInfo.getSystemOSVersionInt();
            EGLDisplay helperDisplay = (EGLDisplay) helper.display;
            EGLConfig helperConfig = (EGLConfig) helper.config;
            if (osVersion >= 18) {
                try {
                    helper.context = Egl14Helper.createContext(helperDisplay, helperConfig, 3, sharedContext);
                } catch (Exception e) {
                    Log.i("EGL14Helper", "failed to create EGLContext of OpenGL ES 3.0, try 2.0");
                    helper.context = Egl14Helper.createContext((EGLDisplay) helper.display, (EGLConfig) helper.config, 2, sharedContext);
                }
            } else {
                helper.context = Egl14Helper.createContext(helperDisplay, helperConfig, 2, sharedContext);
            }
            // Context creation can return the sentinel instead of throwing; checkError runs first
            // so any pending EGL error is surfaced before the helper is dropped.
            if ((EGLContext) helper.context == EGL14.EGL_NO_CONTEXT) {
                Egl14Helper.checkError();
                helper = null;
            } else {
                // Single-entry attribute list passed as-is to eglCreateWindowSurface.
                int[] surfaceAttribs = {12344};
                helper.surface = EGL14.eglCreateWindowSurface((EGLDisplay) helper.display, (EGLConfig) helper.config, surface, surfaceAttribs, 0);
                Egl14Helper.checkError();
                EGLDisplay currentDisplay = (EGLDisplay) helper.display;
                EGLSurface windowSurface = (EGLSurface) helper.surface;
                // If making the context current fails, the finally block releases surface, context
                // and display even when checkError throws, so nothing native is left behind.
                if (!EGL14.eglMakeCurrent(currentDisplay, windowSurface, windowSurface, (EGLContext) helper.context)) {
                    try {
                        Egl14Helper.checkError();
                    } finally {
                        releaseEgl14(helper);
                    }
                    helper = null;
                }
            }
        } else {
            // No matching config: the display is terminated and delegate becomes null.
            releaseEgl14(helper);
            helper = null;
        }
        this.delegate = helper;
    }

    /**
     * Tears down in dependency order: the surface, then the context, then the display. Each of the
     * first two is skipped when it is null or still the sentinel, so this is callable at any stage
     * of a partial setup.
     */
    private static void releaseEgl14(Egl14Helper helper) {
        EGLDisplay display = (EGLDisplay) helper.display;
        if (helper.surface != null && helper.surface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(display, (EGLSurface) helper.surface);
        }
        if (helper.context != null && helper.context != EGL14.EGL_NO_CONTEXT) {
            EGL14.eglDestroyContext(display, (EGLContext) helper.context);
        }
        EGL14.eglTerminate(display);
    }

    /**
     * Passes the application context so the process-wide holder never keeps a shorter-lived
     * context such as an Activity. Both methods lock the same class monitor, and the nested call
     * simply re-enters it.
     */
    public static synchronized ConfigHolder getInstance(Context context) {
        return instanceFor(context.getApplicationContext());
    }

    /**
     * The first call builds a kind-0 holder from the given context. Every later call returns that
     * same holder and ignores its argument.
     */
    public static synchronized ConfigHolder instanceFor(Context context) {
        ConfigHolder c = instance;
        if (c != null) return c;
        ConfigHolder h = new ConfigHolder(context);
        instance = h;
        return h;
    }

    /**
     * Double-checked locking on lock: the unlocked read skips synchronisation once the holder
     * exists, and the second check inside stops a racing thread from building a second store.
     * Callers get the PrefStore itself, never the holder.
     */
    public static PrefStore getPrefs() {
        if (prefsHolder == null) {
            synchronized (lock) {
                if (prefsHolder == null) {
                    ConfigHolder holder = new ConfigHolder((char) 0, 1);
                    holder.delegate =
                            new PrefStore(
                                    defaultPrefName, false);
                    prefsHolder = holder;
                }
            }
        }
        return (PrefStore) prefsHolder.delegate;
    }

    /**
     * The delegate must be the draft-customer dialog with its binding in place. The text is read
     * from the phone input's edit field at call time.
     */
    public String getPhoneText() {
        DraftCreateCustomerDialog dialog = (DraftCreateCustomerDialog) this.delegate;
        return ((OrderDialogDraftCreateCustomerBinding) dialog.getBinding())
                .phoneInputView.getEditTip()
                .getText()
                .toString();
    }

    public void configure(com.zhpan.indicator.IndicatorView.Options indicatorParams) {
        indicatorParams.getClass();
        int i = indicatorParams.style;
        // not in the source: BasicIndicatorDrawer / VariantIndicatorDrawer; nothing constructs kind 21
        // this.delegate =
        //         i != 2 ? (i != 4 ? new BasicIndicatorDrawer(indicatorParams, 0) : new VariantIndicatorDrawer(indicatorParams, 1)) : new VariantIndicatorDrawer(indicatorParams, 0);
    }

    /**
     * Counts of zero or less are dropped, so the paged-list update callback never receives an
     * empty or negative insertion.
     */
    public void notifyAdded(int i, int i2) {
        if (i2 > 0) {
            ((androidx.paging.AsyncPagedListDiffer) this.delegate).updateCallback.onInserted(i, i2);
        }
    }

    /**
     * Same guard as notifyAdded: only positive removal counts reach the callback.
     */
    public void notifyRemoved(int i, int i2) {
        if (i2 > 0) {
            ((androidx.paging.AsyncPagedListDiffer) this.delegate).updateCallback.onRemoved(i, i2);
        }
    }

    /**
     * Synchronized on this holder, so concurrent clears through the same holder are serialised
     * before the store takes its own lock.
     */
    public synchronized void clearPrefs() {
        // Storage.clear takes the store's own lock and clears the preferences with apply().
        ((com.google.android.gms.auth.api.signin.internal.Storage) this.delegate).clear();
    }

    /**
     * Kind 25 callback. It returns at once while this listener is in the crash handler's reported
     * set, and any throwable raised inside is handed to handleCrash instead of propagating.
     */
    @Override
    public void onInstallReferrerSetupFinished(int i) {
        InstallReferrerClient bindingConnection = (InstallReferrerClient) this.delegate;
        if (CrashShieldHandler.reportedThrowables.contains(this)) {
            return;
        }
        try {
            // Code 0 reads the referrer and code 2 only marks it as updated. Any other code writes
            // nothing but still ends the connection below.
            if (i == 0) {
                ReferrerDetails referrerDetails;
                try {
                    // A RemoteException here returns straight away, before any preference is
                    // written.
                    referrerDetails = bindingConnection.getInstallReferrer();
                } catch (RemoteException e) {
                    return;
                }
                String string = referrerDetails.getInstallReferrer();
                // The match is a case-sensitive substring test. For example, "utm_source=fb_ads"
                // is stored and "utm_source=search" is not, but both still set is_referrer_updated
                // below.
                if (string != null && (kotlin.text.StringsKt.contains(string, "fb", false) || kotlin.text.StringsKt.contains(string, "facebook", false))) {
                    com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                            .putString("install_referrer", string).apply();
                }
                com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply();
            } else if (i == 2) {
                com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply();
            }
            // Closing the connection is best effort; any exception from it is swallowed so the
            // flags already written stand.
            try {
                bindingConnection.endConnection();
            } catch (Exception ignored) {
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleCrash(th, this);
        }
    }

    /**
     * Wraps the function's result in an already-completed future, with null giving a future that
     * completes with null. An exception thrown by the function propagates directly from apply
     * rather than as a failed future.
     */
    @Override
    public com.google.common.util.concurrent.ListenableFuture apply(Object obj) {
        Object result = ((Function) this.delegate).apply(obj);
        if (result == null) {
            return com.google.common.util.concurrent.Futures.immediateFuture(null);
        }
        return com.google.common.util.concurrent.Futures.immediateFuture(result);
    }

    @Override
    public boolean isLoading() {
        // True if any child loader is loading; an empty array gives false.
        for (com.google.android.exoplayer2.source.SequenceableLoader mVar : (com.google.android.exoplayer2.source.SequenceableLoader[]) this.delegate) {
            if (mVar.isLoading()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The delegate must be an IndicatorRenderer. A null renderer is reported under the name
     * mIDrawer and the throw null then ends the call with an exception.
     */
    @Override
    public void draw(Canvas canvas) {
        CanvasDrawable drawable = (IndicatorRenderer) this.delegate;
        if (drawable == null) {
            ObjectUtils.reportMissing("mIDrawer");
            throw null;
        }
        drawable.draw(canvas);
    }

    /**
     * Smallest next-load position across the children, skipping those at Long.MIN_VALUE, the
     * end-of-source marker. For children at 5000, MIN_VALUE and 3000 the result is 3000; if every
     * child is at MIN_VALUE, or the array is empty, MAX_VALUE stays unchanged and MIN_VALUE is
     * returned.
     */
    @Override
    public long getNextLoadPositionUs() {
        long j = Long.MAX_VALUE;
        for (com.google.android.exoplayer2.source.SequenceableLoader mVar : (com.google.android.exoplayer2.source.SequenceableLoader[]) this.delegate) {
            long d = mVar.getNextLoadPositionUs();
            if (d != Long.MIN_VALUE) {
                j = Math.min(j, d);
            }
        }
        if (j == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return j;
    }

    /**
     * Reads the whole body as text, checks the envelope with org.json, and only on success parses
     * the same text again with the delegate TypeAdapter, so the adapter sees the full envelope
     * including code. msg falls back to message and trace_id to traceId.
     */
    @Override
    public Object convert(Object obj) {
        try {
            okhttp3.ResponseBody body = (okhttp3.ResponseBody) obj;
            String string2 = body.string();
            try {
                JSONObject jSONObject = new JSONObject(string2);
                String optString = jSONObject.optString("code");
                String optString2 = jSONObject.optString("msg");
                if (optString2 == null || optString2.length() == 0) {
                    optString2 = jSONObject.optString("message");
                }
                String optString3 = jSONObject.optString("trace_id");
                if (optString3 == null || optString3.length() == 0) {
                    optString3 = jSONObject.optString("traceId");
                }
                // Only "SUCCESS" or "200" count as success. For
                // {"code":"500","message":"busy","traceId":"t1"} the method throws
                // ApiException("500", "busy", "t1", "", null).
                if (ObjectUtils.equalsSafe(optString, "SUCCESS") || ObjectUtils.equalsSafe(optString, "200")) {
                    return ((TypeAdapter) this.delegate).read(new com.google.gson.stream.JsonReader(new StringReader(string2)));
                }
                // optString returns "" for a missing key, so a missing code or trace id reaches
                // ApiException as an empty string.
                throw new ApiException(Objects.requireNonNull(optString), optString2, Objects.requireNonNull(optString3), "", null);
            } catch (JSONException e) {
                // Body text that is not a JSON object becomes a PARSE_ERROR ApiException with
                // trace id "0", carrying the parser's message and cause.
                throw new ApiException("PARSE_ERROR", e.getMessage(), "0", "", e);
            } finally {
                // Runs on success, on API error and on parse error alike, so the body is closed
                // once the text has been read.
                body.close();
            }
        } catch (Throwable th) {
            // Rethrows whatever was raised, including checked I/O errors from reading the body,
            // unchanged and without wrapping.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public Object getValue() {
        Context context = (Context) ((ValueHolder) this.delegate).value;
        // not in the source: ObjectBuffer / TaggedOperation / a concrete ClientSettingsBuilder(Context, int, ...); nothing constructs a holder over a ValueHolder
        // ObjectBuffer buffer = new ObjectBuffer();
        // TaggedOperation operation = new TaggedOperation(29);
        // return new ClientSettingsBuilder(context, 5, buffer, operation);
        throw new UnsupportedOperationException("not in the source: ClientSettingsBuilder(Context, int, ObjectBuffer, TaggedOperation)");
    }

    /**
     * Uses the kind 18 formatter built by the int constructor. The entry and matrix arguments do
     * not affect the result.
     */
    public String formatValue(float f, ChartEntryValue chartEntryValue, ImageMatrixState imageMatrixState) {
        return ((NumberFormat) this.delegate).format(f);
    }

    /**
     * Repeats passes until a pass advances no child or every child has ended. In each pass, a
     * child continues if it sits at the current minimum next-load position or at or before j. For
     * example, children at 1000 and 4000 with j = 2000: only the first continues, and the loop
     * runs again while it keeps progressing. Returns true if any pass advanced anything.
     */
    @Override
    public boolean continueLoading(long j) {
        boolean z = false;
        while (true) {
            long bufferedPositionUs = getNextLoadPositionUs();
            if (bufferedPositionUs == Long.MIN_VALUE) {
                return z;
            }
            boolean z2 = false;
            for (com.google.android.exoplayer2.source.SequenceableLoader mVar : (com.google.android.exoplayer2.source.SequenceableLoader[]) this.delegate) {
                long d = mVar.getNextLoadPositionUs();
                if (d == bufferedPositionUs || (d != Long.MIN_VALUE && d <= j)) {
                    z2 |= mVar.continueLoading(j);
                }
            }
            z |= z2;
            if (!z2) {
                return z;
            }
        }
    }

    @Override
    public void onDataLoaded(ArrayList arrayList) {
        LiveRoomGlobalVM liveRoomGlobalVM = ((LiveWallPaperSettingDialogComponent) this.delegate).getRoomVM();
        if (liveRoomGlobalVM != null) {
            // A copy of the list is passed on, so later changes to the caller's list do not reach
            // the view model; with no view model the data is dropped.
            liveRoomGlobalVM.addNewWallPaper(new ArrayList<>(arrayList));
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // (The referrer listener of kind 25 ignores a disconnect.)
    }

    /**
     * The delegate Resources is used to turn a bitmap resource into a lazily created drawable
     * resource; a null input yields null.
     */
    @Override
    public com.bumptech.glide.load.engine.Resource transcode(com.bumptech.glide.load.engine.Resource resource, com.bumptech.glide.load.Options options) {
        Resources resources = (Resources) this.delegate;
        if (resource == null) {
            return null;
        }
        return com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource.obtain(resources, resource);
    }

    /**
     * Kind 5 fits a dialog's content below the system bars and manages a status-bar guard view,
     * kind 4 forwards insets for an app bar, and every other kind consumes them for a collapsing
     * toolbar.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 5: {
                // The original top inset is kept so that, after processing, a fresh insets object
                // is built only if the top actually changed.
                int originalTop = insets.getSystemWindowInsetTop();
                BackNavigable behavior = (BackNavigable) this.delegate;
                Context dialogContext = behavior.context;
                int newTop = insets.getSystemWindowInsetTop();
                View contentView = behavior.contentView;
                boolean drawStatusBar;
                // Without margin layout params there is nowhere to apply the insets, so the guard
                // is only hidden.
                if (contentView != null && contentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) behavior.contentView.getLayoutParams();
                    boolean changed;
                    if (behavior.contentView.isShown()) {
                        // Both rects are created on first use and reused on later inset passes to
                        // avoid allocations.
                        if (behavior.insetsRect == null) {
                            behavior.insetsRect = new Rect();
                            behavior.tempRect = new Rect();
                        }
                        final Rect insetsRect = behavior.insetsRect;
                        final Rect tempRect = behavior.tempRect;
                        insetsRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                        final ViewGroup container = behavior.container;
                        // The reflective lookup may be absent or fail. The raw system insets then
                        // stay in insetsRect, and a failure is only logged.
                        // (AppCompat's ViewUtils makes the reflective call and logs a failure itself.)
                        try {
                            androidx.appcompat.widget.ViewUtils.computeFitSystemWindows(container, insetsRect, tempRect);
                        } catch (Exception e2) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e2);
                        }
                        // Only the top, left and right of the fitted rect become margins; the
                        // bottom inset is not applied to the content.
                        final int marginTop = insetsRect.top;
                        final int marginLeft = insetsRect.left;
                        final int marginRight = insetsRect.right;
                        final ViewGroup container2 = behavior.container;
                        WeakHashMap<View, WindowInsetsCompat> viewStates = ViewCompat.viewStates;
                        final WindowInsetsCompat rootInsets = androidx.core.view.ViewCompat.getRootWindowInsets(container2);
                        // Before the root is attached its insets are null and the guard's side
                        // margins fall back to 0.
                        final int rootLeft = (rootInsets == null) ? 0 : rootInsets.getSystemWindowInsetLeft();
                        final int rootRight = (rootInsets == null) ? 0 : rootInsets.getSystemWindowInsetRight();
                        // Margins are written only when they differ, so unchanged insets do not
                        // trigger a new layout pass.
                        if (margin.topMargin == marginTop && margin.leftMargin == marginLeft && margin.rightMargin == marginRight) {
                            changed = false;
                        } else {
                            margin.topMargin = marginTop;
                            margin.leftMargin = marginLeft;
                            margin.rightMargin = marginRight;
                            changed = true;
                        }
                        // The guard is created the first time a positive top margin appears. It
                        // starts GONE, is as tall as the top margin (for example 72 px for a 72 px
                        // status bar), spans the width and is appended last to the container.
                        if (marginTop > 0 && behavior.statusBarGuard == null) {
                            behavior.statusBarGuard = new View(dialogContext);
                            behavior.statusBarGuard.setVisibility(View.GONE);
                            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, margin.topMargin, 51);
                            layoutParams.leftMargin = rootLeft;
                            layoutParams.rightMargin = rootRight;
                            behavior.container.addView(behavior.statusBarGuard, -1, layoutParams);
                        } else if (behavior.statusBarGuard != null) {
                            final ViewGroup.MarginLayoutParams Layoutparams = (ViewGroup.MarginLayoutParams) behavior.statusBarGuard.getLayoutParams();
                            if (Layoutparams.height != margin.topMargin || Layoutparams.leftMargin != rootLeft || Layoutparams.rightMargin != rootRight) {
                                Layoutparams.height = margin.topMargin;
                                Layoutparams.leftMargin = rootLeft;
                                Layoutparams.rightMargin = rootRight;
                                behavior.statusBarGuard.setLayoutParams(Layoutparams);
                            }
                        }
                        // Any existing guard counts as drawing the status bar, even when its
                        // height is zero.
                        drawStatusBar = (behavior.statusBarGuard != null);
                        if (drawStatusBar && behavior.statusBarGuard.getVisibility() != View.VISIBLE) {
                            View view3 = behavior.statusBarGuard;
                            // The colour is chosen only while the guard is not yet visible: the
                            // light variant when bit 8192 of the window's system UI visibility is
                            // set, otherwise the default.
                            int color = ((view3.getWindowSystemUiVisibility() & 8192) != 0)
                                    ? dialogContext.getColor(com.eltator.admin.R.color.abc_decor_view_status_guard_light)
                                    : dialogContext.getColor(com.eltator.admin.R.color.abc_decor_view_status_guard);
                            view3.setBackgroundColor(color);
                        }
                        // The guard view covers the top inset, so it is not passed on.
                        if (!behavior.drawStatusBar && drawStatusBar) {
                            newTop = 0;
                        }
                    } else if (margin.topMargin != 0) {
                        margin.topMargin = 0;
                        drawStatusBar = false;
                        changed = true;
                    } else {
                        drawStatusBar = false;
                        changed = false;
                    }
                    if (changed) {
                        behavior.contentView.setLayoutParams(margin);
                    }
                } else {
                    drawStatusBar = false;
                }
                // Guard visibility follows drawStatusBar on every pass, so a guard created earlier
                // is hidden again when its content is no longer shown.
                if (behavior.statusBarGuard != null) {
                    behavior.statusBarGuard.setVisibility(drawStatusBar ? View.VISIBLE : View.GONE);
                }
                // Rebuilds the insets only when the top changed, keeping left, right and bottom.
                // For example, a top of 72 with a guard in place becomes (left, 0, right, bottom).
                if (originalTop != newTop) {
                    int left = insets.getSystemWindowInsetLeft();
                    int right = insets.getSystemWindowInsetRight();
                    int bottom = insets.getSystemWindowInsetBottom();
                    // (WindowInsetsCompat.Builder picks the builder for the SDK level itself.)
                    WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(insets);
                    builder.setSystemWindowInsets(androidx.core.graphics.Insets.of(left, newTop, right, bottom));
                    insets = builder.build();
                }
                WeakHashMap<View, WindowInsetsCompat> viewStates2 = ViewCompat.viewStates;
                // The view's own handler then runs on the platform insets. If it changes them they
                // are converted back; if toWindowInsets yields null, the insets are returned
                // without that step.
                final WindowInsets windowInsets = insets.toWindowInsets();
                if (windowInsets != null) {
                    final WindowInsets onApplyWindowInsets = view.onApplyWindowInsets(windowInsets);
                    if (!onApplyWindowInsets.equals(windowInsets)) {
                        insets = WindowInsetsCompat.toWindowInsetsCompat(onApplyWindowInsets, view);
                    }
                }
                return insets;
            }
            default: {
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.delegate;
                WeakHashMap<View, WindowInsetsCompat> viewStates3 = ViewCompat.viewStates;
                WindowInsetsCompat lastInsets2 = null;
                if (collapsingToolbarLayout.getFitsSystemWindows()) {
                    lastInsets2 = insets;
                }
                // not in the source: CollapsingToolbarLayout.lastInsets is private in the served Material; nothing constructs a holder over a CollapsingToolbarLayout
                // if (!Objects.equals(collapsingToolbarLayout.y, lastInsets2)) {
                //     collapsingToolbarLayout.y = lastInsets2;
                //     collapsingToolbarLayout.requestLayout();
                // }
                // The insets come back consumed, so they are not dispatched further down this
                // toolbar's tree.
                return insets.consumeSystemWindowInsets();
            }
            // App bar role: the insets are returned unconsumed, so the app bar's children still
            // receive them.
            case 4: {
                AppBarLayout appBarLayout = (AppBarLayout) this.delegate;
                WeakHashMap<View, WindowInsetsCompat> viewStates4 = ViewCompat.viewStates;
                WindowInsetsCompat lastInsets3 = null;
                if (appBarLayout.getFitsSystemWindows()) {
                    lastInsets3 = insets;
                }
                // not in the source: AppBarLayout.lastInsets / statusBarForeground / getTopInset() are private in the served Material; nothing constructs kind 4
                // if (!Objects.equals(appBarLayout.g, lastInsets3)) {
                //     appBarLayout.g = lastInsets3;
                //     // The layout skips drawing unless p is set and the top inset is positive. The
                //     // insets are returned unconsumed.
                //     appBarLayout.setWillNotDraw(!(appBarLayout.p != null && appBarLayout.getTopInset() > 0));
                //     appBarLayout.requestLayout();
                // }
                return insets;
            }
        }
    }

    /**
     * Same rule as getNextLoadPositionUs: the minimum buffered position over children not at the
     * end marker, or MIN_VALUE when none remain.
     */
    @Override
    public long getBufferedPositionUs() {
        long j = Long.MAX_VALUE;
        for (com.google.android.exoplayer2.source.SequenceableLoader mVar : (com.google.android.exoplayer2.source.SequenceableLoader[]) this.delegate) {
            long u = mVar.getBufferedPositionUs();
            if (u != Long.MIN_VALUE) {
                j = Math.min(j, u);
            }
        }
        if (j == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return j;
    }

    @Override
    public Object construct() {
        switch (this.kind) {
            case 14: {
                // Kind 14 invokes a reflected no-argument constructor; passing null as the
                // argument array means zero arguments.
                Constructor<?> constructor = (Constructor) this.delegate;
                try {
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
                } catch (InvocationTargetException e2) {
                    LiveUtils.throwRuntimeWithCause("Failed to invoke " + constructor + " with no args", e2.getTargetException());
                    return null;
                } catch (IllegalAccessException e3) {
                    Preconditions.throwAssertion(e3);
                    return null;
                }
            }
            default: {
                // Builds an empty EnumSet from a declared type. EnumSet<Color> gives
                // EnumSet.noneOf(Color.class), while a raw EnumSet or a type-variable argument
                // such as EnumSet<T> throws JsonIOException.
                final Type type = (Type) this.delegate;
                if (type instanceof ParameterizedType) {
                    final Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (type2 instanceof Class) {
                        return EnumSet.noneOf((Class) type2);
                    }
                    throw new JsonIOException("Invalid EnumSet type: " + type.toString());
                }
                throw new JsonIOException("Invalid EnumSet type: " + type.toString());
            }
        }
    }

    /**
     * Forwards the new position to every child, in array order.
     */
    @Override
    public void reevaluateBuffer(long j) {
        for (com.google.android.exoplayer2.source.SequenceableLoader mVar : (com.google.android.exoplayer2.source.SequenceableLoader[]) this.delegate) {
            mVar.reevaluateBuffer(j);
        }
    }

    /**
     * The delegate must be the LifecycleCallback2 built for kind 9 by the byte constructor; this
     * clears the value held by its holder.
     */
    public void reset() {
        ((ResettableHolder) ((LifecycleCallback2) this.delegate).holder).set(null);
    }

    public JSONObject fetchCachedJson(
            String str, HashMap hashMap, Context context, boolean z)
            throws JSONException {
        // not in the source: CacheBackedFetcher (cacheKey, request, DEFAULT_PREFS); nothing in the start set constructs kind 12
        // (only StatisSdk, which is kept out of it)
        // CacheBackedFetcher cacheBackedFetcher = (CacheBackedFetcher) this.delegate;
        String str2 = "";
        long currentTimeMillis = System.currentTimeMillis();
        // String key = cacheBackedFetcher.cacheKey(str, hashMap);
        // String str3 = "prefKeyTime_".concat(key);
        // String str4 = "prefKeyData_".concat(key);

        // String string;
        // // If the request fails (null), string still holds the cached text read above, even when it
        // // is older than a day. So stale data is returned rather than nothing.
        // synchronized (key) {
        //     PrefStore prefStore = CacheBackedFetcher.DEFAULT_PREFS;
        //     long savedAt =
        //             prefStore
        //                     .getPrefs(context)
        //                     .getLong(str3, 0L);
        //     String tempData = prefStore.getString(context, str4, "");
        //     string = tempData;
        //     // Cached data is only used for one day.
        //     if (currentTimeMillis - savedAt <= 86400000L) {
        //         str2 = tempData;
        //     }
        //     if (CommonUtils.isEmpty(str2)) {
        //         String requestData = cacheBackedFetcher.request(str, hashMap, context, z);
        //         if (requestData != null) {
        //             // The timestamp is written before the data. Both use the same key suffix, so
        //             // the two entries stay paired by key.
        //             prefStore.getPrefs(context).edit().putLong(str3, currentTimeMillis).apply();
        //             prefStore.putString(context, str4, requestData);
        //             string = requestData;
        //         }
        //     } else {
        //         string = str2;
        //     }
        // }
        // // Returns null when there is no cached or fetched text. Text that is not a JSON object
        // // throws JSONException to the caller.
        // if (string == null || string.length() == 0) {
        //     return null;
        // }
        // return new JSONObject(string);
        throw new UnsupportedOperationException("not in the source: CacheBackedFetcher");
    }


    public JSONObject loadAppConfig() {
        // not in the source: StatisSdk (kept out of the start set); nothing in the start set constructs kind 22
        // ConfigHolder fetcher = com.yy.etrack.etrackstatis.api.StatisSdk.globalStore;
        // Application context = ((com.yy.etrack.etrackstatis.api.StatisSdk) this.delegate).application;
        // fetcher.getClass();
        try {
            HashMap map = new HashMap();
            map.put("sys", "2");
            // String imei = CommonHelper.getImei(context);
            // if (imei == null || imei.isEmpty()) {
            //     imei = ETrackSDK.instance.getDeviceId();
            // }
            // map.put("mid", imei);
            // return fetcher.fetchCachedJson("api/getAppConfig", map, context, true);
            throw new UnsupportedOperationException("not in the source: StatisSdk");
        } catch (Throwable unused) {
            return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T unchecked, so any throwable, checked or not, leaves
        // through this method unwrapped. The declared RuntimeException return type lets callers
        // write throw sneakyThrow(th), but the method never returns normally.
        throw (T) thrown;
    }
}
