/*
 * Dispatches clicks on the shop screen's entries by action code, most of them first reporting a
 * view click to the event tracker and then navigating by route, starting an activity or opening a
 * dialog. Action 0 opens shop settings, negative values and values above 13 open account security,
 * and 5 and 6 show an upgrade prompt built from channel configuration. Several branches call
 * requireContext, which throws when the fragment is detached.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltator.admin.R;
import com.eltator.configurationcenter.bean.AbTestConfig;
import com.eltator.configurationcenter.bean.AppChannelConfig;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.framework.configurationcenter.ConfigurationCenter;
import com.eltator.shop.databinding.ShopFragmentShopBinding;
import com.eltator.shop.setting.ui.AccountSecurityActivity;
import com.eltator.shop.setting.ui.LanguageSwitchDialogFragment;
import com.eltator.shop.setting.ui.ShopFragment;
import com.eltator.shop.setting.ui.ShopSettingActivity2;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final ShopFragment fragment;

    @Override
    public final void onClick(View view) {
        // Empty default confirm key for cases 5 and 6, used when the channel entry or its key is
        // missing.
        String string = "";
        switch (this.action) {
            default: {
                ETrackModule.reportViewClick(EventTracker.INSTANCE, view, "5741", "006", null, "020", null, 20);
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), AccountSecurityActivity.class), null);
                return;
            }
            case 13: {
                ETrackModule.reportViewClick(EventTracker.INSTANCE, view, "2917", "006", null, "008", null, 20);
                new LanguageSwitchDialogFragment().e1(this.fragment.d0(), "opt language");
                return;
            }
            case 12: {
                // Cases 3, 4 and 12 navigate without reporting a click.
                new DebugRouteBuilder(this.fragment, "/activity/debug/act").navigate();
                return;
            }
            case 11: {
                ETrackModule.reportViewClick(EventTracker.INSTANCE, view, "2913", "006", null, "004", null, 20);
                // Several routes go through ServiceLocator.navigate with the fragment's e0 result,
                // while cases 4, 10 and 12 build their own route objects.
                ServiceLocator.navigate(this.fragment.e0(), "/activity/messagecenter");
                return;
            }
            case 10: {
                ETrackModule.reportViewClick(EventTracker.INSTANCE, view, "2912", "006", null, "003", null, 20);
                // The stored flag is cleared first and the fragment's red point is refreshed after
                // it; the tip container's visibility is then changed before the live recording
                // route opens.
                SingletonProvider.getInstance().putBoolean("NEED_SHOW_LIVE_ENTRY_RED_POINT", false);
                this.fragment.updateLiveEntryRedPoint();
                ((ShopFragmentShopBinding) this.fragment.getBinding()).liveEntryTipContainer.setVisibility(8);
                new ContextRouteBuilder(view.getContext(), "/activity/live/record").navigate();
                return;
            }
            case 9: {
                ETrackModule.reportViewClick(EventTracker.INSTANCE, view, "2910", "006", null, "001", null, 20);
                ServiceLocator.navigate(this.fragment.e0(), "/activity/datacenter");
                return;
            }
            case 8: {
                ETrackModule.reportViewClick(EventTracker.INSTANCE, view, "2911", "006", null, "002", null, 20);
                ServiceLocator.navigate(this.fragment.e0(), "/activity/customer/manage");
                return;
            }
            case 7: {
                ETrackModule.reportViewClick(EventTracker.INSTANCE, view, "2922", "006", null, "013", null, 20);
                FragmentActivity fragmentActivity = this.fragment.getActivity();
                // Logout runs only while the fragment has an activity and a login provider is
                // registered; otherwise the click is reported and nothing else happens.
                if (fragmentActivity != null) {
                    LoginProvider loginProvider = ServiceLocator.get(LoginProvider.class);
                    if (loginProvider != null) {
                        LiveUtils.logout(loginProvider, fragmentActivity, 14);
                    }
                }
                return;
            }
            case 6: {
                AppChannelConfig appChannelConfig = (AppChannelConfig) ConfigurationCenter.getConfigHolder(AppChannelConfig.class).get();
                Logger2.INSTANCE.info("mcChannelState 2 " + appChannelConfig.getMc());
                AppChannelConfig.ChannelInfo channelInfo = appChannelConfig.getMc();
                String string2;
                if (channelInfo != null && (string2 = channelInfo.getConfirmKey()) != null) {
                    string = string2;
                }
                // The upgrade prompt takes the localized text for the channel's confirm key, the
                // store URL and true here, against false in case 5; the expose event is reported
                // after the dialog is requested.
                this.fragment.showNeedUpgradeAppDialog(LocalizedStrings.get(string), appChannelConfig.getGpUrl(), true);
                ETrackModule.reportExposeClick(EventTracker.INSTANCE, "6041", "006", "010", "309", 16);
                return;
            }
            case 5: {
                AppChannelConfig appChannelConfig = (AppChannelConfig) ConfigurationCenter.getConfigHolder(AppChannelConfig.class).get();
                Logger2.INSTANCE.info("liveChannelState 2 " + appChannelConfig.getLive());
                AppChannelConfig.ChannelInfo channelInfo = appChannelConfig.getLive();
                String string2;
                if (channelInfo != null && (string2 = channelInfo.getConfirmKey()) != null) {
                    string = string2;
                }
                this.fragment.showNeedUpgradeAppDialog(LocalizedStrings.get(string), appChannelConfig.getGpUrl(), false);
                ETrackModule.reportExposeClick(EventTracker.INSTANCE, "6039", "006", "010", "307", 16);
                return;
            }
            case 4: {
                new RouteBuilder3(this.fragment.requireContext(), "/activity/discount/main").navigate();
                return;
            }
            case 3: {
                ServiceLocator.navigate(this.fragment.e0(), "/activity/shop/app_setting");
                return;
            }
            case 2: {
                ETrackModule.reportViewClick(EventTracker.INSTANCE, view, "2919", "006", null, "010", null, 20);
                ServiceLocator.navigate(this.fragment.e0(), "/activity/shop/app_feedback");
                return;
            }
            case 1: {
                ETrackModule.reportViewClick(EventTracker.INSTANCE, view, "2918", "006", null, "009", null, 20);
                // The help-center URL comes from an A/B test value; when it is null the click is
                // still reported but no page opens.
                String string2 = AbTestUtils.getAbTestValue(AbTestConfig.AbtestConfigEnum.HELP_CENTER.getKey(), null);
                if (string2 == null) return;
                WebNavigator.openUrl(WebNavigator.INSTANCE, this.fragment.requireContext(), string2, this.fragment.getString(R.string.Common_HelpCenter), null, 24);
                return;
            }
            case 0: 
        }
        // Reached only by action 0, whose case is empty and falls out of the switch.
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), ShopSettingActivity2.class), null);
    }

    public SettingsClickListener(ShopFragment shopFragment, int n) {
        this.action = n;
        this.fragment = shopFragment;
    }
}
