/*
 * Hosts DiscountEditFragment in a fragment container and passes it the activity's intent extras as
 * its arguments. Pressing back asks for confirmation whenever the form view model's saveDone holds
 * a value, and otherwise closes the activity at once.
 */
package com.eltator.discount.ui.edit

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.commit
import com.eltator.admin.R
import com.eltator.common.databinding.CommonFragmentContainerBinding
import com.eltator.common.ui.ConfirmDialog
import com.eltator.discount.ui.edit.vm.EditDiscountFormVm
import unnamed.ActivityHolder2

class DiscountEditActivity : ActivityHolder2<CommonFragmentContainerBinding, EditDiscountFormVm>() {
    override fun onBindingReady() {
        // With allowStateLoss the commit does not throw if the activity state has already been
        // saved.
        supportFragmentManager.commit(allowStateLoss = true) {
            // The fragment is added under the tag "main_fragment", so it can be found by that tag
            // later.
            replace(
                R.id.fragment_container,
                DiscountEditFragment().also {
                    it.arguments = intent.extras
                },
                "main_fragment"
            )
        }
    }

    override fun onBackPressed() {
        // The dialog appears only when saveDone is non-null; with a null value the activity
        // finishes directly.
        if (viewModel.saveDone.value != null) {
            val title: String? = getString(R.string.discount_back_page)
            val content = getString(R.string.discount_back_page_tips)
            val dialog = ConfirmDialog()
            val bundle = Bundle()
            if (title != null) {
                bundle.putString("title", title)
            }
            bundle.putString("content", content)
            dialog.arguments = bundle
            // The left button, labelled with the cancel text, finishes the activity. No listener
            // is assigned to the right button.
            dialog.leftClickListener = {
                finish()
            }
            dialog.leftText = getString(R.string.Common_Cancel)
            dialog.rightText = getString(R.string.app_back1)
            dialog.rightTextColor = Color.parseColor("#356DFF")
            dialog.show(supportFragmentManager, null)
            return
        }
        finish()
    }
}
