/*
 * Shows a two-level picker in a dialog. Tabs hold the chosen first-level code and a second-level
 * slot, and a list shows the options for the active tab. Arguments are read in onCreate, and
 * createViewModel hands them to MultiSelectVm.initData, which loads the menu. The resultLiveData
 * state then drives a single observer that rebuilds the tabs and the list. Tapping a tab makes the
 * listener compute a new state from vm.menuList and write it back to resultLiveData, which closes
 * the loop.
 */
package com.eltator.scan.target34demo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import unnamed.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.baseui.BaseViewModel
import com.eltator.shop.databinding.ShopMultiSelectLayoutBinding
import com.eltator.shop.setting.ui.log.filter.menu.SelectInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CallbackDispatcher
import unnamed.SelectItemDelegate
import unnamed.SelectItemInfo
import unnamed.bind
import unnamed.observeInFragment

class MultiSelectDialog : BaseMvvmDialogFragment<ShopMultiSelectLayoutBinding, MultiSelectVm>() {

    private var epToken: String? = null
    var callback: CallbackDispatcher? = null
    private var menuInfo: SelectInfo? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogHeight(-2)
        // The adapter's delegate gets the same view model, so rows can act on the shared state.
        val viewBinding = binding as ShopMultiSelectLayoutBinding
        val adapter = MultiTypeAdapter()
        adapter.register(SelectItemInfo::class.java, SelectItemDelegate().apply {
            viewModel = this@MultiSelectDialog.viewModel as MultiSelectVm
        })
        viewBinding.recyclerView.adapter = adapter
        observeInFragment((viewModel as MultiSelectVm).resultLiveData) {
            val tabLayout = viewBinding.tabLayout
            // Rebuild the tabs without triggering the selection listener
            tabLayout.removeOnTabSelectedListener(tabSelectedListener)
            tabLayout.removeAllTabs()
            // The state marks the tab that is active.
            it.tabList.forEach { item ->
                tabLayout.addTab(createTab(item.content), item.selected)
            }
            tabLayout.addOnTabSelectedListener(tabSelectedListener)
            // The list is swapped 200 ms after the tabs, and notifyDataSetChanged redraws every
            // row.
            lifecycleScope.launch {
                delay(200)
                adapter.items = it.dataInfo
                adapter.notifyDataSetChanged()
            }
        }
        viewBinding.tvConfirm.bind {
            dismissAllowingStateLoss()
        }
    }


    override fun createViewModel(): MultiSelectVm {
        val vm = super.createViewModel()
        // Both values come from arguments read in onCreate. They must be set before the view model
        // is created, or initData receives nulls and loads the plain menu without selection.
        val targetSelectInfo = menuInfo
        val etMerchantIdToken = epToken
        vm.initData(targetSelectInfo, etMerchantIdToken)
        return vm
    }

    internal fun createTab(title: String): TabLayout.Tab {
        val viewBinding = binding as ShopMultiSelectLayoutBinding
        val tab = viewBinding.tabLayout.newTab().apply {
            text = title
        }
        try {
            // Sets the tab view's private defaultMaxLines to 1 by reflection. Any failure is
            // swallowed, and the tab keeps its default.
            val field = TabLayout.TabView::class.java.getDeclaredField("defaultMaxLines")
            field.isAccessible = true
            field.setInt(tab.view, 1)
        } catch (_: Throwable) {
        }
        return tab
    }

    internal val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val selected = tab?.position ?: 0
            val vm = viewModel as MultiSelectVm
            val menuList = vm.menuList
            val stateLiveData = vm.resultLiveData
            val defTabName = "shop_log_filter_select"
            // With no tabs there is no first-level code to build from, so the tap is ignored. A
            // missing second tab falls back to the default label.
            val first = stateLiveData.value?.tabList?.firstOrNull()?.content ?: return
            val selectedSecond = stateLiveData.value?.tabList?.getOrNull(1)?.content
            val second = selectedSecond ?: defTabName
            when (selected) {
                0 -> {
                    val tabs = arrayListOf(
                        SelectItemInfo(first, true),
                        SelectItemInfo(second, false)
                    )
                    // Tab 0 lists every first-level code and checks the one shown in tab 0.
                    val data = menuList.map { SelectItemInfo(it.firstResourceCode, it.firstResourceCode == first) }
                    stateLiveData.value = MultiSelectVm.MySelectInfo(tabs, ArrayList(data))
                }

                1 -> {
                    val tabs = arrayListOf(
                        SelectItemInfo(first, false),
                        SelectItemInfo(second, true)
                    )
                    // Tab 1 lists the second-level codes of the menu entry whose first code
                    // matches tab 0, and checks the one equal to tab 1's text. For example, with
                    // tabs [A, shop_log_filter_select] and A→[a1, a2], it shows a1 and a2 with
                    // neither checked. No match gives an empty list; positions above 1 change
                    // nothing.
                    val data = menuList.find { it.firstResourceCode == first }?.secondResourceCode
                        ?.map { SelectItemInfo(it, it == selectedSecond, true) } ?: ArrayList()
                    stateLiveData.value = MultiSelectVm.MySelectInfo(tabs, ArrayList(data))
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing or mistyped argument keeps the current value instead of clearing it.
            menuInfo = it["menu_data"] as? SelectInfo ?: menuInfo
            epToken = it["ep_log_token"] as? String ?: epToken
        }
        super.onCreate(savedInstanceState)
    }
}
