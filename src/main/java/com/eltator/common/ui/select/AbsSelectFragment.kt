/*
 * Shows a searchable, paged selection list backed by a ViewModel and reports picks through
 * resultCallback. initViews reads the SelectConfig, sets the selection flags, and wires search,
 * pull-to-refresh and retry to refresh(0). It also builds the item adapter with a load-more footer
 * and observes the ViewModel's page, footer and select-all state. Subclasses register item binders
 * in onConfigApplied, which runs last. onItemSelected turns a tapped item into a SelectResult.
 */
package com.eltator.common.ui.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.viewbinding.ViewBinding
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.common.databinding.CommonSelectFragmentBinding
import com.eltator.common.ui.list.select.SelectConfig
import java.lang.reflect.ParameterizedType
import unnamed.BaseItemDelegate
import unnamed.GenericBaseBinding
import unnamed.LoadMoreAdapter
import unnamed.MultiTypeAdapter
import unnamed.SelectItem
import unnamed.clickCache
import unnamed.observeInFragment

abstract class AbsSelectFragment<T, VM : AbsSelectVM<T>> : BaseMvvmFragment<CommonSelectFragmentBinding, VM> {

    /**
     * Set in initViews; calling registerItemBinder before then throws because this lateinit
     * property is still unset.
     */
    lateinit var multiTypeAdapter: MultiTypeAdapter
    var showSelectAll = false
    var hideCancel = false
    /**
     * Without a config this stays false, so the list is single-select.
     */
    var multiSelect = false
    var maxCount = -1
    var initialSelected: ArrayList<String>? = null
    var resultCallback: ((SelectResult<T>) -> Unit)? = null
    var countCallback: ((Int) -> Unit)? = null

    constructor() : super()

    constructor(config: SelectConfig?, selectedIds: List<String>?) : super() {
        arguments = Bundle().apply { putSerializable("config", config) }
        if (selectedIds != null) {
            initialSelected = ArrayList(selectedIds)
        }
    }

    final override fun initViews() {
        binding.apply {
            val config = arguments?.getSerializable("config") as? SelectConfig
            if (config != null) {
                showSelectAll = config.showSelectAll
                // Any max other than 1, including 0 or -1, means multi-select.
                multiSelect = config.max != 1
                maxCount = config.max
            }
            hideCancel = config?.hideCancel ?: false
            val searchHint = config?.searchHint
            val showSearch = config?.showSearch ?: true
            searchContainer.visibility = if (showSearch) View.VISIBLE else View.GONE
            selectAll.visibility = if (showSelectAll) View.VISIBLE else View.GONE
            allLine.visibility = if (showSelectAll) View.VISIBLE else View.GONE

            selectAll.clickCache {
                // The !! requires selectAllFlag to already hold a value before the first tap.
                getViewModel().selectAllFlag.value = !getViewModel().selectAllFlag.value!!
            }
            searchLayout.setOnClickListener { searchContainer.isSelected = true }
            searchHintTv.text = searchHint
            searchBar.setHint(searchHint)
            // The keyword is stored on the ViewModel before refresh(0), so the reload uses it.
            searchBar.setOnSearchListener { query ->
                getViewModel().keyword = query
                getViewModel().refresh(0)
            }
            searchBar.setOnCancelListener {
                searchContainer.isSelected = false
                getViewModel().refresh(0)
            }
            if (hideCancel) searchBar.hideCancelButton()

            val inflater = LayoutInflater.from(requireContext())

            // The default createStateView returns null for EMPTY, so there is no empty view unless
            // a subclass overrides it.
            val stateView = createStateView(PageState.EMPTY, inflater, stateLayout)?.apply { visibility = View.GONE }
            val noResultsView = createStateView(PageState.NO_SEARCH_RESULT, inflater, stateLayout)?.apply { visibility = View.GONE }
            val errorView = createStateView(PageState.NET_ERROR, inflater, stateLayout)?.apply {
                visibility = View.GONE
                // Any error layout must contain btn_retry, or the !! throws.
                val retryView: View = findViewById(R.id.btn_retry)!!
                retryView.visibility = View.VISIBLE
                retryView.setOnClickListener { getViewModel().refresh(0) }
            }

            stateView?.let { stateLayout.addView(it, ViewGroup.LayoutParams(-1, -1)) }
            // Unlike stateView, these two are added without a null check, so an override must
            // return a view for NO_SEARCH_RESULT and NET_ERROR.
            stateLayout.addView(noResultsView, ViewGroup.LayoutParams(-1, -1))
            stateLayout.addView(errorView, ViewGroup.LayoutParams(-1, -1))

            refreshLayout.apply {
                setColorSchemeResources(R.color.common_main_blue)
                setOnRefreshListener { getViewModel().refresh(0) }
            }

            multiTypeAdapter = MultiTypeAdapter().apply {
                items = getViewModel().items
                tagViewTypes = true
            }
            // The items come first and the load-more footer comes after them; the footer adapter
            // receives loadMore as its trigger.
            rcy.adapter = ConcatAdapter(
                multiTypeAdapter,
                LoadMoreAdapter(getViewModel().loadMoreStatus, this@AbsSelectFragment, { getViewModel().loadMore() })
            )

            // Any footer state change redraws the whole item list; the new state value itself is
            // not used.
            observeInFragment(this@AbsSelectFragment, getViewModel().footerStateLive) { state ->
                multiTypeAdapter.notifyDataSetChanged()
            }

            observeInFragment(this@AbsSelectFragment, getViewModel().selectAllFlag) { selected ->
                selectAll.isSelected = selected
            }

            observeInFragment(this@AbsSelectFragment, getViewModel().pageStateLive) { state ->
                stateView?.visibility = if (state == PageState.EMPTY) View.VISIBLE else View.GONE
                noResultsView?.visibility = if (state == PageState.NO_SEARCH_RESULT) View.VISIBLE else View.GONE
                errorView?.visibility = if (state == PageState.NET_ERROR) View.VISIBLE else View.GONE
                // EMPTY shows both the empty view and the list, and CONTENT shows only the list.
                // NO_SEARCH_RESULT and NET_ERROR each show only their own view, and any other
                // state hides all four.
                rcy.visibility = if (state == PageState.CONTENT || state == PageState.EMPTY) View.VISIBLE else View.GONE
                onPageStateChanged(state)
            }

            // Called after the adapter exists, so subclasses can register binders here.
            onConfigApplied(config)
        }
    }

    fun onItemSelected(selectItem: SelectItem<T>) {
        val entity = selectItem.item
        if (multiSelect) {
            // Select-all turns on when the selection size equals maxCount, for example at the
            // third pick with max 3. A null size turns it off.
            if (getViewModel().toggleSelection(selectItem) { size ->
                    getViewModel().selectAllFlag.value = size != null && size == maxCount
                }) {
                // A result is sent only when toggleSelection returns true.
                resultCallback?.invoke(getViewModel().getSelectResult())
            }
        } else {
            // Single select sends just this item and its id, with an empty first list.
            resultCallback?.invoke(SelectResult(mutableListOf(), arrayListOf(entity), arrayListOf(getViewModel().getItemId(entity))))
        }
    }

    open fun onPageStateChanged(state: PageState) {}

    abstract fun onConfigApplied(config: SelectConfig?)

    // 通过反射取子类声明的 VM 泛型类型来创建 ViewModel
    @Suppress("UNCHECKED_CAST")
    override fun createViewModel(): VM {
        // Walks up to the class that extends AbsSelectFragment directly and takes its second type
        // argument. That class must name a concrete ViewModel class there, because a type variable
        // fails the cast to Class.
        var c: Class<*> = this::class.java
        while (c.superclass != AbsSelectFragment::class.java) {
            c = c.superclass!!
        }
        val type = c.genericSuperclass!! as ParameterizedType
        return ViewModelProvider(this, defaultViewModelProviderFactory).get(type.actualTypeArguments[1] as Class<VM>)
    }

    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> registerItemBinder(binder: GenericBaseBinding<T, VB>) {
        // Every binder is registered under the raw SelectItem class, and the cast drops T.
        multiTypeAdapter.register(SelectItem::class.java, binder as BaseItemDelegate<Any, *>)
    }

    /**
     * Override this to supply an EMPTY view or different layouts; an error layout still needs
     * btn_retry.
     */
    open fun createStateView(state: PageState, inflater: LayoutInflater, parent: ViewGroup): View? = when (state) {
        PageState.NET_ERROR -> inflater.inflate(R.layout.common_layout_net_error, parent, false)
        PageState.NO_SEARCH_RESULT -> inflater.inflate(R.layout.common_layout_no_search_result, parent, false)
        else -> null
    }
}
