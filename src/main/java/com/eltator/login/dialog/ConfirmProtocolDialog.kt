/*
 * Shows a fixed-height dialog with agreement text that contains tappable links, a close icon and a
 * confirm button. Confirm runs confirmCallback, if one is set, and then dismisses the dialog.
 * Close only dismisses it.
 */
package com.eltator.login.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.framework.common.ext.CommonExt
import com.eltator.login.databinding.LoginConfirmProtocolDialogBinding
import unnamed.AgreementTextBuilder
import unnamed.onClick

class ConfirmProtocolDialog : BaseDialogFragment<LoginConfirmProtocolDialogBinding>() {

    /**
     * The caller sets this before showing the dialog. If it is null, confirm only dismisses.
     */
    var confirmCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Adding 0.5f before toInt rounds to the nearest pixel instead of truncating.
        setDialogHeight((CommonExt.dpToPxFloat(240) + 0.5f).toInt())

        with(binding) {
            // The text is built only while an activity is attached. Otherwise tvContent keeps its
            // layout text.
            activity?.let { act ->
                tvContent.text = AgreementTextBuilder.buildAgreementText(
                    act,
                    R.string.login_confirm_agreement_template,
                    Color.parseColor("#356DFF")
                )
                // Without LinkMovementMethod, the link spans in the built text would not react to
                // taps.
                tvContent.movementMethod = LinkMovementMethod.getInstance()
            }
            ivClose.onClick {
                // Allowing state loss avoids an exception when the tap arrives after the host has
                // saved its state.
                dismissAllowingStateLoss()
            }
            btConfirm.onClick {
                confirmCallback?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }
}
