/*
 * Builds a location selection dialog whose done button starts disabled and grey with a Confirm
 * label. The button becomes enabled and blue only while something is selected and the added items
 * are not all cancelled out by deleted ids. The location type stored in the dialog's arguments is
 * passed on to the list fragment it creates.
 */
package com.eltator.product.ui.fillter.location

import com.eltator.admin.R
import com.eltator.common.databinding.CommonTitleSelectDialogBinding
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.common.ui.select.SelectResult
import com.eltator.product.api.model.ProductLocationInfo
import unnamed.AppContextHolder
import unnamed.StartupHelper

class FillterLocationDialog : AbsSelectDialog<ProductLocationInfo> {

    constructor() : super()

    // 传入化参数
    constructor(config: SelectConfig, initalSelected: List<ProductLocationInfo>) : super(config, initalSelected.map { it.locationId })

    override fun formatTitle(index: Int): String {
        return StartupHelper.getStringResource(R.string.product_stock_edit_location)
    }

    override fun createFragment(
        config: SelectConfig?,
        initialSelected: ArrayList<String>?
    ): AbsSelectFragment<ProductLocationInfo, *> {
        // Copies the "SelectLocationType" value from this dialog's arguments into the new
        // fragment's arguments. Nothing is written when the fragment has no arguments bundle, and
        // null is written when the dialog has none.
        return FillterLocationFragment(config, initialSelected).apply {
            // 将弹窗参数中的位置类型传递给列表页
            arguments?.putSerializable(
                "SelectLocationType",
                this@FillterLocationDialog.arguments?.getSerializable("SelectLocationType")
            )
        }
    }

    override fun onSelectFragmentCreated(fragment: AbsSelectFragment<ProductLocationInfo, *>) {
        (binding as CommonTitleSelectDialogBinding).doneTv.text = AppContextHolder.getAppContext().getString(R.string.Common_Confirm)
        (binding as CommonTitleSelectDialogBinding).doneTv.isEnabled = false

        (binding as CommonTitleSelectDialogBinding).doneTv.setTextColor(AppContextHolder.getAppContext().resources.getColor(R.color.common_disable_grey_04))
    }

    /**
     * 重写此方法，根据选择结果的变化来更新“完成”按钮的状态
     */
    override fun onSelectResult(result: SelectResult<ProductLocationInfo>) {
        // 从 SelectResult 中判断是否有选中项
        val hasSelection = result.allSelectedIdsSorted.isNotEmpty()

        if (hasSelection) {
            // Unequal counts of added items and deleted ids already mean a net change, for example
            // one location added and none removed.
            if (result.addedItems.size != result.deletedIds.size) {
                (binding as CommonTitleSelectDialogBinding).doneTv.isEnabled = true
                (binding as CommonTitleSelectDialogBinding).doneTv.setTextColor(AppContextHolder.getAppContext().resources.getColor(R.color.common_main_blue))
                return
            }
            // With equal counts, the change is undone only if every added location's id is also a
            // deleted id. Deselecting A and selecting it again gives added [A] and deleted [A],
            // which falls through to disable. Swapping A for B gives added [B] and deleted [A],
            // which enables the button.
            for (addedItem in result.addedItems) {
                if (!result.deletedIds.contains(addedItem.locationId)) {
                    (binding as CommonTitleSelectDialogBinding).doneTv.isEnabled = true
                    (binding as CommonTitleSelectDialogBinding).doneTv.setTextColor(AppContextHolder.getAppContext().resources.getColor(R.color.common_main_blue))
                    return
                }
            }
        }

        // 选择没有变化时禁用“完成”按钮

        (binding as CommonTitleSelectDialogBinding).doneTv.isEnabled = false
        (binding as CommonTitleSelectDialogBinding).doneTv.setTextColor(AppContextHolder.getAppContext().resources.getColor(R.color.common_disable_grey_04))

    }
}
