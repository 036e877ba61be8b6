/*
 * Builds a title bar from an inflated binding: a left icon that finishes the Activity by default,
 * a title, a right text and a container for extra right buttons. Layout-change listeners on the
 * right text and on the container record their widths and pass them through setCurrentMargin,
 * which keeps currentMargin at or above MIN_MARGIN. updateTitleLayout then measures the title's
 * natural width. When that width plus two margins would not fit the screen, it pins the title
 * between the left icon and a right view; otherwise it centres the title. Title changes and each
 * right-side relayout rerun this check.
 */
package com.eltator.baseui.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.baseui.databinding.CommonLayoutTitleBarBinding
import com.eltator.framework.common.ext.dpToPx
import unnamed.Logger2

class CommonTitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(
    context, attrs, 0
) {

    companion object {
        private val MIN_MARGIN = 44.dpToPx()
        /**
         * Records the right text's width. A width above zero that differs from the margin becomes
         * the new margin, and both widths at zero reset the margin to MIN_MARGIN. Whichever
         * listener runs last decides the margin; for example, text at 200px followed by a
         * container at 300px leaves 300px.
         */
        private fun CommonTitleBar.onRightTextLayout(left: Int, right: Int) {
            mBeforeRightTextWidth = right - left
            Logger2.logger.info("mBeforeRightTextWidth $mBeforeRightTextWidth")
            if (currentMargin != mBeforeRightTextWidth && mBeforeRightTextWidth > 0) {
                setCurrentMargin(mBeforeRightTextWidth)
            } else if (mBeforeRightContainerWidth == 0 && mBeforeRightTextWidth == 0) {
                setCurrentMargin(0)
            }
            updateTitleLayout()
        }

        /**
         * Applies the same rule as onRightTextLayout, for the button container.
         */
        private fun CommonTitleBar.onRightContainerLayout(left: Int, right: Int) {
            mBeforeRightContainerWidth = right - left
            Logger2.logger.info("mBeforeRightContainerWidth $mBeforeRightContainerWidth")
            if (currentMargin != mBeforeRightContainerWidth && mBeforeRightContainerWidth > 0) {
                setCurrentMargin(mBeforeRightContainerWidth)
            } else if (mBeforeRightContainerWidth == 0 && mBeforeRightTextWidth == 0) {
                setCurrentMargin(0)
            }
            updateTitleLayout()
        }
    }

    val binding: CommonLayoutTitleBarBinding =
        CommonLayoutTitleBarBinding.inflate(LayoutInflater.from(context), this)

    private var mBeforeRightTextWidth = 0
    private var mBeforeRightContainerWidth = 0
    /**
     * The space reserved on each side of a centred title. It starts at MIN_MARGIN.
     */
    private var currentMargin = MIN_MARGIN


    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar)
        binding.tvTitle.text =
            a.getString(R.styleable.CommonTitleBar_ctb_title)
        a.getString(R.styleable.CommonTitleBar_ctb_rightText)?.let {
            binding.tvRight.text = it
        }
        binding.tvTitle.setTextColor(a.getColor(R.styleable.CommonTitleBar_ctb_titleColor, Color.BLACK))
        binding.ivLeft.setImageResource(
            a.getResourceId(
                R.styleable.CommonTitleBar_ctb_leftIcon, R.drawable.ic_back_black
            )
        )
        // Default back action. setOnLeftIconClickCallback replaces this listener.
        binding.ivLeft.setOnClickListener { (context as Activity).finish() }
        a.recycle()
        binding.tvRight.addOnLayoutChangeListener { _, left, _, right, _, _, _, _, _ ->
            onRightTextLayout(left, right)
        }
        binding.rightBtnContainer.addOnLayoutChangeListener { _, left, _, right, _, _, _, _, _ ->
            onRightContainerLayout(left, right)
        }
    }


    fun setTitleText(text: CharSequence) {
        binding.tvTitle.text = text
        updateTitleLayout()
    }


    fun setTitleEms(ems: Int) {
        binding.tvTitle.setEms(ems)
    }

    fun setRightText(text: String) {
        binding.tvRight.text = text
    }

    /**
     * 设置左边icon的可见性
     */
    fun setLeftIconVisibility(visibility: Int) {
        if (binding.ivLeft.visibility != visibility) {
            binding.ivLeft.visibility = visibility
        }
    }

    /**
     * 设置右边文字按钮的可见性
     */
    fun setRightVisibility(visibility: Int) {
        val view = binding.tvRight
        if (view.visibility != visibility) {
            view.visibility = visibility
        }
    }

    fun setOnRightClickCallback(callback: () -> Unit) {
        // Setting a callback also makes the right text visible.
        binding.tvRight.isVisible = true
        binding.tvRight.setOnClickListener { callback.invoke() }
    }

    fun setOnLeftIconClickCallback(callback: () -> Unit) {
        binding.ivLeft.setOnClickListener { callback.invoke() }
    }

    /**
     * 设置右边按钮
     */
    fun setRightColor(colorRes: Int) {
        // The value goes straight to setTextColor, so it is used as a color int.
        binding.tvRight.setTextColor(colorRes)
    }

    /**
     * 设置右边按钮
     */
    fun setRightEnable(enable: Boolean) {
        binding.tvRight.isEnabled = enable
    }

    fun setOnTitleClickCallback(callback: () -> Unit) {
        binding.tvTitle.setOnClickListener { callback.invoke() }
    }

    /**
     * The swap is posted to the container's queue. Views are added in list order, and each must
     * have no parent. The resulting relayout triggers onRightContainerLayout.
     */
    fun setRightBtn(views: List<View>) {
        binding.rightBtnContainer.post {
            with(binding.rightBtnContainer) {
                removeAllViews()
                views.forEach {
                    addView(it)
                }
            }
        }
    }

    /**
     * 设置currentMargin
     */
    private fun setCurrentMargin(currentMargin: Int) {
        Logger2.logger.info("setCurrentMargin $currentMargin")
        // Clamp example, with MIN_MARGIN at 132px: a request of 30px or 0 gives 132px, while 200px
        // stays 200px.
        this.currentMargin = if (currentMargin <= MIN_MARGIN) {
            MIN_MARGIN
        } else {
            currentMargin
        }
    }

    /**
     * 更新标题布局，判断是否需要居中还是居左
     */
    fun updateTitleLayout() {
        val textView = binding.tvTitle
        // Measures a detached TextView that copies the title's text size, text and fake-bold flag,
        // using UNSPECIFIED specs. This gives the single-line natural width regardless of the
        // title's current constraints. Any failure yields -1.
        val measuredWidth = try {
            TextView(textView.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.textSize)
                text = textView.text
                paint.isFakeBoldText = textView.paint.isFakeBoldText
                measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                )
            }.measuredWidth
        } catch (e: Throwable) {
            Logger2.logger.error(e, "caclulate error")
            -1
        }

        // Example with a 1080px screen and a 132px margin: a title of 820px gives 820 + 264 =
        // 1084, which is at least 1080. The title is therefore pinned between the side views with
        // width 0 and fills the space between them.
        if (measuredWidth + currentMargin * 2 >= context.resources.displayMetrics.widthPixels) {
            Logger2.logger.info("caclulate 左右")
            val id = getEndToStartId()
            // The title is already pinned to the same right view, so there is nothing to change.
            if (binding.tvTitle.layoutParams.width == 0 && id == (binding.tvTitle.layoutParams as LayoutParams).endToStart) {
                return
            } else {
                // The anchor is read again inside the posted block, because a layout callback may
                // change the margin before the block runs.
                binding.tvTitle.post {
                    val endToStartId = getEndToStartId()
                    binding.tvTitle.layoutParams =
                        (binding.tvTitle.layoutParams as LayoutParams).apply {
                            endToStart = endToStartId
                            topToTop = LayoutParams.PARENT_ID
                            bottomToBottom = LayoutParams.PARENT_ID
                            startToEnd = binding.ivLeft.id
                            width = 0
                            endToEnd = LayoutParams.UNSET
                            startToStart = LayoutParams.UNSET
                        }
                }
            }
        } else {
            Logger2.logger.info("caclulate 居中")
            // Reapplied only when the title is not already wrap-content, so repeat calls do not
            // repost the change.
            if (binding.tvTitle.layoutParams.width != LayoutParams.WRAP_CONTENT) {
                binding.tvTitle.post {
                    binding.tvTitle.layoutParams =
                        (binding.tvTitle.layoutParams as LayoutParams).apply {
                            endToEnd = LayoutParams.PARENT_ID
                            startToStart = LayoutParams.PARENT_ID
                            topToTop = LayoutParams.PARENT_ID
                            bottomToBottom = LayoutParams.PARENT_ID
                            startToEnd = LayoutParams.UNSET
                            endToStart = LayoutParams.UNSET
                            width = LayoutParams.WRAP_CONTENT
                        }
                }
            }
        }
    }

    /**
     * Anchors to the right text when the margin equals its width, and to the button container
     * otherwise. For example, a 200px margin from a 200px text gives tv_right.
     */
    fun getEndToStartId() =
        if (mBeforeRightTextWidth == currentMargin) R.id.tv_right else R.id.rightBtnContainer

    /**
     * Plain holder. Its defaults are an empty title, id -1, shown and enabled.
     */
    class RightBtnInfo {
        var title: String = ""
        var id: Int = -1
        var hidden: Boolean = false
        var enable: Boolean = true
    }
}
