/*
 * A ConstraintLayout that inflates its item layout into itself and then raises the root's top
 * padding to about 12dp, keeping the left, right and bottom padding.
 */
package com.eltator.discount.ui.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltator.discount.databinding.DiscountOverlayItemItemBinding
import com.eltator.discount.http.model.AdvancedOverlaySetting
import com.eltator.framework.common.ext.dpToPxFloat

class OverlaySubItemView : ConstraintLayout {
    /**
     * The property initializer runs before the constructor body, so the binding already exists
     * when the constructor reads root.
     */
    val binding: DiscountOverlayItemItemBinding =
        DiscountOverlayItemItemBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        binding.apply {
            root.setPadding(
                root.paddingLeft,
                (12.dpToPxFloat() + 0.5f).toInt(),
                root.paddingRight,
                root.paddingBottom
            )
        }
    }

    fun setOverlaySettingVo(vo: AdvancedOverlaySetting.OverlaySettingVo) {
    }
}
