/*
 * Maps an integer kind to one lazily produced value: a date format from ServerTimeFormatter, a
 * shop id from a located MarqueeGuideService, a ChartDataSource, an MMKV-backed DataKvStore, or
 * Unit after a side effect such as a toast. Callers build an Action with a kind and then call
 * invoke() through Function0. Each call computes its value again, because this class keeps no
 * cache. The store kinds 19 and 28 open MMKV instances, and MMKV requires initialization first,
 * which kind 16 performs.
 */
package unnamed;

import com.eltator.admin.R;
import com.eltator.baseui.BaseViewModel;
import com.eltator.customer.ui.vm.CustomerRemarkVM;
import com.eltator.discount.ui.DiscountOptActivity;
import com.tencent.mmkv.MMKV;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Action implements Function0 {
    // Selects which value invoke() produces.
    public final int kind;

    /**
     * The remark view model is not stored; kind is fixed at 13, so invoke() returns the date-time
     * format built from the Store_YyyyMmDdHhMmSs string resource.
     */
    public Action(CustomerRemarkVM customerRemarkVM) {
        this.kind = 13;
    }

    @Override
    public final Object invoke() {
        // obj starts as null and is shared by the shop-id and store branches as their result slot.
        Object obj = null;
        int kind = this.kind;
        switch (kind) {
            // Kinds 0, 2 and 14 take the same steps: a resource pattern formatted with the
            // device's default locale.
            case 0:
                ServerTimeFormatter serverTimeFormatter = ServerTimeFormatter.INSTANCE;
                String pattern = StartupHelper.getStringResource(R.string.Store_YyyyMmDd);
                Locale locale = Locale.getDefault();
                return serverTimeFormatter.getDateFormatForLocale(pattern, locale);
            case 1:
                ServerTimeFormatter serverTimeFormatter2 = ServerTimeFormatter.INSTANCE;
                Locale locale2 = Locale.getDefault();
                // Kinds 1, 3 and 20 use the literal pattern yyyyMMdd with the default locale, so a
                // day renders as eight digits with no separators.
                return serverTimeFormatter2.getDateFormatForLocale("yyyyMMdd", locale2);
            case 2:
                ServerTimeFormatter serverTimeFormatter3 = ServerTimeFormatter.INSTANCE;
                String pattern2 = StartupHelper.getStringResource(R.string.Store_YyyyMmDd);
                Locale locale3 = Locale.getDefault();
                return serverTimeFormatter3.getDateFormatForLocale(pattern2, locale3);
            case 3:
                ServerTimeFormatter serverTimeFormatter4 = ServerTimeFormatter.INSTANCE;
                Locale locale4 = Locale.getDefault();
                return serverTimeFormatter4.getDateFormatForLocale("yyyyMMdd", locale4);
            case 4:
                // Unlike the locale variants, this calls getDateFormat with the pattern only and
                // leaves the locale choice to ServerTimeFormatter.
                return ServerTimeFormatter.INSTANCE.getDateFormat("yyyy-MM-dd HH:mm");
            case 5:
                // ServiceLocator.get may yield null, so each shop-id branch checks the service and
                // then the id. Kinds 5, 7, 8 and 15 return an empty string instead of null when
                // either is missing.
                MarqueeGuideService shopSessionService = (MarqueeGuideService) ServiceLocator.get(MarqueeGuideService.class);
                String shopId = shopSessionService != null ? shopSessionService.getShopId() : null;
                return shopId != null ? shopId : "";
            case 6:
                return Unit.INSTANCE;
            case 7:
                MarqueeGuideService shopSessionService2 = (MarqueeGuideService) ServiceLocator.get(MarqueeGuideService.class);
                if (shopSessionService2 != null) {
                    obj = shopSessionService2.getShopId();
                }
                return obj != null ? obj : "";
            case 8:
                MarqueeGuideService shopSessionService3 = (MarqueeGuideService) ServiceLocator.get(MarqueeGuideService.class);
                if (shopSessionService3 != null) {
                    obj = shopSessionService3.getShopId();
                }
                return obj != null ? obj : "";
            case 9:
                ServerTimeFormatter serverTimeFormatter5 = ServerTimeFormatter.INSTANCE;
                // Kinds 9 to 12 pin Locale.ENGLISH so fixed numeric patterns do not pick up the
                // device's locale-specific symbols.
                Locale locale5 = Locale.ENGLISH;
                // The quoted 'T' is a literal separator, SSS adds milliseconds, and Z appends an
                // RFC 822 offset such as +0000.
                return serverTimeFormatter5.getDateFormatForLocale("yyyy-MM-dd'T'HH:mm:ss.SSSZ", locale5);
            case 10:
                ServerTimeFormatter serverTimeFormatter6 = ServerTimeFormatter.INSTANCE;
                Locale locale6 = Locale.ENGLISH;
                return serverTimeFormatter6.getDateFormatForLocale("yyyy-MM-dd'T'HH:mm:ss", locale6);
            case 11:
                ServerTimeFormatter serverTimeFormatter7 = ServerTimeFormatter.INSTANCE;
                Locale locale7 = Locale.ENGLISH;
                return serverTimeFormatter7.getDateFormatForLocale("yyyy-MM-dd", locale7);
            case 12:
                ServerTimeFormatter serverTimeFormatter8 = ServerTimeFormatter.INSTANCE;
                Locale locale8 = Locale.ENGLISH;
                return serverTimeFormatter8.getDateFormatForLocale("yyyy-MM-dd HH:mm", locale8);
            case 13:
                ServerTimeFormatter serverTimeFormatter9 = ServerTimeFormatter.INSTANCE;
                // This pattern comes from BaseViewModel's app resources, not from StartupHelper or
                // the application context used by other kinds.
                String string = BaseViewModel.getAppResources().getString(R.string.Store_YyyyMmDdHhMmSs);
                return serverTimeFormatter9.getDateFormat(string);
            case 14:
                ServerTimeFormatter serverTimeFormatter10 = ServerTimeFormatter.INSTANCE;
                String pattern3 = StartupHelper.getStringResource(R.string.Store_YyyyMmDd);
                Locale locale9 = Locale.getDefault();
                return serverTimeFormatter10.getDateFormatForLocale(pattern3, locale9);
            case 15:
                MarqueeGuideService shopSessionService4 = (MarqueeGuideService) ServiceLocator.get(MarqueeGuideService.class);
                String shopId2 = shopSessionService4 != null ? shopSessionService4.getShopId() : null;
                return shopId2 != null ? shopId2 : "";
            case 16:
                // This must run before kinds 19 or 28 call MMKV.mmkvWithID, since MMKV needs
                // initialization before instances are opened.
                MMKV.initialize(AppContextHolder.getAppContext());
                return Unit.INSTANCE;
            case 17:
                // The cast throws ClassCastException if the located object is not a
                // ChartDataSource. A null from the locator passes through unchanged.
                Object service = ServiceLocator.get(ChartDataSource.class);
                return (ChartDataSource) service;
            case 18:
                return (ChartDataSource) ServiceLocator.get(ChartDataSource.class);
            case 19:
                // The flag value is unboxed directly, so a null value would throw
                // NullPointerException here.
                Object value = Config2.enabledFlag.getValue();
                if (((Boolean) value).booleanValue()) {
                    // Kinds 19 and 28 follow the same steps and differ only in the MMKV instance
                    // id, so each kind gets its own separate key-value file.
                    MMKV with = MMKV.mmkvWithID("DatacenterSettingDataKV", 1);
                    obj = new DataKvStore(with);
                } else {
                    // obj stays null on this path, so invoke() returns null if this call returns
                    // normally.
                    a9.A("Check failed.");
                }
                return obj;
            case 20:
                ServerTimeFormatter serverTimeFormatter11 = ServerTimeFormatter.INSTANCE;
                Locale locale10 = Locale.getDefault();
                return serverTimeFormatter11.getDateFormatForLocale("yyyyMMdd", locale10);
            case 21:
                ServerTimeFormatter serverTimeFormatter12 = ServerTimeFormatter.INSTANCE;
                // Kinds 21 to 24 read their patterns through the application context. Kinds 21 and
                // 24 both use discount_MM_dd, and 22 and 23 both use discount_yyyy_MM_dd.
                String string2 = AppContextHolder.getAppContext().getString(R.string.discount_MM_dd);
                return serverTimeFormatter12.getDateFormat(string2);
            case 22:
                ServerTimeFormatter serverTimeFormatter13 = ServerTimeFormatter.INSTANCE;
                String string3 = AppContextHolder.getAppContext().getString(R.string.discount_yyyy_MM_dd);
                return serverTimeFormatter13.getDateFormat(string3);
            case 23:
                ServerTimeFormatter serverTimeFormatter14 = ServerTimeFormatter.INSTANCE;
                String string4 = AppContextHolder.getAppContext().getString(R.string.discount_yyyy_MM_dd);
                return serverTimeFormatter14.getDateFormat(string4);
            case 24:
                ServerTimeFormatter serverTimeFormatter15 = ServerTimeFormatter.INSTANCE;
                String string5 = AppContextHolder.getAppContext().getString(R.string.discount_MM_dd);
                return serverTimeFormatter15.getDateFormat(string5);
            case 25:
                int defaultCode = DiscountOptActivity.DEFAULT_CODE;
                // Shows a toast and returns Unit.INSTANCE. The DEFAULT_CODE read above does not affect the
                // result.
                SingleToastUtil.showPlainToastRes(R.string.discount_code_has_disabled);
                return Unit.INSTANCE;
            case 26:
                int defaultCode2 = DiscountOptActivity.DEFAULT_CODE;
                SingleToastUtil.showPlainToastRes(R.string.discount_code_has_enabled);
                return Unit.INSTANCE;
            case 27:
                int defaultCode3 = DiscountOptActivity.DEFAULT_CODE;
                SingleToastUtil.showPlainToastRes(R.string.discount_code_has_deleted);
                return Unit.INSTANCE;
            case 28:
                Object value2 = Config2.enabledFlag.getValue();
                if (((Boolean) value2).booleanValue()) {
                    MMKV with2 = MMKV.mmkvWithID("js_disk_cache", 1);
                    obj = new DataKvStore(with2);
                } else {
                    a9.A("Check failed.");
                }
                return obj;
            default:
                // Any kind outside 0 to 28, including negative values, gets a fresh anonymous
                // EmptyResult rather than an exception.
                return new EmptyResult<Object>() {
                };
        }
    }

    /**
     * No range check is made here; an out-of-range kind only shows up in invoke(), as the
     * EmptyResult fallback.
     */
    public Action(int i) {
        this.kind = i;
    }
}
