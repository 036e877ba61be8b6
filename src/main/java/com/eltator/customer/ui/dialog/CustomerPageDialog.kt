/*
 * Lets the user pick one site page from a searchable list driven by viewModel.listLoader. Row taps
 * go to loader.select through SitePageItemBinder. Done hands loader.selectedItem to
 * pagePickCallback and closes the dialog. The loader's page state, filter and search bar drive
 * what the list shows, and refresh starts the first load.
 */
package com.eltator.customer.ui.dialog

import android.os.Bundle
import android.view.View
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.common.ui.list.PageState
import com.eltator.common.ui.list.select.selectKey
import com.eltator.customer.databinding.CustomerSitePageDialogBinding
import com.eltator.customer.http.model.SitePage
import com.eltator.customer.ui.vm.CustomerPageVM
import unnamed.BundleKey
import unnamed.DiffMultiTypeAdapter
import unnamed.MdModel
import unnamed.SitePageItemBinder
import unnamed.MultiTypeAdapter
import unnamed.getWindowSize
import unnamed.observeInFragment
import unnamed.onClick

class CustomerPageDialog : BaseMvvmDialogFragment<CustomerSitePageDialogBinding, CustomerPageVM>() {

    /**
     * Defaults to an empty string when the argument is missing. It is given to the loader as
     * selectKey before any data loads.
     */
    internal val sourceKey by lazy { arguments?.getString(BundleKey.sourceKey) ?: "" }
    var pageAdapter: DiffMultiTypeAdapter<MdModel<*>>? = null

    /** Receives the page that is selected when the dialog is closed with done (a page-reference field's pick). */
    fun interface PagePickCallback {
        fun onPagePicked(page: SitePage)
    }

    /** Told the selected page on done; none set, done only closes the dialog. */
    var pagePickCallback: PagePickCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is 88% of the height that getWindowSize reports as its second value.
        setDialogHeight((getWindowSize()[1] * 0.88f).toInt())
        binding.apply {
            val loader = viewModel.listLoader
            loader.selectKey = sourceKey
            // Tapping the collapsed search area swaps it for the live search bar.
            searchLayout.setOnClickListener {
                searchLayout.visibility = View.GONE
                searchBar.visibility = View.VISIBLE
            }
            searchBar.run {
                onSearchListener = loader::search
                // Cancel clears the loader's query and the bar's text, then emits false on
                // isSearching.
                onCancelListener = {
                    loader.searchText = ""
                    searchBar.clearSearchText()
                    loader.isSearching.onNext(false)
                }
                hideCancelButton()
            }
            val adapter = MultiTypeAdapter().apply {
                register(MdModel::class.java, SitePageItemBinder(loader::select))
                setItems(loader.dataList)
            }
            rcy.adapter = adapter

            // The list is hidden while loading, when empty, when a search finds nothing and on a
            // network error.
            this@CustomerPageDialog.observeInFragment(loader.pageState) {
                rcy.visibility = when (it) {
                    PageState.EMPTY, PageState.NO_SEARCH_RESULT, PageState.NET_ERROR, PageState.LOADING -> View.GONE
                    else -> View.VISIBLE
                }
            }
            this@CustomerPageDialog.observeInFragment(loader.hasMore) {

            }
            // Any filter change redraws every row.
            this@CustomerPageDialog.observeInFragment(loader.filter) {
                adapter.notifyDataSetChanged()
            }
            doneTv.onClick {
                // With no selected item or no callback, done only closes the dialog.
                // dismissAllowingStateLoss avoids an exception if the state was already saved.
                loader.selectedItem?.let { pagePickCallback?.onPagePicked(it) }
                dismissAllowingStateLoss()
            }
            // 初始化加载数据
            loader.refresh()
        }
    }
}
