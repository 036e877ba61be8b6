/*
 * Forwards a country chosen in a picker to the country handler of one of three customer dialogs.
 * The dialog is chosen by the kind fixed at construction, and the result is whatever that handler
 * returns.
 */
package com.eltator.customer.ui.dialog;

import com.eltator.baseui.BaseDialogFragment;
import com.eltator.common.util.CountryUtils;

import kotlin.jvm.functions.Function1;

public final class CountryPickedCallback implements Function1 {
    public final BaseDialogFragment fragment;
    public final int kind;

    public CountryPickedCallback(BaseDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object country) {
        int i = this.kind;
        BaseDialogFragment baseDialogFragment = this.fragment;
        // Kind 0 expects a CustomerCreateMemberDialog and 1 a CustomerInfoCreateVipDialog; every
        // other value falls to CustomerInfoEditDialog, and a fragment of another type fails the
        // cast.
        switch (i) {
            case 0:
                return CustomerCreateMemberDialog$toChooseCountryCode$1.selectCountry((CustomerCreateMemberDialog) baseDialogFragment, (CountryUtils.Country) country);
            case 1:
                return CustomerInfoCreateVipDialog$toChooseCountryCode$1.onCountryPicked((CustomerInfoCreateVipDialog) baseDialogFragment, (CountryUtils.Country) country);
            default:
                return CustomerInfoEditDialog$toChooseCountryCode$1.onCountrySelected((CustomerInfoEditDialog) baseDialogFragment, (CountryUtils.Country) country);
        }
    }
}
