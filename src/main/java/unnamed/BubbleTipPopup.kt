/*
 * Shows a bubble of tip lines next to an anchor view, with an arrow that points at the anchor's
 * centre. showAnchored fills the layout with one row per tip and measures it. It then picks a
 * horizontal position kept inside the screen, and picks a side above or below the anchor. Finally
 * it moves the matching arrow and shows the popup in the anchor's window coordinates. showTips
 * chooses the side from the anchor's height on screen and forces it. One popup can be reused: its
 * binding is refilled on every call.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.common.databinding.CommomDialogBubbleTipBinding
import com.eltator.framework.common.ext.dpToPxFloat

/**
 * 说明：气泡弹窗
 */

class BubbleTipPopup(
    private val context: Context
) : PopupWindow(context) {

    companion object {
        /**
         * 在 anchor 上方或下方显示气泡，箭头指向 anchor 中心
         * forceDirection 为 true 时不根据剩余空间翻转方向
         */
        fun showAnchored(
            popup: BubbleTipPopup,
            tipList: List<String>,
            anchor: View,
            notArrowDown: Boolean,
            forceDirection: Boolean = false,
            maxWidthPx: Int = DimensionUtils.scaledDimension(0.5f, 280).toInt(),
            arrowOffsetXBaseOnAnchorPx: Int = 0,
            baseMarginStartDp: Int = 0,
        ) {
            val binding = popup.binding
            val inflater = LayoutInflater.from(popup.context)

            // tips
            binding.tipsContainer.removeAllViews()
            // Old rows are removed first so a reused popup never keeps tips from an earlier call.
            // Each tip becomes one inflated TextView.
            tipList.forEach { tip ->
                val item = inflater.inflate(
                    R.layout.item_bubble_tip,
                    binding.tipsContainer,
                    false
                ) as TextView
                item.text = tip
                binding.tipsContainer.addView(item)
            }

            // 初次测量 (wrap_content)
            binding.root.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)


            // 视口位置 + 屏幕位置(包含状态栏/刘海)
            val anchorWindowLocation = intArrayOf(0, 0)
            anchor.getLocationInWindow(anchorWindowLocation)
            val anchorScreenLocation = intArrayOf(0, 0)
            anchor.getLocationOnScreen(anchorScreenLocation)

            val anchorWindowLocationX = anchorWindowLocation[0]
            val anchorWindowLocationY = anchorWindowLocation[1]
            val anchorScreenLocationX = anchorScreenLocation[0]
            val anchorScreenLocationY = anchorScreenLocation[1]
            // This is how far the window is shifted on screen. Adding it turns a window x into a
            // screen x, and subtracting it turns a screen x back.
            val offsetXPx = anchorScreenLocationX - anchorWindowLocationX

            val anchorWidth = anchor.width
            val anchorHeight = anchor.height
            val screenWidth = ScreenUtils.screenSize(popup.context)[0]
            val screenHeight = ScreenUtils.screenSize(popup.context)[1]

            var popupWidth = binding.root.measuredWidth
            var popupHeight = binding.root.measuredHeight

            // When the natural width is above maxWidthPx, the popup is pinned to that width and
            // remeasured with EXACTLY. The text then wraps, and the new measuredHeight is the one
            // used for vertical placement.
            if (popupWidth > maxWidthPx) {
                popup.width = maxWidthPx
                binding.root.measure(
                    MeasureSpec.makeMeasureSpec(popup.width, MeasureSpec.EXACTLY),
                    MeasureSpec.UNSPECIFIED
                )
                popupWidth = binding.root.measuredWidth
                popupHeight = binding.root.measuredHeight
            }

            val centerInWindow = anchorWindowLocationX + anchorWidth / 2
            val wantX = centerInWindow - popupWidth / 2

            // Clamping applies only when part of the anchor is on screen. Example: screenWidth
            // 1080, popupWidth 400, offset 0. An anchor centre at 100 wants x -100, which is
            // clamped to 0. A centre at 1000 wants 800, and 800+400 is over 1080, so x becomes
            // 680.
            val x = if (anchorScreenLocationX + anchorWidth <= 0
                || anchorScreenLocationX >= screenWidth) {
                // anchor 自身不可见，普通居中
                wantX
            } else {
                // anchor 可见，保证 popup 在屏幕内
                val leftBound = 0
                val rightBound = screenWidth
                val wantScreenLeft = wantX + offsetXPx
                val allowedScreenLeft = leftBound
                val allowedScreenRight = rightBound
                when {
                    // 确认anchor可见部分居中后在屏幕中的left，小于屏幕0
                    wantScreenLeft < allowedScreenLeft -> -offsetXPx
                    wantScreenLeft + popupWidth > allowedScreenRight -> allowedScreenRight - popupWidth - offsetXPx
                    else -> wantX
                }
            }

            // 上方/下方的 y（窗口坐标与屏幕坐标）
            val neibourY = anchorWindowLocationY - popupHeight
            val belowY = anchorWindowLocationY + anchorHeight
            val aboveScreenY = anchorScreenLocationY - popupHeight
            val belowScreenY = anchorScreenLocationY + anchorHeight
            // notArrowDown true prefers the space below the anchor, and false prefers above. The
            // screen value is only used to test whether that side fits.
            val preferredY = if (notArrowDown) belowY else neibourY
            val preferredScreenY = if (notArrowDown) belowScreenY else aboveScreenY

            // The defaults put the popup above with the up arrow. Each branch below either keeps
            // or overrides them.
            var showArrowUp = true
            var y = neibourY
            // Forced mode ignores space. Below gets the up arrow, and above keeps neibourY with
            // the down arrow.
            if (forceDirection) {
                if (notArrowDown) {
                    y = belowY
                }
                showArrowUp = notArrowDown
            } else if (notArrowDown && preferredScreenY + popupHeight > screenHeight
                || !notArrowDown && preferredScreenY < 0) {
                // 首选方向放不下，选空间更大的一侧
                if (anchorScreenLocationY < screenHeight - belowScreenY) {
                    y = belowY
                } else {
                    showArrowUp = false
                }
            } else {
                showArrowUp = notArrowDown
                y = preferredY
            }

            // 增加箭头
            binding.arrowDown.isVisible = !showArrowUp
            binding.arrowUp.isVisible = showArrowUp
            val targetArrow = when {
                showArrowUp -> binding.arrowUp
                else -> binding.arrowDown
            }
            // Four dp, rounded to the nearest pixel. It keeps the arrow that far from each popup
            // edge.
            val arrowInset = (4.dpToPxFloat() + 0.5f).toInt()
            val arrowMinCenterX = x + arrowInset
            val arrowMaxCenterX = x + popupWidth - arrowInset

            // Gives the arrow's offset from the popup's left edge. Example: x 0, popupWidth 400,
            // inset 10, anchor centre 100 gives 90. A centre at -20 gives 10. The second clamp
            // bounds any value to [inset, popupWidth - inset].
            val arrowXRaw = when {
                centerInWindow < arrowMinCenterX -> arrowInset
                centerInWindow > arrowMaxCenterX -> popupWidth  - arrowInset
                else -> centerInWindow - x - arrowInset  // 正常居中到箭头
            }

            val arrowX = when {
                arrowXRaw < arrowInset -> arrowInset
                arrowXRaw > popupWidth - arrowInset -> popupWidth - arrowInset
                else -> arrowXRaw
            }

            // 改变箭头位置
            val lp = targetArrow.layoutParams as ViewGroup.MarginLayoutParams
            // arrowOffsetXBaseOnAnchorPx and baseMarginStartDp enter here and in the
            // showAtLocation x with opposite signs. They cancel, so the arrow's absolute x stays x
            // + arrowX while the bubble body shifts.
            lp.marginStart = arrowX + arrowOffsetXBaseOnAnchorPx - baseMarginStartDp
            targetArrow.layoutParams = lp

            popup.showAtLocation(anchor, Gravity.NO_GRAVITY,
                (x - arrowOffsetXBaseOnAnchorPx + baseMarginStartDp),
                y)
        }
    }

    private val binding =
        CommomDialogBubbleTipBinding.inflate(LayoutInflater.from(context))

    init {
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        // With clipping off, the popup may extend past screen edges. Focusable plus
        // outside-touchable with a background lets a tap outside dismiss it.
        isClippingEnabled = false
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = binding.root
    }

    /**
     * 显示气泡提示
     */
    fun showTips(tipList: List<String>, anchor: View) {
        val anchorScreenLocation = intArrayOf(0, 0)
        anchor.getLocationOnScreen(anchorScreenLocation)

        val screenHeight = ScreenUtils.screenSize(this.context)[1]
        val anchorScreenLocationY = anchorScreenLocation[1]

        // 当锚点小于当前屏幕62%，向下；否则向上
        val exceed = (anchorScreenLocationY + anchor.height) < (screenHeight * 0.62)

        // The threshold is 62 percent of screen height. Example: screenHeight 2000 gives 1240, so
        // an anchor whose bottom is at 1000 gets the bubble below with the up arrow, otherwise
        // above.
        showAnchored(
            popup = this,
            tipList = tipList,
            anchor = anchor,
            notArrowDown = exceed,
            forceDirection = true
        )
    }
}
