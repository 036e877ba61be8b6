/*
 * Builds one value on each call to invoke, with the kind chosen by caseIndex: key-value stores,
 * reflective method and field handles, Gson instances, HTTP clients and caches, a Retrofit
 * instance, date formats, a config environment, or Unit. Several branches read static state at
 * call time (Config2.flagLazy, HttpManager.config, ApiClientFactory.listener), so that state must
 * be set before invoke for it to take effect. The second constructor accepts an
 * InvalidationTracker but keeps only the index.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.view.inputmethod.InputMethodManager;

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
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LazyValueFactory implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value takes
     * the default branch.
     */
    public final int caseIndex;

    public LazyValueFactory(int index) {
        this.caseIndex = index;
    }

    /**
     * The tracker is not stored, so only the index decides the result.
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
                // Config2.flagLazy must yield true. Otherwise Checks.fail is called, and if that
                // call returns, the result is null.
                if (((Boolean) ((Lazy) Config2.flagLazy).getValue()).booleanValue()) {
                    mmkvWithID = MMKV.mmkvWithID("framework_feed_back_kv", 1);
                    // requireNonNull makes a null store throw before any DataKvStore is built.
                    obj = new DataKvStore(Objects.requireNonNull(mmkvWithID));
                } else {
                    Checks.fail("Check failed.");
                }
                return obj;
            case 1:
                try {
                    // Looks up the no-argument getThreadSession method and makes it accessible.
                    // Any Throwable, whether from the lookup or from setAccessible, leaves the
                    // result null, so callers must handle null.
                    final Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    obj = declaredMethod;
                } catch (Throwable th) {
                    // hidden API not available; the result stays null
                }
                return obj;
            case 2:
                try {
                    // Takes the connection getter from SqliteDatabaseWrapper.Companion and
                    // searches its return type for beginTransaction(int,
                    // SQLiteTransactionListener, int, CancellationSignal). A null getter, a null
                    // return type or a failed lookup all yield null.
                    final Method method = SqliteDatabaseWrapper.Companion.getConnectionGetter().getValue();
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
                // Plain Gson. Cases 3 and 8 build the same configuration, while case 23 differs
                // only by disabling HTML escaping.
                final com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
                return gsonBuilder.create();
            case 4:
                // The lookup result is cast, so a registered object of another type throws
                // ClassCastException.
                return (ChartDataSource) ServiceLocator.get(ChartDataSource.class);
            case 5:
                final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                // The builder's own interceptor list is modified in place, so the adds below
                // register application interceptors in the order written.
                List<Interceptor> interceptors = httpClientBuilder.interceptors();
                httpClientBuilder.connectTimeout(10L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS);
                httpClientBuilder.retryOnConnectionFailure(true);
                // The condition reduces to HttpManager.config being non-null. Only then does a
                // TokenInterceptor run ahead of the other three interceptors.
                if (Intrinsics.areEqual(HttpManager.config != null ? Boolean.TRUE : null, Boolean.TRUE)) {
                    interceptors.add(new TokenInterceptor(true));
                }
                interceptors.add(CommonInterceptor.SingletonHolder.INSTANCE);
                interceptors.add(PassThroughInterceptor.instance);
                interceptors.add(DelegatingInterceptor.INSTANCE);
                File externalCacheDir = AppFileUtil.INSTANCE.externalCacheDir("http");
                // 15728640 bytes is 15 × 1024 × 1024, a 15 MiB response cache in the external http
                // directory.
                httpClientBuilder.cache(new Cache(externalCacheDir, 15728640L));
                final OkHostnameVerifier cachePolicy = OkHostnameVerifier.INSTANCE;
                // getClass() only forces a null check on the verifier before it is set.
                cachePolicy.getClass();
                httpClientBuilder.hostnameVerifier(cachePolicy);
                final CertificatePinner routes = CertificatePinner.DEFAULT;
                httpClientBuilder.certificatePinner(routes);
                // The config hook runs after every setting above, so anything it changes on the
                // builder takes precedence.
                final RequestHook requestHook = HttpManager.config;
                if (requestHook != null) {
                    requestHook.configureClient(httpClientBuilder);
                }
                obj = httpClientBuilder.build();
                return obj;
            case 6:
                // Delegates entirely to HttpManager.buildRetrofit.
                obj = HttpManager.buildRetrofit();
                return obj;
            case 7:
                File externalCacheDir2 = AppFileUtil.INSTANCE.externalCacheDir("download");
                // 41943040 bytes is 40 × 1024 × 1024, or 40 MiB, for the download directory.
                // Unlike cases 5 and 9, the Cache is returned on its own and is not attached to a
                // client.
                obj = new Cache(externalCacheDir2, 41943040L);
                return obj;
            case 8:
                final com.google.gson.GsonBuilder gsonBuilder2 = new com.google.gson.GsonBuilder();
                return gsonBuilder2.create();
            case 9:
                // A second client, separate from case 5: it has its own 15 MiB cache under
                // http-midplatform and adds neither TokenInterceptor nor CommonInterceptor.
                final OkHttpClient.Builder httpClientBuilder2 = new OkHttpClient.Builder();
                httpClientBuilder2.connectTimeout(10L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS);
                httpClientBuilder2.retryOnConnectionFailure(true);
                File externalCacheDir3 = AppFileUtil.INSTANCE.externalCacheDir("http-midplatform");
                httpClientBuilder2.cache(new Cache(externalCacheDir3, 15728640L));
                // In debug mode, a body-level HttpLoggingInterceptor goes into the network
                // interceptors, so it sees each request after the application interceptors have
                // run. The LiveUtils instance serves as its logger.
                if (AppFileUtil.INSTANCE.isDebugMode()) {
                    final LiveUtils liveUtils = new LiveUtils(20);
                    final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(liveUtils);
                    final HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
                    level.getClass();
                    httpLoggingInterceptor.setLevel(level);
                    httpClientBuilder2.networkInterceptors().add(httpLoggingInterceptor);
                }
                httpClientBuilder2.interceptors().add(PassThroughInterceptor.instance);
                httpClientBuilder2.interceptors().add(DelegatingInterceptor.INSTANCE);
                // When ApiClientFactory.listener is set, it receives the builder last and can
                // change any setting before build.
                final kotlin.jvm.functions.Function1<? super OkHttpClient.Builder, Unit> listener = ApiClientFactory.listener;
                if (listener != null) {
                    listener.invoke(httpClientBuilder2);
                }
                obj = httpClientBuilder2.build();
                return obj;
            case 10:
                // Cases 10, 11, 21, 22, 24 and 25 do no work and yield Unit.INSTANCE.
                obj = Unit.INSTANCE;
                return obj;
            case 11:
                obj = Unit.INSTANCE;
                return obj;
            case 12:
                // Cases 12 and 18 return the same component.
                // AppComponentHolder is not in the source and nothing makes a LazyValueFactory of this kind:
                // return AppComponentHolder.get().getFirst();
                throw new UnsupportedOperationException("AppComponentHolder is not in the source");
            case 13:
                // AppComponentHolder is not in the source and nothing makes a LazyValueFactory of this kind:
                // return AppComponentHolder.get().getSecond();
                throw new UnsupportedOperationException("AppComponentHolder is not in the source");
            case 14:
                // AppComponentHolder is not in the source and nothing makes a LazyValueFactory of this kind:
                // return AppComponentHolder.get().getThird();
                throw new UnsupportedOperationException("AppComponentHolder is not in the source");
            case 15:
                // AppComponentHolder is not in the source and nothing makes a LazyValueFactory of this kind:
                // return AppComponentHolder.get().getFourth();
                throw new UnsupportedOperationException("AppComponentHolder is not in the source");
            case 16:
                // AppComponentHolder is not in the source and nothing makes a LazyValueFactory of this kind:
                // return AppComponentHolder.get().getFifth();
                throw new UnsupportedOperationException("AppComponentHolder is not in the source");
            case 17:
                try {
                    // Only NoSuchFieldException is caught and turned into null, so any other
                    // failure from setAccessible propagates. The returned array is ordered mH,
                    // mServedView, mNextServedView.
                    final Field declaredField = InputMethodManager.class.getDeclaredField("mServedView");
                    declaredField.setAccessible(true);
                    final Field declaredField2 = InputMethodManager.class.getDeclaredField("mNextServedView");
                    declaredField2.setAccessible(true);
                    final Field declaredField3 = InputMethodManager.class.getDeclaredField("mH");
                    declaredField3.setAccessible(true);
                    // ImmLeaksCleaner's field holders are package-private in the served activity 1.3.1, and
                    // nothing makes a LazyValueFactory of kind 17; the three fields are handed back as found:
                    // return new ImmLeaksCleaner.c(declaredField3, declaredField, declaredField2);
                    return new Field[]{declaredField3, declaredField, declaredField2};
                } catch (NoSuchFieldException e) {
                    // return ((ImmLeaksCleaner.b) null).a;
                    return null;
                }
            case 18:
                // AppComponentHolder is not in the source and nothing makes a LazyValueFactory of this kind:
                // return AppComponentHolder.get().getFirst();
                throw new UnsupportedOperationException("AppComponentHolder is not in the source");
            case 19:
                // Both date cases read the default locale when invoke runs, so a locale change
                // affects only later calls.
                final ServerTimeFormatter instance = ServerTimeFormatter.INSTANCE;
                final Locale default1 = Locale.getDefault();
                default1.getClass();
                instance.getClass();
                return instance.getDateFormatForLocale("MMM d, yyyy", default1);
            case 20:
                final ServerTimeFormatter instance2 = ServerTimeFormatter.INSTANCE;
                final Locale default2 = Locale.getDefault();
                default2.getClass();
                instance2.getClass();
                return instance2.getDateFormatForLocale("h:mm aa", default2);
            case 21:
                obj = Unit.INSTANCE;
                return obj;
            case 22:
                obj = Unit.INSTANCE;
                return obj;
            case 23:
                final com.google.gson.GsonBuilder gsonBuilder3 = new com.google.gson.GsonBuilder();
                gsonBuilder3.disableHtmlEscaping();
                return gsonBuilder3.create();
            case 24:
                obj = Unit.INSTANCE;
                return obj;
            case 25:
                obj = Unit.INSTANCE;
                return obj;
            case 26:
                // A new LiveProductCache is created on every call.
                final LiveProductCache liveProductCache = new LiveProductCache();
                return liveProductCache;
            case 27:
                // Same flag check and null handling as case 0, but opens the LIVE_PRODUCT_DATA
                // store.
                if (((Boolean) ((Lazy) Config2.flagLazy).getValue()).booleanValue()) {
                    mmkvWithID = MMKV.mmkvWithID("LIVE_PRODUCT_DATA", 1);
                    obj = new DataKvStore(Objects.requireNonNull(mmkvWithID));
                } else {
                    Checks.fail("Check failed.");
                }
                return obj;
            case 28:
                // DEBUG_SERVER takes precedence over PREVIEW_SERVER. For example, both flags on
                // gives AppConfig.Test, only the preview flag gives Preview, and neither gives
                // Prod.
                return DebugFeatureResolver.resolve(DebugFeature.DEBUG_SERVER) ? AppConfig.Test : DebugFeatureResolver.resolve(DebugFeature.PREVIEW_SERVER) ? AppConfig.Preview : AppConfig.Prod;
            default:
                // Every index outside 0 to 28, negative ones included, lands here and opens the
                // LiveStreamKv store under the same check as cases 0 and 27.
                if (((Boolean) ((Lazy) Config2.flagLazy).getValue()).booleanValue()) {
                    mmkvWithID = MMKV.mmkvWithID("LiveStreamKv", 1);
                    obj = new DataKvStore(Objects.requireNonNull(mmkvWithID));
                } else {
                    Checks.fail("Check failed.");
                }
                return obj;
        }
    }
}
