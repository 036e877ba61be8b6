/*
 * Generic full-screen picker pages and a suspend function that opens them. openPage creates the
 * page by reflection, wires its onPageResult to resume the caller's coroutine, and shows it in the
 * calling fragment's child fragment manager. A page hands over either the tapped row or null on
 * dismissal; deliver clears the callback, so only the first result counts. Subclasses supply the
 * title, the selected code and an item's name and code, then call setItems once their data is
 * ready; every edit of the search box filters that list by name. The country page loads its list
 * through a view model; the region page takes its list from its arguments.
 */
package com.eltator.order.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.databinding.CommonDialogCountryBinding
import com.eltator.common.databinding.CommonDialogCountrySelectBinding
import com.eltator.common.model.AddressNodeResponseDTO
import com.eltator.common.model.Country
import com.eltator.common.ui.AddressSelection
import com.eltator.common.ui.CountrySelectVM
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.BindingViewHolder
import unnamed.BundleKey
import unnamed.StringUtils
import unnamed.observeInFragment
import kotlin.coroutines.resume

/**
 * Opens [page] over this fragment with [bundle] as its arguments and suspends until the page closes.
 * Returns the item the user picked, or null when the page was closed without a pick.
 * [withShowingAnim] false opens the page without the window's enter animation.
 */
suspend fun <T> Fragment.openPage(
    page: Class<out SelectPageDialog<*>>,
    withShowingAnim: Boolean = true,
    bundle: Bundle? = null,
): T? = suspendCancellableCoroutine { cont ->
    @Suppress("UNCHECKED_CAST")
    val fragment = page.getDeclaredConstructor().newInstance() as SelectPageDialog<T>
    // A null bundle leaves arguments null, so the subclasses find no title, selection or node
    // list.
    fragment.arguments = bundle
    // Must be set before show, because onViewCreated reads it.
    fragment.showingAnim = withShowingAnim
    // The isActive check keeps a result that arrives after cancellation, or a second result, from
    // resuming the coroutine.
    fragment.onPageResult = { result ->
        if (cont.isActive) cont.resume(result)
    }
    // On cancellation the callback is cleared first, so the dismissal that follows cannot try to
    // resume the coroutine; the page is then closed if it is still attached.
    cont.invokeOnCancellation {
        fragment.onPageResult = null
        if (fragment.isAdded) fragment.dismissAllowingStateLoss()
    }
    // The page's class name is the fragment tag.
    fragment.show(childFragmentManager, page.name)
}

/**
 * A full-screen list page opened by [openPage]: a searchable list whose tapped row is handed to
 * [onPageResult]; closing it otherwise hands over null. The row whose code equals [selectedCode]
 * shows the check mark.
 */
abstract class SelectPageDialog<T : Any> : BaseDialogFragment<CommonDialogCountrySelectBinding>() {
    /**
     * Set by openPage; deliver reads it and sets it to null.
     */
    var onPageResult: ((T?) -> Unit)? = null
    var showingAnim = true
    /**
     * The full, unfiltered list; showItems always filters from this list, not from what is shown.
     */
    private var allItems: List<T> = emptyList()
    private val adapter = PageAdapter()

    protected abstract val pageTitle: String?
    protected abstract val selectedCode: String?
    protected abstract fun nameOf(item: T): String
    protected abstract fun codeOf(item: T): String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window animations set to 0 remove the enter animation for this page only.
        if (!showingAnim) dialog?.window?.setWindowAnimations(0)
        binding.titleTv.text = pageTitle
        binding.rv.adapter = adapter
        binding.editText.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: android.text.Editable?) {
                // Each text change refilters the list using the text as passed through
                // StringUtils.trimBlank.
                showItems(StringUtils.trimBlank(s?.toString() ?: "").toString())
            }
        })
        // Setting the text to null fires afterTextChanged with empty text, which brings back the
        // full list.
        binding.editTextClearBtn.setOnClickListener { binding.editText.text = null }
        // 3: loading, until setItems delivers the list
        binding.ssl.viewState = 3
    }

    /**
     * Applies the current query, so a list that arrives after the user has typed is filtered at
     * once.
     */
    protected fun setItems(items: List<T>) {
        allItems = items
        showItems(binding.editText.text?.toString() ?: "")
    }

    private fun showItems(query: String) {
        // An empty query shows every item; otherwise an item stays when StringUtils.containsText,
        // called with true, matches its display name.
        val shown = if (query.isEmpty()) allItems else allItems.filter { StringUtils.containsText(nameOf(it), query, true) }
        // view states: 0 content, 2 empty
        binding.ssl.viewState = if (shown.isEmpty()) 2 else 0
        adapter.items = shown
        adapter.notifyDataSetChanged()
    }

    /**
     * The callback is cleared before it is invoked. When a row tap is followed by the dismissal it
     * causes, the item is delivered and the later null from onDismiss is dropped.
     */
    private fun deliver(result: T?) {
        val callback = onPageResult
        onPageResult = null
        callback?.invoke(result)
    }

    /**
     * Any dismissal, whether by back press, outside touch or code, hands over null unless a row
     * has already been delivered.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        deliver(null)
    }

    private inner class PageAdapter : RecyclerView.Adapter<BindingViewHolder<CommonDialogCountryBinding>>() {
        var items = listOf<T>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BindingViewHolder(CommonDialogCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: BindingViewHolder<CommonDialogCountryBinding>, position: Int) {
            val item = items[position]
            holder.binding.tv1.text = nameOf(item)
            // The check mark follows code equality; since codeOf never returns null, a null
            // selectedCode marks no row.
            holder.binding.iv1.visibility = if (codeOf(item) == selectedCode) View.VISIBLE else View.GONE
            holder.binding.root.setOnClickListener {
                // The item is delivered before dismissal, so it wins over the null that onDismiss
                // sends.
                deliver(item)
                dismissAllowingStateLoss()
            }
        }
    }
}

/**
 * Country page: lists every country; BundleKey.CURRENT_COUNTRY is the country shown as chosen.
 */
class CountrySelectFragment : SelectPageDialog<Country>() {
    /**
     * Scoped to this page, so the country list is fetched for each page that opens.
     */
    private val viewModel by viewModels<CountrySelectVM>()

    override val pageTitle: String? get() = getString(R.string.Common_Country)
    override val selectedCode: String?
        get() = (arguments?.getSerializable(BundleKey.CURRENT_COUNTRY) as? Country)?.countryCode

    override fun nameOf(item: Country): String = item.nameWithLocale
    override fun codeOf(item: Country): String = item.countryCode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editText.setHint(R.string.common_search_country)
        // Entries that are not Country are dropped, and a null list gives the empty state.
        observeInFragment(viewModel.countries) { list ->
            setItems(list.orEmpty().filterIsInstance<Country>())
        }
        // The fetch starts after the observer is registered, so the page leaves the loading state
        // when the list arrives.
        viewModel.fetch(AddressSelection.CountrySelection)
    }
}

/**
 * Region page: lists the nodes of BundleKey.ADDRESS_DATA under the title BundleKey.TITLE;
 * BundleKey.CURRENT_ADDRESS is the node shown as chosen.
 */
class AddressSelectFragment : SelectPageDialog<AddressNodeResponseDTO>() {
    /**
     * The title is read as a serializable value and is null when it is not a String.
     */
    override val pageTitle: String? get() = arguments?.getSerializable(BundleKey.TITLE) as? String
    override val selectedCode: String?
        get() = (arguments?.getSerializable(BundleKey.CURRENT_ADDRESS) as? AddressNodeResponseDTO)?.code

    override fun nameOf(item: AddressNodeResponseDTO): String = item.getNameWithLocale()
    override fun codeOf(item: AddressNodeResponseDTO): String = item.code

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or non-list argument gives an empty list, so the page shows the empty state at
        // once; entries of other types are dropped.
        val nodes = (arguments?.getSerializable(BundleKey.ADDRESS_DATA) as? List<*>).orEmpty()
        setItems(nodes.filterIsInstance<AddressNodeResponseDTO>())
    }
}
