/*
 * Provides a title bar with a back icon on the left, a title, and on the right either a text
 * button or a container of caller-supplied views. Layout listeners on both right-side views record
 * their widths and turn the latest non-zero width into currentMargin, which never drops below
 * DEFAULT_MARGIN. adjustTitleWidth measures the title's natural width. When that width plus the
 * margin on each side reaches the screen width, it stretches the title up to the right-side view
 * that set the margin; otherwise it keeps the title at wrap-content width. Param changes are
 * posted to the title view, so they run later on its message queue rather than inside a layout
 * callback.
 */
package com.eltator.framework.web.legacy.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.UiThread
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltator.admin.R
import com.eltator.framework.common.ext.CommonExt
import com.eltator.framework.web.legacy.databinding.LegacyWebLayoutTitleBarBinding
import unnamed.Logger2
import unnamed.NavigationClickListener
import unnamed.TitleBarStyleable
import unnamed.getStringResource

class LegacyWebTitleBar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    companion object {
        /**
         * Floor for currentMargin, the space kept on each side of the title.
         */
        @JvmField
        val DEFAULT_MARGIN = CommonExt.dpToPx(44) // 初始边距
    }

    class RightBtnInfo {
        var id: Int = View.NO_ID
        var title: String = ""
        var enable: Boolean = true
        var hidden: Boolean = false
    }

    /**
     * Only setCurrentMargin writes this inside the class, so here it is always at least
     * DEFAULT_MARGIN.
     */
    @JvmField
    var currentMargin = DEFAULT_MARGIN // 左右边距
    /**
     * Last width the text button reported to its layout listener; 0 until it is first laid out,
     * and compared with currentMargin by endToStartId.
     */
    @JvmField
    var mBeforeRightTextWidth = 0
    /**
     * Last width of rightBtnContainer from its layout listener; 0 until it is first laid out.
     */
    @JvmField
    var mBeforeRightContainerWidth = 0

    val binding: LegacyWebLayoutTitleBarBinding =
        LegacyWebLayoutTitleBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Copy of the title's inflated params, taken once; each adjustment starts from a fresh copy so
     * that changes such as an unset endToEnd do not carry over into the wrap-content case.
     */
    private val titleLayoutParams = LayoutParams(binding.tvTitle.layoutParams as LayoutParams)

    /**
     * Clamps from below: if DEFAULT_MARGIN were 132, both 0 and 100 would give 132 and 200 would
     * give 200.
     */
    private fun setCurrentMargin(margin: Int) {
        Logger2.instance.debug("setCurrentMargin $margin")
        currentMargin = if (margin > DEFAULT_MARGIN) margin else DEFAULT_MARGIN
    }

    init {
        // Attributes are read by index into TitleBarStyleable.ATTRS; the right text is only set
        // when present, keeping the layout's own text otherwise, and the array is recycled after
        // the last read.
        val typedArray = context.obtainStyledAttributes(attrs, TitleBarStyleable.ATTRS)
        binding.tvTitle.text = typedArray.getStringResource(2)
        typedArray.getStringResource(1)?.let {
            binding.tvRight.text = it
        }
        binding.tvTitle.setTextColor(typedArray.getColor(3, Color.BLACK))
        binding.ivLeft.setImageResource(typedArray.getResourceId(0, R.drawable.ic_back_black))
        // Default back behaviour; setOnLeftIconClickCallback replaces this listener.
        binding.ivLeft.setOnClickListener(NavigationClickListener(context, 2))
        typedArray.recycle()
        // On every layout of the text button, a non-zero width that differs from the margin
        // becomes the new margin, and when both right-side widths are 0 the margin goes back to
        // the default; the title is then rechecked.
        binding.tvRight.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            mBeforeRightTextWidth = v.width
            Logger2.instance.debug("mBeforeRightTextWidth $mBeforeRightTextWidth")
            if (currentMargin != mBeforeRightTextWidth && mBeforeRightTextWidth > 0) {
                setCurrentMargin(mBeforeRightTextWidth)
            } else {
                if (mBeforeRightContainerWidth == 0 && mBeforeRightTextWidth == 0) {
                    setCurrentMargin(0)
                }
            }
            adjustTitleWidth()
        }

        // Same rule for the container, so the right view laid out last with a non-zero width
        // decides the margin.
        binding.rightBtnContainer.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            mBeforeRightContainerWidth = v.width
            Logger2.instance.debug("mBeforeRightContainerWidth $mBeforeRightContainerWidth")
            if (currentMargin != mBeforeRightContainerWidth && mBeforeRightContainerWidth > 0) {
                setCurrentMargin(mBeforeRightContainerWidth)
            } else {
                if (mBeforeRightContainerWidth == 0 && mBeforeRightTextWidth == 0) {
                    setCurrentMargin(0)
                }
            }
            adjustTitleWidth()
        }
    }

    fun setTitleText(title: CharSequence) {
        binding.tvTitle.text = title
        // Title text changes don't resize the right views, so no listener would fire; the check is
        // made here instead.
        adjustTitleWidth()
    }

    fun setRightText(title: String) {
        binding.tvRight.text = title
    }

    fun setRightVisibility(visibility: Int) {
        if (binding.tvRight.visibility != visibility) {
            binding.tvRight.visibility = visibility
        }
    }

    fun setLeftIconVisibility(visibility: Int) {
        if (binding.ivLeft.visibility != visibility) {
            binding.ivLeft.visibility = visibility
        }
    }

    fun setTitleEms(ems: Int) {
        binding.tvTitle.setEms(ems)
    }

    fun setRightEnable(enable: Boolean) {
        binding.tvRight.isEnabled = enable
    }

    fun setOnLeftIconClickCallback(callback: () -> Unit) {
        binding.ivLeft.setOnClickListener {
            callback.invoke()
        }
    }

    fun setOnTitleClickCallback(callback: () -> Unit) {
        binding.tvTitle.setOnClickListener {
            callback.invoke()
        }
    }

    fun setOnRightClickCallback(callback: () -> Unit) {
        // Registering a callback also shows the text button, whatever visibility it had before.
        binding.tvRight.visibility = VISIBLE
        binding.tvRight.setOnClickListener {
            callback.invoke()
        }
    }

    fun setRightColor(color: Int) {
        binding.tvRight.setTextColor(color)
    }

    fun setRightBtn(items: List<View>) {
        val binding = binding
        // Children are rebuilt later on the message queue: the first view sits at the container's
        // end, centred vertically, and each later view's end is tied by id to the previous view's
        // start, 10dp apart, so the list runs right to left.
        binding.rightBtnContainer.post({
            binding.rightBtnContainer.removeAllViews()
            for ((index, view) in items.withIndex()) {
                val lp1 = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                lp1.endToEnd = LayoutParams.PARENT_ID
                lp1.topToTop = LayoutParams.PARENT_ID
                lp1.bottomToBottom = LayoutParams.PARENT_ID
                if (index > 0) {
                    lp1.endToStart = items[index - 1].id
                    lp1.marginEnd = CommonExt.dpToPx(10)
                }
                view.layoutParams = lp1
                binding.rightBtnContainer.addView(view)
            }
        })
    }

    /**
     * 测量标题文字宽度，放不下时标题约束到右侧按钮左边，否则居中显示
     */
    @UiThread
    fun adjustTitleWidth() {
        // A throwaway TextView with the title's text, pixel size and fake-bold flag is measured
        // with no width limit, giving the title's natural width without touching the real view;
        // any failure is logged and gives -1.
        val titleWidth = try {
            TextView(binding.tvTitle.context).also { tips ->
                tips.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                tips.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.tvTitle.textSize)
                tips.text = binding.tvTitle.text
                tips.paint.isFakeBoldText = binding.tvTitle.paint.isFakeBoldText
                tips.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            }.measuredWidth
        } catch (e: Throwable) {
            Logger2.instance.error(e, "caclulate error")
            -1
        }
        // Both sides reserve currentMargin, so the title only fits when titleWidth + 2 × margin
        // stays below the screen width; e.g. screen 1080, margin 150, title 800: 800 + 300 = 1100
        // ≥ 1080, so the title is constrained.
        if (titleWidth + currentMargin * 2 >= context.getResources().getDisplayMetrics().widthPixels) {
            Logger2.instance.debug("caclulate 左右")
            // The post is skipped when the title already has width 0 and the current target, since
            // each params assignment requests a new layout.
            if ((binding.tvTitle.layoutParams.width != 0) || endToStartId != (binding.tvTitle.layoutParams as LayoutParams).endToStart) {
                binding.tvTitle.post {
                    // The params start again from the title's original constraints before
                    // endToStart is set. Here MATCH_CONSTRAINT means width 0.
                    binding.tvTitle.layoutParams = LayoutParams(titleLayoutParams).apply {
                        width = LayoutParams.MATCH_CONSTRAINT
                        endToEnd = LayoutParams.UNSET
                        endToStart = endToStartId
                    }
                }
            }
        } else {
            Logger2.instance.debug("caclulate 居中")
            // Only a title not already at wrap-content is reset, back to the inflated constraints.
            if (binding.tvTitle.layoutParams.width != LayoutParams.WRAP_CONTENT) {
                binding.tvTitle.post {
                    binding.tvTitle.layoutParams = LayoutParams(titleLayoutParams).apply { width = LayoutParams.WRAP_CONTENT }
                }
            }
        }
    }

    /**
     * The title ends at the text button when that button's width is what set currentMargin,
     * otherwise at the container; a text button narrower than DEFAULT_MARGIN leaves the margin at
     * the floor, so the container is chosen.
     */
    val endToStartId: Int
        get() = if (mBeforeRightTextWidth == currentMargin) {
            R.id.tv_right
        } else {
            R.id.rightBtnContainer
        }
}
