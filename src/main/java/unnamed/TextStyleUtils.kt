package unnamed

import android.os.Build
import android.widget.TextView
import androidx.annotation.RequiresApi

/** Text styles shared by the shop setting screens. */
object TextStyleUtils {
    /** The title style: lines [lineHeight] pixels apart (TextView.setLineHeight, API 28). */
    @RequiresApi(Build.VERSION_CODES.P)
    fun setTitleStyle(lineHeight: Int, textView: TextView) {
        textView.lineHeight = lineHeight
    }
}
