/*
 * Shows a timeline of TimelineData under a title, in a dialog 0.88 of the screen tall. onCreate
 * copies title and items from the arguments into the fields before super.onCreate, and
 * onViewCreated binds them to the title text and a TimelineAdapter2.
 */
package com.eltator.order.ui.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.baseui.BaseDialogFragment
import com.eltator.baseui.timeline.TimelineData
import com.eltator.order.databinding.OrderDialogOrderPreviewBinding
import unnamed.ClickActionListener
import unnamed.TimelineAdapter2

class OrderPreviewDialog : BaseDialogFragment<OrderDialogOrderPreviewBinding>() {
    var title: String = ""
    var items: ArrayList<TimelineData> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // For example, a 2000 px display gives (2000 * 0.88).toInt() = 1760 px.
        setDialogHeight((Resources.getSystem().displayMetrics.heightPixels * 0.88).toInt())
        with(binding) {
            ph.setOnClickListener(ClickActionListener(this@OrderPreviewDialog, 15))
            orderDialogOrderPreviewTitle.text = title
            orderDialogOrderPreviewRv.run {
                layoutManager = LinearLayoutManager(context)
                adapter = TimelineAdapter2(this@OrderPreviewDialog.items)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.run {
            // as? keeps the current default when the key is missing or holds another type; the
            // ArrayList cast does not check element types.
            title = get("title") as? String ?: title
            items = get("items") as? ArrayList<TimelineData> ?: items
        }
        super.onCreate(savedInstanceState)
    }
}
