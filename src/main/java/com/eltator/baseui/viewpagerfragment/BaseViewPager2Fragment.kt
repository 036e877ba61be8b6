/*
 * Base screen that wires a horizontal, swipeable ViewPager2 to a TabLayout. Subclasses supply the
 * adapter and the items whose toString labels each tab.
 */
package com.eltator.baseui.viewpagerfragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.eltator.baseui.BaseFragment
import com.eltator.baseui.databinding.FragmentOrderListMainBinding
import unnamed.NoticeCenterPagerAdapter

abstract class BaseViewPager2Fragment : BaseFragment<FragmentOrderListMainBinding>() {

    final override fun initViews() {
        binding.mViewPager.isUserInputEnabled = true
        binding.mViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.run {
            mViewPager.adapter = createAdapter()
            // Keeps up to two pages on each side of the current one alive.
            mViewPager.offscreenPageLimit = 2

            // ViewPager2's first child is its internal RecyclerView, so scroll states are logged
            // from there.
            val recyclerView = mViewPager.getChildAt(0) as RecyclerView
            recyclerView.addOnScrollListener(ScrollStateLogger())

            // With no page items, the tab strip is hidden and no mediator is attached.
            if (findPageItems().isEmpty()) {
                mTabLayout.visibility = View.GONE
            } else {
                // findPageItems is read again for each tab, and a position past its end gets a
                // null label.
                TabLayoutMediator(mTabLayout, mViewPager) { tab, position ->
                    tab.text = findPageItems().getOrNull(position)?.toString()
                }.attach()
            }
        }
    }

    abstract fun createAdapter(): NoticeCenterPagerAdapter

    abstract fun findPageItems(): ArrayList<*>
}
