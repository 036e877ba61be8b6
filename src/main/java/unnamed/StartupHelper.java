/*
 * Groups unrelated static helpers with one multi-purpose callback object. The helpers cover
 * message building, exception throwing, null checks, CameraX config merging, cache metadata reads
 * and push log setup. An instance serves as Glide's disk cache factory, an OkHttp log sink, an
 * ExoPlayer listener event and a Facebook feature callback. Only configure writes shared state:
 * pushLogConfig. The instance methods run when the library holding the object calls them.
 */
package unnamed;

import android.widget.TextView;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.cache.ContentMetadata;
import com.google.android.exoplayer2.upstream.cache.DefaultContentMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.eltator.framework.http.HttpManager;
import com.eltator.framework.image.CustomAppGlideModule;
import com.eltator.messagecenter2.viewmodel.ConversationVM;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The value of type only affects onCompleted(); the other interface methods ignore it. Type 28 takes one
 * branch of onCompleted() and every other value takes the default branch.
 */
public final class StartupHelper
        implements DiskCache.Factory, HttpLoggingInterceptor.Logger, ListenerSet.Event<Player.Listener>, FeatureManager.Callback {
    public final int type;

    public StartupHelper(int type) {
        this.type = type;
    }

    /** The push module's log settings, as the last {@link #configure} call gave them. */
    public static volatile LogConfig pushLogConfig;

    /**
     * Applies the push module's log settings: they are kept for the push log, and the log folder
     * is created when it does not exist yet.
     */
    public static void configure(android.content.Context context, LogConfig config) {
        // The settings are stored before the folder is touched, so they take effect even when the
        // folder cannot be created.
        pushLogConfig = config;
        File dir = new File(config.getLogPath());
        // mkdirs runs only for a missing folder. If it fails, that is logged as a warning and not
        // thrown.
        if (!dir.exists() && !dir.mkdirs()) {
            Logger2.logger.tag("PushMgr");
            Logger2.logger.warn("push log folder not created: " + dir);
        }
    }

    public static long getExoContentLength(ContentMetadata contentMetadata) {
        // Without an exo_len entry the result is -1, meaning the length is unknown.
        byte[] bytes = ((DefaultContentMetadata) contentMetadata).get("exo_len", (byte[]) null);
        if (bytes != null) {
            // The first eight bytes are read big-endian. For example, 00 00 00 00 00 00 04 00
            // gives 1024. Fewer than eight bytes throw BufferUnderflowException.
            return ByteBuffer.wrap(bytes).getLong();
        }
        return -1L;
    }

    public static float lerp(float f, float f2, float f3, float f4) {
        // Example: f=5, f2=1, f3=2, f4=10 gives (5-1)*2+10 = 18.
        return ((f - f2) * f3) + f4;
    }

    public static OptionsBundle mergeConfigs(Config config, Config config2) {
        // Only when both inputs are null is an empty bundle returned. A single null input is
        // simply left out of the merge.
        if (config == null && config2 == null) {
            return OptionsBundle.emptyBundle();
        }
        // config2 forms the base layer, and config's options are inserted over it.
        MutableOptionsBundle bundle = config2 != null ? MutableOptionsBundle.from(config2) : MutableOptionsBundle.create();
        if (config != null) {
            for (Config.Option option : config.listOptions()) {
                // Each option keeps its own priority from config. MutableOptionsBundle's priority
                // rules decide any clash with a value taken from config2.
                bundle.insertOption(option, config.getOptionPriority(option), config.retrieveOption(option));
            }
        }
        return OptionsBundle.from(bundle);
    }

    public static int hashCombine(int i, int i2, String s) {
        // Example: i=0, i2=31, s="a" (hash 97) gives 3007. A null s throws NullPointerException.
        return (i + s.hashCode()) * i2;
    }

    public static int addStringLength(int i, String s) {
        // String.valueOf makes a null s count as "null". For example, i=3 with s=null gives 7.
        return i + String.valueOf(s).length();
    }

    public static FragmentTransaction createTransaction(FragmentManager manager, FragmentManager fragmentManager) {
        // manager is only checked for null; the transaction is begun on fragmentManager.
        manager.getClass();
        return fragmentManager.beginTransaction();
    }

    public static Object createApiService(Class<?> cls) {
        Object service = HttpManager.getRetrofit().create(cls);
        // getClass() works as a null check, so a null service fails here rather than later at a
        // call site.
        service.getClass();
        return service;
    }

    public static String getStringResource(int i) {
        String string = AppContextHolder.getAppContext().getString(i);
        // Same null check on the resolved string.
        string.getClass();
        return string;
    }

    public static String concatMixed(int i, String str, int i2, String str2, String str3) {
        // Output order is str, i, str2, i2, str3. For example, (3, "a=", 4, ",b=", ";") gives
        // "a=3,b=4;".
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        sb.append(str3);
        return sb.toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // (RecyclerView.exceptionLabel, which is package-private: the view, its adapter, layout and context.)
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        // Returns the whole builder, including any text the caller placed before the label.
        return sb.toString();
    }

    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static StringBuilder buildStringBuilder(int i, String str, int i2, String str2, String str3) {
        // Same order as concatMixed, but the builder is returned so callers can keep appending.
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static StringBuilder buildLongStringBuilder(long j, String str, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }

    public static StringBuilder buildLongStringBuilderReversed(Long l, String str, String str2, String str3, String str4) {
        // The number comes after str2 and str3; a null l appears as "null".
        return new StringBuilder(str).append(str2).append(str3).append(l).append(str4);
    }

    public static ArrayList putAndCreateList(int i, HashMap hashMap, ArrayList arrayList, int i2, String str) {
        // The key i is autoboxed. An existing list under the same key is replaced.
        hashMap.put(i, arrayList);
        // The returned list is new, with capacity i2, and holds only str.
        ArrayList arrayList2 = new ArrayList(i2);
        arrayList2.add(str);
        return arrayList2;
    }

    public static void throwUnreachableBranch() {
        // Used where an exhaustive Kotlin when matched no branch.
        throw new NoWhenBranchMatchedException();
    }

    public static void setTextFromResource(int i, TextView textView) {
        textView.setText(AppContextHolder.getAppContext().getString(i));
    }

    public static void throwIOException(Object obj, String str) throws IOException {
        throw new IOException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwFacebookException(String str) {
        throw new FacebookException(str);
    }

    public static void throwIllegalState(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalStateWithThree(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void requireNonNulls(String str, String str2, String str3, String str4) {
        // Checked in order, so the first null argument throws NullPointerException.
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
    }

    public static boolean hasSendError(ConversationVM conversationVM, String str) {
        // Compares the conversation's send error code with str through ObjectUtils.areEqual.
        return ObjectUtils.areEqual(conversationVM.getConversationItem().getSendErrorCode(), str);
    }

    public static void throwIllegalStateMessage(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    @Override // ListenerSet.Event
    public void invoke(Player.Listener listener) {
        // Each listener gets an unexpected-type ExoPlaybackException wrapping a release timeout,
        // with ERROR_CODE_TIMEOUT as its code.
        listener.onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE), PlaybackException.ERROR_CODE_TIMEOUT));
    }

    @Override // DiskCache.Factory
    public DiskCache build() {
        File externalCacheDir = AppFileUtil.INSTANCE.externalCacheDir("image");
        // 209715200 bytes is 200 * 1024 * 1024, a 200 MiB cap for the image folder under the
        // external cache.
        return DiskLruCacheWrapper.create(externalCacheDir, 209715200L);
    }

    @Override // com.facebook.internal.FeatureManager.a
    public void onCompleted(boolean z) {
        switch (this.type) {
            case 28:
                // Both the callback flag and automatic app event logging must be on. Each report
                // type is then checked separately, and its handler is enabled only inside its own
                // feature callback when that feature is on.
                if (z && com.facebook.FacebookSdk.getAutoLogAppEventsEnabled()) {
                    FeatureManager.Feature feature = FeatureManager.Feature.CrashReport;
                    FeatureManager.checkFeature(feature, enabled -> { if (enabled) com.facebook.internal.instrument.crashreport.CrashHandler.enable(); });
                    FeatureManager.Feature feature2 = FeatureManager.Feature.ErrorReport;
                    FeatureManager.checkFeature(feature2, enabled -> { if (enabled) com.facebook.internal.instrument.errorreport.ErrorReportHandler.enable(); });
                    FeatureManager.Feature feature3 = FeatureManager.Feature.AnrReport;
                    FeatureManager.checkFeature(feature3, enabled -> { if (enabled) com.facebook.internal.instrument.anrreport.ANRHandler.enable(); });
                    return;
                }
                return;
            default:
                if (z) {
                    // Skipped once Defaults2 is in reportedThrowables. Any Throwable from starting
                    // the fetch goes to handleCrash under that same Defaults2 key.
                    if (!CrashShieldHandler.reportedThrowables.contains(Defaults2.class)) {
                        try {
                            FacebookFeatureInitializer constraint = new FacebookFeatureInitializer();
                            FetchedAppSettingsManager.getAppSettingsAsync(constraint);
                        } catch (Throwable th) {
                            CrashShieldHandler.handleCrash(th, Defaults2.class);
                            return;
                        }
                    }
                }
                return;
        }
    }

    @Override // okhttp3.logging.HttpLoggingInterceptor.a
    public void log(String str) {
        AppLogger.ConsoleLogger consoleLogger = AppLogger.instance;
        // The HTTP-GLIDE tag is set on the shared console logger before each line.
        consoleLogger.tag("HTTP-GLIDE");
        consoleLogger.log(str);
    }
}
