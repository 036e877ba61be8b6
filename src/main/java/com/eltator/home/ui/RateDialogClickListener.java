/*
 * Handles the submit button of the rating dialog. It reports a tracking event, turns the star
 * rating into an integer score and passes that score to HomeRateVm.report. It then looks up the
 * score in the server-sent score config to decide the next step. A score mapped to RANK launches a
 * coroutine in the host activity's lifecycle scope. Any other outcome shows a ConfirmDialog whose
 * confirm button gets the activity, the dialog and the score. That includes FEEDBACK, an unknown
 * value, a missing config or a missing entry.
 */
package com.eltator.home.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.admin.R;
import com.eltator.common.ui.ConfirmDialog;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.home.api.model.NeedRateRsp;
import com.eltator.home.databinding.HomeRateDialogBinding;
import com.eltator.home.viewmodel.HomeRateVm;

import java.util.HashMap;

import unnamed.AppContextHolder;
import unnamed.CoroutineLauncher;
import unnamed.DeferredInvoker;
import unnamed.ObjectUtils;
import unnamed.ServiceProvider;
import unnamed.StartupHelper;

public final class RateDialogClickListener implements View.OnClickListener {
    public final HomeRateDialogBinding binding;
    public final RateDialog dialog;

    public RateDialogClickListener(HomeRateDialogBinding homeRateDialogBinding, RateDialog rateDialog) {
        this.binding = homeRateDialogBinding;
        this.dialog = rateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ETrackModule.reportNamedEvent("", "8442", "001", "033", "081", "102", kotlin.collections.MapsKt.emptyMap());
        // the star rating is reported as a doubled integer score
        int rating = (int) (this.binding.ratingBar.getRating() * 2);
        RateDialog rateDialog2 = this.dialog;
        HomeRateVm viewModel = (HomeRateVm) rateDialog2.getViewModel();
        HomeRateVm.report(rating);
        // With no config, scoreConfig stays null and the lookup is skipped, so value ends up null.
        NeedRateRsp needRateRsp = rateDialog2.getRateConfig();
        String str = null;
        HashMap<Integer, String> scoreConfig = needRateRsp != null ? needRateRsp.getScoreConfig() : null;
        if (scoreConfig != null) {
            // The map is keyed by the doubled score, so the config must use keys such as 7 for 3.5
            // stars. A score with no key gives null.
            str = scoreConfig.get(Integer.valueOf(rating));
        }
        String value = str;
        // The value is compared with the FEEDBACK type string first, then with the RANK one.
        // Anything that matches neither ends up as UNKNOW.
        NeedRateRsp.ConfigType type = NeedRateRsp.ConfigType.FEEDBACK;
        if (!ObjectUtils.equals(value, type.getType())) {
            type = NeedRateRsp.ConfigType.RANK;
            if (!ObjectUtils.equals(value, type.getType())) {
                type = NeedRateRsp.ConfigType.UNKNOW;
            }
        }
        // Only RANK takes this path, so FEEDBACK and UNKNOW both fall through to the confirm
        // dialog below.
        if (type == NeedRateRsp.ConfigType.RANK) {
            FragmentActivity activity = rateDialog2.c0();
            // A null activity or scope skips the launch, and the dialog gets no follow-up.
            if (activity != null) {
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                if (scope != null) {
                    CoroutineLauncher.launch(scope, null, null, new RateDialog$onViewCreated$1$3$1(rateDialog2, null), 3);
                }
            }
            rateDialog2.getBinding();
            return;
        } else {
            FragmentActivity activity2 = rateDialog2.c0();
            if (activity2 != null) {
                // The title is read from the application context. The subtitle comes through
                // StartupHelper.
                String stringResource = AppContextHolder.getAppContext().getString(R.string.score_alert2_title);
                String stringResource2 = StartupHelper.getStringResource(R.string.score_alert2_sub_title);
                // The confirm (right) handler carries the activity, this dialog and the doubled
                // rating.
                DeferredInvoker leftListener = new DeferredInvoker(activity2, rateDialog2, rating, 2);
                ConfirmDialog confirmDialog = new ConfirmDialog();
                Bundle bundle = new Bundle();
                // The title key is set only when the string is non-null. The content key is always
                // set.
                if (stringResource != null) {
                    bundle.putString("title", stringResource);
                }
                bundle.putString("content", stringResource2);
                confirmDialog.setArguments(bundle);
                confirmDialog.leftClickListener = new ServiceProvider(29);
                confirmDialog.leftText = AppContextHolder.getAppContext().getString(R.string.score_alert2_cancel);
                confirmDialog.rightText = AppContextHolder.getAppContext().getString(R.string.score_alert2_sure);
                // The confirm text is drawn in a fixed blue. The cancel side keeps the dialog's
                // default colour.
                confirmDialog.rightTextColor = Color.parseColor("#356DFF");
                confirmDialog.rightClickListener = leftListener;
                confirmDialog.e1(activity2.t(), "");
            }
            rateDialog2.getBinding();
            return;
        }
    }
}
