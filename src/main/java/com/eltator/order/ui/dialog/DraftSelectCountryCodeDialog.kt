package com.eltator.order.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.common.util.CountryUtils
import com.eltator.order.databinding.OrderDialogDraftSelectCountryCodeBinding
import com.eltator.order.ui.vm.DraftSelectCountryCodeVM
import com.eltator.baseui.BaseMvvmDialogFragment
import unnamed.CountryCodeAdapterDelegate
import unnamed.CountryCodeListener
import unnamed.MultiTypeAdapter
import unnamed.observeInFragment

/**
 * Picks the dial code of a draft order's new customer's phone. The list is searched by code or
 * country name; the first load scrolls to the code the opener shows now.
 */
class DraftSelectCountryCodeDialog :
    BaseMvvmDialogFragment<OrderDialogDraftSelectCountryCodeBinding, DraftSelectCountryCodeVM>() {

    /** The opener: it gives the current code and takes the pick. */
    @JvmField
    var listener: CountryCodeListener? = null

    /** Set until the first list arrives, which scrolls to the current code once. */
    @JvmField
    var scrollPending = true

    @JvmField
    val adapterDelegate: Lazy<MultiTypeAdapter> = lazy {
        MultiTypeAdapter().apply {
            val countryDelegate = CountryCodeAdapterDelegate(listener?.getCurrentCode() ?: "")
            countryDelegate.listener = { code: String -> onCodePicked(code) }
            register(CountryUtils.Country::class.java, countryDelegate)
            items = viewModel.countries
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.selectList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = adapterDelegate.value
        }
        binding.edtSearch.setOnEditorActionListener { editText, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm = editText.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
                editText.clearFocus()
                viewModel.queryCountCode(editText.context, editText.text.toString().trim())
                true
            } else {
                false
            }
        }
        observeInFragment(this, viewModel.countryListState) { state ->
            state.notifyAdapter(adapterDelegate.value)
            if (scrollPending) {
                // Tried once: cleared before the search, even when no country matches.
                scrollPending = false
                val current = listener?.getCurrentCode()
                val index = viewModel.countries.indexOfFirst { "+" + it.dialCode == current }
                if (index >= 0) {
                    binding.selectList.scrollToPosition(index)
                }
            }
        }
        viewModel.queryCountCode(requireContext(), "")
    }

    private fun onCodePicked(code: String) {
        dismiss()
        listener?.onCountryCodeSelected(code)
    }
}
