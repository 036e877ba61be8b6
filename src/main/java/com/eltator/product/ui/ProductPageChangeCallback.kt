/*
 * Reacts to each page change of the product ViewPager2. It stores the selected index in
 * ProductFragment.pendingPage, shows or hides the scan, edit and search icons, and highlights the
 * selected tab title at 20sp bold while the others drop to 16sp normal. It then re-applies edit
 * mode from flags that the switch listeners keep on the fragment: pageSwipeEnabled for page 0,
 * stockTabEnabled for page 1, and off for any other page.
 */
package com.eltator.product.ui

import android.graphics.Typeface
import android.view.View

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.eltator.admin.R
import com.eltator.home.api.HomeNoPrivilegeFragmentApi
import com.eltator.product.databinding.ProductFragmentBinding

class ProductPageChangeCallback(val binding: ProductFragmentBinding, val fragment: ProductFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        ProductFragment.pendingPage = position
        // With ProductPagerAdapter, createFragment returns the stored fragment for the current
        // item, so this tests whether that page implements HomeNoPrivilegeFragmentApi; if it does,
        // all three icons are hidden.
        val isHomeType=( binding.productVp2.adapter as FragmentStateAdapter).createFragment(binding.productVp2.currentItem) is HomeNoPrivilegeFragmentApi
        // Example: on position 0 with a regular page, scan, edit and search are all visible; on
        // position 2, only search is visible.
        binding.ivScanAddStock.visibility = if (position ==0 && !isHomeType ) View.VISIBLE else View.GONE
        binding.ivEdit.visibility =  if (!isHomeType && position !=2 ) View.VISIBLE else View.GONE
        binding.ivSearch.visibility = if (!isHomeType ) View.VISIBLE else View.GONE
        fragment.run {
            when (position) {
                0 -> {
                    binding.searchBar.setHint(getString(R.string.Product_SearchProduct))
                    binding.productBar.setTextSize(20F)
                    binding.productBar.setTypeface(null, Typeface.BOLD)
                    binding.giftcardBar.setTextSize(16F)
                    binding.giftcardBar.setTypeface(null, Typeface.NORMAL)
                    binding.productStock.setTextSize(16F)
                    binding.productStock.setTypeface(null, Typeface.NORMAL)
                    ProductFragment.setEditEnabled(this, pageSwipeEnabled)
                }
                1 -> {
                    binding.searchBar.setHint(getString(R.string.giftcard_search_hint))
                    binding.giftcardBar.setTextSize(20F)
                    binding.giftcardBar.setTypeface(null, Typeface.BOLD)
                    binding.productBar.setTextSize(16F)
                    binding.productBar.setTypeface(null, Typeface.NORMAL)
                    binding.productStock.setTextSize(16F)
                    binding.productStock.setTypeface(null, Typeface.NORMAL)
                    ProductFragment.setEditEnabled(this, stockTabEnabled)
                }
                else -> {
                    binding.giftcardBar.setTextSize(16F)
                    binding.giftcardBar.setTypeface(null, Typeface.NORMAL)
                    binding.productBar.setTextSize(16F)
                    binding.productBar.setTypeface(null, Typeface.NORMAL)
                    binding.productStock.setTextSize(20F)
                    binding.productStock.setTypeface(null, Typeface.BOLD)
                    ProductFragment.setEditEnabled(this, false)
                }
            }
        }
    }

}
