/*
 * Shows a screen-wide popup menu with edit, set-default and delete actions for an address. init
 * wires each action to dismiss the popup and then call its callback field. showAnchored runs on a
 * popup that is already built: it sets those fields, toggles the set-default row, measures the
 * content and places it below or above an anchor view.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.view.isVisible
import com.eltator.customer.databinding.CustomerAddressEditPopupBinding
import com.eltator.framework.common.ext.dpToPxFloat

class AddressEditPopup(@JvmField val context: Context) :
    PopupWindow(context) {
    /**
     * Inflated once with no parent. It becomes the content view in init and is reused on every
     * show, so showAnchored changes the same views each time.
     */
    @JvmField
    val binding: CustomerAddressEditPopupBinding = CustomerAddressEditPopupBinding.inflate(LayoutInflater.from(context))
    @JvmField
    var onEditClick: (() -> Unit)? = null
    @JvmField
    var onSetDefaultClick: (() -> Unit)? = null
    @JvmField
    var onDeleteClick: (() -> Unit)? = null

    init {
        setTouchable(true)
        setFocusable(true)
        setOutsideTouchable(true)
        setClippingEnabled(false)
        // The width is the first entry of ScreenUtils.getScreenSize, which showAnchored also uses
        // as the screen width; the height wraps the content.
        width = ScreenUtils.getScreenSize(context)[0]
        height = FrameLayout.LayoutParams.WRAP_CONTENT
        // 透明背景
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = binding.root
        // Each handler dismisses before it invokes its callback, so the popup is already closed
        // when the callback runs, and a null callback only closes the popup.
        binding.editTv.onClick {
            dismiss()
            onEditClick?.invoke()
        }
        binding.setDefaultTv.onClick {
            dismiss()
            onSetDefaultClick?.invoke()
        }
        binding.deleteTv.onClick {
            dismiss()
            onDeleteClick?.invoke()
        }
    }

    companion object {

        @JvmStatic
        fun showAnchored(
            popup: AddressEditPopup,
            anchorView: View,
            isDefault: Boolean,
            onEditClick: (() -> Unit)?,
            onSetDefaultClick: (() -> Unit)?,
            onDeleteClick: (() -> Unit)?,
        ) {
            val context = popup.context
            popup.onEditClick = onEditClick
            popup.onSetDefaultClick = onSetDefaultClick
            popup.onDeleteClick = onDeleteClick
            val bind = popup.binding
            // The set-default row and its divider line are visible only when isDefault is true.
            bind.setDefaultTv.isVisible = isDefault
            bind.defaultLine.isVisible = isDefault

            // 1. 准备所有必要数据
            val anchorLocationInWindow = IntArray(2).also { anchorView.getLocationInWindow(it) }
            val anchorLocationOnScreen = IntArray(2).also { anchorView.getLocationOnScreen(it) }
            val (anchorX, anchorY) = anchorLocationInWindow
            val (anchorScreenX, anchorScreenY) = anchorLocationOnScreen

            // For example, an anchor at screen x 40 and window x 0 gives 40; adding this value
            // turns a window x into a screen x in the clamping below.
            val toolbarOffsetX = anchorScreenX - anchorX // 窗口相对于屏幕的水平偏移

            val anchorWidth = anchorView.width
            val anchorHeight = anchorView.height

            val screenWidth = ScreenUtils.getScreenSize(context)[0] // 屏幕宽
            val screenHeight = ScreenUtils.getScreenSize(context)[1] // 屏幕高
            // 3. 测量并确定最终尺寸
            bind.root.measure(
                View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.UNSPECIFIED,
            )
            // Measuring at exactly the screen width with an unspecified height gives the content's
            // natural height before showing, which the above-or-below choice needs.
            val popupWidth = bind.root.measuredWidth
            val popupHeight = bind.root.measuredHeight

            // 4. 智能定位：根据 anchor 的屏幕坐标选择弹窗位置
            val anchorCenterX = anchorX + anchorWidth / 2
            // For example, anchorX 300 and width 100 give a centre of 350; a popup 1080 wide then
            // gets popupX -190.
            var popupX = anchorCenterX - popupWidth / 2 // 默认水平居中于 anchor
            // 智能调整弹窗水平位置，优先保证有足够空间，尽量接近 anchor
            if (anchorScreenX + anchorWidth > 0 && anchorScreenX < screenWidth) {
                // 如果左侧空间不够，弹窗贴左
                if (popupX + toolbarOffsetX < 0) {
                    // Clamping runs only while the anchor is at least partly on screen
                    // horizontally; with offset 0, the -190 above becomes 0, putting the left edge
                    // at screen x 0.
                    popupX = -toolbarOffsetX
                }
                // 如果右侧空间不够，弹窗贴右
                else if (popupX + popupWidth + toolbarOffsetX > screenWidth) {
                    popupX = screenWidth - popupWidth - toolbarOffsetX
                }
            }

            // 核心定位逻辑：确定弹窗应该显示在 anchor 上方还是下方
            val spaceBelow = screenHeight - (anchorScreenY + anchorHeight)
            // Below is chosen when the popup fits under the anchor or when anchorScreenY is less
            // than spaceBelow. For example, with screen 2000, anchor screen y 1700, height 100 and
            // popup 300, 2100 exceeds 2000 and 1700 is not under 200, so the popup goes above at
            // anchorY - 300.
            val popupY = if (popupHeight + anchorScreenY + anchorHeight <= screenHeight || anchorScreenY < spaceBelow) {
                // 下方放得下，或下方空间比上方更大
                anchorY + anchorHeight // 显示在下方
            } else {
                anchorY - popupHeight // 显示在上方
            }

            // 箭头相对于气泡左边缘的位置，两端各留 4dp
            val minArrowX = (4.dpToPxFloat() + 0.5f).toInt() + popupX
            val maxArrowX = popupX + popupWidth - (4.dpToPxFloat() + 0.5f).toInt()

            val arrowX = when {
                anchorCenterX < minArrowX -> {
                    (4.dpToPxFloat() + 0.5f).toInt()
                }
                anchorCenterX > maxArrowX -> {
                    popupWidth - (4.dpToPxFloat() + 0.5f).toInt()
                }
                else -> anchorCenterX - popupX - (4.dpToPxFloat() + 0.5f).toInt()
            }
            if (arrowX < (4.dpToPxFloat() + 0.5f).toInt()) {
                4.dpToPxFloat()
            } else if (arrowX > popupWidth - (4.dpToPxFloat() + 0.5f).toInt()) {
                4.dpToPxFloat()
            }

            // NO_GRAVITY makes popupX and popupY offsets from the anchor window's top-left corner,
            // which matches the window coordinates used above.
            popup.showAtLocation(anchorView, Gravity.NO_GRAVITY, popupX, popupY)
        }
    }
}
