/*
 * The header for shops outside any enterprise sets up status bar insets for the window it is shown
 * in. When dialog_mode is true, that is the dialog window of the grandparent DialogFragment.
 * Otherwise it is the activity window. On either window it builds the controller that fits the API
 * level and enables it with debug mode on. Unlike
 * SelectEpShopHeadFragment.setTransparentStatusBar, it changes no window flags and sets no status
 * bar color.
 */
package com.eltator.shopmanage.ui

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.eltator.baseui.BaseFragment
import com.eltator.shopmanage.databinding.ShopmanageSelectNoEpShopHeadBinding
import unnamed.Api26InsetsController
import unnamed.Api35InsetsController
import unnamed.DecorViewInsets
import unnamed.LightStatusBarController
import unnamed.WindowInsetsBarController
import unnamed.clicks

class SelectNoEpShopHeadFragment : BaseFragment<ShopmanageSelectNoEpShopHeadBinding>() {
    var dialogMode: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing dialog_mode argument, or one that is not a Boolean, keeps the current value.
        arguments?.let { it ->
            dialogMode = it.get("dialog_mode") as? Boolean ?: dialogMode
        }
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        // With != true, both null and false take the activity path.
        if(dialogMode != true) {
            activity?.window?.let { window ->
                DecorViewInsets(window.decorView).run {
                    // As in setTransparentStatusBar, the highest API level is tested first. API
                    // 31, for example, gets WindowInsetsBarController.
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                            Api35InsetsController(window, this)
                        }
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                            WindowInsetsBarController(window, this)
                        }
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                            Api26InsetsController(window, this)
                        }
                        else -> {
                            LightStatusBarController(window, this)
                        }
                    }
                }.apply {
                    setDebugMode(true)
                    setEnabled(true)
                }
            }
        }
        else{
            (parentFragment?.parentFragment as? DialogFragment)?.dialog?.window?.let { window ->
                DecorViewInsets(window.decorView).run {
                    // This uses the same choice as the activity branch. Nothing happens if no
                    // dialog window is found two parents up.
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                            Api35InsetsController(window, this)
                        }
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                            WindowInsetsBarController(window, this)
                        }
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                            Api26InsetsController(window, this)
                        }
                        else -> {
                            LightStatusBarController(window, this)
                        }
                    }
                }.apply {
                    setDebugMode(true)
                    setEnabled(true)
                }
            }
        }

        binding.root.clicks {
        }
    }
}
