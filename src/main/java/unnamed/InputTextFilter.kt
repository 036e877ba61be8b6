/*
 * An InputFilter working in one of two modes chosen by type. Mode 0 rejects any insertion that
 * carries emoji or other symbols. Mode 1, and any other value, strips newlines and truncates
 * insertions so the text stays within 100 characters. Android calls filter for each edit: null
 * keeps the input, and a returned string replaces it.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * 文本输入限制,包括emoji和最大长度
 */

class InputTextFilter(val type: Int) : InputFilter {

    var emoji: Pattern? = null
    var maxLengthMessage: String? = null

    /**
     * The pattern is compiled for every type except MAX_LENGTH, and the EMOJI branch dereferences
     * it with !!.
     */
    init {
        when (type) {
            MAX_LENGTH -> Unit
            else -> {
                emoji = Pattern.compile(
                    "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                    Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
                )
            }
        }
    }


    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        when (type) {
            EMOJI -> {
                val matcher = emoji!!.matcher(source ?: "")
                // The pattern is searched over the whole source, not only start..end, and a single
                // match rejects the entire insertion.
                if (matcher.find()) {
                    return ""
                }

                for (i in start until end) {
                    val type = Character.getType(source?.get(i) ?: ' ').toByte()
                    // A surrogate half or OTHER_SYMBOL character in start..end also rejects
                    // everything; null below keeps the input unchanged.
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        return ""
                    }
                }
                return null
            }

            else -> {
                val message = maxLengthMessage
                var s = source.toString()
                // can't input return
                s = s.replace("\n", "")
                val max_length = 100
                // dest.length - (dend - dstart) is what stays of the old text. With 95 remaining
                // and a 10-character paste, 100 - 10 - 95 = -5, so the paste is cut to its first 5
                // characters. dest must be non-null, and so must maxLengthMessage once the limit
                // is exceeded.
                if (max_length - s.length - (dest!!.length - (dend - dstart)) < 0) {
                    if (message!!.isNotEmpty()) {
                        SingleToastUtil.showToastOrDefault(message)
                    }
                    val length = max_length - Math.abs(dest.length - (dend - dstart))
                    return if (length > 0) {
                        s.subSequence(0, length)
                    } else ""
                }
                // Within the limit, the newline-free copy is returned, so newlines are dropped
                // even then.
                return s
            }
        }
    }

    companion object {
        private const val EMOJI = 0
        private const val MAX_LENGTH = 1
    }
}
