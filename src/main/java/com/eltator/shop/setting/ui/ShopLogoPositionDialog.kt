/*
 * Shows a full-screen, centred dialog with its own window animation and light status-bar and
 * navigation-bar icons. It shares the host activity's BasicSettingVM, and the title bar's left
 * icon dismisses it.
 */
package com.eltator.shop.setting.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.baseui.BaseViewModel
import com.eltator.shop.databinding.ShopDialogLogoPositionBinding
import com.eltator.shop.setting.vm.BasicSettingVM

class ShopLogoPositionDialog : BaseMvvmDialogFragment<ShopDialogLogoPositionBinding, BaseViewModel>() {
    override fun onStart() {
        super.onStart()

        // If no dialog window exists, the window setup is skipped.
        val window = dialog?.window ?: return

        window.setWindowAnimations(R.style.DialogAnimation)
        window.setGravity(Gravity.CENTER)

        // 设置状态栏、导航栏反色
        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        // False means light icons drawn over dark bars.
        windowInsetsController.isAppearanceLightStatusBars = false
        windowInsetsController.isAppearanceLightNavigationBars = false

        // Setting attributes again applies MATCH_PARENT width and height to the window.
        window.attributes = window.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    override fun createViewModel(): BaseViewModel {
        // Resolves the activity-scoped BasicSettingVM, so this dialog and its host activity share
        // one instance.
        return activityViewModels<BasicSettingVM>().value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as ShopDialogLogoPositionBinding).titleBar.setOnLeftIconClickCallback {
            dismiss()
        }
    }

}
