/*
 * Shows a country-code list with a search box, in a dialog sized from the window height. Every
 * text edit, and every search or done IME action, sends the current text to queryCountryCodes on
 * the view model. The view model publishes results through countryCodeState, which this dialog
 * observes and hands to countryAdapter through notifyAdapter. One query with empty text is sent
 * when the view is created, so the list is populated before the user types.
 */
package com.eltator.login.dialog

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.login.databinding.LoginDialogSelectCountryCodeBinding
import com.eltator.login.vm.LoginSelectCountryCodeVM
import unnamed.LambdaDispatcher
import unnamed.MultiTypeAdapter
import unnamed.DimensionUtils
import unnamed.getWindowSize
import unnamed.observeInFragment

class LoginSelectCountryCodeDialog :
    BaseMvvmDialogFragment<LoginDialogSelectCountryCodeBinding, LoginSelectCountryCodeVM>() {

    @JvmField
    var countryListener: CountryCodeCallback? = null

    var searchEnabled: Boolean = true

    val countryAdapter by lazy {
        LambdaDispatcher(this, 2).invoke() as MultiTypeAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Index 1 of the window size is used as the height.
        val deviceHeight = getWindowSize()[1]

        setDialogHeight(
            deviceHeight -
                DimensionUtils.scaleFloat(0.5f, 98).toInt()
        )

        binding.selectList.apply {
            // The RecyclerView can skip measuring itself again when the adapter contents change.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = countryAdapter
        }

        binding.edtSearch.apply {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.queryCountryCodes(context, text.toString())
                    // Returning true marks the action as handled, so the IME does not apply its
                    // default behavior.
                    true
                } else false
            }
            addTextChangedListener {
                it?.let {
                    viewModel.queryCountryCodes(binding.root.context, binding.edtSearch.text.toString())
                }
            }
        }

        observeInFragment(this, viewModel.countryCodeState) { list ->
            list.notifyAdapter(countryAdapter)
        }
        context?.let {
            // This is the first load, with an empty query. It is skipped while the fragment has no
            // context.
            viewModel.queryCountryCodes(it, "")
        }
    }

    /**
     * The host implements this to receive the chosen real and display codes and to report the
     * current selection's code and name.
     */
    interface CountryCodeCallback {
        fun onCountrySelected(realCode: String, displayCode: String)
        fun getSelectedCode() : String
        fun getSelectedName() : String
    }
}
