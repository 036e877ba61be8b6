/*
 * Handles a click by showing a confirmation dialog. Each click builds a new ConfirmDialog with a
 * string resource as its "content" argument and a listener built from the fragment's view model.
 * It also sets the Common_Delete string as the right-button text, then shows the dialog using the
 * fragment's context.
 */
package com.eltator.shop.setting.ui;

import android.view.View;

import com.eltator.admin.R;
import com.eltator.common.ui.ConfirmDialog;

import unnamed.AppContextHolder;
import unnamed.DimensionUtils;
import unnamed.StartupHelper;

public final class LogoDeleteClickListener implements View.OnClickListener {
    public final BasicSettingFragment fragment;

    public LogoDeleteClickListener(BasicSettingFragment fragmen) {
        fragment = fragmen;
    }

    @Override
    public final void onClick(View view) {
        String content = StartupHelper.getStringResource(R.string.shop_basic_setting_logo_delete_confirm);
        BasicSettingFragment$confirmDeleteLogo$1 listener =
                new BasicSettingFragment$confirmDeleteLogo$1(fragment.getViewModel());
        // A new dialog is created on every click, so no dialog state carries over between clicks.
        ConfirmDialog dialog = new ConfirmDialog();
        DimensionUtils.putArgument("content", content, dialog);
        dialog.leftClickListener = listener;
        // Sets only the right button's label. The delete listener runs from that button.
        dialog.rightText = AppContextHolder.getContext().getString(R.string.Common_Delete);
        dialog.showFromContext(fragment.getContext());
    }
}
