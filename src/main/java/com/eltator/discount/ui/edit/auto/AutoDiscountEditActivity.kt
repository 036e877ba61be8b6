/*
 * Places an AutoDiscountEditFragment, built from the launching intent's extras, in the shared
 * container. While the form view model's saveDone holds a value, the back key goes through a
 * confirm dialog.
 */
package com.eltator.discount.ui.edit.auto

import android.graphics.Color
import android.os.Bundle
import com.eltator.admin.R
import com.eltator.common.databinding.CommonFragmentContainerBinding
import com.eltator.common.ui.ConfirmDialog
import com.eltator.discount.ui.edit.vm.EditDiscountFormVm
import unnamed.ActivityHolder2

class AutoDiscountEditActivity :
    ActivityHolder2<CommonFragmentContainerBinding, EditDiscountFormVm>() {
    override fun onBindingReady() {
        val bundle = intent.extras
        val fragment = AutoDiscountEditFragment()
        // The whole extras bundle, possibly null, becomes the fragment's arguments.
        fragment.setArguments(bundle)
        // commitAllowingStateLoss lets the replace go through even after state is saved, at the
        // cost of the transaction possibly being lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, "main_fragment")
            .commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // When saveDone holds any value, leaving needs confirmation, and only the right button's
        // listener finishes the activity.
        if(viewModel.saveDone.value != null){
            val title = getString(R.string.discount_back_page)
            val content = getString(R.string.discount_back_page_tips)
            val dialog = ConfirmDialog()
            val args = Bundle()
            args.putString("title", title)
            args.putString("content", content)
            dialog.setArguments(args)
            // The left button, labelled with the cancel text, is the one given a finish listener
            // here.
            dialog.leftClickListener = {
                finish()
            }
            dialog.leftText = getString(R.string.Common_Cancel)
            dialog.rightText = getString(R.string.app_back1)
            dialog.rightTextColor = Color.parseColor("#356DFF")
            dialog.show(supportFragmentManager, null)
        }else{
            finish()
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
