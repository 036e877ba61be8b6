/*
 * Full-height dialog listing dial codes. The search field re-queries SelectCountryCodeVM on every
 * edit and on the keyboard action; the view model posts to countryCodeResult, and the observer
 * reloads the adapter from countryCodes. A row click reports its adapter position through callback
 * and then dismisses the dialog. The first query uses an empty keyword, so the list opens with
 * every country.
 */
package com.eltator.common.ui.selector.countrycode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.baseui.util.Op
import com.eltator.common.databinding.SelectCountryCodeDialogBinding
import com.eltator.customer.ui.ElementHolder
import unnamed.DimensionUtils
import unnamed.MultiTypeAdapter
import unnamed.NotifyRvRefresh
import unnamed.getWindowSize
import unnamed.observeInFragment

class SelectCountryCodeDialog :
    BaseMvvmDialogFragment<SelectCountryCodeDialogBinding, SelectCountryCodeVM>() {
    /**
     * Receives the clicked row's position in the list currently shown. After a search, that
     * position indexes the filtered countryCodes, not the full country list.
     */
    var callback: ((Int) -> Unit)? = null
    var autoDismiss = true

    /** Whether the list still has to scroll once to the selected country (TaggedCallback kind 14 clears it). */
    @JvmField
    var scrollToSelectedOnce = true

    /** The opener's current dial code and country code, which the list scrolls to once (null: no scroll). */
    var selectedDialCode: String? = null
    var selectedCountryCode: String? = null
    val adapter by lazy {
        MultiTypeAdapter().also {

            // Setting countryCodeResult fires the observer, which reloads the adapter from
            // countryCodes before callback runs and the dialog closes. The handler then returns
            // false.
            it.onItemClick = { pos, data, type ->
                getViewModel().countryCodeResult.value =
                    NotifyRvRefresh(Op.CHANGE_NOTIFY, pos, -1)
                callback?.invoke(pos)
                dismiss()
                false
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog height is the window height minus a margin converted from dp.
        setDialogHeight(getWindowSize()[1] - DimensionUtils.dpToPx(0.5f, 98).toInt())

        with(getBinding().selectList) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@SelectCountryCodeDialog.adapter
        }


        with(getBinding().edtSearch) {
            setOnEditorActionListener { _, _, _ ->
                getViewModel().queryCountCode(context, this.text.toString().trim())
                true
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit starts a new query with the trimmed text, so clearing the field
                    // restores the full list.
                    getViewModel().queryCountCode(context, text.toString().trim())
                }
            })
        }
        // Whatever op the notification carries, the observer replaces the whole list and redraws
        // it fully.
        observeInFragment(this, getViewModel().countryCodeResult) {
            adapter.setList(getViewModel().countryCodes)
            adapter.notifyDataSetChanged()
        }


        context?.let {
            getViewModel().queryCountCode(it, "")

        }


    }


}
