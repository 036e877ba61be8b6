/*
 * Shows a tall dialog that lists country codes from SelectProductCountryCodeVM and filters them by
 * the search box. Typing stores the keyword in the view model. The text then goes to a
 * SearchTextHolder if one is set; otherwise a new query starts. The view model's listState drives
 * adapter notifications, and its uiState switches between the list container and the empty view.
 */
package com.eltator.product.ui.countrycode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.baseui.UiState
import com.eltator.baseui.util.Op
import com.eltator.product.databinding.ProductSelectCountryCodeDialogBinding

import unnamed.ActionTask
import unnamed.DimensionUtils
import unnamed.MultiTypeAdapter
import unnamed.observeInFragment
import unnamed.windowSize

class SelectProductCountryCodeDialog : BaseMvvmDialogFragment<ProductSelectCountryCodeDialogBinding, SelectProductCountryCodeVM>() {

    val countryAdapter by lazy { ActionTask(this, 1).invoke() as MultiTypeAdapter }
    var searchHolder: SearchTextHolder? = null
    var autoFocus = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The height is the second windowSize entry minus the pixel value that
        // DimensionUtils.dpToPx returns for these arguments.
        setDialogHeight(windowSize[1] - DimensionUtils.dpToPx(0.5f, 98).toInt())
        with(binding.selectList) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = countryAdapter
        }
        with(binding.edtSearch) {
            // The editor action always starts a query, and returning false leaves the action
            // unconsumed, so the default IME handling still runs.
            setOnEditorActionListener { _, _, _ ->
                viewModel.queryCountryCodes()
                false
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.keyword = s.toString()
                    // With a holder set, the text is handed to it and no query starts here;
                    // without one, every keystroke triggers a fresh fetch and filter.
                    if (searchHolder != null) searchHolder?.setSearchText(s.toString()) else viewModel.queryCountryCodes()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
        // Only ALL, INSERT and DELETE are handled, and any other operation is ignored; the view
        // model in this package only ever posts ALL.
        observeInFragment(this, viewModel.listState) { (operation, startPosition, itemCount) ->
            if (operation == Op.ALL) {
                countryAdapter.notifyDataSetChanged()
            } else if (operation == Op.INSERT) {
                countryAdapter.notifyItemRangeInserted(startPosition, itemCount)
            } else if (operation == Op.DELETE) {
                countryAdapter.notifyItemRangeRemoved(startPosition, itemCount)
            }
        }
        // EMPTY and ERROR both show the empty view, while LOADING, CONTENT and any other state
        // show the list container.
        observeInFragment(this, viewModel.uiState) {
            when (it) {
                UiState.EMPTY -> {
                    binding.multiStateView.visibility = View.GONE
                    binding.emptyCountry.visibility = View.VISIBLE
                }
                UiState.ERROR -> {
                    binding.multiStateView.visibility = View.GONE
                    binding.emptyCountry.visibility = View.VISIBLE
                }
                UiState.LOADING -> {
                    binding.emptyCountry.visibility = View.GONE
                    binding.multiStateView.visibility = View.VISIBLE
                }
                else -> {
                    binding.emptyCountry.visibility = View.GONE
                    binding.multiStateView.visibility = View.VISIBLE
                }
            }
        }
        // An initial query is made here only when a holder is set; without one, the list stays
        // empty until the user types or presses the editor action.
        if (searchHolder != null) {
            viewModel.queryCountryCodes()
        }
    }

    interface SearchTextHolder {
        fun setSearchText(text: String)
        fun getSearchText(): String
    }
}
