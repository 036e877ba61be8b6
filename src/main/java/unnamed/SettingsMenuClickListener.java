/*
 * Click handler for entries on a shop settings fragment, with actionId choosing the entry. Most
 * branches first report a view event through ShopSettingTracker using fixed codes. Then, if the
 * fragment still has an activity, they either open a web page whose URL comes from the
 * RegistEntranceConfig held by ConfigurationCenter, or start another settings activity. Branch 1
 * starts the domain page without reporting anything. Branch 4 uses requireContext instead of a
 * null check.
 */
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
                ShopSettingTracker.INSTANCE.reportViewEventDefaults(view, "2920", "006", null, "011");
                // getActivity returns null once the fragment is detached. The click is then
                // ignored, although the event has already been reported.
                FragmentActivity frgActivity2 = shopSettingFragment2.getActivity();
                if (frgActivity2 != null) {
                    WebNavigator webNavigator = WebNavigator.INSTANCE;
                    // The logout URL is read from the config on every click rather than cached.
                    String logoutAccountUrl = ((RegistEntranceConfig) ConfigurationCenter.INSTANCE.getConfigHolder(RegistEntranceConfig.class).getConfig()).getLogoutAccountUrl();
                    // Only the activity and the URL are supplied; the three trailing arguments are
                    // null.
                    webNavigator.openWebPage(frgActivity2, logoutAccountUrl, null, null, null);
                    return;
                }
                return;
            case 1:
                FragmentActivity frgActivity3 = shopSettingFragment2.getActivity();
                if (frgActivity3 != null) {
                    Intent intent = new Intent(frgActivity3, DomainManageActivity.class);
                    // The Intent names DomainManageActivity explicitly and carries no extras.
                    shopSettingFragment2.startActivity(intent, null);
                    return;
                }
                return;
            case 2:
                ShopSettingTracker.INSTANCE.reportViewEventDefaults(view, "2915", "006", null, "006");
                FragmentActivity frgActivity4 = shopSettingFragment2.getActivity();
                if (frgActivity4 != null) {
                    WebNavigator webNavigator2 = WebNavigator.INSTANCE;
                    // The logistics and payment URL getters take ApiConfig.getServerUrl() as their
                    // argument, unlike the logout URL getter, which takes none.
                    String logisticsUrl = ((RegistEntranceConfig) ConfigurationCenter.INSTANCE.getConfigHolder(RegistEntranceConfig.class).getConfig()).getLogisticsUrl(ApiConfig.getServerUrl());
                    webNavigator2.openWebPage(frgActivity4, logisticsUrl, null, null, null);
                    return;
                }
                return;
            case 3:
                ShopSettingTracker.INSTANCE.reportViewEventDefaults(view, "2914", "006", null, "005");
                FragmentActivity frgActivity5 = shopSettingFragment2.getActivity();
                if (frgActivity5 != null) {
                    WebNavigator webNavigator3 = WebNavigator.INSTANCE;
                    String paySettingUrl = ((RegistEntranceConfig) ConfigurationCenter.INSTANCE.getConfigHolder(RegistEntranceConfig.class).getConfig()).getPaySettingUrl(ApiConfig.getServerUrl());
                    webNavigator3.openWebPage(frgActivity5, paySettingUrl, null, null, null);
                    return;
                }
                return;
            case 4:
                ShopSettingTracker.INSTANCE.reportViewEventDefaults(view, "3490", "006", "-999", "021");
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this branch does not quietly skip the way the others do.
                shopSettingFragment2.startActivity(new Intent(shopSettingFragment2.requireContext(), (Class<?>) ShopOpLogActivity.class), null);
                return;
            // Every id other than 0 to 4 opens the basic settings screen.
            default:
                ShopSettingTracker.INSTANCE.reportViewEventDefaults(view, "3485", "006", null, "016");
                FragmentActivity frgActivity6 = shopSettingFragment2.getActivity();
                if (frgActivity6 != null) {
                    shopSettingFragment2.startActivity(new Intent(frgActivity6, (Class<?>) BasicSettingActivity.class), null);
                    return;
                }
                return;
        }
    }
}
