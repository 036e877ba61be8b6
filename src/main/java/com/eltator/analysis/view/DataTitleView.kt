/*
 * Inflates a title layout and precomputes the horizontal padding and the width left for content
 * across the screen, while its rate and value texts auto-size uniformly to fit.
 */
package com.eltator.analysis.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.eltator.datacenter.databinding.DatacenterDateTitleViewBinding
import com.eltator.framework.common.ext.dpToPx
import unnamed.AppContextHolder
import unnamed.ScreenUtils
import unnamed.dp

class DataTitleView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet, 0) {

    val binding = DatacenterDateTitleViewBinding.inflate(LayoutInflater.from(context), this, true)

    val horizontalPadding: Int

    val contentWidth: Int

    init {
        val halfPadding = 0.5f.dp().toInt()
        // Adding 0.5 before truncating rounds to nearest: 36.6 becomes 37.1 and then 37.
        horizontalPadding = (12.dpToPx() + 0.5f).toInt()
        12.dpToPx()
        // Uses the full screen width minus padding and half-padding on both sides, not the view's
        // own measured size.
        contentWidth = ScreenUtils.getScreenSize(AppContextHolder.getAppContext())[0] - horizontalPadding * 2 - halfPadding * 2
        // Text shrinks to fit, up to 20sp / 24sp
        binding.apply {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(rateView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            // Uniform mode is enabled first, then this explicit range replaces the defaults,
            // letting text shrink to 2sp in 1sp steps.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(rateView, 2, 20, 1, TypedValue.COMPLEX_UNIT_SP)
            TextViewCompat.setAutoSizeTextTypeWithDefaults(valueView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(valueView, 2, 24, 1, TypedValue.COMPLEX_UNIT_SP)
        }
    }

}
