/*
 * Shows a list of remarks as a timeline in a dialog sized to 88% of the system screen height. The
 * list arrives in the fragment arguments under remarks. The listener and both visibility flags are
 * plain properties the caller sets before the view is created. Either add button reports
 * onAddClick and then dismisses the dialog.
 */
package com.eltator.customer.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.baseui.BaseDialogFragment
import com.eltator.baseui.timeline.TimelineData
import com.eltator.customer.databinding.CustomerDialogCustomerAllRemarkBinding
import unnamed.RemarkActionListener
import unnamed.TimelineAdapter
import unnamed.clicks

class CustomerAllRemarkDialog : BaseDialogFragment<CustomerDialogCustomerAllRemarkBinding>() {

    /**
     * Stays empty when the arguments hold no remarks entry, or hold one of another type, since the
     * safe cast then yields null.
     */
    private var remarks: ArrayList<TimelineData> = arrayListOf()
    var listener: RemarkActionListener? = null
    /**
     * Both flags are read only in onViewCreated. If this is false, both buttons are hidden;
     * otherwise isAddButtonHidden picks the secondary button over the primary one.
     */
    var showAddButtons: Boolean = true  // Add flag to control button visibility
    var isAddButtonHidden: Boolean = false  // Shows the secondary add button instead of the primary one

    /**
     * Initialize the dialog with the given remarks list
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate, so remarks is already filled when the base
        // class runs.
        val args = arguments
        if (args != null) {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            remarks = (args.get("remarks") as? ArrayList<TimelineData>) ?: remarks
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Set up the views
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // 修改高度：高度为屏幕高度的88%
        val screenHeight = android.content.res.Resources.getSystem().displayMetrics.heightPixels
        val dialogHeight = (screenHeight * 0.88).toInt()
        setDialogHeight(dialogHeight)

        val binding = getBinding()
        binding.run {
            // Close button
            ph.clicks { dismiss() }

            // Add button
            customerDialogCustomerAllRemarkAddBtn.clicks {
                // The listener is called before dismiss, while it is still set; onDestroyView
                // clears it afterwards.
                listener?.onAddClick()
                dismiss()
            }
            customerDialogCustomerAllRemarkAddBtn2.clicks {
                listener?.onAddClick()
               dismiss()
            }

            // Update visibility for both add buttons based on configuration and state
            customerDialogCustomerAllRemarkAddBtn.isVisible = showAddButtons && !isAddButtonHidden
            customerDialogCustomerAllRemarkAddBtn2.isVisible = showAddButtons && isAddButtonHidden

            // RecyclerView
            val manager = LinearLayoutManager(customerDialogCustomerAllRemarkRv.context)
            customerDialogCustomerAllRemarkRv.layoutManager = manager

            customerDialogCustomerAllRemarkRv.adapter = TimelineAdapter().apply { items = remarks }


        }
    }

    /**
     * Clean up resources
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is released together with the view, so it has to be set again on any
        // instance shown later.
        listener = null
    }

}
