/*
 * Handles observed values for the shop settings fragment, with classId choosing which of nine
 * handlers runs on the incoming object; each handler returns Unit. The handlers react to A/B test
 * config, update info, live and messenger channel states, and the live-entry tip flag. Others
 * cover the store theme name and theme string, the help-center test value and the store-setup
 * notice. Each one updates views in the fragment's binding or calls the fragment's visibility
 * helpers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.configurationcenter.bean.AbTestConfig;
import com.eltator.configurationcenter.bean.IUpdate;
import com.eltator.configurationcenter.bean.RegistEntranceConfig;
import com.eltator.framework.configurationcenter.ConfigurationCenter;
import com.eltator.shop.databinding.ShopFragmentShopBinding;
import com.eltator.shop.setting.models.StoreThemeInfo;
import com.eltator.shop.setting.ui.ShopFragment;

import java.util.Arrays;

public final class ShopFragmentAction implements Function1 {
    public final int classId;
    public final ShopFragment fragment;

    public ShopFragmentAction(ShopFragment shopFragment, int classId) {
        this.classId = classId;
        this.fragment = shopFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        ShopFragment shopFragment = this.fragment;
        switch (classId) {
            case 0:
                AbTestConfig abTestConfig = (AbTestConfig) obj;
                AdminSource source = AdminSource.WEBSITE;
                // On success the view model reloads and the theme entry is shown. An exception
                // from the service lookup, the want call or the reload is logged, and the theme
                // entry is hidden instead.
                try {
                    MarqueeGuideService shopSessionService = (MarqueeGuideService) LoaderFactory.getService(MarqueeGuideService.class);
                    // A missing service is skipped, and the reload still runs.
                    if (shopSessionService != null) {
                        shopSessionService.want(source);
                    }
                    shopFragment.getViewModel().reload();
                    shopFragment.setShopThemeVisible(true);
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    Logger2.instance.error(MiscHelper.formatWithException("e: ", e));
                    shopFragment.setShopThemeVisible(false);
                    return Unit.INSTANCE;
                }
            case 1:
                IUpdate iUpdate = (IUpdate) obj;
                UpdateManager updateManager = shopFragment.shopInterface;
                // Nothing changes when the fragment has no update manager or when the manager
                // reports that this update needs no handling.
                if (updateManager == null) {
                    return Unit.INSTANCE;
                }
                iUpdate.getClass();
                if (!updateManager.needsUpdate(iUpdate)) {
                    return Unit.INSTANCE;
                }
                TextView textView = ((ShopFragmentShopBinding) shopFragment.getBinding()).versionNumber;
                // The new-version text and its distinct color appear only when the update is valid
                // and the manager can apply it. Every other case falls through to the installed
                // version label. Both paths attach the same click handler with id 22.
                if (iUpdate.isValid()) {
                    UpdateManager updateManager2 = shopFragment.shopInterface;
                    if (updateManager2 != null && updateManager2.canUpdate(iUpdate)) {
                        textView.setText(shopFragment.getString(R.string.Store_ThereSANewVersionForUpdate));
                        textView.setTextColor(Color.parseColor("#356DFF"));
                        textView.setOnClickListener(new ClickHandler(22, iUpdate, shopFragment));
                        return Unit.INSTANCE;
                    }
                }
                textView.setTextColor(Color.parseColor("#7A8499"));
                // The label is the letter v followed by the app's version name.
                textView.setText("v" + AppInfo.getVersionName());
                textView.setOnClickListener(new ClickHandler(22, iUpdate, shopFragment));
                return Unit.INSTANCE;
            case 2:
                int intValue = ((Integer) obj).intValue();
                Logger2.instance.info(DbCursorMapper.appendInt(intValue, "liveChannelState change:"));
                // State 1 shows the live entry. State 2 also shows it and binds its click to
                // SettingsClickListener id 5. Any other value hides it.
                if (intValue == 1) {
                    shopFragment.setLiveEntryVisible(true);
                } else if (intValue != 2) {
                    shopFragment.setLiveEntryVisible(false);
                } else {
                    shopFragment.setLiveEntryVisible(true);
                    ConstraintLayout constraintLayout = ((ShopFragmentShopBinding) shopFragment.getBinding()).openLive;
                    constraintLayout.getClass();
                    ViewClickBinder.setOnClick(constraintLayout, new SettingsClickListener(shopFragment, 5));
                }
                return Unit.INSTANCE;
            case 3:
                int intValue2 = ((Integer) obj).intValue();
                Logger2.instance.info(DbCursorMapper.appendInt(intValue2, "mcChannelState change:"));
                // Follows the same rules as the live-channel handler, but for the messenger entry,
                // with click id 6.
                if (intValue2 == 1) {
                    shopFragment.updateMessengerEntry(true);
                } else if (intValue2 != 2) {
                    shopFragment.updateMessengerEntry(false);
                } else {
                    shopFragment.updateMessengerEntry(true);
                    ConstraintLayout constraintLayout2 = ((ShopFragmentShopBinding) shopFragment.getBinding()).btnMessage;
                    constraintLayout2.getClass();
                    ViewClickBinder.setOnClick(constraintLayout2, new SettingsClickListener(shopFragment, 6));
                }
                return Unit.INSTANCE;
            case 4:
                Boolean bool = (Boolean) obj;
                // A false value clears the NEED_SHOW_LIVE_ENTRY_TIP preference; a true value
                // leaves the preference as it is.
                if (!bool.booleanValue()) {
                    SingletonProvider.getInstance().putBoolean("NEED_SHOW_LIVE_ENTRY_TIP", false);
                }
                View view = ((ShopFragmentShopBinding) shopFragment.getBinding()).liveEntryTipContainer;
                view.getClass();
                // 0 is VISIBLE and 8 is GONE, so a hidden tip frees its layout space.
                view.setVisibility(bool.booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
            case 5:
                String name = ((StoreThemeInfo) obj).getName();
                // A null theme name leaves the label unchanged; otherwise the name fills the
                // single placeholder of the appShop_theme format.
                if (name != null) {
                    TextView textView2 = ((ShopFragmentShopBinding) shopFragment.getBinding()).tvShopTheme;
                    String format = shopFragment.getString(R.string.appShop_theme);
                    format.getClass();
                    textView2.setText(String.format(format, Arrays.copyOf(new Object[]{name}, 1)));
                }
                return Unit.INSTANCE;
            case 6:
                String str = (String) obj;
                // A non-null string shows the arrow and makes the theme button pass that string to
                // ClickHandler id 21; a null value only hides the arrow.
                if (str != null) {
                    View view2 = ((ShopFragmentShopBinding) shopFragment.getBinding()).ivShopThemeArrow;
                    view2.getClass();
                    view2.setVisibility(0);
                    ((ShopFragmentShopBinding) shopFragment.getBinding()).btnShopTheme.setOnClickListener(new ClickHandler(21, shopFragment, str));
                } else {
                    View view3 = ((ShopFragmentShopBinding) shopFragment.getBinding()).ivShopThemeArrow;
                    view3.getClass();
                    view3.setVisibility(8);
                }
                return Unit.INSTANCE;
            case 7:
                ((AbTestConfig) obj).getClass();
                View view4 = ((ShopFragmentShopBinding) shopFragment.getBinding()).helpCenter;
                view4.getClass();
                // The config argument is only checked for null. Visibility comes from the stored
                // HELP_CENTER test value, and the help center is hidden when that value is null or
                // blank.
                String helpCenterValue = AbTestStore.getValue(AbTestConfig.AbtestConfigEnum.HELP_CENTER.getKey(), null);
                view4.setVisibility((helpCenterValue == null || StringSearchKt.isBlankText(helpCenterValue)) ? 8 : 0);
                return Unit.INSTANCE;
            default:
                Boolean bool2 = (Boolean) obj;
                // When the home-goto-setting config is on, the notice is left as it is. Otherwise
                // it follows the Boolean, which must not be null, because getClass on null throws.
                if (!((RegistEntranceConfig) ConfigurationCenter.getConfigHolder(RegistEntranceConfig.class).getConfig()).getHomeGotoSetting()) {
                    View view5 = ((ShopFragmentShopBinding) shopFragment.getBinding()).setUpStoreNotice;
                    view5.getClass();
                    bool2.getClass();
                    view5.setVisibility(bool2.booleanValue() ? 0 : 8);
                }
                return Unit.INSTANCE;
        }
    }
}
