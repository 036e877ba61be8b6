/*
 * Dialog that lists staff members as single-check items and records the chosen one by setting
 * isSelected on the shared StaffInfo objects. The list height is capped when the rows would not
 * fit on screen.
 */
package com.eltator.messagecenter2.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.eltator.common.databinding.CommonLayoutSingleCheckItemBinding
import com.eltator.common.ui.BaseSelectListDialogFragment
import com.eltator.messagecenter2.model.StaffInfo
import java.util.ArrayList
import unnamed.BindingListAdapter
import unnamed.CheckableItemBinder
import unnamed.dp2px
import unnamed.ScreenUtils

class AssignStaffListDialog(
    private val staffList: List<StaffInfo>
): BaseSelectListDialogFragment<StaffInfo, CommonLayoutSingleCheckItemBinding>() {

    /**
     * No-argument form for when the fragment is recreated by the system; the list is then empty.
     */
    constructor(): this(ArrayList())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rows are compared against 88% of the screen height. For example, a screen height of 2000
        // gives 1760. With rows of 144, a list of 12 staff needs (12+1)*144 = 1872 >= 1760, so the
        // list is capped at 1760 - 144 = 1616.
        val itemHeight = dp2px(0.5f, 48).toInt()
        val initDialogHeight = ScreenUtils.screenSize(view.context)[1] * 0.88
        val listView = binding.listView
        if ((staffList.size + 1) * itemHeight >= initDialogHeight) {
            listView.updateLayoutParams {
                this.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.height = initDialogHeight.toInt() - itemHeight
            }
        }
    }

    /** Single choice: the tapped staff member becomes the only one selected, and the dialog closes (onDismiss reports it). */
    private fun onItemClick(item: StaffInfo, position: Int) {
        // Compares by reference, so equal-looking copies of a staff member stay unselected.
        staffList.forEach { it.isSelected = it === item }
        mAdapter.notifyDataSetChanged()
        dismiss()
    }

    override fun createAdapter(): BindingListAdapter<StaffInfo, CommonLayoutSingleCheckItemBinding> {
        return CheckableItemBinder(requireContext(), staffList, ::onItemClick)
    }
}
