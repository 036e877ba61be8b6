/*
 * Takes a domain from the input box and asks ConnectDomainVm to check it when Next is tapped. Next
 * is enabled only while the text is not blank. The box's background and error line follow the view
 * model's errorMessage and the box's focus through updateInputState. Results from connectResult go
 * to ConnectDomainCallback with code 1.
 */
package com.eltator.shop.setting.ui.domain

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.shop.databinding.ShopDomainConnectBinding
import com.eltator.shop.setting.ui.domain.vm.ConnectDomainVm
import unnamed.ConnectDomainCallback
import unnamed.ViewClickBinder
import unnamed.isBlankText
import unnamed.observeInFragment

class ConnectDomainFragment : BaseMvvmFragment<ShopDomainConnectBinding, ConnectDomainVm>() {
    class DomainInputWatcher(private val binding: ShopDomainConnectBinding) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null text counts as blank: null == false is false, so the button stays disabled.
            binding.tvNext.isEnabled = s?.isBlankText() == false
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    override fun initViews() {
        binding.run {
            etInput.addTextChangedListener(DomainInputWatcher(this))
            // Gaining and losing focus both redraw the box, since the focus style depends on
            // isFocused.
            etInput.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                updateInputState()
            }
            ViewClickBinder.bind(tvNext) {
                viewModel.checkDomainIllgal(etInput.text.toString().trim())
            }
            observeInFragment(this@ConnectDomainFragment, viewModel.errorMessage) {
                updateInputState()
            }
            // A connected domain returns RESULT_OK (the caller reloads its domain list); one whose
            // DNS is not right yet opens the error screen with the records to set.
            observeInFragment(this@ConnectDomainFragment, viewModel.connectResult) {
                ConnectDomainCallback(this@ConnectDomainFragment, 1).invoke(it)
            }
        }
    }

    /**
     * An error message wins over focus: a non-blank message shows the error background and text
     * even while the box is focused. Otherwise a focused box gets the focus background and hides
     * the error line, and an unfocused one gets the plain background while the error line keeps
     * its current visibility.
     */
    fun updateInputState() {
        val value = viewModel.errorMessage.value
        if (value?.isBlankText() == false) {
            with(binding.etInput) {
                setBackgroundResource(R.drawable.shop_bg_input_domain_error)
            }
            with(binding.tvError) {
                visibility = View.VISIBLE
                text = value
            }
        } else if (binding.etInput.isFocused) {
            with(binding.etInput) {
                setBackgroundResource(R.drawable.shop_bg_input_domain_focus)
            }
            with(binding.tvError) {
                visibility = View.GONE
            }
        } else {
            with(binding.etInput) {
                setBackgroundResource(R.drawable.shop_bg_input_domain)
            }
        }
    }
}
