package unnamed

import com.eltator.admin.R

/** Attribute sets that views read by index with obtainStyledAttributes. */
object Styleables {
    /**
     * CustomSpinner's attributes; CustomSpinner reads them by these indices (0 enabled, 1 text
     * size, 2 text color, 4 entries, 5/6 focusable, 7 arrow, 8 text, 9 prompt, 10 drop-down width,
     * 11 minimum width, 12 sheet height limit, 13/14 arrow tint pressed/resting, 15/16 item
     * colors, 17 popup mode, 18 fallback arrow), so the order must stay.
     */
    @JvmField
    val customSpinner: IntArray = intArrayOf(
        android.R.attr.enabled,
        android.R.attr.textSize,
        android.R.attr.textColor,
        android.R.attr.gravity,
        android.R.attr.entries,
        android.R.attr.focusable,
        android.R.attr.focusableInTouchMode,
        R.attr.customSpinnerArrow,
        android.R.attr.text,
        android.R.attr.prompt,
        android.R.attr.dropDownWidth,
        android.R.attr.minWidth,
        R.attr.customSpinnerLimitSheetHeight,
        R.attr.customSpinnerArrowPressedColor,
        R.attr.customSpinnerArrowColor,
        R.attr.customSpinnerUnselectedColor,
        R.attr.customSpinnerSelectedColor,
        R.attr.customSpinnerMode,
        R.attr.customSpinnerDefaultArrow
    )
}
