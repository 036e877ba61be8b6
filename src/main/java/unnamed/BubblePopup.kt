package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** A drop-down bubble: a popup window whose content sits on a rounded background of a given colour. */
class BubblePopup(context: Context) : PopupWindow(context) {
    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable and dismissed by an outside touch, like any drop-down menu.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        /** Puts [content] into [popup] on a rounded background of [colorHex] (for example "#E6FFFFFF"). */
        @JvmStatic
        fun setContentView(popup: BubblePopup, content: View, colorHex: String) {
            content.background = GradientDrawable().apply {
                setColor(Color.parseColor(colorHex))
                cornerRadius = 8f * content.resources.displayMetrics.density
            }
            popup.contentView = content
        }
    }
}
