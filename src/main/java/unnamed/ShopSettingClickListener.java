package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.eltator.admin.R;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.shop.setting.ui.ShopSettingFragment2;

/**
 * One listener for four settings entries. caseId picks the tracking ids and the title, and every
 * case opens settingUrl through WebNavigator.
 */
public final class ShopSettingClickListener implements View.OnClickListener {
    // Selects which setting entry this listener opens.
    public final int caseId;
    public final ShopSettingFragment2 fragment;
    public final String settingUrl;

    public ShopSettingClickListener(ShopSettingFragment2 shopSettingFragment2, String str, int i) {
        this.caseId = i;
        this.fragment = shopSettingFragment2;
        this.settingUrl = str;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity;
        Object obj = this.fragment;
        switch (this.caseId) {
            case 0:
                ShopSettingTracker tracker = ShopSettingTracker.INSTANCE;
                // The event is reported before the activity check, so a click is tracked even when
                // the fragment has no activity and nothing opens.
                ETrackModule.reportViewEvent(tracker, view, "3488", "006", null, "019", null, 20);
                FragmentActivity activity2 = ((Fragment) obj).c0();
                if (activity2 != null) {
                    WebNavigator webNavigator = WebNavigator.INSTANCE;
                    String string = ((Fragment) obj).i0(R.string.appShop_bill_setting);
                    WebNavigator.open(webNavigator, activity2, this.settingUrl, string, null, 24);
                    return;
                }
                return;
            case 1:
                ShopSettingTracker tracker2 = ShopSettingTracker.INSTANCE;
                ETrackModule.reportViewEvent(tracker2, view, "3486", "006", null, "017", null, 20);
                // This entry reads its title from the activity context rather than through the
                // fragment.
                Context context = ((Fragment) obj).c0();
                if (context != null) {
                    WebNavigator webNavigator2 = WebNavigator.INSTANCE;
                    String brandSettingName = context.getString(R.string.appShop_brand_setting);
                    WebNavigator.open(webNavigator2, context, this.settingUrl, brandSettingName, null, 24);
                    return;
                }
                return;
            case 2:
                ShopSettingTracker tracker3 = ShopSettingTracker.INSTANCE;
                ETrackModule.reportViewEvent(tracker3, view, "3487", "006", null, "018", null, 20);
                activity = ((Fragment) obj).c0();
                if (activity != null) {
                    WebNavigator webNavigator3 = WebNavigator.INSTANCE;
                    String string2 = ((Fragment) obj).i0(R.string.app930_combo_entrance);
                    WebNavigator.open(webNavigator3, activity, this.settingUrl, string2, null, 24);
                    return;
                }
                return;
            // Any caseId other than 0 to 2 opens the staff settings entry.
            default:
                ShopSettingTracker tracker4 = ShopSettingTracker.INSTANCE;
                ETrackModule.reportViewEvent(tracker4, view, "3489", "006", null, "020", null, 20);
                activity = ((Fragment) obj).c0();
                if (activity != null) {
                    WebNavigator webNavigator4 = WebNavigator.INSTANCE;
                    String string3 = ((Fragment) obj).i0(R.string.appShop_staffs_setting);
                    WebNavigator.open(webNavigator4, activity, this.settingUrl, string3, null, 24);
                    return;
                }
                return;
        }
    }
}
