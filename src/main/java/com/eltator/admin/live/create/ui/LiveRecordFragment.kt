/*
 * Shows live effect totals and recent live records for a chosen time range. The data comes from a
 * LiveRecordVM scoped to the host activity (viewModel2) rather than the one from the base class,
 * so it is shared with anything else that gets LiveRecordVM from the same activity. initViews
 * requests the effect data, wires the time picker, pull-to-refresh and the "more" link, and
 * observes effect data, range text, the record list and the loading flag. Every resume after the
 * first reloads all data.
 */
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
import com.eltator.admin.live.create.ui.dialog.TimeSelectFragment
import unnamed.RouteBuilder
import unnamed.observeInFragment

class LiveRecordFragment : BaseMvvmFragment<LiveCreateLiveRecordFragmentBinding, LiveRecordVM>() {

    /**
     * Starts with the list passed under "LIVE_RECORD_LIST", if any, and is shown before the
     * observer delivers fresh records.
     */
    var recordList = arrayListOf<LiveRecordVO>()
    var viewModel2: LiveRecordVM? = null


    /**
     * The first resume is skipped, since initViews has just loaded the data. Every later resume
     * calls refreshAllData().
     */
    var hasResumed = false


    override fun onResume() {
        super.onResume()
        if (hasResumed) {
            viewModel2?.refreshAllData()
        }
        hasResumed = true
    }

    override fun initViews() {
        // If the fragment has no activity, viewModel2 stays null and every later viewModel2?. call
        // is skipped.
        activity?.apply {
            viewModel2 = ViewModelProvider(this)[LiveRecordVM::class.java]
            viewModel2?.getLiveEffectData()
        }
        binding.apply {
            timeSelectContainer.setOnClickListener {
                // The chosen range becomes the view model's range, then everything reloads.
                TimeSelectFragment().apply {
                    dateSelectCallback = { date ->
                        viewModel2?.selectedDate = date
                        viewModel2?.refreshAllData(
                            TimeSelectDTO(date.dateType, date.startTime, date.endTime)
                        )
                    }
                }.show(childFragmentManager, "TimeSelectFragment")
            }
            recentRecordContainer.setDataResource(recordList)
            moreRecord.setOnClickListener {
                RouteBuilder(it.context, "/activity/live/recentlyrecord").navigate()
            }
            // The "more" link is shown only when the initial list has more than three items, for
            // example four. It is not checked again when liveRecordData updates.
            if (recordList.size  > 3) {
                moreRecord.visibility = View.VISIBLE
            }
            swipeRefresh.setColorSchemeResources(R.color.common_main_blue)
            swipeRefresh.setOnRefreshListener {
                // Pull-to-refresh reloads with a null range.
                viewModel2?.refreshAllData(null)
            }
            viewModel2?.apply {
                observeInFragment(this@LiveRecordFragment, effectData) {
                    // The totals of the chosen range fill the effect form.
                    binding.liveRecordFormContainer.bindData(it)
                }
                observeInFragment(this@LiveRecordFragment, dateRangeText) {
                    binding.timeTxt.text = it
                }
                observeInFragment(this@LiveRecordFragment, liveRecordData) {
                    // The tip is hidden for an empty list and shown otherwise.
                    if (it.isEmpty()) {
                        binding.recentLiveTip.visibility = View.GONE
                    } else {
                        binding.recentLiveTip.visibility = View.VISIBLE
                    }
                    binding.recentRecordContainer.setDataResource(it)
                }

                observeInFragment(this@LiveRecordFragment, loading) {
                    // The loading flag drives the spinner, so it stops when the view model clears
                    // the flag.
                    binding.swipeRefresh.isRefreshing = it
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The as? cast checks only that the value is an ArrayList, not the type of its items.
        // Another type, or a missing key, keeps the current list.
        this@LiveRecordFragment.arguments?.apply {
            this@LiveRecordFragment.recordList =
                getSerializable("LIVE_RECORD_LIST") as? ArrayList<LiveRecordVO> ?: this@LiveRecordFragment.recordList
        }
        super.onCreate(savedInstanceState)
    }

}
