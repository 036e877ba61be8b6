/*
 * Backs the product ViewPager2 with a fixed fragment list, where createFragment returns the stored
 * instance for a position and never builds a new one.
 */
package com.eltator.product.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProductPagerAdapter(fragment: ProductFragment,val fragments: List<Fragment>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment  = fragments[position]


}
