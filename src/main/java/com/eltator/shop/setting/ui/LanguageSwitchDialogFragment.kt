/*
 * Shows a language list in a dialog, backed by a view model that merges sources from the
 * activity-scoped ShopFragmentVM. AppLanguage rows are drawn by LanguageDelegate, and three view
 * model streams are observed through LanguageSwitchObserver, told apart by index. The state layout
 * is then set to 3 and the supported languages are requested, after the observers are registered,
 * so the result reaches them.
 */
package com.eltator.shop.setting.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.common.AppLanguage
import com.eltator.shop.databinding.ShopFragmentLanguageSwitchBinding
import com.eltator.shop.setting.vm.LanguageViewModel
import com.eltator.shop.setting.vm.ShopFragmentVM

import unnamed.LanguageDelegate
import unnamed.LanguageSwitchClickListener
import unnamed.LanguageSwitchObserver
import unnamed.MultiTypeAdapter
import unnamed.observeInFragment

class LanguageSwitchDialogFragment :
    BaseMvvmDialogFragment<ShopFragmentLanguageSwitchBinding, LanguageViewModel>() {

    val adapter: MultiTypeAdapter = MultiTypeAdapter()

    /**
     * Because it is scoped to the activity, this instance is shared with other fragments of the
     * same activity.
     */
    private val shopViewModel: ShopFragmentVM by viewModels(ownerProducer = { requireActivity() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.mergeSourcesFrom(shopViewModel)
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.run {
            // The integer tags 0 and 1 tell cancel and ok apart inside the shared listener class.
            cancel.setOnClickListener(LanguageSwitchClickListener(this@LanguageSwitchDialogFragment, 0))
            ok.setOnClickListener(LanguageSwitchClickListener(this@LanguageSwitchDialogFragment, 1))
            recyclerView.run {
                adapter = this@LanguageSwitchDialogFragment.adapter.apply {
                    register(AppLanguage::class.java, LanguageDelegate(viewModel))
                }
            }
        }
        observeInFragment(viewModel.currentLanguageData, LanguageSwitchObserver(this, 0))
        observeInFragment(viewModel.supportedLanguages, LanguageSwitchObserver(this, 1))
        observeInFragment(viewModel.accountLanguageSaved, LanguageSwitchObserver(this, 2))
        binding.stateLayout.setViewState(3)
        viewModel.requestSupportedLan()
    }
}
