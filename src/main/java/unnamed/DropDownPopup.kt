package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import android.widget.PopupWindow
import androidx.appcompat.widget.ListPopupWindow

/**
 * A drop-down list anchored to a view (AppCompat's ListPopupWindow), with its settings under the
 * names CustomSpinner uses.
 */
open class DropDownPopup(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    ListPopupWindow(context, attrs, defStyleAttr, defStyleRes) {

    /** The window that shows the list (ListPopupWindow keeps it in its mPopup field). */
    val popupWindow: PopupWindow by lazy {
        ListPopupWindow::class.java.getDeclaredField("mPopup").let { field ->
            field.isAccessible = true
            field.get(this) as PopupWindow
        }
    }

    /** Whether the popup takes touch and key events (and closes on an outside touch). */
    var modal: Boolean
        @JvmName("getModalFlag")
        get() = isModal
        @JvmName("setModalFlag")
        set(value) {
            isModal = value
        }

    /** Whether the list stays shown even when the anchor's window has no room for it. */
    var dropDownAlwaysVisible: Boolean
        @JvmName("getDropDownAlwaysVisibleFlag")
        get() = isDropDownAlwaysVisible
        @JvmName("setDropDownAlwaysVisibleFlag")
        set(value) {
            isDropDownAlwaysVisible = value
        }

    /** Whether the list is drawn over its anchor instead of below it. */
    var overlapAnchor: Boolean = false
        @JvmName("getOverlapAnchorFlag")
        get
        @JvmName("setOverlapAnchorFlag")
        set(value) {
            field = value
            setOverlapAnchor(value)
        }

    /** The listener of taps on the list's rows. */
    var popupContent: AdapterView.OnItemClickListener? = null
        set(value) {
            field = value
            setOnItemClickListener(value)
        }
}
