/*
 * Shows notice tabs in a pager: the lazily built adapter supplies the message types, findPageItems
 * turns them into tab titles, and onViewCreated either hides the tabs and pager behind a no-data
 * view or styles the tab strip and opens the page named by the "index" argument.
 */
package com.eltator.messagecenter2.noticecenter.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.google.android.material.tabs.TabLayout
import com.eltator.admin.R
import com.eltator.baseui.viewpagerfragment.BaseViewPager2Fragment

import unnamed.DimensionUtils
import unnamed.NoticeCenterPagerAdapter

class NoticeCenterMainFragment : BaseViewPager2Fragment() {

    var messageType: String? = null
    /**
     * Built on first access through requireActivity(), so it must not be read before the fragment
     * is attached.
     */
    val tabConfig by lazy { NoticeCenterPagerAdapter(requireActivity()) }
    var emptyView: View? = null

    override fun createAdapter(): NoticeCenterPagerAdapter {
        return tabConfig
    }

    /**
     * Titles follow the order of messageTypes, and a type other than these two adds no title.
     */
    override fun findPageItems(): ArrayList<String> {
        return ArrayList<String>().apply {
            tabConfig.messageTypes.forEach {
                when (it) {
                    "message_type_product" -> add(getString(R.string.Products_Product))
                    "message_type_order" -> add(getString(R.string.Orders_Orders))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, and a missing or non-String "index" keeps the current
        // value.
        arguments?.let {
            messageType = it.get("index") as? String ?: messageType
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()

        val isEmptyTypes = tabConfig.messageTypes.isEmpty()

        binding.mTabLayout.isVisible = !isEmptyTypes
        binding.mViewPager.isVisible = !isEmptyTypes

        if (isEmptyTypes) {
            if (emptyView == null) {
                val rootView = binding.root
                emptyView = LayoutInflater.from(rootView.context)
                    .inflate(R.layout.common_layout_no_data, rootView, false).apply {
                        // Zero width and height, with all four edges pinned to the parent, make
                        // the view fill the root.
                        layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                        rootView.addView(this)
                    }
            }
            emptyView?.isVisible = true
        } else {
            emptyView?.isVisible = false
        }

        if (!isEmptyTypes) {
            // This cast fails unless the tab layout sits in a ConstraintLayout.
            val layoutParams = binding.mTabLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = DimensionUtils.dpToPx(0.5f, 40).toInt()
            layoutParams.marginStart = DimensionUtils.dpToPx(0.5f, 2).toInt()
            binding.mTabLayout.layoutParams = layoutParams
            binding.mTabLayout.tabGravity = TabLayout.GRAVITY_START
            binding.mTabLayout.setBackgroundColor(Color.TRANSPARENT)

            val position = when (messageType) {
                "product" -> tabConfig.messageTypes.indexOf("message_type_product")
                "order" -> tabConfig.messageTypes.indexOf("message_type_order")
                else -> -1
            }
            // A result of -1 (type absent) and a result of 0 are both skipped. With types
            // [product, order], "order" gives 1 and opens the second page, while "product" gives 0
            // and sets nothing.
            if (position > 0) {
                binding.mViewPager.currentItem = position
            }
        }
    }

    override fun onDestroyView() {
        // The view belongs to the hierarchy being destroyed, so the next onViewCreated inflates a
        // fresh one.
        emptyView = null
        super.onDestroyView()
    }
}
