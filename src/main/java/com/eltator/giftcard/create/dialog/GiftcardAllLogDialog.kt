/*
 * Shows a timeline list passed in under the "remarks" argument in a dialog set to 88% of screen
 * height. Clicking ph dismisses it. onCreate reads the list, and onViewCreated, which runs later,
 * hands that list to TimelineAdapter2.
 */
package com.eltator.giftcard.create.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.baseui.BaseDialogFragment
import com.eltator.baseui.timeline.TimelineData
import com.eltator.giftcard.databinding.GiftcardAllOpLogDialogBinding
import unnamed.TimelineAdapter2
import unnamed.bindClick

class GiftcardAllLogDialog : BaseDialogFragment<GiftcardAllOpLogDialogBinding>() {
    /**
     * Stays an empty list when the argument is missing or is not an ArrayList, so the adapter
     * always gets a non-null list.
     */
    private var timelineList: ArrayList<TimelineData> = ArrayList()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses system display metrics, so a 2000px-tall screen gives a 1760px dialog.
        val dm = Resources.getSystem().displayMetrics
        setDialogHeight((0.88 * dm.heightPixels).toInt())
        binding.run {
            ph.bindClick {
                dismiss()
            }
            customerDialogCustomerAllRemarkRv.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = TimelineAdapter2(timelineList)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // The as? cast checks only for ArrayList. Element types are not checked, and any other
            // type keeps the current list.
            timelineList = it.get("remarks") as? ArrayList<TimelineData> ?: timelineList
        }
        super.onCreate(savedInstanceState)
    }
}
