package unnamed

import android.content.Context

/** The number of lines [text] wraps to at [textWidth] px and [textSize] sp (see TextViewLineCounter). */
fun Context.countTextLines(textWidth: Int, textSize: Float, text: CharSequence): Int =
    TextViewLineCounter.countTextLines(this, textWidth, textSize, text)
