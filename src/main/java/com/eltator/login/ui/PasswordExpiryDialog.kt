/*
 * Shows a non-cancelable notice that the login password will expire, with dayTime placed in the
 * title, and records that date on the activity's view model.
 */
package com.eltator.login.ui

import android.os.Bundle
import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import unnamed.AppContextHolder

object PasswordExpiryDialog {
    fun showPasswordWillExpire(activity: LoginActivity, dayTime: String, function0: () -> Unit) {

        // A blank dayTime shows no dialog and records no date.
        if (dayTime.isBlank()) return

        val title = AppContextHolder.getAppContext().resources.getString(
            R.string.login_update_password_willexpire_title,
            dayTime
        )
        val content = AppContextHolder.getAppContext().getString(R.string.login_update_password_willexpire_desc)

        ConfirmDialog().apply {
            arguments = Bundle().apply {
                if (title != null) {
                    putString("title", title)
                }
                putString("content", content)
            }
            this.leftClickListener = function0
            hideLeftButton = true
            isCancelable = false
            rightText = AppContextHolder.getAppContext().getString(R.string.Common_IGotIt)

            showFromContext(activity)
        }
        // This runs right after the dialog is requested, so the date is recorded whether or not
        // the user has tapped the button yet.
        activity.viewModel.updateNotifyPasswordDate(dayTime)
    }
}
