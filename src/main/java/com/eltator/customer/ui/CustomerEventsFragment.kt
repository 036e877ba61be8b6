/*
 * Shows customer events in a timeline list backed by the activity-scoped event view model. The
 * adapter takes that view model's eventList and is kept in eventsAdapter. publicOpState and
 * loadMoreStatus2 are observed for the fragment's lifetime.
 */
package com.eltator.customer.ui

import androidx.fragment.app.activityViewModels
import com.eltator.baseui.BaseFragment
import com.eltator.customer.databinding.CustomerEventsFragmentBinding
import com.eltator.customer.ui.vm.CustomerEventVM
import unnamed.ActionClickListener5
import unnamed.CustomerUiCallback
import unnamed.TimelineAdapter
import unnamed.bindClick
import unnamed.observeInFragment

class CustomerEventsFragment : BaseFragment<CustomerEventsFragmentBinding>() {
    val eventViewModel: CustomerEventVM by activityViewModels()
    internal var eventsAdapter: TimelineAdapter? = null
    override fun initViews() {

        binding.eventsRcy.setAdapter(TimelineAdapter().also {
            it.items=eventViewModel.eventList
                    }.also { eventsAdapter=it })

        // This callback receives the fragment itself, and the next one receives the binding.
        observeInFragment(this, eventViewModel.publicOpState
        ,CustomerUiCallback(this, 7))

        observeInFragment(this, eventViewModel.loadMoreStatus2, CustomerUiCallback(binding, 8))

        binding.more.bindClick(ActionClickListener5(this, 8))
    }

}
