/*
 * Adapts the generic select dialog to discount items. It supplies a fixed title and creates a
 * SelectDiscountFragment whose state listener is a UiActionDispatcher with index 12. Once the base
 * class reports the fragment as created, the dialog fills the right-hand area of its layout with
 * an inflated header whose more and filter icons get click listeners. That header binding is kept
 * in rightTitleBinding.
 */
package com.eltator.discount.ui.dialog.select

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible

import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.discount.api.model.DiscountItemInfo
import com.eltator.discount.databinding.DiscountSelectRightTitleBinding

import unnamed.ClickDispatcher
import unnamed.ClickHandler2
import unnamed.StartupHelper
import unnamed.DimensionUtils
import unnamed.UiActionDispatcher

class McSelectDiscountDialog(
    config: SelectConfig? = null,
    initialItems: List<String>? = null
) : AbsSelectDialog<DiscountItemInfo>(config, initialItems) {


    /**
     * The titleRes argument is ignored, so every call returns the discount detail title.
     */
    override fun formatTitle(titleRes: Int): String = DimensionUtils.getStringResource(R.string.discount_detail_title)

    override fun createFragment(
        config: SelectConfig?,
        initialItems: ArrayList<String>?
    ): AbsSelectFragment<DiscountItemInfo, *> = SelectDiscountFragment(config, initialItems)
        .apply {
            // The dispatcher receives both this dialog and the new fragment, and
            // SelectDiscountFragment invokes it on each page-state change.
            stateListener = UiActionDispatcher(12, this@McSelectDiscountDialog, this)
        }

    var rightTitleBinding: DiscountSelectRightTitleBinding? = null

    override fun onSelectFragmentCreated(fragment: AbsSelectFragment<DiscountItemInfo, *>) {
        val root = binding.flRight
        root.isVisible = true
        // Removing old children first means a repeated call replaces the header instead of
        // stacking a second copy.
        root.removeAllViews()
        DiscountSelectRightTitleBinding.inflate(LayoutInflater.from(requireContext())).apply {
            rightTitleBinding = this
            ivMoreAct.setOnClickListener(ClickDispatcher(root, 22))
            // The filter handler gets the container, the fragment and this header binding.
            ivSelectFilter.setOnClickListener(ClickHandler2(root, fragment, this))
            // The header fills the container's height, and its width is the DimensionUtils.dpToPx
            // result truncated by toInt.
            root.addView(
                this.root,
                FrameLayout.LayoutParams(DimensionUtils.dpToPx(0.5f, 60).toInt(), FrameLayout.LayoutParams.MATCH_PARENT)
            )
        }
    }
}
