/*
 * Shows a filter's title above its tag values and sets the outer padding by whether any values
 * exist. The tag row is capped at two lines with no text margin, and a delete listener can be
 * passed on to it.
 */
package com.eltator.product.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout
import com.eltator.product.databinding.ProductFillterTabBinding
import com.eltator.product.ui.fillter.FillterData
import unnamed.OnItemClickListener

class FillterTagsView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ShapeConstraintLayout(context, attrs, 0) {
    private val binding =
        ProductFillterTabBinding.inflate(LayoutInflater.from(context), this, true).apply {
            fillterTags.maxLine = 2
            fillterTags.textMargin = 0
        }

    fun setFilter(filter: FillterData) {
        binding.tvName.text = filter.title
        val size = filter.getDisplayTexts().size
        binding.fillterTags.apply {
            // With values, the tags are cleared and laid out again, so each call replaces the old
            // ones. Vertical padding is 10dp, or 14dp when the row is gone.
            if (size > 0) {
                visibility = VISIBLE
                removeAllViews()
                binding.fillterTags.layoutTags(filter.getDisplayTexts()
                )
                // Adding 0.5f before toInt rounds to the nearest pixel: at density 2.75, 10dp is
                // 27.5, which becomes 28.
                binding.root.setPadding((12.dpToPxFloat() + 0.5f).toInt(), (10.dpToPxFloat() + 0.5f).toInt(), (12.dpToPxFloat() + 0.5f).toInt(), (10.dpToPxFloat() + 0.5f).toInt())
            } else {
                visibility = GONE
                binding.root.setPadding((12.dpToPxFloat() + 0.5f).toInt(), (14.dpToPxFloat() + 0.5f).toInt(), (12.dpToPxFloat() + 0.5f).toInt(), (14.dpToPxFloat() + 0.5f).toInt())
            }
        }
    }

    fun setDeleteListener(listener: OnItemClickListener) {
        binding.fillterTags.onItemClickListener = listener
    }
}
