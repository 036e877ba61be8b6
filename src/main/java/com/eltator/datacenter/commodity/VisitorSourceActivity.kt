/*
 * Builds the visitor source screen, with two custom-styled tabs over a ViewPager2 that holds one
 * fragment per tab. Swiping is disabled, so selecting a tab is the only way to change page. A post
 * after layout aligns the pager with the selected tab. The fragments are created once with the
 * activity, each given a type argument of 1 or 2 in tab order.
 */
package com.eltator.datacenter.commodity

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.datacenter.databinding.DatacenterActivityVisitorSourceBinding
import com.eltator.framework.common.ext.dp2px
import unnamed.VisitorSourceOffsetListener

/**
 * 访客来源页
 *
 * 手动添加自定义样式的 Tab，选中 Tab 时切换 ViewPager2 的页面。
 */
class VisitorSourceActivity : BaseActivity<DatacenterActivityVisitorSourceBinding>() {

    override fun onBindingReady() {
        binding.ivLeft.setOnClickListener { finish() }

        binding.tabLayout.addStyledTab(getString(R.string.Analytics_BycountryRegion))
        binding.tabLayout.addStyledTab(getString(R.string.Analytics_Bysocialchannels))

        // The listener receives the app bar, this activity and the binding so it can react to app
        // bar offsets.
        binding.appbarLayout.addOnOffsetChangedListener(
            VisitorSourceOffsetListener(binding.appbarLayout, this, binding)
        )

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                // 切 Tab → 切 ViewPager2 当前 Fragment
                binding.viewPager2.currentItem = tab.position
            }
        })

        // Tab positions map directly to list positions, so tab order and fragment order must
        // match.
        val slots = tabFragments
        binding.viewPager2.apply {
            // The limit equals the page count, which keeps both fragments alive.
            offscreenPageLimit = slots.size
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@VisitorSourceActivity) {
                // Returns the prebuilt instances rather than creating new fragments.
                override fun createFragment(position: Int): Fragment = slots[position]
                override fun getItemCount() = slots.size
            }
        }

        // 布局完成后让 ViewPager2 与选中的 Tab 保持一致
        binding.root.post {
            // The switch is not animated, so no intermediate scroll is shown.
            binding.viewPager2.setCurrentItem(binding.tabLayout.selectedTabPosition, false)
        }
    }

    /**
     * Screen width minus 70% of it, truncated; for example 1080 - 756 = 324 pixels.
     */
    val tabWidth = Resources.getSystem().displayMetrics.widthPixels.let { sw ->
        sw - (sw * 0.7).toInt()
    }

    internal val tabFragments: List<VisitorSourceTabFragment> = listOf(1, 2).map { type ->
        VisitorSourceTabFragment().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }

    companion object {
        const val DEFAULT_INT = 0

        private fun TabLayout.addStyledTab(title: String) {
            // The first tab added is selected, because tabCount is still 0 at that point.
            addTab(newTab().apply {
                customView = TextView(context).apply {
                    text = title
                    gravity = Gravity.CENTER
                    textSize = 14f
                    setTypeface(null, Typeface.BOLD)
                    // A color state list, so the text color can follow the tab's state.
                    setTextColor(resources.getColorStateList(R.color.hot_sale_rank_tab_text_color))
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Adds 4dp of horizontal padding and 8dp of vertical padding, each rounded to
                    // the nearest pixel.
                    setPadding(
                        (4.dp2px() + 0.5f).toInt(),
                        (8.dp2px() + 0.5f).toInt(),
                        (4.dp2px() + 0.5f).toInt(),
                        (8.dp2px() + 0.5f).toInt()
                    )
                }
            }, tabCount == 0)
        }
    }
}
