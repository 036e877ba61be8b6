package com.eltator.admin.live.create.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.LiveRecordVO
import com.eltator.admin.live.create.databinding.LiveCreateLiveRecordFragmentBinding
import com.eltator.admin.live.create.vm.LiveRecordVM
import com.eltator.baseui.BaseMvvmFragment
import unnamed.LiveUtils
import unnamed.observeInFragment

class LiveRecordFragment : BaseMvvmFragment<LiveCreateLiveRecordFragmentBinding, LiveRecordVM>() {

    var recordList = arrayListOf<LiveRecordVO>()
    var viewModel2: LiveRecordVM? = null


    var hasResumed = false


    /**
     * The first resume is skipped because initViews has just started loading. Every later return
     * to this fragment reloads all data.
     */
    override fun onResume() {
        super.onResume()
        if (hasResumed) {
            viewModel2?.refreshAllData()
        }
        hasResumed = true
    }

    override fun initViews() {
        activity?.apply {
            // The view model is scoped to the host activity, so other fragments in the same
            // activity share it and its data.
            viewModel2 = ViewModelProvider(this)[LiveRecordVM::class.java]
            viewModel2?.getLiveEffectData()
        }
        binding.apply {
            timeSelectContainer.setOnClickListener {
                LiveUtils.openActivityForResult(context) { tag, resultBundle ->
                    if (tag == Activity.RESULT_OK) {
                        resultBundle?.apply {
                            viewModel2?.refreshAllData(
                                getSerializable(LIVE_RECORD_TIME_SELECT_DTO_ARGUMENT) as? TimeSelectDTO
                            )
                        }

                    }
                }
            }
            recentRecordContainer.setDataResource(recordList)
            moreRecord.setOnClickListener {
                LiveUtils.openActivityForResult(it.context)
            }
            // The "more" entry is shown only when the initial list holds more than three records.
            // Nothing here hides it again.
            if (recordList.size  > 3) {
                moreRecord.visibility = View.VISIBLE
            }
            swipeRefresh.setColorSchemeResources(R.color.common_main_blue)
            swipeRefresh.setOnRefreshListener {
                viewModel2?.refreshAllData(null)
            }
            viewModel2?.apply {
                observeInFragment(this@LiveRecordFragment, effectData) {
                    binding.dataEffect.apply {
                        cl_circular_effect_share_count.setData(it.shareCountEffectWrapper)
                        cl_circular_effect_tab_two.setData(it.peopleViewsEffectWrapper)
                        cl_circular_effect_profile_clicks.setData(it.profileRateEffectWrapper)
                        cl_circular_effect_avg_viewing_time.setData(it.averageTimeEffectWrapper)
                        clCircularEffectTabFive.setData(it.commentCountEffectWrapper)
                        clCircularEffectTabSix.setData(it.fanCountEffectWrapper)
                    }
                    binding.dataTerminal.apply {
                        cl_circular_effect_happytree_order_amount.setData(it.orderCountEffectWrapper)
                        cl_circular_effect_happytree_goods_buyer.setData(it.buyerCountEffectWrapper)
                        cl_circular_effect_happytree_sale_amount.setData(it.saleAmountEffectWrapper)
                    }

                }
                observeInFragment(this@LiveRecordFragment, dateRangeText) {
                    binding.tvLcSelectTime.text = it
                }
                observeInFragment(this@LiveRecordFragment, liveRecordData) {
                    // An empty list swaps the whole refreshable area for the empty view, so
                    // pull-to-refresh is unavailable until data arrives.
                    if (it.isEmpty()) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.swipeRefresh.visibility = View.GONE
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.swipeRefresh.visibility = View.VISIBLE
                    }
                    binding.recentRecordContainer.setDataResource(it)
                }

                observeInFragment(this@LiveRecordFragment, loading) {
                    // The loading animation plays only while visible and is paused when hidden.
                    if (it) {
                        binding.loadingAnimView.isVisible = true
                        binding.loadingAnimView.playAnimation()
                    } else {
                        binding.loadingAnimView.isVisible = false
                        binding.loadingAnimView.pauseAnimation()
                    }
                }
            }
        }
    }

    /**
     * The cast checks only that the value is an ArrayList. Element types are erased at runtime, so
     * wrong elements would fail later when read. A missing or wrongly typed argument keeps the
     * empty list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        this@LiveRecordFragment.arguments?.apply {
            this@LiveRecordFragment.recordList =
                getSerializable("LIVE_RECORD_LIST") as? ArrayList<LiveRecordVO> ?: this@LiveRecordFragment.recordList
        }
        super.onCreate(savedInstanceState)
    }

}
