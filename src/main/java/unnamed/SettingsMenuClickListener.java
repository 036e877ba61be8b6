package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltator.configurationcenter.bean.RegistEntranceConfig;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.framework.configurationcenter.ConfigurationCenter;
import com.eltator.shop.setting.ui.BasicSettingActivity;
import com.eltator.shop.setting.ui.ShopOpLogActivity;
import com.eltator.shop.setting.ui.ShopSettingFragment2;
import com.eltator.shop.setting.ui.domain.DomainManageActivity;

/**
 * One listener class serves six settings rows. actionId 0 opens the logout page, 1 domain
 * management, 2 logistics, 3 payment settings, 4 the operation log, and any other value basic
 * settings.
 */
public final class SettingsMenuClickListener implements View.OnClickListener {
    public final int actionId;
    public final ShopSettingFragment2 fragment;

    public SettingsMenuClickListener(ShopSettingFragment2 shopSettingFragment2, int i) {
        this.actionId = i;
        this.fragment = shopSettingFragment2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        ShopSettingFragment2 shopSettingFragment2 = this.fragment;
        switch (i) {
            case 0:
                // Tracking is sent before the activity check, so the click is recorded even when
                // c0() returns null and nothing opens.
                ETrackModule.trackClick(ShopSettingTracker.INSTANCE, view, "2920", "006", null, "011", null, 20);
                FragmentActivity frgActivity2 = shopSettingFragment2.c0();
                if (frgActivity2 != null) {
                    WebNavigator webNavigator = WebNavigator.INSTANCE;
                    // The URL is read from the current config on every click, not stored here.
                    String logoutAccountUrl = ((RegistEntranceConfig) ConfigurationCenter.getConfigHolder(RegistEntranceConfig.class).getConfig()).getLogoutAccountUrl();
                    WebNavigator.openUrl(webNavigator, frgActivity2, logoutAccountUrl, null, null, 28);
                    return;
                }
                return;
            // This branch sends no tracking event.
            case 1:
                FragmentActivity frgActivity3 = shopSettingFragment2.c0();
                if (frgActivity3 != null) {
                    Intent intent = new Intent(frgActivity3, DomainManageActivity.class);
                    shopSettingFragment2.V0(intent, null);
                    return;
                }
                return;
            case 2:
                ETrackModule.trackClick(ShopSettingTracker.INSTANCE, view, "2915", "006", null, "006", null, 20);
                FragmentActivity frgActivity4 = shopSettingFragment2.c0();
                if (frgActivity4 != null) {
                    WebNavigator webNavigator2 = WebNavigator.INSTANCE;
                    // Logistics and payment URLs are built from the current API base URL.
                    String logisticsUrl = ((RegistEntranceConfig) ConfigurationCenter.getConfigHolder(RegistEntranceConfig.class).getConfig()).getLogisticsUrl(ApiConfig.getServerUrl());
                    WebNavigator.openUrl(webNavigator2, frgActivity4, logisticsUrl, null, null, 28);
                    return;
                }
                return;
            case 3:
                ETrackModule.trackClick(ShopSettingTracker.INSTANCE, view, "2914", "006", null, "005", null, 20);
                FragmentActivity frgActivity5 = shopSettingFragment2.c0();
                if (frgActivity5 != null) {
                    WebNavigator webNavigator3 = WebNavigator.INSTANCE;
                    String paySettingUrl = ((RegistEntranceConfig) ConfigurationCenter.getConfigHolder(RegistEntranceConfig.class).getConfig()).getPaySettingUrl(ApiConfig.getServerUrl());
                    WebNavigator.openUrl(webNavigator3, frgActivity5, paySettingUrl, null, null, 28);
                    return;
                }
                return;
            case 4:
                ETrackModule.trackClick(ShopSettingTracker.INSTANCE, view, "3490", "006", "-999", "021", null, 16);
                // Takes its context from N0() instead of checking c0() for null.
                shopSettingFragment2.V0(new Intent(shopSettingFragment2.N0(), (Class<?>) ShopOpLogActivity.class), null);
                return;
            default:
                ETrackModule.trackClick(ShopSettingTracker.INSTANCE, view, "3485", "006", null, "016", null, 20);
                FragmentActivity frgActivity6 = shopSettingFragment2.c0();
                if (frgActivity6 != null) {
                    shopSettingFragment2.V0(new Intent(frgActivity6, (Class<?>) BasicSettingActivity.class), null);
                    return;
                }
                return;
        }
    }
}
