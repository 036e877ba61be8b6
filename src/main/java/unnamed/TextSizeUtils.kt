package unnamed

import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** Text size helpers for the overview cards. */
object TextSizeUtils {
    /** Sets the auto-size type of [textView] (0 none, 1 uniform) with the default size range. */
    @JvmStatic
    fun setAutoSizeType(type: Int, textView: TextView) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, type)
    }
}
