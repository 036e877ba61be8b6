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
import java.util.Objects;

/**
 * Lazily produces one of several configuration values; the value is chosen by {@link #id}.
 */
public final class ConfigValueProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Selects which value invoke() produces; ids outside 0 to 28 fall to the default branch.
     */
    public final int id;

    public ConfigValueProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Cases 12 and 13 leave the switch by break and return this value, so case 12 always
        // yields "" and case 13 yields "" when no shop or manager email is found.
        String value = "";
        switch (id) {
            case 0:
                return UnitValue.INSTANCE;
            case 1:
                return new ConfigDefaults();
            case 2:
                return new SettingsState();
            case 3:
                return new Gson();
            case 4:
                return AppKeyProvider.current().getKey();
            case 5:
                return new StockEditFragment();
            case 6:
                return Boolean.FALSE;
            case 7:
                return new Paint();
            case 8: {
                ShopService shopService = ServiceLocator.find(ShopService.class);
                return shopService != null ? shopService.getShopId() : null;
            }
            case 9:
                return new ServiceCore();
            case 10: {
                Object storage = null;
                // SHOP_SETTING storage may only be opened once the shop-setting config reports
                // itself available; otherwise the failed check goes to throwIllegalState.
                if ((Boolean) ((LazyValue) ShopSettingConfig.INSTANCE.available).getValue()) {
                    storage = new MmkvStorage(Objects.requireNonNull(MMKV.mmkvWithID("SHOP_SETTING", 1)));
                } else {
                    PreconditionUtils.throwIllegalState("Check failed.");
                }
                return storage;
            }
            case 11: {
                AccountService accountService = ServiceLocator.find(AccountService.class);
                return accountService != null ? accountService.getUserId() : null;
            }
            case 12:
                break;
            case 13: {
                ShopService shopService = ServiceLocator.find(ShopService.class);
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
                if (SensitiveDataMasker.enabled) {
                    String field = "email".toLowerCase(Locale.ROOT);
                    // A field listed as masked is replaced by the fixed placeholder and its custom
                    // masker is never consulted.
                    if (SensitiveDataMasker.maskedFields.contains(field)) {
                        value = "***MASKED***";
                        break;
                    }
                    OneArgFunction<String, String> masker = SensitiveDataMasker.maskers.get(field);
                    if (masker != null) {
                        String masked = masker.invoke(value);
                        // A masker returning null keeps the unmasked email rather than returning
                        // null.
                        if (masked == null) {
                            break;
                        }
                        value = masked;
                    }
                }
                break;
            }
            case 14: {
                ShopService shopService = ServiceLocator.find(ShopService.class);
                if (shopService != null) {
                    ShopInfo currentShop = shopService.getCurrentShop();
                    if (currentShop != null) {
                        String handleDomain = currentShop.getHandleDomain();
                        if (handleDomain != null) {
                            value = handleDomain;
                        }
                    }
                }
                // Returns "" rather than null when no shop or handle domain is available.
                return value;
            }
            case 15:
                return System.currentTimeMillis();
            case 16:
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
                return CollectionUtils.listOf(new IApiModule[]{new BuiltinApiModule(2), new BuiltinApiModule(1), new BuiltinApiModule(3), new BuiltinApiModule(4)});
            case 21:
                // The debug server wins over the preview server when both switches are on; with
                // neither, "Online".
                return FeatureSwitches.isEnabled(DebugFeature.DEBUG_SERVER) ? "Test"
                        : FeatureSwitches.isEnabled(DebugFeature.PREVIEW_SERVER) ? "Preview" : "Online";
            case 22: {
                AccountService accountService = ServiceLocator.find(AccountService.class);
                return accountService != null && accountService.isLogin();
            }
            case 23:
                return UrlUtils.appendPath(HostConfig.INSTANCE.getHost(), "admin/");
            case 24:
                // A new formatter is created on every call, so callers never share one instance.
                return DateFormats.create("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            case 25: {
                String pattern = ResourceUtils.getString(com.eltator.admin.R.string.Store_YyyyMmDdHhMmSs);
                return DateFormats.create(pattern, Locale.getDefault());
            }
            case 26:
                return Boolean.TRUE;
            case 27:
                return UnitValue.INSTANCE;
            case 28:
                return UnitValue.INSTANCE;
            default: {
                // Reached for any unlisted id, including negatives, and yields the device id or
                // null without an account service.
                AccountService accountService = ServiceLocator.find(AccountService.class);
                return accountService != null ? accountService.getDeviceId() : null;
            }
        }
        return value;
    }
}
