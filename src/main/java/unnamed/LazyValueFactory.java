package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ImmLeaksCleaner;
import androidx.room.InvalidationTracker;

import com.eltator.admin.live.product.service.LiveProductCache;
import com.eltator.environment.AppConfig;
import com.eltator.featureflags.DebugFeature;
import com.eltator.framework.http.HttpManager;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Each instance builds one value chosen by caseIndex. Indexes 0 to 28 have their own branches, and
 * any other index takes the default branch.
 */
public final class LazyValueFactory implements Function0 {
    public final int caseIndex;

    public LazyValueFactory(int index) {
        this.caseIndex = index;
    }

    /**
     * The tracker argument is ignored; only the index is kept.
     */
    public LazyValueFactory(InvalidationTracker invalidationTracker, int index) {
        this.caseIndex = index;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        MMKV mmkvWithID;
        Object obj = null;
        switch (this.caseIndex) {
            case 0:
                // The store is created only when the flag holds. Otherwise the check failure runs,
                // and if that returns, null is returned.
                if (((Boolean) ((Lazy) Config2.INSTANCE.flagLazy).getValue()).booleanValue()) {
                    mmkvWithID = MMKV.mmkvWithID("framework_feed_back_kv", 1);
                    obj = new DataKvStore(Objects.requireNonNull(mmkvWithID));
                } else {
                    Assertions.fail("Check failed.");
                }
                return obj;
            case 1:
                try {
                    // This looks up a non-public method by reflection. Any failure, including
                    // refused access, leaves the result null, so callers must handle null.
                    final Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    obj = declaredMethod;
                } catch (Throwable th) {
                    // hidden API not available; the result stays null
                }
                return obj;
            case 2:
                try {
                    // This looks for beginTransaction on the return type of the method held by
                    // connectionGetter. The result is null when that method is absent or the
                    // lookup throws.
                    final Method method = SqliteDatabaseWrapper.connectionGetter.getValue();
                    if (method != null) {
                        final Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            obj = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable th) {
                    // hidden API not available; the result stays null
                }
                return obj;
            case 3:
                final com.google.gson.a gsonBuilder = new com.google.gson.a();
                return gsonBuilder.a();
            case 4:
                return (ChartDataSource) ServiceLocator.get(ChartDataSource.class);
            case 5:
                final HttpClient.HttpClientBuilder httpClientBuilder = new HttpClient.HttpClientBuilder();
                ArrayList interceptors = httpClientBuilder.interceptors;
                httpClientBuilder.setTimeout(10L);
                httpClientBuilder.retryOnFailure = true;
                // The token interceptor is added only when HttpManager.config is set, and then it
                // goes ahead of the three interceptors below.
                if (Intrinsics.areEqual(HttpManager.config != null ? Boolean.TRUE : null, Boolean.TRUE)) {
                    interceptors.add(new TokenInterceptor(true));
                }
                interceptors.add(((CommonInterceptor.SingletonHolder) null).instance);
                interceptors.add(PassThroughInterceptor.INSTANCE);
                interceptors.add(DelegatingInterceptor.INSTANCE);
                File externalCacheDir = AppFileUtil.externalCacheDir("http");
                // 15728640 bytes = 15 × 1024 × 1024, so this is a 15 MiB cache in the "http"
                // external cache directory.
                httpClientBuilder.cache = new Cache(externalCacheDir, 15728640L);
                final CachePolicy cachePolicy = CachePolicy.INSTANCE;
                cachePolicy.getClass();
                // Replacing cachePolicy or routes with a different instance clears cachedValue, so
                // it is rebuilt from the new settings. Assigning the same instance keeps it.
                if (cachePolicy != httpClientBuilder.cachePolicy) {
                    httpClientBuilder.cachedValue = null;
                }
                httpClientBuilder.cachePolicy = cachePolicy;
                final CoroutineLauncher routes = CoroutineLauncher.DEFAULT;
                if (routes != httpClientBuilder.routes) {
                    httpClientBuilder.cachedValue = null;
                }
                httpClientBuilder.routes = routes;
                // The config hook runs after every default above, so it can override any of them.
                final RequestHook requestHook = HttpManager.config;
                if (requestHook != null) {
                    requestHook.apply(httpClientBuilder);
                }
                obj = new HttpClient(httpClientBuilder);
                return obj;
            case 6:
                obj = HttpManager.buildRetrofit$default(HttpManager.INSTANCE, null, null, null, 15);
                return obj;
            case 7:
                File externalCacheDir2 = AppFileUtil.externalCacheDir("download");
                // 41943040 bytes = 40 × 1024 × 1024, so downloads get their own 40 MiB cache
                // separate from the HTTP ones.
                obj = new Cache(externalCacheDir2, 41943040L);
                return obj;
            case 8:
                final com.google.gson.a gsonBuilder2 = new com.google.gson.a();
                return gsonBuilder2.a();
            case 9:
                final HttpClient.HttpClientBuilder httpClientBuilder2 = new HttpClient.HttpClientBuilder();
                httpClientBuilder2.setTimeout(10L);
                httpClientBuilder2.retryOnFailure = true;
                File externalCacheDir3 = AppFileUtil.externalCacheDir("http-midplatform");
                httpClientBuilder2.cache = new Cache(externalCacheDir3, 15728640L);
                // Body-level logging is added, as a network interceptor, only in debuggable
                // builds.
                if (AppFileUtil.debuggable) {
                    final LiveUtils liveUtils = new LiveUtils(20);
                    final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(liveUtils);
                    final HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
                    level.getClass();
                    httpLoggingInterceptor.c = level;
                    httpClientBuilder2.networkInterceptors.add(httpLoggingInterceptor);
                }
                httpClientBuilder2.interceptors.add(PassThroughInterceptor.INSTANCE);
                httpClientBuilder2.interceptors.add(DelegatingInterceptor.INSTANCE);
                // The listener runs after all defaults are set and sees the finished builder. With
                // no listener, the defaults stand.
                final CompletionListener listener = ApiClientFactory.listener;
                if (listener != null) {
                    listener.invoke(httpClientBuilder2);
                }
                obj = new HttpClient(httpClientBuilder2);
                return obj;
            case 10:
                obj = Unit.INSTANCE;
                return obj;
            case 11:
                obj = Unit.INSTANCE;
                return obj;
            case 12:
                // Cases 12 and 18 return the same component.
                return AppComponentHolder.get().getFirst();
            case 13:
                return AppComponentHolder.get().getSecond();
            case 14:
                return AppComponentHolder.get().getThird();
            case 15:
                return AppComponentHolder.get().getFourth();
            case 16:
                return AppComponentHolder.get().getFifth();
            case 17:
                try {
                    // All three hidden fields must exist. Only NoSuchFieldException falls back to
                    // the value held by ImmLeaksCleaner.b, and other reflection errors propagate.
                    final Field declaredField = InputMethodManager.class.getDeclaredField("mServedView");
                    declaredField.setAccessible(true);
                    final Field declaredField2 = InputMethodManager.class.getDeclaredField("mNextServedView");
                    declaredField2.setAccessible(true);
                    final Field declaredField3 = InputMethodManager.class.getDeclaredField("mH");
                    declaredField3.setAccessible(true);
                    return new ImmLeaksCleaner.c(declaredField3, declaredField, declaredField2);
                } catch (NoSuchFieldException e) {
                    return ((ImmLeaksCleaner.b) null).a;
                }
            case 18:
                return AppComponentHolder.get().getFirst();
            case 19:
                final ServerTimeFormatter instance = ServerTimeFormatter.INSTANCE;
                final Locale default1 = Locale.getDefault();
                default1.getClass();
                instance.getClass();
                // The locale is read when invoke runs, not when the factory is created.
                return ServerTimeFormatter.getDateFormatForLocale("MMM d, yyyy", default1);
            case 20:
                final ServerTimeFormatter instance2 = ServerTimeFormatter.INSTANCE;
                final Locale default2 = Locale.getDefault();
                default2.getClass();
                instance2.getClass();
                return ServerTimeFormatter.getDateFormatForLocale("H:mm aa", default2);
            case 21:
                obj = Unit.INSTANCE;
                return obj;
            case 22:
                obj = Unit.INSTANCE;
                return obj;
            case 23:
                final com.google.gson.a gsonBuilder3 = new com.google.gson.a();
                // This matches case 3, except field j is set to false before building.
                gsonBuilder3.j = false;
                return gsonBuilder3.a();
            case 24:
                obj = Unit.INSTANCE;
                return obj;
            case 25:
                obj = Unit.INSTANCE;
                return obj;
            case 26:
                final LiveProductCache liveProductCache = new LiveProductCache();
                return liveProductCache;
            case 27:
                if (((Boolean) ((Lazy) Config2.INSTANCE.flagLazy).getValue()).booleanValue()) {
                    mmkvWithID = MMKV.mmkvWithID("LIVE_PRODUCT_DATA", 1);
                    obj = new DataKvStore(Objects.requireNonNull(mmkvWithID));
                } else {
                    Assertions.fail("Check failed.");
                }
                return obj;
            case 28:
                // The debug server flag wins over the preview flag. With neither set, the
                // production config is returned.
                return DebugFeatureResolver.resolve(DebugFeature.DEBUG_SERVER) ? AppConfig.Test : DebugFeatureResolver.resolve(DebugFeature.PREVIEW_SERVER) ? AppConfig.Preview : AppConfig.Prod;
            default:
                if (((Boolean) ((Lazy) Config2.INSTANCE.flagLazy).getValue()).booleanValue()) {
                    mmkvWithID = MMKV.mmkvWithID("LiveStreamKv", 1);
                    obj = new DataKvStore(Objects.requireNonNull(mmkvWithID));
                } else {
                    Assertions.fail("Check failed.");
                }
                return obj;
        }
    }
}
