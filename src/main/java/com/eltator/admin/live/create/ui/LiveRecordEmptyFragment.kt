/*
 * Shows an empty-state banner that turns pages on its own every 5000 ms, with a three-dot
 * indicator kept in step. The first dot is selected at start, and each selected page then marks
 * only the dot with the same index.
 */
package com.eltator.admin.live.create.ui

import androidx.viewpager2.widget.ViewPager2
import com.eltator.admin.live.create.databinding.LiveCreateNoRecordEmptyBinding
import com.eltator.baseui.BaseFragment
import unnamed.LiveBannerAdapter

/**
 * 空状态轮播图 fragment
 */
class LiveRecordEmptyFragment : BaseFragment<LiveCreateNoRecordEmptyBinding>() {
    override fun initViews() {
        binding.apply {


            banner.apply {
                setAdapter(LiveBannerAdapter(), 0)
                setAutoTurningTime(5000)
                setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        binding.indicator.apply {
                            // Positions outside 0 to 2 leave the dots unchanged. For example,
                            // position 1 selects child 1 and deselects children 0 and 2. The
                            // indicator must have at least three children.
                            if (position <= 2 && position >= 0) {
                                repeat(3) {
                                    getChildAt(it).isSelected = it == position
                                }
                            }
                        }
                    }

                })

            }

            indicator.apply {
                repeat(3) {
                    getChildAt(it).isSelected = it == 0
                }
            }
        }
    }
}
