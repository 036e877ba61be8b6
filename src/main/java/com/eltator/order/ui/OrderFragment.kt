/*
 * Shows the order screen as a ViewPager2 holding a forward-order page and, when the draft
 * permission lookup succeeds, a draft page, with header labels that switch pages and mirror the
 * current page. onCreate copies showBackBtn and orderState from the arguments, and orderState is
 * handed on to each child page. Each page change is written to an MMKV store and pushed into
 * pageSelection, whose distinct values set the labels' selected state. When the views are built,
 * the saved index is read back, clamped to the page count and applied without animation.
 */
package com.eltator.order.ui

import com.eltator.search.SearchActivity
import com.eltator.search.api.SearchFrom

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.eltator.baseui.BaseFragment
import com.eltator.order.api.state.IOrderState
import com.eltator.order.api.state.OrderStateAll
import com.eltator.order.databinding.OrderFragmentOrderBinding
import com.tencent.mmkv.MMKV
import kotlin.math.min
import unnamed.AdminPermission
import unnamed.DataKvStore
import unnamed.EventTrackModule
import unnamed.InkConfigs
import unnamed.PositionsChangeListener
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.observeInFragment

internal class OrderFragment : BaseFragment<OrderFragmentOrderBinding>(),
        PositionsChangeListener {

    /**
     * Stays false unless the arguments carry a real Boolean under "showBackBtn"; it decides
     * whether ivLeft is shown.
     */
    private var showBackBtn: Boolean = false

    /**
     * Starts as OrderStateAll.ALL and is replaced in onCreate only when the "orderState" argument
     * casts to IOrderState.
     */
    @JvmField
    var orderState: IOrderState = OrderStateAll.ALL

    /**
     * Holds the selected page index paired with a flag that is always false here; it starts at
     * page 0.
     */
    private val pageSelection = MutableLiveData(0 to false)

    override fun initViews() {
        val binding = binding
        with(EventTrackModule) { this@OrderFragment.reportPage("2864", "2865", "002") }
        with(binding.ivLeft) {
            visibility = if (showBackBtn) View.VISIBLE else View.GONE
            setOnClickListener {
                requireActivity().finish()
            }
        }

        // the draft tab is only shown when the permission lookup does not throw
        val hasDraft = runCatching {
            ServiceLocator.find(ShopSessionService::class.java)?.want(AdminPermission.ordersDraft)
        }.isSuccess

        binding.orderRbDraft.isVisible = hasDraft

        // Each label's position in this array must match its page's position in the fragments list
        // below, because a click jumps to that same index.
        val labels = if (hasDraft) {
            arrayOf(
                    binding.orderRbForward to "order",
                    binding.orderRbDraft to "draftOrder",
            )
        } else {
            arrayOf(binding.orderRbForward to "order")
        }

        for ((index, pair) in labels.withIndex()) {
            pair.first.setOnClickListener {
                binding.orderVp2.currentItem = index
            }
        }

        binding.orderBtnSearch.setOnClickListener {
            startActivity(Intent(requireContext(), SearchActivity::class.java).putExtra("from", SearchFrom.ORDER.from))
        }

        // Both lists are built from the same hasDraft value, so the page count is 2 with the draft
        // tab and 1 without it.
        val fragments: List<Fragment> = if (hasDraft) {
            listOf(
                    ForwardOrderFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("orderState", orderState)
                        }
                    },
                    OrderDraftMainFragment().apply {
                        arguments = Bundle().apply {
                            // The draft page reads the state under its own key and always starts
                            // with search turned off.
                            putSerializable("orderDraftState", orderState)
                            putBoolean("orderDraftSearchState", false)
                        }
                    }
            )
        } else {
            listOf(
                    ForwardOrderFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("orderState", orderState)
                        }
                    }
            )
        }

        binding.orderVp2.run {
            adapter = object : FragmentStateAdapter(this@OrderFragment) {
                // The page instances are made once per initViews, and the adapter hands them out
                // by position.
                override fun createFragment(position: Int) = fragments[position]
                override fun getItemCount() = fragments.size
            }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // check throws IllegalStateException when indexPageEnabled is false, so the
                    // index is only saved while that flag is on.
                    check(InkConfigs.indexPageEnabled)
                    val indexDataStore = DataKvStore(
                            MMKV.mmkvWithID(
                                    "CURRENT_INDEX",
                                    MMKV.SINGLE_PROCESS_MODE
                            )
                    )
                    // This write and the read further down must use the same store ID and the same
                    // key spelling, or the last page will not be restored.
                    indexDataStore.putInt(position, "CURRENT_INDEX_POSITON")
                    pageSelection.value = position to false
                }
            })
        }
        //  记忆上次停留的 index 页面
        check(InkConfigs.indexPageEnabled)
        val indexDataStore = DataKvStore(
                MMKV.mmkvWithID(
                        "CURRENT_INDEX",
                        MMKV.SINGLE_PROCESS_MODE
                )
        )
        // Falls back to 0 when nothing has been saved yet.
        val position = indexDataStore.kv.getInt("CURRENT_INDEX_POSITON", 0)
        // Example: a saved index of 1 with only one page gives min(1, 1 - 1) = 0; with no adapter
        // the count is taken as 1, which also gives 0.
        val pos = min(position, (binding.orderVp2.adapter?.itemCount ?: 1) - 1)
        binding.orderVp2.setCurrentItem(pos, false)
        // Because of distinctUntilChanged, the labels are only restyled when the selected index
        // actually changes.
        observeInFragment(this, pageSelection.distinctUntilChanged()) { (selected, _) ->
            labels.forEachIndexed { index, pair ->
                pair.first.isSelected = index == selected
            }
        }
    }

    /**
     * Only positionChange is used; the switch is posted to the pager's queue instead of being
     * applied inside the callback.
     */
    override fun onPositionsChanged(position: Int, positionChange: Int) {
        binding.orderVp2.post {
            binding.orderVp2.currentItem = positionChange
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // A value of the wrong type, such as a String "true", fails the safe cast and leaves
            // the current value in place.
            showBackBtn = it["showBackBtn"] as? Boolean ?: showBackBtn
            orderState = it["orderState"] as? IOrderState ?: orderState
        }
        // The fields are filled before super.onCreate runs.
        super.onCreate(savedInstanceState)
    }
}
