/*
 * Drives the search screen by wiring the search bar, filter tabs and result list to a SearchVM and
 * reacting to its list and loading-state streams. initViews builds one filter tab per search type
 * the user may see, records those types, and hooks up the text, submit, cancel and scan actions.
 * Each tab toggles its own selected state when clicked. getSelectedFilters later reads those
 * states and falls back to every shown type when none is picked. fromSource comes from the "from"
 * argument and goes both to the view model and to the tracking report.
 */
package com.eltator.search

import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.iterator
import androidx.lifecycle.lifecycleScope

import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.UiState
import com.eltator.etrack.api.interfaces.ETrackModule
import com.eltator.framework.common.ext.CommonExt
import com.eltator.search.api.model.SearchType
import com.eltator.search.databinding.SearchFragmentBinding
import com.eltator.search.vm.SearchVM

import kotlinx.coroutines.launch

import unnamed.DimensionUtils
import unnamed.ETrackSdkModule
import unnamed.EventBus
import unnamed.Logger2
import unnamed.MultiTypeAdapter
import unnamed.SearchSubmitListener
import unnamed.SearchTextWatcher
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.UploadEvent
import unnamed.ViewClickBinder
import unnamed.observeInFragment

class SearchFragment : BaseMvvmFragment<SearchFragmentBinding, SearchVM>() {

    /**
     * Set to false by getSelectedFilters when at least one tab is selected, and reset to true when
     * none is.
     */
    var noFilter: Boolean = true

    private val searchTypes = listOf(
        SearchType.USER,
        SearchType.ORDER,
        SearchType.PRODUCT
    )

    /**
     * Types of the tabs actually shown, in searchTypes order; this is the fallback filter when
     * nothing is selected.
     */
    private val selectedTypes = arrayListOf<String>()

    var fromSource: String? = null

    val adapter: MultiTypeAdapter by lazy { unnamed.SearchFragmentAction(this, 0).invoke() as MultiTypeAdapter }

    override fun initViews() {
        viewModel.fromPage = fromSource
        viewModel.showHistory(true)
        // On each list emission, the adapter's items are replaced from viewModel.resultItems
        // before the emitted list notifies the adapter.
        observeInFragment(this, viewModel.listLiveData) { list ->
            adapter.items = viewModel.resultItems
            list.notifyAdapter(adapter)
        }
        // Only LOADING shows the indicator; any state other than LOADING, EMPTY or ERROR leaves it
        // as it is.
        observeInFragment(this, viewModel.uiStateLiveData) { state ->
            when (state) {
                UiState.LOADING -> {
                    loadingHelper.showLoading(null)
                }

                UiState.EMPTY -> {
                    loadingHelper.dismissLoading()
                }

                UiState.ERROR -> {
                    loadingHelper.dismissLoading()
                }
                else -> {}
            }
        }
        EventBus.get(UploadEvent::class.java).observe(viewLifecycleOwner) { event ->
            lifecycleScope.launch {
                handleUploadEvent(event, this@SearchFragment)
            }
        }
        binding.apply {
            // Cleared so that running initViews again on a fresh view does not keep types from an
            // earlier pass.
            selectedTypes.clear()
            searchTypes.forEach {
                val privilege = it.privilege
                if (privilege == null) {
                    addFilterTab(it)
                } else {
                    // An exception thrown by want() counts as no authority, and the tab is
                    // skipped. If the session service is missing, want() is never called and the
                    // tab is added.
                    try {
                        ServiceLocator.getService(ShopSessionService::class.java)?.want(privilege)
                        Logger2.log("have authority $privilege")
                        addFilterTab(it)
                    } catch (e: Exception) {
                        Logger2.log("no authority " + e)
                    }
                }
            }

            searchBar.apply {
                setHint(getString(R.string.search_history_hint))
                // 输入框为空时显示扫码按钮
                this.getLayout().btnScan.isVisible = getEt().text.isEmpty()
                // 输入监听
                textChangeListener = SearchTextWatcher(this@SearchFragment, this)
                // 点击搜索按钮或键盘搜索按钮触发
                setOnSearchListener(
                    SearchSubmitListener(
                        this,
                        this@SearchFragment
                    )
                )
                // 点击取消按钮
                onCancelListener = {
                    activity?.finish()
                }
                onScanListener = { PermissionCheckTask(this@SearchFragment, this).invoke() }
            }
            rv.adapter = adapter
        }
    }

    /**
     * Adds a type to selectedTypes and appends a matching tab. The tab's tag holds the type string
     * that getSelectedFilters returns.
     */
    private fun SearchFragmentBinding.addFilterTab(searchType: SearchType) {
        selectedTypes.add(searchType.type)
        llFilter.addView(TextView(requireContext()).apply {
            // A null tabName leaves the tab without text.
            text = searchType.tabName?.let {
                getString(it)
            }
            textSize = 12f
            tag = searchType.type
            setTextColor(
                try {
                    Color.parseColor("#474F5E")
                } catch (e: Throwable) {
                    Color.WHITE
                }
            )
            setBackgroundResource(R.drawable.search_selector_filter_tab_bg)
            // Adding 0.5 rounds to the nearest pixel: for example, 8dp at density 2 gives 16.5,
            // which becomes 16.
            setPadding(
                (CommonExt.dpToPxFloat(8) + 0.5f).toInt(),
                (CommonExt.dpToPxFloat(2) + 0.5f).toInt(),
                (CommonExt.dpToPxFloat(8) + 0.5f).toInt(),
                (CommonExt.dpToPxFloat(2) + 0.5f).toInt(),
            )
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = DimensionUtils.dpToPx(0.5f, 4).toInt()
            }
            // Clicks only flip the selection state; they do not start a search.
            ViewClickBinder.bind(this) {
                this.isSelected = !isSelected
            }

        })

    }

    /**
     * The local list shadows the field, so only tabs selected right now are collected here.
     */
    fun SearchFragmentBinding.getSelectedFilters(): ArrayList<String> {
        val selectedTypes = arrayListOf<String>()
        for (child in llFilter) {
            if (child is TextView && child.isSelected) {
                noFilter = false
                selectedTypes.add(child.tag.toString())
            }
        }
        // With no tab selected, the view event is reported and every shown type is returned. With
        // USER and PRODUCT shown but none selected, the result is [USER, PRODUCT] in tab order.
        return if (selectedTypes.isEmpty()) {
            noFilter = true
            with(ETrackSdkModule) {
                llFilter.reportViewEvent(
                "6534",
                "025",
                "022",
                "002",
                moreInfo = mapOf("from" to (fromSource ?: ""))
            ) }
            this@SearchFragment.selectedTypes
        } else {
            selectedTypes
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing or non-String "from" keeps the current fromSource.
        fromSource = arguments?.get("from") as? String ?: fromSource
        super.onCreate(savedInstanceState)
    }
}
