/*
 * Provides a title bar with a back icon, a title, a right-hand text and a container for right-hand
 * buttons, all set up from XML attributes in the constructor. Layout-change listeners on the right
 * text and the button container record their widths and keep currentMargin at no less than 44 dp.
 * After each change they call adjustTitleWidth. That method measures the title's natural width
 * and, if the title plus a margin on each side would not fit across the screen, constrains it to
 * end at the right-hand view; otherwise it keeps the title centred. The public setters change
 * individual views; setTitleText also re-runs the fitting.
 */
package com.eltator.common.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.eltator.admin.R
import com.eltator.common.databinding.CommonLayoutTitleBarBinding
import com.eltator.framework.common.ext.dpToPx
import unnamed.Logger2
import unnamed.getStringResource
import unnamed.throttleClick

class CommonTitleBar : ConstraintLayout {

    /**
     * A plain holder whose defaults are not hidden, an empty title, id -1 and enabled.
     */
    class RightBtnInfo {
        var hidden: Boolean = false
        var title: String = ""
        var id: Int = -1
        var enable: Boolean = true
    }

    companion object {
        val DEFAULT_MIN_MARGIN = 44.dpToPx()
    }

    private val binding: CommonLayoutTitleBarBinding =
        CommonLayoutTitleBarBinding.inflate(LayoutInflater.from(context), this)


    /**
     * Holds the space kept free on each side of a centred title. setCurrentMargin never lets it
     * fall below DEFAULT_MIN_MARGIN.
     */
    private var currentMargin = DEFAULT_MIN_MARGIN

    private var mBeforeRightTextWidth = 0

    private var mBeforeRightContainerWidth = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.titleBar)
        binding.tvTitle.text = typedArray.getStringResource(R.styleable.titleBar_title_text)
        typedArray.getStringResource(R.styleable.titleBar_title_rightText)?.apply {
            binding.tvRight.text = this
        }
        binding.tvTitle.setTextColor(typedArray.getColor(R.styleable.titleBar_title_text_color, Color.BLACK))
        binding.ivLeft.setImageResource(typedArray.getResourceId(R.styleable.titleBar_title_left_icon, R.drawable.ic_back_black))
        // The default back action finishes the hosting activity, and only when the context is an
        // Activity. setOnLeftIconClickCallback replaces it.
        binding.ivLeft.setOnClickListener { (context as? Activity)?.finish() }
        typedArray.recycle()

        // The listener reacts only when the bounds actually change. A positive new width that
        // differs from the margin becomes the new margin. If both the text and the container have
        // width 0, the margin resets to the minimum, because setCurrentMargin(0) floors it.
        binding.tvRight.addOnLayoutChangeListener { v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
            if(left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                (right - left).let {
                    mBeforeRightTextWidth = it
                    Logger2.d("mBeforeRightTextWidth $it")
                    if(currentMargin != it && it > 0) {
                        setCurrentMargin(it)
                    }else if (mBeforeRightContainerWidth == 0 && mBeforeRightTextWidth == 0) {
                        setCurrentMargin(0)
                    }

                    adjustTitleWidth()
                }
            }
        }

        // This mirrors the right-text listener for the button container. Whichever of the two lays
        // out last with a new positive width sets the margin.
        binding.rightBtnContainer.addOnLayoutChangeListener { v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
            if(left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                (right - left).let {
                    mBeforeRightContainerWidth = it
                    Logger2.d("mBeforeRightContainerWidth $it")
                    if(currentMargin != it && it > 0) {
                        setCurrentMargin(it)
                    }else if (mBeforeRightContainerWidth == 0 && mBeforeRightTextWidth == 0) {
                        setCurrentMargin(0)
                    }

                    adjustTitleWidth()
                }
            }
        }
    }

    private fun setCurrentMargin(margin: Int) {
        Logger2.d("setCurrentMargin $margin")
        // For example, with 44 dp at 132 px, a right text 200 px wide gives a margin of 200 px,
        // while one 90 px wide gives 132 px.
        currentMargin = if(margin > DEFAULT_MIN_MARGIN) {
            margin
        }else {
            DEFAULT_MIN_MARGIN
        }
    }

    fun adjustTitleWidth() {
        val view = binding.tvTitle
        // The method measures a detached TextView that copies the title's text, size and fake-bold
        // flag. measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the full unwrapped
        // width. If measuring fails, the width is -1, which favours the centred branch.
        val caclulatedWidth = runCatching {
            with(TextView(view.context)) {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setTextSize(TypedValue.COMPLEX_UNIT_PX, view.textSize)
                text = view.text
                paint.isFakeBoldText = view.paint.isFakeBoldText
                measure(0, 0)
                measuredWidth
            }
        }.getOrElse {
            Logger2.i(it, "caclulate error")
            -1
        }

        val screenWidth = context.resources.displayMetrics.widthPixels
        // Example: on a 1080 px screen with a 132 px margin, a 900 px title needs 900 + 264 = 1164
        // ≥ 1080. It is therefore given 0 width between the parent start and the right-hand
        // anchor, so the title is limited to the space left of that anchor.
        if((caclulatedWidth + (currentMargin * 2)) >= screenWidth) {
            Logger2.d("caclulate 左右")
            val targetAnchor = getEndToStartId()
            if (binding.tvTitle.layoutParams.width != 0 || (binding.tvTitle.layoutParams as LayoutParams).endToStart != targetAnchor) {
                // The change is posted because this method runs from layout-change listeners, and
                // posting applies new layout params after the current layout pass. The check
                // before it skips the post when the params already match.
                binding.tvTitle.post {
                    binding.tvTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        width = 0
                        endToEnd = LayoutParams.UNSET
                        startToStart = LayoutParams.PARENT_ID
                        endToStart = getEndToStartId()
                        horizontalChainStyle = LayoutParams.CHAIN_SPREAD
                    }
                }
            }
        }else {
            Logger2.d("caclulate 居中")
            // In this case the title wraps its content and is tied to both parent edges, which
            // keeps it centred. The post happens only when the width is not already WRAP_CONTENT.
            if (binding.tvTitle.layoutParams.width != ConstraintLayout.LayoutParams.WRAP_CONTENT) {
                binding.tvTitle.post {
                    binding.tvTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        width = LayoutParams.WRAP_CONTENT
                        endToEnd = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                        endToStart = LayoutParams.UNSET
                        horizontalChainStyle = LayoutParams.CHAIN_SPREAD
                    }
                }
            }
        }
    }

    @IdRes
    fun getEndToStartId(): Int {
        // The title anchors to the right text only when that text's width set the margin. Example:
        // a 200 px text with a 200 px margin picks tv_right, while a 90 px text under a 132 px
        // minimum picks rightBtnContainer.
        val result = if (mBeforeRightTextWidth == currentMargin) {
            com.eltator.admin.R.id.tv_right
        } else {
            com.eltator.admin.R.id.rightBtnContainer
        }
        return result
    }

    fun setRightColor(color: Int) {
        binding.tvRight.setTextColor(color)
    }

    fun setRightEnable(enable: Boolean) {
        binding.tvRight.isEnabled = enable
    }

    fun setRightText(text: String) {
        binding.tvRight.text = text
    }

    fun setLeftIconVisibility(visibility: Int) {
        binding.ivLeft.run {
            if (this.visibility != visibility) {
                this.visibility = visibility
            }
        }
    }

    fun setRightVisibility(visibility: Int) {
        binding.tvRight.run {
            if (this.visibility != visibility) {
                this.visibility = visibility
            }
        }
    }

    fun setOnLeftIconClickCallback(callback: () -> Unit) {
        binding.ivLeft.setOnClickListener { callback.invoke() }
    }

    fun setOnRightClickCallback(callback: () -> Unit) {
        binding.tvRight.run {
            visibility = View.VISIBLE
            // Setting a right-click callback also makes the right text visible.
            throttleClick { callback.invoke() }
        }
    }

    fun setTitleText(text: CharSequence) {
        binding.tvTitle.text = text
        // A new title can change the measured width, so the fitting runs again.
        adjustTitleWidth()
    }

    fun setTitleEms(num: Int) {
        binding.tvTitle.setEms(num)
    }

    fun setOnTitleClickCallback(callback: () -> Unit) {
        binding.tvTitle.run {
            setOnClickListener { callback.invoke() }
        }
    }

    fun setRightBtnInfo(list: List<View>) {
        // The container's children are replaced on a later message, not at once. The resulting
        // layout change then triggers the container listener, which updates the margin and the
        // title fitting.
        binding.rightBtnContainer.post {
            binding.rightBtnContainer.apply {
                removeAllViews()
                list.forEach {
                    addView(it)
                }
            }
        }
    }
}
