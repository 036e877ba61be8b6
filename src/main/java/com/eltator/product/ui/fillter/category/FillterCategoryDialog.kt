/*
 * Builds a category selection dialog: it turns already-chosen categories into their ids, with a
 * missing sortationId mapped to an empty string, and opens a FillterCategoryFragment with them. It
 * shows a fixed title and leaves the right-hand slot of the title layout visible but empty.
 */
package com.eltator.product.ui.fillter.category

import android.view.View
import com.eltator.admin.R
import com.eltator.common.databinding.CommonTitleSelectDialogBinding
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.product.api.model.SortationSelectorV2Vo
import unnamed.StartupHelper

class FillterCategoryDialog : AbsSelectDialog<SortationSelectorV2Vo> {

    constructor() : super()

    // 传入化参数
    constructor(config: SelectConfig, initalSelected: List<SortationSelectorV2Vo>) : super(config, initalSelected.map { it.sortationId ?: "" })

    /**
     * The index is ignored, so every call returns the same category title string.
     */
    override fun formatTitle(index: Int): String {
        return StartupHelper.getStringResource(R.string.product_fillter_category_title)
    }

    override fun createFragment(
        config: SelectConfig?,
        initialSelected: ArrayList<String>?
    ): AbsSelectFragment<SortationSelectorV2Vo, *> {
        return FillterCategoryFragment(config, initialSelected)
    }

    override fun onSelectFragmentCreated(fragment: AbsSelectFragment<SortationSelectorV2Vo, *>) {
        (binding as CommonTitleSelectDialogBinding).apply {
            flRight.visibility = View.VISIBLE
            // Removes any child views from the slot, so it is shown with nothing in it.
            flRight.removeAllViews()
        }
    }
}
