/*
 * Hosts shop selection. onCreate reads the token, shop info and mode from the intent extras before
 * calling super.onCreate. onBindingReady then styles the system bars, sizes a bottom placeholder,
 * and branches on the mode. In the two select modes it shows the selection fragment at once and
 * finishes when a SelectEpResult event arrives. Otherwise it asks the view model whether an EP
 * exists, then either shows the fragment or hands off to SelectEpActivity.
 */
package com.eltator.shopmanage.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.common.view.SystemBar
import com.eltator.shopmanage.api.model.SelectShopMode
import com.eltator.shopmanage.databinding.ShopmanageActivitySelectShopBinding
import com.eltator.shopmanage.model.AccountOrgStoreListVO
import com.eltator.shopmanage.model.SelectEpResult
import com.eltator.shopmanage.ui.vm.SelectShopActVm
import kotlinx.coroutines.launch
import unnamed.ActivityBase
import unnamed.Api26InsetsController
import unnamed.Api35InsetsController
import unnamed.DecorViewInsets
import unnamed.EventBus
import unnamed.KeyboardMonitor
import unnamed.LightStatusBarController
import unnamed.PageHost
import unnamed.Preconditions2
import unnamed.WindowInsetsBarController
import unnamed.observeWithOwner

class SelectShopActivity : ActivityBase<ShopmanageActivitySelectShopBinding, SelectShopActVm>(), PageHost {

    companion object {
        const val DEFAULT_VALUE = 0

        fun addSelectShopFragment(activity: SelectShopActivity) {
            // Returns early when root_container already holds a SelectShopFragment, so a repeated
            // call (for example, a second hasEp emission) never stacks a duplicate.
            if (activity.supportFragmentManager.findFragmentById(R.id.root_container) is SelectShopFragment) return
            val bundle = activity.intent.extras
            // The fragment gets the activity's own intent extras as its arguments.
            // commitAllowingStateLoss lets the add go through even after the state has been saved.
            activity.supportFragmentManager.beginTransaction().add(
                R.id.root_container,
                SelectShopFragment().apply {
                    arguments = bundle
                },
            ).commitAllowingStateLoss()
        }
    }

    var epToken: String? = null

    var epInfo: AccountOrgStoreListVO.AccountOrgStoreVO? = null

    var selectShopMode: SelectShopMode? = null

    override fun onBindingReady() {
        KeyboardMonitor.patch(window)
        // Dark icons on the status and navigation bars
        window?.let {
            val decorViewInsets = DecorViewInsets(it.decorView)
            val sdkInt = Build.VERSION.SDK_INT
            // Controllers are checked newest first, so SDK 31 skips the API 35 branch and gets
            // WindowInsetsBarController.
            val controller: Preconditions2 = when {
                sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> Api35InsetsController(it, decorViewInsets)
                sdkInt >= Build.VERSION_CODES.R -> WindowInsetsBarController(it, decorViewInsets)
                sdkInt >= Build.VERSION_CODES.O -> Api26InsetsController(it, decorViewInsets)
                else -> LightStatusBarController(it, decorViewInsets)
            }
            controller.setEnabled(true)
            controller.setDebugMode(true)
        }
        lifecycleScope.launch {
            // The placeholder takes the bottom bar inset as its height and is hidden when that
            // inset is zero or negative.
            SystemBar.getHeight(window?.decorView?.rootView)?.also {
                binding.viewPlaceholder.run {
                    visibility = if (it.bottom <= 0) View.GONE else View.VISIBLE
                    val layoutParams = this.layoutParams
                    layoutParams.height = it.bottom
                    this.layoutParams = layoutParams
                }
            }
        }
        when (selectShopMode) {
            SelectShopMode.SELECT_EP_SHOP, SelectShopMode.SELECT_NO_EP_SHOP -> {
                addSelectShopFragment(this)
                EventBus.obtain(SelectEpResult::class.java)
                    .observe(this) { _: SelectEpResult? ->
                        finish()
                    }
            }
            else -> {
                // Anything but true, including null, shows the selection fragment; true opens
                // SelectEpActivity and closes this activity.
                observeWithOwner(this, viewModel.hasEp) { hasEp: Boolean? ->
                    if (hasEp != true) {
                        addSelectShopFragment(this)
                    } else {
                        SelectEpActivity.launch(this)
                        this.finish()
                    }
                }
                viewModel.checkHasEp()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.extras?.let {
            // An extra replaces a field only when it is present and of the expected type;
            // otherwise the current value, null on a new instance, stays.
            epToken = it.get("ep_token") as? String ?: epToken
            epInfo = it.get("ep_info") as? AccountOrgStoreListVO.AccountOrgStoreVO ?: epInfo
            selectShopMode = it.get("select_shop_mode") as? SelectShopMode ?: selectShopMode
        }
        // The key is removed in place from the saved bundle. On a first launch the bundle is null,
        // so nothing is removed.
        val state = savedInstanceState?.also {
            it.remove("DO_NOT_RESTORE_STATE")
        }
        super.onCreate(state)
    }


}
