/*
 * One click listener class serves several views of HomeFragment, and the action fixed at
 * construction chooses the effect. Action 0 opens a web page whose URL comes from
 * RegistEntranceConfig and the server URL, then reports a tracking event. Action 1 asks the view
 * model to request data with false, and any other value sets guideDone to false.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltator.configurationcenter.bean.RegistEntranceConfig;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.framework.configurationcenter.ConfigurationCenter;
import com.eltator.home.ui.HomeFragment;
import com.eltator.home.viewmodel.HomeViewModel;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        final HomeFragment fragment = this.fragment;

        switch (action) {
            case 0:
                FragmentActivity activity = fragment.getActivity();
                // getActivity is null while the fragment is detached; in that case the page does
                // not open and the event is not reported.
                if (activity != null) {
                    RegistEntranceConfig config = (RegistEntranceConfig) ConfigurationCenter.getConfigHolder(RegistEntranceConfig.class).get();
                    WebNavigator.openPage(WebNavigator.INSTANCE, activity, config.getHomeGotoSettingUrl(ApiConfig.getServerUrl()), null, null, 28);

                    ETrackSdkModule tracker = ETrackSdkModule.INSTANCE;
                    ETrackModule.reportViewEventDefaults(tracker, view, "2863", "001", "007", "017", null, 16);
                }
                return;
            case 1:
                fragment.getViewModel().requestData(false);
                return;
            default:
                ((HomeViewModel) fragment.getViewModel()).guideDone.setValue(Boolean.FALSE);
                return;
        }
    }
}
