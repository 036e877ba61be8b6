/*
 * Strips every run of whitespace from typed or pasted text, and the returned text replaces the
 * inserted range. Both branches of the mode switch do the same thing, so mode does not change the
 * result.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned
import kotlin.text.Regex

/**
 * 不允许输入空格
 */
class WhitespaceInputFilter(private val mode: Int) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return when (mode) {
            0 -> {
                source?.replace(Regex("\\s+"), "")
            }
            else -> {
                source?.replace(Regex("\\s+"), "")
            }
        }
    }

}
