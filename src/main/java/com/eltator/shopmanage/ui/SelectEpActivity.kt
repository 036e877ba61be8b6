/*
 * Hosts the enterprise choice screen. When the binding is ready, it titles the screen with the
 * logged-in account's display text. It then makes the error view's retry button rerun the
 * enterprise check and starts that check at once. The view model's epInfoLiveData is observed with
 * this activity as owner, so delivery follows the activity's lifecycle.
 */
package com.eltator.shopmanage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.eltator.admin.R
import com.eltator.shopmanage.databinding.ShopmanageSelectEpActBinding
import com.eltator.shopmanage.ui.vm.SelectEpActVm
import unnamed.ActivityHolder2
import unnamed.LoginProvider
import unnamed.ServiceLocator
import unnamed.clicks
import unnamed.getAppContext
import unnamed.observeWithOwner

class SelectEpActivity :
    ActivityHolder2<ShopmanageSelectEpActBinding, SelectEpActVm>() {
    companion object {
        const val DEFAULT_VALUE = 0

        /** Opens the enterprise (EP) choice. */
        fun launch(context: Context) {
            context.startActivity(Intent(context, SelectEpActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The key is removed from the saved bundle before super.onCreate reads it, so the base
        // class never sees it on restore.
        savedInstanceState?.remove("DO_NOT_RESTORE_STATE")
        super.onCreate(savedInstanceState)
    }

    override fun onBindingReady() {
        // When ServiceLocator finds no LoginProvider, the safe call passes null as the format
        // argument.
        binding.llTitle.tvShopName.text = getAppContext().getString(
            R.string.shopmanage_shop_select_shop_title,
            ServiceLocator.get(LoginProvider::class.java)?.getLoginAccountDisplay()
        )
        binding.llTitle.ivMore.clicks {
        }
        binding.error.btnRetry.setOnClickListener {
            // Retry repeats the same call made at the end of onBindingReady, with the same true
            // argument.
            viewModel.checkHasEpInfo(true)
        }
        binding.error.btnRetry.visibility = View.VISIBLE
        observeWithOwner(this, viewModel.epInfoLiveData) {
        }
        viewModel.checkHasEpInfo(true)
    }
}
