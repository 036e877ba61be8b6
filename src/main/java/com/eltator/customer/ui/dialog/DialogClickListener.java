/*
 * Handles the confirm click of four customer dialogs in one listener class: the action code picks
 * the dialog, how target and source are cast, what input is checked, and which coroutine is
 * started with the entered data. Invalid input ends at a field highlight plus a toast, or at
 * inline error texts, and nothing is launched. The create and edit dialogs launch in the view
 * lifecycle scope, while the tag dialog goes through its view model.
 */
package com.eltator.customer.ui.dialog;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.admin.R;
import com.eltator.common.base.BaseBizVM;
import com.eltator.configurationcenter.bean.RegexConfig;
import com.eltator.customer.databinding.CustomerDialogCustomerCreateMemberBinding;
import com.eltator.customer.databinding.CustomerDialogCustomerInfoEditBinding;
import com.eltator.customer.databinding.CustomerDialogCustomerInfoVipBinding;
import com.eltator.framework.configurationcenter.ConfigurationCenter;

import java.util.ArrayList;

import unnamed.CoroutineLauncher;
import unnamed.SingleToastUtil;
import unnamed.StringSearchKt;

/**
 * Shared click handler for the customer dialogs; {@code action} selects which dialog's
 * confirm button is handled and how {@code target} and {@code source} are read.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 create member, 1 create VIP, 2 info edit, anything else tag
     * management.
     */
    public final int action;
    /**
     * For actions 0 and 1 the dialog's binding, for action 2 the info edit dialog, otherwise the
     * ArrayList of tags.
     */
    public final Object source;
    /**
     * For actions 0, 1 and the default the dialog itself, for action 2 the info edit binding; the
     * two roles are swapped there.
     */
    public final Object target;

    public DialogClickListener(int action, Object target, Object source) {
        this.action = action;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object source = this.source;
        Object target = this.target;
        switch (i) {
            case 0: {
                // Phone mode is read once and passed into the launched coroutine, so validation
                // and submission see the same mode.
                CustomerCreateMemberDialog dialog = (CustomerCreateMemberDialog) target;
                CustomerDialogCustomerCreateMemberBinding binding = (CustomerDialogCustomerCreateMemberBinding) source;
                boolean phoneMode = dialog.isPhoneMode();
                // The e-mail is only validated when the dialog is not in phone mode
                if (!phoneMode) {
                    // A missing Editable or text leaves the empty string, which is what isEmail
                    // then receives.
                    String email = "";
                    Editable emailText = binding.customerDialogEmailEt.getText();
                    if (emailText != null) {
                        String value = emailText.toString();
                        if (value != null) {
                            email = value;
                        }
                    }
                    // The pattern comes from the RegexConfig held by ConfigurationCenter at click
                    // time; on failure the e-mail field is activated, a toast is shown and the
                    // method returns before any launch.
                    if (!((RegexConfig) ConfigurationCenter.of(RegexConfig.class).get()).isEmail(email)) {
                        ((CustomerDialogCustomerCreateMemberBinding) dialog.getBinding()).customerDialogEmailEt.setActivated(true);
                        SingleToastUtil.show(dialog.requireContext().getString(R.string.Common_CorrectEmail), 0, 6);
                        return;
                    }
                }
                // Reached in phone mode or with a valid e-mail; the submission coroutine gets the
                // mode, the dialog and the binding.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(dialog.getViewLifecycleOwner()), null, null, new CustomerCreateMemberDialog$onViewCreated$1$2$1(phoneMode, dialog, binding, null), 3);
                return;
            }
            case 1: {
                CustomerInfoCreateVipDialog dialog = (CustomerInfoCreateVipDialog) target;
                CustomerDialogCustomerInfoVipBinding binding = (CustomerDialogCustomerInfoVipBinding) source;
                boolean phoneMode = dialog.isPhoneMode();
                // The e-mail is only validated when the dialog is not in phone mode
                if (!phoneMode) {
                    String email = "";
                    Editable emailText = binding.customerDialogEmailEt.getText();
                    if (emailText != null) {
                        String value = emailText.toString();
                        if (value != null) {
                            email = value;
                        }
                    }
                    if (!((RegexConfig) ConfigurationCenter.of(RegexConfig.class).get()).isEmail(email)) {
                        ((CustomerDialogCustomerInfoVipBinding) dialog.getBinding()).customerDialogEmailEt.setActivated(true);
                        SingleToastUtil.show(dialog.requireContext().getString(R.string.Common_CorrectEmail), 0, 6);
                        return;
                    }
                }
                // Same flow as the create member branch, with the VIP dialog's submission
                // coroutine.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(dialog.getViewLifecycleOwner()), null, null, new CustomerInfoCreateVipDialog$onViewCreated$1$9$1(phoneMode, dialog, binding, null), 3);
                return;
            }
            case 2: {
                CustomerDialogCustomerInfoEditBinding binding = (CustomerDialogCustomerInfoEditBinding) target;
                CustomerInfoEditDialog dialog = (CustomerInfoEditDialog) source;
                // Both fields are read up front, each falling back to the empty string, because
                // the edit dialog needs at least one of e-mail or phone.
                Editable emailText = binding.customerInfoEmailEt.getText();
                String email;
                if (emailText == null || (email = emailText.toString()) == null) {
                    email = "";
                }
                Editable phoneText = binding.customerInfoPhoneEt.getText();
                String phone;
                if (phoneText == null || (phone = phoneText.toString()) == null) {
                    phone = "";
                }
                // With both blank, each field is activated and gets its own error text and nothing
                // is launched; for example e-mail "" and phone "" end here.
                if (StringSearchKt.isBlank(email) && StringSearchKt.isBlank(phone)) {
                    binding.customerInfoEmailEt.setActivated(true);
                    binding.customerInfoEmailEtErr.setVisibility(View.VISIBLE);
                    binding.customerInfoEmailEtErr.setText(dialog.getString(R.string.appMC_inputemail));
                    binding.customerInfoPhoneEt.setActivated(true);
                    binding.customerInfoPhoneEtErr.setVisibility(View.VISIBLE);
                    binding.customerInfoPhoneEtErr.setText(dialog.getString(R.string.appMC_inputphoneno));
                } else {
                    // Clearing both errors first means an earlier blank-input error disappears
                    // even if the e-mail check below fails.
                    binding.customerInfoEmailEt.setActivated(false);
                    binding.customerInfoEmailEtErr.setVisibility(View.GONE);
                    binding.customerInfoPhoneEt.setActivated(false);
                    binding.customerInfoPhoneEtErr.setVisibility(View.GONE);
                    // A non-blank e-mail must pass isEmail. On failure
                    // only the field is activated and a toast is shown. No error text appears.
                    if (!StringSearchKt.isBlank(email) && !((RegexConfig) ConfigurationCenter.of(RegexConfig.class).get()).isEmail(email)) {
                        binding.customerInfoEmailEt.setActivated(true);
                        SingleToastUtil.show(dialog.requireContext().getString(R.string.Common_CorrectEmail), 0, 6);
                    } else {
                        // Phone is not format-checked; for e-mail "" and phone "5551234" the blank
                        // e-mail skips isEmail and the coroutine is launched with both strings.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(dialog.getViewLifecycleOwner()), null, null, new CustomerInfoEditDialog$onViewCreated$1$3$1(dialog, binding, phone, email, null), 3);
                    }
                }
                return;
            }
            default: {
                // Tag management does no input checks; the tag list is handed to a coroutine
                // started through the dialog's view model rather than a lifecycle scope.
                CustomerTagManageDialog dialog = (CustomerTagManageDialog) target;
                ArrayList tags = (ArrayList) source;
                BaseBizVM.launch(dialog.getViewModel(), null, true, new CustomerTagManageDialog$onViewCreated$1$2$1(dialog, tags, null), 5);
                return;
            }
        }
    }
}
