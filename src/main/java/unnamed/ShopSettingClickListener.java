/*
 * Handles taps on four shop-setting entries, chosen by caseId. Each tap reports a view event
 * through ShopTrack and then, if the fragment has an activity, opens settingUrl with WebNavigator
 * under a title from a string resource. Case 0 uses the bill setting title, 1 the brand setting, 2
 * the combo entrance, and any other id the staffs setting.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.eltator.admin.R;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.shop.setting.ui.ShopSettingFragment2;

public final class ShopSettingClickListener implements View.OnClickListener {
    // Selects which setting entry this listener opens.
    public final int caseId;
    /**
     * Source of the activity and the title strings; each case casts it to Fragment.
     */
    public final ShopSettingFragment2 fragment;
    /**
     * Passed unchanged to WebNavigator for whichever entry caseId picks.
     */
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
                ShopTrack tracker = ShopTrack.INSTANCE;
                // The event is reported before the activity check, so it is sent even when no page
                // opens.
                tracker.reportViewEventDefaults(view, "3488", "006", null, "019");
                FragmentActivity activity2 = ((Fragment) obj).getActivity();
                // getActivity is null when the fragment is not attached to an activity; the tap
                // then only reports the event.
                if (activity2 != null) {
                    WebNavigator webNavigator = WebNavigator.INSTANCE;
                    String string = ((Fragment) obj).getString(R.string.appShop_bill_setting);
                    webNavigator.openWebPage(activity2, this.settingUrl, string, null, null);
                    return;
                }
                return;
            case 1:
                ShopTrack tracker2 = ShopTrack.INSTANCE;
                tracker2.reportViewEventDefaults(view, "3486", "006", null, "017");
                // Here the title comes from the activity's getString rather than the fragment's.
                Context context = ((Fragment) obj).getActivity();
                if (context != null) {
                    WebNavigator webNavigator2 = WebNavigator.INSTANCE;
                    String brandSettingName = context.getString(R.string.appShop_brand_setting);
                    webNavigator2.openWebPage(context, this.settingUrl, brandSettingName, null, null);
                    return;
                }
                return;
            case 2:
                ShopTrack tracker3 = ShopTrack.INSTANCE;
                tracker3.reportViewEventDefaults(view, "3487", "006", null, "018");
                activity = ((Fragment) obj).getActivity();
                if (activity != null) {
                    WebNavigator webNavigator3 = WebNavigator.INSTANCE;
                    String string2 = ((Fragment) obj).getString(R.string.app930_combo_entrance);
                    webNavigator3.openWebPage(activity, this.settingUrl, string2, null, null);
                    return;
                }
                return;
            // Every caseId other than 0, 1 and 2 lands here.
            default:
                ShopTrack tracker4 = ShopTrack.INSTANCE;
                tracker4.reportViewEventDefaults(view, "3489", "006", null, "020");
                activity = ((Fragment) obj).getActivity();
                if (activity != null) {
                    WebNavigator webNavigator4 = WebNavigator.INSTANCE;
                    String string3 = ((Fragment) obj).getString(R.string.appShop_staffs_setting);
                    webNavigator4.openWebPage(activity, this.settingUrl, string3, null, null);
                    return;
                }
                return;
        }
    }
}
