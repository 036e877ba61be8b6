/*
 * Routes clicks on the shop operation log screen, with clickId fixed when the listener is built: 0
 * closes the host activity, 1 opens the filter dialog, 2 reloads the list, and any other id clears
 * the request before reloading.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.eltator.shop.setting.models.GetShopLogReq;
import com.eltator.shop.setting.ui.ShopOpLogFragment;
import com.eltator.shop.setting.ui.log.filter.LogFilterDialog;
import com.eltator.shop.setting.vm.ShopOpLogVm;

import kotlin.Pair;

public final class LogClickListener implements View.OnClickListener {

    /**
     * Chosen per instance, so each listener performs exactly one of the four actions on every
     * click.
     */
    public final int clickId;
    public final ShopOpLogFragment fragment;

    public LogClickListener(ShopOpLogFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (clickId) {
            case 0: // BACK
                Activity activity = fragment.c0();
                if (activity != null) activity.finish();
                break;
            case 1: // FILTER
                String epLogToken = fragment.epLogToken;
                LogFilterDialog dialog = new LogFilterDialog();
                // The token is attached only when it is non-empty, so otherwise the dialog gets no
                // arguments at all.
                if (epLogToken != null && epLogToken.length() != 0) {
                    dialog.setArguments(ok.a(new Pair<>("ep_log_token", epLogToken)));
                }
                dialog.showFromContext(fragment.requireContext());
                break;
            case 2:
                ((ShopOpLogVm) fragment.getViewModel()).adapter.refresh();
                break;
            default: // RESET
                // The request is reset before the adapter refreshes, so the reload starts only
                // after the request has been cleared; resultLiveData then receives true.
                ShopOpLogVm vm = (ShopOpLogVm) fragment.getViewModel();
                ((GetShopLogReq) vm.repo.request).reset();
                vm.adapter.refresh();
                vm.resultLiveData.setValue(true);
                break;
        }
    }

}
