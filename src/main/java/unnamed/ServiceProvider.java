/*
 * Lazy factory keyed by selector. Each invoke call builds or fetches one service or value for that
 * case: key-value stores, login accounts, the message database, an AES key, date formats, policy
 * URLs or Retrofit product APIs. Any Throwable from a case, checked ones included, is rethrown as
 * it is through sneakyThrow rather than wrapped.
 */
package unnamed;

import kotlin.Unit;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.eltator.configurationcenter.bean.AbTestConfig;
import com.eltator.environment.AppConfig;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.framework.http.HttpManager;
import com.eltator.framework.log.db.LogDatabase;
import com.eltator.framework.log.db.LogDbManager;
import com.eltator.framework.log.mask.MaskingXlogTree;
import com.eltator.framework.web.legacy.WebLauncher;
import com.eltator.login.LoginManager;
import com.eltator.login.service.LoginAccountCache;
import com.eltator.login.service.CacheListTypeToken;
import com.eltator.messagecenter2.db.McDatabase;
import com.eltator.order.ui.adapter.vb.data.OrderDetailLocationShippingData;
import com.tencent.mmkv.MMKV;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.spec.SecretKeySpec;

public final class ServiceProvider implements Invokable, kotlin.jvm.functions.Function0<Object> {
    public final int selector;

    public ServiceProvider(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Covers every case, so checked exceptions, such as NoSuchAlgorithmException from case 10,
        // escape without being declared.
        try {
            DataKvStore store = null;
            switch (this.selector) {
                case 0: {
                    DataKvStore cache = SharedInstances.Companion.getCache();
                    HashSet<String> defaultIds = new HashSet<>();
                    // Reads LIVING_EVENT_IDS with an empty set as the default. The cast to HashSet
                    // throws if the returned set is another Set type.
                    Set<String> livingIds = cache.mmkv.getStringSet("LIVING_EVENT_IDS", defaultIds);
                    return (HashSet) livingIds;
                }
                case 1:
                    return LogDbManager.INSTANCE.getDao();
                case 2:
                    // Builds a new formatter on each call. SimpleDateFormat keeps mutable state,
                    // so one shared instance would not be safe across threads without locking.
                    return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                case 3: {
                    ArrayList arrayList = new ArrayList();
                    // Cached login accounts are stored as JSON under login_data. A missing key, a
                    // null parse result or a parse error all yield an empty list.
                    String json = DataKvStore.readString(LoginAccountCache.INSTANCE.getKvStore(), "login_data");
                    if (json != null) {
                        try {
                            List list2 = (List) GsonProvider.INSTANCE.getGson().fromJson(json, new CacheListTypeToken().getType());
                            if (list2 != null) {
                                arrayList.addAll(list2);
                            }
                        } catch (Throwable th) {
                            // an unreadable cache is treated as empty
                        }
                    }
                    return arrayList;
                }
                case 4:
                    // These stores need the key-value library to be initialised first. Otherwise
                    // Checks.fail is called and store stays null.
                    if (Config2.initialized.getValue()) {
                        MMKV mmkv = MMKV.mmkvWithID("LoginKv", 1);
                        store = new DataKvStore(Objects.requireNonNull(mmkv));
                    } else {
                        Checks.fail("Check failed.");
                    }
                    return store;
                case 5:
                    return new LoginManager();
                case 6:
                    return new CrashConfigHolder();
                case 7:
                    // The source holds no RaltaBexUpgradeFactory (its Holder.INSTANCE was returned
                    // here), and nothing asks for this selector: it fails instead of inventing one.
                    throw new UnsupportedOperationException("ServiceProvider(7): RaltaBexUpgradeFactory is not in the source");
                case 8:
                    return MaskingXlogTree.Companion.getFallbackMasker();
                case 9: {
                    // prepareMigrations is called before any migration field is read. The
                    // migrations are then added in order, first to fifth.
                    // The source holds no RoomHelper (its prepareMigrations() and the five migrations
                    // firstMigration..fifthMigration were added here), so the database is built without
                    // them: a schema change recreates the tables (fallbackToDestructiveMigration below).
                    // RoomHelper.prepareMigrations();
                    RoomDatabase.Builder<McDatabase> builder = Room.databaseBuilder(AppContextHolder.getAppContext(), McDatabase.class, "db_mc3_fake");
                    // (obfuscated `.c()`, as in LogDbManager): a schema change without a migration recreates the tables
                    builder.fallbackToDestructiveMigration();
                    // builder.addMigrations(RoomHelper.firstMigration);
                    // builder.addMigrations(RoomHelper.secondMigration);
                    // builder.addMigrations(RoomHelper.thirdMigration);
                    // builder.addMigrations(RoomHelper.fourthMigration);
                    // builder.addMigrations(RoomHelper.fifthMigration);
                    // Two R8-renamed builder flags were set true here; which Room 2.7.0 options they are
                    // is not known from the source, so they are left unset.
                    // builder.o = true;
                    // builder.p = true;
                    return (McDatabase) builder.build();
                }
                case 10: {
                    // Derives a 32-byte AES key as the SHA-256 digest of the configured Room
                    // encryption key's UTF-8 bytes. The same config value always gives the same
                    // key.
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    String roomEncryptionKey = AppConfig.obtainCurrent().getRoomEncryptionKey();
                    Charset charset = StandardCharsets.UTF_8;
                    byte[] bytes = roomEncryptionKey.getBytes(charset);
                    byte[] digest = messageDigest.digest(bytes);
                    return new SecretKeySpec(digest, "AES");
                }
                case 11:
                    return Unit.INSTANCE;
                case 12:
                    return new ConcurrentHashMap<>();
                case 13:
                    if (Config2.initialized.getValue()) {
                        MMKV mmkv = MMKV.mmkvWithID("MESSAGE_SETTING", 1);
                        store = new DataKvStore(Objects.requireNonNull(mmkv));
                    } else {
                        Checks.fail("Check failed.");
                    }
                    return store;
                case 14:
                    return Unit.INSTANCE;
                case 15:
                    // Returns element 0 of the screen size array, boxed as an Integer.
                    return Integer.valueOf(ScreenUtils.getScreenSize(AppContextHolder.getAppContext())[0]);
                case 16:
                    return WebLauncher.Companion.getInstance();
                case 17:
                    return OrderDetailLocationShippingData.Companion.getDateFormat();
                case 18:
                    return OrderDetailLocationShippingData.Companion.getDateFormatSendTime();
                case 19:
                    // Resolves a URL under the privacy policy A/B key, with a Urls pair as the
                    // defaults. Cases 19 and 21 use the same key and pair, as do 20 and 22 for the
                    // terms key.
                    return UrlConfigResolver.INSTANCE.resolve(AbTestConfig.AbtestConfigEnum.PRIVACY_POLICY.getKey(), new UrlConfigResolver.Urls("https://portal-cn.example/about/privacy", "https://www.storefront.example/privacy"));
                case 20:
                    return UrlConfigResolver.INSTANCE.resolve(AbTestConfig.AbtestConfigEnum.ELTATOR_TERMS.getKey(), new UrlConfigResolver.Urls("https://portal-cn.example/about/terms", "https://www.storefront.example/terms"));
                case 21:
                    return UrlConfigResolver.INSTANCE.resolve(AbTestConfig.AbtestConfigEnum.PRIVACY_POLICY.getKey(), new UrlConfigResolver.Urls("https://portal-cn.example/about/privacy", "https://www.storefront.example/privacy"));
                case 22:
                    return UrlConfigResolver.INSTANCE.resolve(AbTestConfig.AbtestConfigEnum.ELTATOR_TERMS.getKey(), new UrlConfigResolver.Urls("https://portal-cn.example/about/terms", "https://www.storefront.example/terms"));
                case 23: {
                    HttpManager httpManager = HttpManager.INSTANCE;
                    // Cases 23 and 25 through 28 each create a ProductApi from the Retrofit
                    // instance of HttpManager.
                    return (ProductApi) httpManager.getRetrofit().create(ProductApi.class);
                }
                case 24:
                    // A Gson built with default settings.
                    return new com.google.gson.GsonBuilder().create();
                case 25: {
                    HttpManager httpManager = HttpManager.INSTANCE;
                    return (ProductApi) httpManager.getRetrofit().create(ProductApi.class);
                }
                case 26: {
                    HttpManager httpManager = HttpManager.INSTANCE;
                    return (ProductApi) httpManager.getRetrofit().create(ProductApi.class);
                }
                case 27: {
                    HttpManager httpManager = HttpManager.INSTANCE;
                    return (ProductApi) httpManager.getRetrofit().create(ProductApi.class);
                }
                case 28: {
                    HttpManager httpManager = HttpManager.INSTANCE;
                    return (ProductApi) httpManager.getRetrofit().create(ProductApi.class);
                }
                default:
                    // Any other selector reports a named tracking event with an empty map and
                    // returns Unit.
                    new ETrackModule().reportNamedEvent("", "8443", "001", "034", "082", "102", kotlin.collections.MapsKt.emptyMap());
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable without wrapping it. The unchecked cast to T lets the compiler treat
     * it as unchecked while the original object is thrown. The RuntimeException return type lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
