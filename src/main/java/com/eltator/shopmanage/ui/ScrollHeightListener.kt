/*
 * Reports the scroll content's height once, after the first global layout of inScrollLayout. It
 * sends that height plus nestedScroll's top margin to the fragment's heightCallback.
 */
package com.eltator.shopmanage.ui

import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.eltator.shopmanage.databinding.ShopmanageSelectEpFragmentBinding
import unnamed.Logger2

class ScrollHeightListener(
    private val binding: ShopmanageSelectEpFragmentBinding,
    private val fragment: SelectEpFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The listener removes itself first, so later layout passes never report again.
        binding.inScrollLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        Logger2.logger.log("ddtest ${binding.inScrollLayout.measuredHeight}")
        // For example, 300 px measured plus a 40 px margin yields 340. Layout params without
        // margins add 0, and a null callback drops the value.
        fragment.heightCallback?.invoke(
            binding.inScrollLayout.measuredHeight.plus(
                (fragment.binding.nestedScroll.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            )
        )
    }

}
