package unnamed;

import kotlin.Unit;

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
import com.eltator.login.service.LoginAccountCache$cacheList$2$1$1$1;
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

/**
 * Each instance builds one value chosen by selector. The case number is the only contract with
 * callers, so renumbering cases changes what existing callers receive.
 */
public final class ServiceProvider implements Invokable, kotlin.jvm.functions.Function0<Object> {
    public final int selector;

    public ServiceProvider(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Checked exceptions, such as the one MessageDigest.getInstance declares, are rethrown
        // unchanged through sneakyThrow, so invoke declares none.
        try {
            DataKvStore store = null;
            switch (this.selector) {
                case 0: {
                    DataKvStore cache = SharedInstances.getCache();
                    HashSet<String> defaultIds = new HashSet<>();
                    // The stored set is returned when present; otherwise the new empty set is
                    // returned.
                    Set<String> livingIds = cache.mmkv.getStringSet("LIVING_EVENT_IDS", defaultIds);
                    return (HashSet) livingIds;
                }
                case 1:
                    return ((LogDatabase) LogDbManager.database.getValue()).logDao();
                case 2:
                    return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                case 3: {
                    ArrayList arrayList = new ArrayList();
                    // A missing key, a null result or a parse failure all give an empty list,
                    // never null.
                    String json = DataKvStore.readString(LoginAccountCache.kvStore, "login_data");
                    if (json != null) {
                        try {
                            // The anonymous LoginAccountCache$cacheList$2$1$1$1 instance carries
                            // the generic list type used for deserializing.
                            List list2 = (List) GsonProvider.getGson().f(json, new LoginAccountCache$cacheList$2$1$1$1().getType());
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
                    // The store may only be opened after Config2 reports initialized. Otherwise
                    // Checks.fail is called, and if it returns, null is returned.
                    if ((Boolean) ((LazyValue) Config2.INSTANCE.initialized).getValue()) {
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
                    return RaltaBexUpgradeFactory.Holder.INSTANCE;
                case 8:
                    return MaskingXlogTree.fallbackMasker;
                case 9: {
                    // prepareMigrations is called before any migration field is read. The
                    // migrations are then added in order, first to fifth.
                    RoomHelper.prepareMigrations();
                    RoomDatabase.a builder = androidx.room.g.a(AppContextHolder.getAppContext(), McDatabase.class, "db_mc3_fake");
                    builder.c();
                    builder.a(RoomHelper.firstMigration);
                    builder.a(RoomHelper.secondMigration);
                    builder.a(RoomHelper.thirdMigration);
                    builder.a(RoomHelper.fourthMigration);
                    builder.a(RoomHelper.fifthMigration);
                    builder.o = true;
                    builder.p = true;
                    return (McDatabase) builder.b();
                }
                case 10: {
                    // The key string is UTF-8 encoded and hashed with SHA-256, so the AES key is
                    // always 32 bytes whatever the string length. For example, a 5-character ASCII
                    // string gives 5 input bytes and a 32-byte key.
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    String roomEncryptionKey = AppConfig.Accessor.getCurrent().getRoomEncryptionKey();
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
                    if ((Boolean) ((LazyValue) Config2.INSTANCE.initialized).getValue()) {
                        MMKV mmkv = MMKV.mmkvWithID("MESSAGE_SETTING", 1);
                        store = new DataKvStore(Objects.requireNonNull(mmkv));
                    } else {
                        Checks.fail("Check failed.");
                    }
                    return store;
                case 14:
                    return Unit.INSTANCE;
                case 15:
                    return Integer.valueOf(ScreenUtils.getScreenSize(AppContextHolder.getAppContext())[0]);
                case 16:
                    return new WebLauncher();
                case 17:
                    return OrderDetailLocationShippingData.getDateFormat();
                case 18:
                    return OrderDetailLocationShippingData.getDateFormatSendTime();
                case 19:
                    return AbTestUrlSelector.select(AbTestConfig.AbtestConfigEnum.PRIVACY_POLICY.getKey(), new AbTestUrlSelector.UrlPair("https://portal-cn.example/about/privacy", "https://www.storefront.example/privacy"));
                case 20:
                    return AbTestUrlSelector.select(AbTestConfig.AbtestConfigEnum.ELTATOR_TERMS.getKey(), new AbTestUrlSelector.UrlPair("https://portal-cn.example/about/terms", "https://www.storefront.example/terms"));
                case 21:
                    return AbTestUrlSelector.select(AbTestConfig.AbtestConfigEnum.PRIVACY_POLICY.getKey(), new AbTestUrlSelector.UrlPair("https://portal-cn.example/about/privacy", "https://www.storefront.example/privacy"));
                case 22:
                    return AbTestUrlSelector.select(AbTestConfig.AbtestConfigEnum.ELTATOR_TERMS.getKey(), new AbTestUrlSelector.UrlPair("https://portal-cn.example/about/terms", "https://www.storefront.example/terms"));
                case 23: {
                    // Reading HttpManager.INSTANCE forces HttpManager's class initialization
                    // before the API service is created.
                    HttpManager httpManager = HttpManager.INSTANCE;
                    return (ProductApi) ApiServiceFactory.createApiService(ProductApi.class);
                }
                case 24:
                    return new com.google.gson.a().a();
                case 25: {
                    HttpManager httpManager = HttpManager.INSTANCE;
                    return (ProductApi) ApiServiceFactory.createApiService(ProductApi.class);
                }
                case 26: {
                    HttpManager httpManager = HttpManager.INSTANCE;
                    return (ProductApi) ApiServiceFactory.createApiService(ProductApi.class);
                }
                case 27: {
                    HttpManager httpManager = HttpManager.INSTANCE;
                    return (ProductApi) ApiServiceFactory.createApiService(ProductApi.class);
                }
                case 28: {
                    HttpManager httpManager = HttpManager.INSTANCE;
                    return (ProductApi) ApiServiceFactory.createApiService(ProductApi.class);
                }
                // Any unlisted selector reports a tracking event and returns Unit.INSTANCE.
                default:
                    ETrackModule.reportNamedEvent("", "8443", "001", "034", "082", "102", kotlin.collections.MapsKt.emptyMap());
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased, so the throwable is thrown as it is. The RuntimeException return
     * type only lets callers write "throw sneakyThrow(...)"; nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
