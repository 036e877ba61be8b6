package unnamed

import android.app.Activity
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A confirmation sheet at the bottom of the screen: [title], [message], and the cancel and confirm
 * buttons; confirm closes the sheet and runs [okClick], cancel only closes it. Text sizes are in
 * pixels; [titleTvTextColorAttr] is a theme attribute for the title's colour (0 keeps the default).
 * With [defaultCancel] false the sheet closes only through its buttons.
 */
fun Activity.showBottomConfirmDialog(
    title: String? = null,
    message: String? = null,
    cancelText: String? = null,
    defaultCancel: Boolean = true,
    confirmText: String? = null,
    titleTvTextColorAttr: Int = 0,
    msgTvTextSize: Float = 0f,
    cancelTvTextSize: Float = 0f,
    confirmTvTextSize: Float = 0f,
    okClick: () -> Unit
): BottomSheetDialog {
    val dialog = BottomSheetDialog(this)
    val padding = (16.dp + 0.5f).toInt()
    fun text(value: String?, size: Float) = TextView(this).apply {
        text = value
        gravity = Gravity.CENTER
        setPadding(padding, padding, padding, padding)
        if (size > 0f) setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
    val titleTv = text(title, 0f)
    if (titleTvTextColorAttr != 0) {
        val value = TypedValue()
        if (theme.resolveAttribute(titleTvTextColorAttr, value, true)) {
            titleTv.setTextColor(if (value.resourceId != 0) getColor(value.resourceId) else value.data)
        }
    }
    val messageTv = text(message, msgTvTextSize)
    val confirmTv = text(confirmText, confirmTvTextSize).apply {
        setOnClickListener {
            dialog.dismiss()
            okClick()
        }
    }
    val cancelTv = text(cancelText, cancelTvTextSize).apply {
        setOnClickListener { dialog.dismiss() }
    }
    val content = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        if (!title.isNullOrEmpty()) addView(titleTv)
        if (!message.isNullOrEmpty()) addView(messageTv)
        addView(confirmTv)
        addView(cancelTv)
    }
    dialog.setContentView(content)
    dialog.setCancelable(defaultCancel)
    dialog.show()
    return dialog
}
