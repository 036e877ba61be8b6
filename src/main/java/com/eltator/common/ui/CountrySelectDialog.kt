/*
 * Shows a searchable list of countries or address nodes loaded by CountrySelectVM and hands the
 * tapped item back to the caller. Arguments read in onCreate choose what to load and the title
 * text. onCreateView starts the fetch and routes the view model's toast and dialog messages.
 * onViewCreated wires the search box, list and state layout, then maps viewModel.countries to ssl
 * view states. Search filters the view model's full list, so clearing the text brings every item
 * back. A row tap calls selectListener with the raw item and dismisses the dialog.
 */
package com.eltator.common.ui

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.baseui.ext.textChangesAsFlow
import com.eltator.common.databinding.CommonDialogCountryBinding
import com.eltator.common.databinding.CommonDialogCountrySelectBinding
import com.eltator.common.model.AddressNodeResponseDTO
import com.eltator.common.model.Country
import com.eltator.framework.common.utils.ImeUtil
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.AppLogger
import unnamed.BindingViewHolder
import unnamed.RippleUtils
import unnamed.StringUtils
import unnamed.ToastUtils
import unnamed.observeInFragment
import unnamed.safeClickListener

class CountrySelectDialog : BaseDialogFragment<CommonDialogCountrySelectBinding>() {
    private val viewModel by viewModels<CountrySelectVM>()
    private val adapter: CountryAdapter = CountryAdapter()
    /**
     * Stays CountrySelection unless the "type" argument is present and is an AddressSelection.
     */
    private var type: AddressSelection<*> = AddressSelection.CountrySelection
    private var typeTitle: String = "国家/地区"
    /**
     * Compared with each row's countryCode or code to decide whether that row's iv1 is shown.
     */
    var selectedCode: String? = null
    var dismissListener: (() -> Unit)? = null
    var selectListener: ((Any) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each argument replaces its default only when it is present with the expected type; a
        // missing or mistyped value keeps the default.
        arguments?.let {
            (it.get("type") as? AddressSelection<*>)?.let { type = it }
            (it.get("typeTitle") as? String)?.let { typeTitle = it }
            (it.get("selectedCode") as? String)?.let { selectedCode = it }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // Runs on every view creation, so a recreated view fetches again.
            viewModel.fetch(type)
            observeInFragment(viewModel.toastMessage) {
                ToastUtils.show(it)
            }
            observeInFragment(viewModel.dialogMessage) {
                // parentFragmentManager throws when the fragment is not attached, so messages that
                // arrive after detaching are dropped.
                if (!isAdded) return@observeInFragment
                parentFragmentManager.showMessageBoxAlert(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses 88% of the whole display height, e.g. 2000 px gives 1760 px.
        setDialogHeight((Resources.getSystem().displayMetrics.heightPixels * 0.88).toInt())
        binding.also {
            it.titleTv.text = getString(R.string.Customers_selectTag, typeTitle)
            it.editText.hint = getString(R.string.Message_searchTips, typeTitle)
            // Every editor action only hides the keyboard; returning true stops any default
            // action.
            it.editText.setOnEditorActionListener { v, actionId, event ->
                ImeUtil.hideIME(v)
                return@setOnEditorActionListener true
            }
            // distinctUntilChanged runs before trimming, so "ab" followed by "ab " still triggers
            // a second filter pass. The collection is tied to the view lifecycle and stops when
            // the view is destroyed.
            it.editText.textChangesAsFlow().filterNotNull().distinctUntilChanged()
                .map { StringUtils.trimBlank(it) }
                .onEach { filterCountries(it.toString()) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // Clearing emits empty text, which makes filterCountries keep every item.
            it.editTextClearBtn.setOnClickListener { _ -> it.editText.text = null }
            it.rv.adapter = adapter
            it.ssl.setOnClickListener { _ -> ImeUtil.hideIME(it.editText) }
            // Returns false so the list still scrolls and rows still receive taps after the
            // keyboard is hidden.
            it.rv.setOnTouchListener { _, _ ->
                ImeUtil.hideIME(it.editText)
                return@setOnTouchListener false
            }
            // This state stays until the first countries value arrives.
            it.ssl.viewState = 3
        }
        // null means the load failed and shows state 1 with a retry button that fetches again. An
        // empty list shows state 2. Otherwise state 0 is shown and the adapter gets the full list.
        observeInFragment(viewModel.countries) { countries ->
            if (countries == null) {
                binding.ssl.viewState = 1
                binding.ssl.findViewById<View>(R.id.btn_retry)?.also {
                    it.visibility = View.VISIBLE
                    it.safeClickListener {
                        viewModel.fetch(type)
                    }
                }
            } else if (countries.isEmpty()) {
                binding.ssl.viewState = 2
            } else {
                binding.ssl.viewState = 0
                adapter.items = countries
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Keeps the items whose display name contains s, using the same name fields the adapter shows.
     * An empty s keeps all items. Any item that is neither Country nor AddressNodeResponseDTO
     * throws. For example, s = "an" over names "Japan" and "Chile" leaves only "Japan".
     */
    private fun filterCountries(s: String) {
        val origin = viewModel.countries.value
        val filterCountries = origin?.filter {
            if (s.isEmpty()) {
                true
            } else {
                when (it) {
                    is Country -> {
                        StringUtils.containsText(it.nameWithLocale, s, true)
                    }
                    is AddressNodeResponseDTO -> {
                        StringUtils.containsText(it.name, s, true)
                    }
                    else -> {
                        throw IllegalStateException("")
                    }
                }
            }
        }
        // The source list is null when nothing has loaded, so this shows the same retry state as a
        // failed fetch.
        if (filterCountries == null) {
            binding.ssl.viewState = 1
            binding.ssl.findViewById<View>(R.id.btn_retry)?.also {
                it.visibility = View.VISIBLE
                it.safeClickListener {
                    viewModel.fetch(type)
                }
            }
        } else if (filterCountries.isEmpty()) {
            binding.ssl.viewState = 2
        } else {
            binding.ssl.viewState = 0
            adapter.items = filterCountries
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.editText.run {
            requestFocus()
            // Moves the cursor to the end of the existing text, e.g. to position 3 for "abc".
            setSelection(text?.length ?: 0)
            // Shows the keyboard 500 ms later.
            ImeUtil.showImeDelayed(context, this, 500)
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes onResume by hiding the keyboard through InputMethodManager and dropping focus.
        binding.editText.run {
            AppLogger.tag("ImeUtil")
            AppLogger.d("hideIME")
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
            clearFocus()
        }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        dismissListener?.invoke()
        // Cleared after the call, so a listener fires at most once and its reference is released.
        dismissListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the view is gone, a late row tap notifies nobody.
        selectListener = null
    }

    inner class CountryAdapter : RecyclerView.Adapter<BindingViewHolder<CommonDialogCountryBinding>>() {
        /**
         * Mixed list; onBindViewHolder handles only Country and AddressNodeResponseDTO and throws
         * for anything else.
         */
        var items = listOf<Any>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BindingViewHolder<CommonDialogCountryBinding>(
                CommonDialogCountryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: BindingViewHolder<CommonDialogCountryBinding>, position: Int) {
            val item = items[position]
            holder.binding.run {
                tv1.text = when (item) {
                    is Country -> {
                        item.nameWithLocale
                    }
                    is AddressNodeResponseDTO -> {
                        item.name
                    }
                    else -> {
                        throw IllegalStateException("")
                    }
                }
                // Shown only on the row whose code equals selectedCode; when selectedCode is null,
                // a row whose code is null would also match.
                iv1.visibility = if (
                    when (item) {
                        is Country -> {
                            item.countryCode
                        }
                        is AddressNodeResponseDTO -> {
                            item.code
                        }
                        else -> {
                            throw IllegalStateException("")
                        }
                    } == selectedCode
                ) View.VISIBLE else View.GONE
                RippleUtils.applyRippleBackground(0, root)
                root.setOnClickListener {
                    // The item is passed as is, so the listener must cast it to Country or
                    // AddressNodeResponseDTO itself.
                    selectListener?.invoke(item)
                    dismiss()
                }
            }
        }
    }
}
