package unnamed

import java.text.NumberFormat

/**
 * Small text helpers of the product and gift-card screens: a number shown with thousands
 * separators, a placeholder filled into a message template, and a click action that ignores the
 * clicked view.
 */

/** Thousands-grouped text of a whole number, e.g. 1234567 -> "1,234,567". */
fun Int.toThousandText(): String = NumberFormat.getIntegerInstance().apply { isGroupingUsed = true }.format(this)

/** The stock numbers' display text: grouped like [toThousandText]. */
fun Int.toText(): String = toThousandText()

/** Replaces every occurrence of [placeholder] (e.g. "{date}") in this template by [value]. */
fun String.replacePlaceholder(placeholder: String, value: String?): String = replace(placeholder, value.orEmpty())

/** A click callback that runs [block] whatever view was clicked. */
class BlankClickAction<T>(private val block: () -> Unit) : (T) -> Unit {
    override fun invoke(view: T) {
        block()
    }
}
