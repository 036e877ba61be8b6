/*
 * Shows one tab and one ViewPager2 page for each RankingType. Each page is built as a
 * RankingTabFragment whose arguments carry its type plus this fragment's own arguments.
 * "TAB_INDEX" picks the starting page. Swiping is disabled, so tab selection moves the pager
 * through TabPageSyncListener. Subclasses override createTabFragment to swap the page fragment.
 */
package com.eltator.datacenter.commodity

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eltator.baseui.BaseFragment
import com.eltator.datacenter.api.model.RankingType
import com.eltator.datacenter.databinding.FragmentDatacenterRankingSubBinding

open class RankingSubFragment : BaseFragment<FragmentDatacenterRankingSubBinding>() {

	override fun initViews() {
		val binding = binding

		if (activity is RankingActivity) {
			binding.root.updateLayoutParams { height = ViewGroup.LayoutParams.MATCH_PARENT }
		}

		// The index is 0 when there are no arguments or the key is absent.
		val defaultTab = arguments?.getInt("TAB_INDEX") ?: 0

		binding.tabLayout.post { binding.tabLayout.getTabAt(defaultTab)?.select() }
		binding.tabLayout.addOnTabSelectedListener(TabPageSyncListener(binding))

		binding.viewPager2.run {
			isUserInputEnabled = false
			adapter = object : FragmentStateAdapter(this@RankingSubFragment) {

				override fun createFragment(position: Int) = createTabFragment(position)

				override fun getItemCount() = RankingType.values().size

			}
			setCurrentItem(defaultTab)
		}
	}

	open fun createTabFragment(position: Int): RankingTabFragment {
		val rankingType = RankingType.values()[position]
		val extras = arguments
		val tabArgs = Bundle().also {
			it.putParcelable("type", rankingType)
			// The extras are copied after "type", so a "type" entry in them would replace this
			// tab's own type.
			if (extras != null) it.putAll(extras)
		}

		return RankingTabFragment::class.java.newInstance().also { it.arguments = tabArgs }
	}

	class Holder // bus token holder
}
