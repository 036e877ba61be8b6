/*
 * Syncs a MySelectInfo into the dialog's tab strip and confirm button. Tabs are reused by position
 * when the list did not shrink, and rebuilt from scratch when it did. The tab to select is chosen
 * during the sync and selected later through post. Selected tabs are then synced in a coroutine,
 * and the confirm button is enabled only when the view model returns resource codes.
 */
package com.eltator.scan.target34demo

import com.google.android.material.tabs.TabLayout
import com.eltator.admin.R
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.shop.databinding.ShopMultiSelectLayoutBinding
import com.eltator.shop.setting.models.menuLocalized
import unnamed.AppContextHolder
import unnamed.MultiSelectScope

class MultiSelectTabBinder(
    val binding: ShopMultiSelectLayoutBinding,
    val dialog: MultiSelectDialog,
    val scope: MultiSelectScope
) : Function1<MultiSelectVm.MySelectInfo, Unit> {

    override fun invoke(v: MultiSelectVm.MySelectInfo) {
        // sync tab list
        binding.tabLayout.removeOnTabSelectedListener(dialog.tabSelectedListener)
        var selectedTab: TabLayout.Tab? = null
        val tabs = v.tabList
        // Example: with 3 existing tabs and 5 items, tabs 0–2 are retitled and 2 are appended;
        // with 5 tabs and 3 items, all tabs are removed and 3 are recreated.
        if (tabs.size >= binding.tabLayout.tabCount) {
            val tabCount = binding.tabLayout.tabCount

            tabs.forEachIndexed { index, item ->
                if (index < tabCount) {
                    val child = binding.tabLayout.getTabAt(index)
                    if (child != null) {
                        val text = item.content.menuLocalized()
                        // Text is assigned only when it differs from the current title.
                        if (child.text?.toString() != text) {
                            child.text = text
                        }
                        if (item.selected) {
                            // If several items are selected, the last one wins.
                            selectedTab = child
                        }
                    }
                } else {
                    val tab = dialog.createTab(item.content.menuLocalized())
                    if (item.selected) {
                        selectedTab = tab
                    }
                    binding.tabLayout.addTab(tab)
                }
            }
        } else {
            binding.tabLayout.removeAllTabs()
            tabs.forEach { item ->
                val tab = dialog.createTab(item.content.menuLocalized())
                if (item.selected) {
                    selectedTab = tab
                }
                binding.tabLayout.addTab(tab)
            }
        }
        // Posted, so the selection runs after this method finishes and the listener has been
        // re-attached.
        binding.tabLayout.post {
            selectedTab?.select()
        }

        launchCoroutine {
            syncSelectedTabs(scope, v)
        }

        binding.tabLayout.addOnTabSelectedListener(dialog.tabSelectedListener)

        // A null result disables confirm and shows it half blue.
        val resourcesCodes = (dialog.viewModel as MultiSelectVm).getSelectedResourceCodes()
        if (resourcesCodes == null) {
            binding.tvConfirm.isEnabled = false
            binding.tvConfirm.setTextColor(AppContextHolder.getAppContext().resources.getColor(R.color.common_half_blue))
        } else {
            binding.tvConfirm.isEnabled = true
            binding.tvConfirm.setTextColor(AppContextHolder.getAppContext().resources.getColor(R.color.common_main_blue))
        }
    }

}
