/*
 * Shows a full-screen, centered dialog that loads an image from the "url" argument and offers
 * close, reupload and delete buttons. Reupload and delete are forwarded to the parent fragment
 * only when it implements ShopLogoPreviewDelegate; otherwise those taps do nothing. Its view model
 * is the activity-scoped BasicSettingVM, shared with other fragments of the same activity.
 */
package com.eltator.shop.setting.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.baseui.BaseViewModel
import com.eltator.shop.setting.vm.BasicSettingVM
import unnamed.bind
import unnamed.load

/**
 * 预览/删除/更换站点logo
 */
class ShopLogoPreviewDialog : BaseMvvmDialogFragment<com.eltator.shop.databinding.ShopDialogLogoPreviewBinding, BaseViewModel>() {

    /**
     * Window styling runs on every start; MATCH_PARENT for both width and height makes the dialog
     * cover the whole screen.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setWindowAnimations(R.style.DialogAnimation)
            setGravity(Gravity.CENTER)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        return activityViewModels<BasicSettingVM>().value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.logo.load(arguments?.getString("url")) {}
        // dismissAllowingStateLoss lets the close tap work even after the host's state has been
        // saved.
        binding.close.bind { dismissAllowingStateLoss() }
        binding.reupload.bind { (parentFragment as? ShopLogoPreviewDelegate)?.onReupload() }
        binding.delete.bind { (parentFragment as? ShopLogoPreviewDelegate)?.onDelete() }
    }
}
