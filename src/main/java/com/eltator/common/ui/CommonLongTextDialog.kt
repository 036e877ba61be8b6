/*
 * Shows a dialog with an optional title, a long text and two buttons, each of which runs its
 * callback and then dismisses. The title and content travel in the arguments bundle, while create
 * sets the left callback directly on the instance. Once the content is laid out, a posted
 * SwitchRunnable caps the scroll view at maxContentHeight so that longer text scrolls.
 */
package com.eltator.common.ui

import android.os.Bundle
import android.view.View
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.databinding.CommonDialogForLongTextBinding
import unnamed.DimensionUtils

class CommonLongTextDialog : BaseDialogFragment<CommonDialogForLongTextBinding>() {

    companion object Creator {

        /**
         * 设置最大高度
         * */
        val maxContentHeight = DimensionUtils.dpToPx(0.5F, 410).toInt()

        /**
         * 构建对象
         * @param title 标题
         * @param content 内容
         * @param onLeftClickListener 左边按钮监听
         * @return CommonLongTextDialog 对象
         */
        fun create(
            title: String?,
            content: String,
            onLeftClickListener: () -> Unit,
        ): CommonLongTextDialog {
            val dialog = CommonLongTextDialog()
            val bundle = Bundle()
            title?.also {
                bundle.putString("title", title)
            }
            bundle.putString("content", content)
            dialog.arguments = bundle
            // This callback lives only on the instance, not in the arguments bundle.
            dialog.onLeftClickListener = onLeftClickListener
            return dialog
        }
    }

    private var leftText: String? = null
    private var rightText: String? = null
    private var onLeftClickListener: () -> (Unit) = {}
    private var onRightClickListener: () -> (Unit) = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setWrapContentSize()
        val title = arguments?.getString("title")
        val content = arguments?.getString("content") ?: ""
        val binding = binding
        binding.btLeft.setOnClickListener {
            onLeftClickListener()
            dismissAllowingStateLoss()
        }
        binding.btRight.setOnClickListener {
            onRightClickListener()
            dismissAllowingStateLoss()
        }

        binding.tvContent.text = content

        // Without a title, the title view keeps whatever text the layout gives it.
        title?.let {
            binding.tvTitle.text = it
        }

        leftText?.also {
            binding.btLeft.text = leftText
        }

        rightText?.also {
            binding.btRight.text = rightText
        }
        // Posting defers the check until after the pending layout pass, so tvContent has a
        // laid-out height to compare.
        binding.tvContent.post(SwitchRunnable(binding))
    }

    /**
     * 限制内容的最大高度
     */
    private class SwitchRunnable(val binding: CommonDialogForLongTextBinding) : Runnable {
        override fun run() {
            binding.apply {
                tvContent.requestLayout()
                // A layout request and an unconstrained measure in both directions come before the
                // height is read below.
                tvContent.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val layoutParams = tvScrollView.layoutParams
                // The height is only ever lowered, never raised: a taller text caps the scroll view,
                // which then scrolls the rest. At or below maxContentHeight it is left as it is.
                if (tvContent.height > maxContentHeight) {
                    layoutParams.height = maxContentHeight
                    // Setting layoutParams again makes the scroll view lay itself out with the
                    // capped height.
                    tvScrollView.layoutParams = layoutParams
                }
            }
        }
    }
}
