/*
 * On a click, puts the dialog's state layout into view state 3 and starts a fetch task on the
 * dialog's view model with the dialog's current select config. It then registers a
 * CompletionListener wrapping a UiCallback for the same view model on the job that launchTask
 * returns.
 */
package com.eltator.common.ui;

import android.view.View;

import com.eltator.common.base.BaseBizVM;
import com.eltator.common.databinding.CommonDialogCountrySelectBinding;

import kotlinx.coroutines.j;

import unnamed.CompletionListener;
import unnamed.UiCallback;

public final class CountrySelectClickListener implements View.OnClickListener {
    public final CountrySelectDialog dialog;

    public CountrySelectClickListener(CountrySelectDialog countrySelectDialog) {
        this.dialog = countrySelectDialog;
    }

    @Override
    public final void onClick(View view) {
        CountrySelectDialog countrySelectDialog = this.dialog;
        ((CommonDialogCountrySelectBinding) countrySelectDialog.getBinding()).ssl.setViewState(3);
        CountrySelectVM vm = countrySelectDialog.getViewModel();
        // The config is read at click time, so each click fetches with whatever selectConfig the
        // dialog holds then.
        CountrySelectConfig config = countrySelectDialog.selectConfig;
        j job = BaseBizVM.launchTask(vm, null, false, new CountrySelectVM$fetch$1(config, vm, null), 7);
        UiCallback runner = new UiCallback(vm, 28);
        job.m0(new CompletionListener(runner, 1));
    }
}
