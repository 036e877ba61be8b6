/*
 * Click listener that switches on a fixed type code. Type 0 logs an analytics view event and opens
 * the search screen marked as coming from customers. Type 1 opens customer creation. Any other
 * type asks the fragment's view model to reload.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltator.customer.ui.CustomerGroupFragment;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.search.api.SearchFrom;

public final class CustomerGroupClickListener implements View.OnClickListener {

    public final int type;
    public final CustomerGroupFragment fragment;

    @Override
    public final void onClick(final View view) {
        int type = this.type;
        if (type == 0) {
            ETrackAnalyticsModule.INSTANCE.reportViewEventDefaults(view, "2950", "008", null, "001");
            final FragmentActivity activity = this.fragment.getActivity();
            // A detached fragment has no activity, so the search navigation is skipped, though the
            // analytics event has already been reported.
            if (activity != null) {
                RouteBuilder3 routeBuilder3 = new RouteBuilder3(activity, "/activity/search");
                routeBuilder3.withString("from", SearchFrom.CUSTOMER.getFrom());
                routeBuilder3.navigate();
            }
        }
        else if (type != 1) {
            this.fragment.getViewModel().requestData(false);
        }
        else {
            ServiceLocator.navigate(this.fragment.getContext(), "/activity/customer/create");
        }
    }

    public CustomerGroupClickListener(final CustomerGroupFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
