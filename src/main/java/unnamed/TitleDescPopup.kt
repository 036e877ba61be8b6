/*
 * Builds a full-width popup showing desc with a triangle pointer, lined up with an anchor that
 * starts at x and is width pixels wide. The screen half holding x decides whether the text and
 * triangle hug the end or the start. Padding then moves the content edge onto the anchor's
 * matching edge, and the opposite side keeps 16 dp.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintSet
import com.eltator.admin.R
import com.eltator.baseui.databinding.BaseuiLayoutPopupTitleDescBinding
import com.eltator.framework.common.ext.dpToPxFloat

class TitleDescPopup(context: Context, desc: String, x: Int, width: Int) : PopupWindow(context) {

    init {
        val binding = BaseuiLayoutPopupTitleDescBinding.inflate(
            LayoutInflater.from(context)
        )

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

        val widthPixels = context.resources.displayMetrics.widthPixels
        // An x exactly at the middle counts as left. On a 1080 px screen, x = 540 aligns to the
        // start and 541 to the end.
        val hadRight = x > widthPixels / 2f
        binding.tvDesc.text = desc

        ConstraintSet().run {
            clone(binding.root)

            // 设置文字内容左对齐还是右对齐
            val toEnd = if (hadRight) ConstraintSet.END else ConstraintSet.START
            connect(R.id.tv_desc, toEnd, ConstraintSet.PARENT_ID, toEnd)
            connect(R.id.iv_triangle, toEnd, ConstraintSet.PARENT_ID, toEnd)

            applyTo(binding.root)
        }

        if (hadRight) {
            // For a 1080 px screen, x 800 and width 200, the end padding of 80 puts the content's
            // end at 1000, the anchor's right edge.
            binding.root.setPadding(
                (16.dpToPxFloat() + 0.5f).toInt(), binding.root.paddingTop,
                (widthPixels - x - width), binding.root.paddingBottom
            )
            (binding.ivTriangle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Sets the triangle in from the content's end by half the anchor width, less 14 dp
                // rounded to whole pixels.
                marginEnd = width / 2 - (14.dpToPxFloat() + 0.5f).toInt()
                binding.ivTriangle.layoutParams = this
            }
        } else {
            // A start padding of x puts the content's start on the anchor's left edge.
            binding.root.setPadding(
                x, binding.root.paddingTop,
                (16.dpToPxFloat() + 0.5f).toInt(), binding.root.paddingBottom
            )
            (binding.ivTriangle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Sets the triangle in from the content's start by half the anchor width, less 14
                // dp rounded to whole pixels.
                marginStart = width / 2 - (14.dpToPxFloat() + 0.5f).toInt()
                binding.ivTriangle.layoutParams = this
            }
        }

        isTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        //点击外部消失
        setBackgroundDrawable(ColorDrawable(0))
        // The content fills the width and wraps its height, matching the popup's own size.
        contentView = binding.root.apply {
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
