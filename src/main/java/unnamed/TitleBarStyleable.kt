package unnamed

import com.eltator.admin.R

/** The title bar's XML attributes, read by index: 0 back icon, 1 right text, 2 title, 3 title colour. */
object TitleBarStyleable {
    // Kept in ascending id order, as obtainStyledAttributes needs.
    @JvmField
    val ATTRS: IntArray = intArrayOf(R.attr.ctb_leftIcon, R.attr.ctb_rightText, R.attr.ctb_title, R.attr.ctb_titleColor)
}
