/*
 * Shows order remark timeline entries in a dialog sized to 88% of the display height. A list found
 * under "remarks" in the arguments replaces the remarks field in onCreate; otherwise the list set
 * by the caller is kept. Each of the two buttons sends a fixed index, 0 or 1, to remarkListener's
 * onSwitch and then closes the dialog.
 */
package com.eltator.order.ui.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.baseui.BaseDialogFragment
import com.eltator.order.databinding.OrderDialogOrderAllRemarkBinding
import unnamed.RemarkActionListener
import com.eltator.order.ui.adapter.vb.OrderRemarkTimelineData
import unnamed.TimelineAdapter2

class OrderAllRemarkDialog : BaseDialogFragment<OrderDialogOrderAllRemarkBinding>() {

    var remarks: ArrayList<OrderRemarkTimelineData> = arrayListOf()

    var remarkListener: RemarkActionListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The size comes from the whole display, not the window, for example 2000 px high gives
        // 1760.
        setDialogHeight(dialogHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.88).toInt())

        binding.ph.setOnClickListener {
            remarkListener?.onSwitch(0)
            dismiss()
        }
        binding.orderDialogOrderAllRemarkAddBtn.setOnClickListener {
            remarkListener?.onSwitch(1)
            dismiss()
        }
        // The adapter gets the remarks list as it is when the view is created.
        val ad = TimelineAdapter2(remarks)
        binding.orderDialogOrderAllRemarkRv.layoutManager = LinearLayoutManager(binding.orderDialogOrderAllRemarkRv.context)
        binding.orderDialogOrderAllRemarkRv.adapter = ad
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, taps can no longer reach the caller, and the dialog no longer holds the
        // listener.
        remarkListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            remarks = it.get("remarks") as? ArrayList<OrderRemarkTimelineData> ?: remarks
        }
        super.onCreate(savedInstanceState)
    }

}
