/*
 * Supplies ViewPager2 pages that start as EmptyFragment placeholders and are replaced by routed
 * fragments on demand. updateFragmentIfNeeded resolves a page's tag through RouteBuilder, stores
 * the result in pageConfigs and marks it selected. notifyItemChanged then makes createFragment
 * return that fragment. A selected page's id switches to its tag hash, so the adapter sees it as a
 * new item. pageConfigs must be assigned before any adapter method runs.
 */
package com.eltator.baseui.viewpager

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eltator.home.ui.MainFragment
import unnamed.FragmentHolder
import unnamed.RouteBuilder
import unnamed.openFragment
import unnamed.toUrl

open class LazyRouterPageAdapter<T : FragmentHolder>(val fragment: MainFragment) : FragmentStateAdapter(fragment) {

    private val lifecycleScope: LifecycleCoroutineScope = fragment.lifecycle.coroutineScope

    lateinit var pageConfigs: Array<T>

    final override fun containsItem(itemId: Long): Boolean {
        // Tag-hash ids of loaded pages also count as present, not only the default position ids.
        return super.containsItem(itemId) || pageConfigs.filter{
            it.selected
        }.any { itemId == it.tag.hashCode().toLong() }
    }

    /**
     * update fragment holder
     */
    open fun updateFragmentIfNeeded(position: Int) {
        val pageConfig = pageConfigs[position]
        // A page that is already loaded is never routed again.
        if (pageConfig.selected) {
            return
        }
        lifecycleScope.launchWhenCreated {
            RouteBuilder(this@LazyRouterPageAdapter.fragment.requireContext(), toUrl(this@LazyRouterPageAdapter.pageConfigs[position].tag))
                .openFragment()?.let {
                this@LazyRouterPageAdapter.pageConfigs[position].fragment = it
                this@LazyRouterPageAdapter.pageConfigs[position].selected = true
                // The page's id has now changed, so the pager asks createFragment for the new
                // fragment.
                notifyItemChanged(position)
            }
        }
    }

    final override fun getItemCount(): Int {
        return pageConfigs.size
    }

    override fun createFragment(position: Int): Fragment {
        return if (pageConfigs[position].selected) {
            pageConfigs[position].fragment
        } else EmptyFragment()
    }

    final override fun getItemId(position: Int): Long {
        // For example, a tag whose hashCode is 97 at position 3 gets id 3 before loading and 97
        // after.
        return pageConfigs[position].tag.hashCode().toLong().takeIf { pageConfigs[position].selected } ?: super.getItemId(position)
    }
}
