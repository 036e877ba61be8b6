/*
 * Loads the log-filter menu and turns it into tab-plus-list states for MultiSelectDialog. initData
 * fetches the menu, keeps a cleaned copy in menuList, and posts a first state to resultLiveData.
 * The build methods derive states from menuList, so they depend on initData having filled it.
 * getSelectedResourceCodes reads the chosen pair back from the current state.
 */
package com.eltator.scan.target34demo

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.shop.setting.ui.log.filter.menu.SelectInfo
import unnamed.ApiConfig
import unnamed.SelectItemInfo
import unnamed.ShopLogApi

class MultiSelectVm : BaseBizVM() {

    val resultLiveData = MutableLiveData<MySelectInfo>()
    /**
     * Holds only entries with a non-blank first code. It is refilled on each successful load and
     * read by the dialog's tab listener.
     */
    val menuList = ArrayList<SelectInfo>()

    fun initData(data: SelectInfo?, epToken: String?) {
        launchBiz(showLoading = true, block = {
            val result = if (epToken.isNullOrBlank()) {
                // A null or blank token uses the plain menu. Otherwise the enterprise endpoint is
                // called with the token in the A-Etp header.
                HttpManager.createApiService<ShopLogApi>().getLogMenu().data
            } else {
                HttpManager.createApiService<ShopLogApi>().getEnterpriseLogMenu(
                    mapOf("A-Etp" to epToken),
                    ApiConfig.getServerUrl() + "api/bff-app/merchant/enterprise/logging/menu"
                ).data
            }
            result?.run {
                // A null result leaves menuList and resultLiveData untouched. A null second-level
                // list becomes empty.
                menuList.clear()
                forEach {
                    if (!it.firstResourceCode.isNullOrBlank()) {
                        menuList.add(
                            SelectInfo(
                                firstResourceCode = it.firstResourceCode!!,
                                secondResourceCode = it.secondResourceCode ?: ArrayList()
                            )
                        )
                    }
                }
                // Only the first of the passed second-level codes is used to restore the
                // selection.
                if (data != null) {
                    // 传入menuData构建tab
                    resultLiveData.value = buildTabsForSelection(
                        data.firstResourceCode, data.secondResourceCode.firstOrNull()
                    )
                } else {
                    // 不传入menuData构建tab
                    resultLiveData.value = buildAllTabs()
                }
            }
        })
    }

    /**
     * Nothing is chosen yet, so there is one selected tab with the default label and the list
     * holds every first-level code.
     */
    fun buildAllTabs(): MySelectInfo {
        val defName = "shop_log_filter_select"
        val tabList = arrayListOf(SelectItemInfo(defName, true))
        // 构建tab
        val itemList = menuList.map { SelectItemInfo(it.firstResourceCode) }
        return MySelectInfo(ArrayList(tabList), ArrayList(itemList))
    }

    /**
     * Returns null when no menu entry has this first code. An entry without second-level codes
     * gives one tab and the first-level list with it checked. Otherwise the default second tab is
     * selected and its second-level codes are listed unchecked.
     */
    fun buildTabsForFirstCode(firstResourceCode: String, ): MySelectInfo? {
        val defTabName = "shop_log_filter_select"
        // 匹配第一级选择的 Code
        val menuItem = menuList.find { it.firstResourceCode == firstResourceCode } ?: return null
        // 当一级选择的匹配项，二级code列表为空的时候，仅仅构建一级Tab
        if (menuItem.secondResourceCode.isNullOrEmpty()) {
            val tabList = arrayListOf(SelectItemInfo(menuItem.firstResourceCode, true))
            val itemList: MutableList<SelectItemInfo> = menuList.map {
                SelectItemInfo(it.firstResourceCode, it.firstResourceCode == firstResourceCode)
            }.toMutableList()
            return MySelectInfo(ArrayList(tabList), ArrayList(itemList))
        } else {
            // 当二级code列表不为空的时候，构建一二级Tab
            val tabList = arrayListOf(
                SelectItemInfo(menuItem.firstResourceCode, false),
                SelectItemInfo(defTabName, true)
            )
            val itemList: MutableList<SelectItemInfo> = menuItem.secondResourceCode.map {
                SelectItemInfo(it, false, true)
            }.toMutableList()
            return MySelectInfo(ArrayList(tabList), ArrayList(itemList))
        }
    }

    fun buildTabsForSelection(firstCode: String, secondCode: String?): MySelectInfo? {
        val menuItem = menuList.find { it.firstResourceCode == firstCode } ?: return null
        // True only when secondCode is one of the entry's second-level codes, which is what the
        // later secondCode!! relies on.
        val shouldBuildT2Tabs = menuItem.secondResourceCode.contains(secondCode)
        // For example, with A→[a1, a2], calling (A, a2) gives tabs [A, a2] with a2 selected and
        // rows a1 unchecked and a2 checked.
        if (shouldBuildT2Tabs) {
            val tabList = arrayListOf(
                SelectItemInfo(firstCode, false),
                SelectItemInfo(secondCode!!, true)
            )
            val itemList: MutableList<SelectItemInfo> = menuItem.secondResourceCode.map {
                SelectItemInfo(it, it == secondCode, true)
            }.toMutableList()
            return MySelectInfo(ArrayList(tabList), ArrayList(itemList))
        } else {
            // An entry with no second level, such as B→[] called with (B, null), gives the single
            // tab B and every first-level code with B checked.
            if (menuItem.secondResourceCode.isEmpty()) {
                val tabList = arrayListOf(SelectItemInfo(firstCode, true))
                val itemList: MutableList<SelectItemInfo> = menuList.map {
                    SelectItemInfo(it.firstResourceCode, it.firstResourceCode == firstCode)
                }.toMutableList()
                return MySelectInfo(ArrayList(tabList), ArrayList(itemList))
            } else {
                // The entry has second-level codes but secondCode is not among them, so the
                // default second tab is selected with nothing checked.
                val defTabName = "shop_log_filter_select"
                val tabList = arrayListOf(
                    SelectItemInfo(firstCode, false),
                    SelectItemInfo(defTabName, true)
                )
                val itemList: MutableList<SelectItemInfo> = menuItem.secondResourceCode.map {
                    SelectItemInfo(it, false, true)
                }.toMutableList()
                return MySelectInfo(ArrayList(tabList), ArrayList(itemList))
            }
        }
    }
    
    fun getSelectedResourceCodes(): Pair<String, String?>? {
        val state = resultLiveData.value ?: return null
        val tabList = state.tabList
        val first = tabList.getOrNull(0)?.content ?: ""
        val second = tabList.getOrNull(1)?.content

        // A default or blank first tab means nothing has been chosen, which is the state
        // buildAllTabs produces.
        if (first == "shop_log_filter_select" || first.isBlank()) {
            return null
        }

        // For example, tabs [A, shop_log_filter_select] give (A, null), [A, a2] give (A, a2), and
        // [B] gives (B, null).
        return Pair(first, if (second == "shop_log_filter_select") null else second)
    }
    

    /**
     * tabList feeds the TabLayout in order, and each entry's selected flag picks the active tab.
     * dataInfo is the list shown beneath the tabs.
     */
    data class MySelectInfo(
        val tabList: ArrayList<SelectItemInfo> = ArrayList(),
        val dataInfo: ArrayList<SelectItemInfo> = ArrayList(),
    )
}
