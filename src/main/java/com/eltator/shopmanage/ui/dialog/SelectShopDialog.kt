/*
 * Full-screen dialog attached to the end edge that hosts SelectShopFragment in root_container. The
 * view model settles the select mode; each non-null mode replaces the hosted fragment with one
 * built from the dialog's arguments plus that mode, and, for enterprise shops, the token and
 * selected organization. The dialog closes when the event bus delivers FNSEPRES, and a bottom
 * placeholder is sized to the navigation bar.
 */
package com.eltator.shopmanage.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.common.view.SystemBar
import com.eltator.shopmanage.databinding.HomeSelectShopDialogBinding
import com.eltator.shopmanage.api.model.SelectShopMode
import com.eltator.shopmanage.model.SelectEpResult
import com.eltator.shopmanage.ui.SelectShopFragment
import com.eltator.shopmanage.ui.vm.SelectShopDialogVm
import kotlinx.coroutines.launch
import unnamed.CancelRequestView
import unnamed.EventBus
import unnamed.observeInFragment

class SelectShopDialog :
    BaseMvvmDialogFragment<HomeSelectShopDialogBinding, SelectShopDialogVm>(), CancelRequestView {
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        requireDialog().window?.run {
            setWindowAnimations(R.style.DialogAnimation)
            attributes = attributes.also {
                // -1 is MATCH_PARENT for width and height, so the window fills the screen while
                // gravity END anchors it to the end edge.
                it.width = -1
                it.height = -1
                it.gravity = Gravity.END
            }
        }

        EventBus.get(SelectEpResult::class.java)
            .observe(this) { res ->
                if (res == SelectEpResult.FNSEPRES) {
                    dismiss()
                }
            }

        observeInFragment(this, viewModel.selectMode) {

            // A null mode builds no fragment.
            it ?: return@observeInFragment Unit
            // The dialog's own arguments (shop id, dialog mode) go on to the list, with the mode and,
            // for an enterprise, its token and info (as TimezoneSelectionListener case 4 does).
            val args = Bundle(arguments ?: Bundle())
            args.putSerializable("select_shop_mode", it)
            if (it == SelectShopMode.SELECT_EP_SHOP) {
                args.putString("ep_token", viewModel.token)
                args.putSerializable("ep_info", viewModel.selectedOrg)
            }
            showSelectShopFragment(args)
        }
        lifecycleScope.launch {
            // When no bar height is returned, the placeholder keeps its layout values.
            SystemBar.getHeight(v)?.let {
                val navigationBarHeight = it.bottom
                binding.navigationPlaceholder.updateLayoutParams {
                    this.height = navigationBarHeight
                }.also {
                    // The placeholder is shown only for a bar taller than 0px and is otherwise
                    // gone.
                    binding.navigationPlaceholder.visibility =
                        if (navigationBarHeight > 0) View.VISIBLE else View.GONE
                }

            }
        }
        // This runs after the observer above is attached, so the mode it settles on reaches
        // showSelectShopFragment.
        viewModel.checkSelectMode()
    }


    /**
     * replace discards whatever list fragment was shown before. commitAllowingStateLoss does not
     * throw after state is saved, but such a change can be lost if the dialog is restored.
     */
    fun showSelectShopFragment(args: Bundle?) {
        with(childFragmentManager.beginTransaction()) {
            replace(R.id.root_container, SelectShopFragment().apply {
                arguments = args
            })
            commitAllowingStateLoss()
        }

    }
}
