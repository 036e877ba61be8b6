/*
 * Shows a customer's remarks as a timeline list backed by the activity-scoped CustomerRemarkVM,
 * and wires two taps: one opens the add-remark dialog, the other goes to RemarkClickListener. The
 * adapter is handed viewModel.remarkList at creation, and the view redraws the whole list only
 * when timelineVisibility emits.
 */
package com.eltator.customer.ui

import androidx.fragment.app.activityViewModels
import com.eltator.baseui.BaseFragment
import com.eltator.baseui.timeline.TimelineData
import com.eltator.customer.databinding.CustomerRemarkFragmentBinding
import com.eltator.customer.ui.dialog.CustomerRemarkAddDialog
import com.eltator.customer.ui.vm.CustomerRemarkVM
import unnamed.AddRemarkListener
import unnamed.CustomerRemarkCallback
import unnamed.RemarkClickListener
import unnamed.TimelineAdapter2
import unnamed.observeInFragment
import unnamed.setClick

class CustomerRemarkFragment :
    BaseFragment<CustomerRemarkFragmentBinding>() {

    val viewModel: CustomerRemarkVM by activityViewModels()
    lateinit var adapter: TimelineAdapter2<TimelineData>

    override fun initViews() {
        // The adapter must exist before the observer below is registered, because that observer
        // calls notifyDataSetChanged on it.
        adapter = TimelineAdapter2(viewModel.remarkList)
        binding.notesRcy.adapter = adapter

        observeInFragment(viewModel.timelineVisibility) {
            binding.notesRcy.visibility = it
            adapter.notifyDataSetChanged()
        }

        binding.addNoteTv.setClick {
            AddRemarkCallback(this).onAddRemark()
        }

        binding.notesMore.setClick {
            RemarkClickListener(this, 1).onClick(it)
        }
    }

    class AddRemarkCallback(val fragment: CustomerRemarkFragment) : AddRemarkListener {
        override fun onAddRemark() {
            // A new callback is built on each tap and set as the dialog's onConfirm before show,
            // so a confirmed remark is reported back through it to this fragment.
            val callback = CustomerRemarkCallback(fragment, 0)

            CustomerRemarkAddDialog().apply {
                onConfirm = callback
                show(fragment.parentFragmentManager, "CustomerRemarkDialog")
            }
        }
    }
}
