/*
 * A title bar that inflates its binding into itself and offers setters for the back icon, the
 * title text and a row of right-side buttons. The back icon is mirrored with scaleX -1 under
 * right-to-left layout, both when the view is built and whenever RTL properties change.
 */
package com.eltator.framework.web.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltator.framework.web.databinding.WebviewTitleBarBinding

class WebViewTitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = DEFAULT_STYLE_ATTR
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: WebviewTitleBarBinding
    val initialized: Boolean = true

    init {
        // The two-argument inflate attaches the inflated views directly to this layout.
        binding = WebviewTitleBarBinding.inflate(LayoutInflater.from(context), this)
        binding.ivBack.scaleX = if (layoutDirection == LAYOUT_DIRECTION_RTL) -1f else 1f
    }

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        // Reads the view's resolved layout direction rather than the parameter.
        binding.ivBack.scaleX = if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) -1f else 1f
    }

    fun setLeftIconVisibility(visibility: Int) {
        val leftIconView = binding.ivBack
        // Visibility is assigned only when it differs from the current value.
        if (leftIconView.visibility != visibility) leftIconView.visibility = visibility
    }

    fun setOnLeftIconClickCallback(listener: () -> Unit) {
        binding.ivBack.setOnClickListener { listener() }
    }

    fun setOnTitleClickCallback(listener: () -> Unit) {
        binding.tvTitle.setOnClickListener { listener() }
    }

    fun setTitleText(title: CharSequence) {
        binding.tvTitle.text = title
    }

    fun setRightBtn(rightBtns: List<View>) {
        val titleBarBinding = binding
        // The swap is posted to the container's queue, and the list is read only when it runs;
        // each posted run clears the container first, so the last call's buttons remain.
        titleBarBinding.rightBtnContainer.post {
            titleBarBinding.rightBtnContainer.removeAllViews()
            rightBtns.forEach { titleBarBinding.rightBtnContainer.addView(it) }
        }
    }

    companion object {
        internal const val DEFAULT_STYLE_ATTR = 0
    }
}
