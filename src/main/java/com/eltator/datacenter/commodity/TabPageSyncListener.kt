/*
 * Moves the sub fragment's ViewPager2 to the selected tab's position; unselect and reselect events
 * are ignored.
 */
package com.eltator.datacenter.commodity

import com.google.android.material.tabs.TabLayout
import com.eltator.datacenter.databinding.FragmentDatacenterRankingSubBinding

class TabPageSyncListener(private val binding: FragmentDatacenterRankingSubBinding) : TabLayout.OnTabSelectedListener {

	override fun onTabUnselected(tab: TabLayout.Tab) {

	}
	override fun onTabSelected(tab: TabLayout.Tab) {
		binding.viewPager2.setCurrentItem(tab.position)
	}

	override fun onTabReselected(tab: TabLayout.Tab) {

	}

}
