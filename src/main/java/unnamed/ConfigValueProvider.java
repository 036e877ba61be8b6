/*
 * Implements a Kotlin Function0 whose result depends on the integer given at construction. Each
 * invoke runs the chosen branch again, so most branches build a new object or read current state
 * instead of caching it. That state includes the app key, shop and account data found through
 * ServiceLocator, the clock and debug flags. Some ids return the shared unit value or a fixed
 * boolean, three throw UnsupportedOperationException, and any id with no case, negatives included,
 * returns the account service's device id, or null when no service is found.
 */
package unnamed;

import android.graphics.Paint;

import com.google.gson.Gson;
import com.eltator.common.security.SensitiveDataMasker;
import com.eltator.featureflags.DebugFeature;
import com.eltator.product.ui.stock.StockEditFragment;
import com.eltator.service.ServiceCore;
import com.eltator.framework.web.legacy.js.IApiModule;
import com.eltator.shopmanage.api.model.ShopInfo;
import com.tencent.mmkv.MMKV;

import java.util.Locale;
import java.text.SimpleDateFormat;
import com.eltator.environment.AppConfig;
import java.util.Objects;

/**
 * Lazily produces one of several configuration values; the value is chosen by {@link #id}.
 */
public final class ConfigValueProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke and never changes after construction.
     */
    public final int id;

    public ConfigValueProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Starts empty, so ids 12, 13 and 14 yield an empty string when no shop data is found; 12
        // breaks straight out to the final return of this value.
        String value = "";
        switch (id) {
            case 0:
                return UnitValue.INSTANCE;
            case 1:
                // The source holds no ConfigDefaults, and nothing asks for this id.
                throw new UnsupportedOperationException("ConfigValueProvider(1): ConfigDefaults is not in the source");
            case 2:
                // The source holds no SettingsState, and nothing asks for this id.
                throw new UnsupportedOperationException("ConfigValueProvider(2): SettingsState is not in the source");
            case 3:
                return new Gson();
            case 4:
                return AppConfig.obtainCurrent().getAppkey();
            case 5:
                return new StockEditFragment();
            case 6:
                return Boolean.FALSE;
            case 7:
                return new Paint();
            case 8: {
                // findOrNull can give null, and then the result is a null shop id rather than an
                // exception.
                MarqueeGuideService shopService = ServiceLocator.findOrNull(MarqueeGuideService.class);
                return shopService != null ? shopService.getShopId() : null;
            }
            case 9:
                return new ServiceCore();
            case 10: {
                Object storage = null;
                // The MMKV-backed SHOP_SETTING store is built only after Config2 reports it is
                // initialized; otherwise Checks.fail runs and, if that returns, null is returned.
                if (Config2.initialized.getValue()) {
                    storage = new DataKvStore(Objects.requireNonNull(MMKV.mmkvWithID("SHOP_SETTING", 1)));
                } else {
                    Checks.fail("Check failed.");
                }
                return storage;
            }
            case 11: {
                LoginProvider accountService = ServiceLocator.findOrNull(LoginProvider.class);
                return accountService != null ? accountService.getUserId() : null;
            }
            case 12:
                break;
            // Each missing step (no shop service, no current shop, no manager email) leaves the
            // empty string in place before masking is considered.
            case 13: {
                MarqueeGuideService shopService = ServiceLocator.findOrNull(MarqueeGuideService.class);
                if (shopService != null) {
                    ShopInfo currentShop = shopService.getCurrentShop();
                    if (currentShop != null) {
                        String managerEmail = currentShop.getManagerEmail();
                        if (managerEmail != null) {
                            value = managerEmail;
                        }
                    }
                }
                // Apply the configured masking rule for the "email" field, if masking is on
                if (SensitiveDataMasker.INSTANCE.getEnabled()) {
                    // Locale.ROOT keeps the key used for the masker lookup the same whatever the
                    // device locale is.
                    String field = "email".toLowerCase(Locale.ROOT);
                    // The field's masker from the masker's table of known personal fields.
                    kotlin.jvm.functions.Function1<String, String> masker = SensitiveDataMasker.INSTANCE.getFieldMaskers().get(field);
                    // With no masker for the field, the raw email is returned; a masker that
                    // returns null breaks out and leaves value as it was before masking.
                    if (masker != null) {
                        String masked = masker.invoke(value);
                        if (masked == null) {
                            break;
                        }
                        value = masked;
                    }
                }
                break;
            }
            case 14: {
                // Same lookup chain as id 13, but for the handle domain and with no masking, so a
                // missing link returns the empty string.
                MarqueeGuideService shopService = ServiceLocator.findOrNull(MarqueeGuideService.class);
                if (shopService != null) {
                    ShopInfo currentShop = shopService.getCurrentShop();
                    if (currentShop != null) {
                        String handleDomain = currentShop.getHandleDomain();
                        if (handleDomain != null) {
                            value = handleDomain;
                        }
                    }
                }
                return value;
            }
            case 15:
                // Boxed to a Long and read fresh on every invoke.
                return System.currentTimeMillis();
            case 16:
                // Shows the toast each time this id is invoked, then returns the unit value like
                // the other side-effect-free ids.
                ToastUtils.show(com.eltator.admin.R.string.MC_content_library_tip);
                return UnitValue.INSTANCE;
            case 17:
                return UnitValue.INSTANCE;
            case 18:
                return UnitValue.INSTANCE;
            case 19:
                return UnitValue.INSTANCE;
            case 20:
                // The module list keeps the order 2, 1, 3, 4 as written.
                // The source holds no BuiltinApiModule (four of its modules, 2, 1, 3 and 4, were listed
                // here), and nothing asks for this id.
                throw new UnsupportedOperationException("ConfigValueProvider(20): BuiltinApiModule is not in the source");
            case 21:
                // DEBUG_SERVER is checked first, so when both flags resolve true the result is
                // "Test"; when neither does, it is "Online".
                return DebugFeatureResolver.INSTANCE.resolve(DebugFeature.DEBUG_SERVER) ? "Test"
                        : DebugFeatureResolver.INSTANCE.resolve(DebugFeature.PREVIEW_SERVER) ? "Preview" : "Online";
            case 22: {
                LoginProvider accountService = ServiceLocator.findOrNull(LoginProvider.class);
                // False when no account service is registered, otherwise the service's login
                // state.
                return accountService != null && accountService.isLogin();
            }
            case 23:
                // The source holds no HostConfig/UrlUtils (the host with "admin/" appended was
                // returned here), and nothing asks for this id.
                throw new UnsupportedOperationException("ConfigValueProvider(23): HostConfig is not in the source");
            case 24:
                // A new formatter is made on each call; SimpleDateFormat is not thread-safe, so
                // this keeps callers on different threads from sharing one.
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            case 25: {
                // The pattern comes from a string resource, so it can differ by app language,
                // while the formatter uses the default locale.
                String pattern = ResourceUtils.getString(com.eltator.admin.R.string.Store_YyyyMmDdHhMmSs);
                return new SimpleDateFormat(pattern, Locale.getDefault());
            }
            case 26:
                return Boolean.TRUE;
            case 27:
                return UnitValue.INSTANCE;
            case 28:
                return UnitValue.INSTANCE;
            default: {
                LoginProvider accountService = ServiceLocator.findOrNull(LoginProvider.class);
                return accountService != null ? accountService.getDeviceId() : null;
            }
        }
        return value;
    }
}
