/*
 * Click listener on a customer detail screen that reports an analytics event for the clicked view
 * and then asks the fragment to open a contact for the stored phone number. Kind 0 reports event
 * 2955 and uses the smsto: scheme. Any other kind reports 2956 and uses tel:. The fragment
 * receives the scheme and the number as separate arguments.
 */
package unnamed;

import android.view.View;

import com.eltator.customer.ui.CustomerDetailInformationFragment;
import com.eltator.etrack.api.interfaces.ETrackModule;

public final class PhoneClickListener implements View.OnClickListener {
    public final int kind;
    public final CustomerDetailInformationFragment fragment;
    public final String phone;

    public PhoneClickListener(CustomerDetailInformationFragment customerDetailInformationFragment, String str, int i) {
        this.kind = i;
        this.fragment = customerDetailInformationFragment;
        this.phone = str;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        String str = this.phone;
        CustomerDetailInformationFragment customerDetailInformationFragment = this.fragment;
        switch (i) {
            case 0:
                ETrackAnalyticsModule eTrackAnalyticsModule = ETrackAnalyticsModule.INSTANCE;
                // Calling getClass on the view throws NullPointerException for a null view before
                // anything is reported.
                view.getClass();
                eTrackAnalyticsModule.getClass();
                // Only the first and last codes differ between the two branches; the middle code
                // and the null argument are the same.
                eTrackAnalyticsModule.reportViewEventDefaults(view, "2955", "009", null, "002");
                customerDetailInformationFragment.launchContact("smsto:", str);
                return;
            default:
                ETrackAnalyticsModule eTrackAnalyticsModule2 = ETrackAnalyticsModule.INSTANCE;
                view.getClass();
                eTrackAnalyticsModule2.getClass();
                eTrackAnalyticsModule2.reportViewEventDefaults(view, "2956", "009", null, "003");
                // This is also the path for any kind other than 0, so the phone scheme is the
                // fallback.
                customerDetailInformationFragment.launchContact("tel:", str);
                return;
        }
    }
}
