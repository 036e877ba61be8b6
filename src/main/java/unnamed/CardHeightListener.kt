/*
 * Measures a template card after layout and reports its height once. The height is the image
 * height plus the measured height and vertical margins of each visible row: buttons, name and
 * content. A stroke size is added, and the total is passed to the owner's dispatcher. The listener
 * always removes itself from binding.root's ViewTreeObserver after its first call, even when no
 * dispatcher is set, so it must be added to that same observer.
 */
package unnamed

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import com.eltator.messagecenter2.databinding.Mc2MessageTemplateCardItemItemBinding

class CardHeightListener(
    val owner: TemplateCardAdapter,
    val binding: Mc2MessageTemplateCardItemItemBinding
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        owner.dispatcher?.also { dispatcher ->
            var cardHeight = binding.imageView.measuredHeight
            if (binding.llButtons.isVisible) {
                // isVisible is false for both INVISIBLE and GONE, so either state leaves a view
                // out; margins count only when the layout params are MarginLayoutParams.
                cardHeight += binding.llButtons.measuredHeight +
                        ((binding.llButtons.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                        ((binding.llButtons.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            }
            if (binding.tvName.isVisible) {
                cardHeight += binding.tvName.measuredHeight +
                        ((binding.tvName.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                        ((binding.tvName.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            }
            if (binding.tvContent.isVisible) {
                cardHeight += binding.tvContent.measuredHeight +
                        ((binding.tvContent.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                        ((binding.tvContent.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            }

            val strokeSize = DimensionUtils.dpToPx(0.5f, 10)
            // toInt truncates the stroke size, so any fractional pixel is dropped.
            dispatcher.invoke(cardHeight + strokeSize.toInt())
        }

        // 释放资源
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
