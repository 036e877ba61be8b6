/*
 * Reformats an amount field after each edit. beforeTextChanged keeps the prior text, and
 * onTextChanged caps, keeps or reformats the new text. The watcher detaches itself while it calls
 * setText so it does not re-enter, then reattaches.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import kotlin.math.min

class CurrencyInputFormatter2(private val editText: AppCompatEditText) : TextWatcher {
    private val fractionDigits: Int = NumberUtil.fractionDigits(AmountFormatter.defaultCurrency)

    private var lastText: String = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        lastText = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val money = s?.toString() ?: ""
        if (lastText == s) {
            AppLogger.instance.tag("CurrencyInputFormatter").log("no change")
            return
        }
        // An empty field is left as it is, so the user can clear it.
        if (money.isEmpty()) {
            AppLogger.instance.tag("CurrencyInputFormatter").log("money is empty")
            return
        }
        // 取消监听
        editText.removeTextChangedListener(this)
        kotlin.runCatching {
            val toLong: Long = money.toDecimalAmount() ?: 0L
            // The fallback text restores the previous entry, capped at 99,999,900 and formatted
            // without decimal places, or 0 when the parse gives null.
            val formatMax = NumberUtil.formatPrice(min(NumberUtil.parseLongOrNull(lastText) ?: 0L, 99_999_900L), toDecimalPlace = false)
            // After toDecimalAmount, input without a point may not exceed 99,999,900 and input
            // with one may not exceed 99,999,999; past that the field reverts to the fallback.
            if (!money.containsChar('.') && toLong > 99_999_900) {
                editText.setText(formatMax)
                editText.setSelection(formatMax.length)
                return@runCatching
            }
            if (money.containsChar('.') && toLong > 99_999_999) {
                editText.setText(formatMax)
                editText.setSelection(formatMax.length)
                return@runCatching
            }

            val count = money.toCharArray().count { it == '.' }
            // Exactly one point with no more than fractionDigits digits after it is kept as typed;
            // e.g. with 2 digits, "12.5" stays untouched.
            if (count == 1 && money.substringAfterChar('.', "").length <= fractionDigits) {
                return@runCatching
            }

            AppLogger.instance.tag("CurrencyInputFormatter").log("money parse to long : $toLong")

            // Otherwise the amount is reformatted, with decimal places only when the input had one
            // point and too many fraction digits.
            val displayString = NumberUtil.formatPrice(
                price = toLong,
                toDecimalPlace = count == 1 && money.substringAfterChar('.', "").length > fractionDigits,
            )
            AppLogger.instance.tag("CurrencyInputFormatter").log("format display content : $displayString")
            editText.setText(displayString)
            editText.setSelection(displayString.length)
        }.onFailure {
            AppLogger.instance.tag("CurrencyInputFormatter").logError(it)
        }
        // 添加文本框内容变化监听
        editText.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
