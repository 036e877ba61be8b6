/*
 * Watches editText and rewrites a typed amount as a money string. beforeTextChanged saves the old
 * text in tempText. onTextChanged ignores unchanged or empty input and otherwise runs formatInput
 * with the watcher detached, so formatInput's setText calls do not fire this watcher again; it
 * reattaches the watcher even when formatting throws. formatInput either puts back the old amount,
 * leaves the input as typed, or replaces it with the formatted amount, and it puts the cursor at
 * the end whenever it writes.
 */
package unnamed

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class CurrencyInputFormatter(private val editText: EditText) : TextWatcher {

    private var tempText = ""

    private val fractionDigits = PriceFormatter.fractionDigits(MoneyFormatter.defaultCurrency)

    override fun beforeTextChanged(csq: CharSequence?, start: Int, count: Int, after: Int) {
        tempText = csq.toString()
    }

    @SuppressLint("SetTextI18n")
    override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
        val inputText = str?.toString() ?: ""
        if (tempText == str) {
            Logger.tag("CurrencyInputFormatter")
            Logger.log("no change")
            return
        }
        if (inputText.isEmpty()) {
            Logger.tag("CurrencyInputFormatter")
            Logger.log("money is empty")
            return
        }

        editText.removeTextChangedListener(this)
        try {
            formatInput(inputText)
        } catch (e: Throwable) {
            Logger.tag("CurrencyInputFormatter")
            Logger.error(e)
        }
        editText.addTextChangedListener(this)
    }

    @SuppressLint("SetTextI18n")
    private fun formatInput(inputText: String) {
        val zeroDecimalCurrencies = MoneyFormatter.zeroDecimalCurrencies

        val parseCurrency = MoneyFormatter.parseAmount(inputText) ?: 0L
        // The old text is parsed with PriceFormatter and capped at the no-dot limit, so the text
        // that is put back never exceeds that limit.
        val oldPrice = PriceFormatter.parseFromText(tempText) ?: 0L
        val formatOldPrice = oldPrice.coerceAtMost(9_999_999_999_900L)
        val oldContent = PriceFormatter.formatMoney(formatOldPrice, null, false, 1)

        // The limit depends on whether a dot was typed: 9_999_999_999_900 without one and
        // 999_999_999_999 with one. Over the limit, the previous text is put back and nothing else
        // happens.
        if (!inputText.contains('.') && parseCurrency > 9_999_999_999_9_00) {
            editText.setText(oldContent)
            editText.setSelection(oldContent.length)
            return
        } else if (inputText.contains('.') && parseCurrency > 9_999_999_999_99) {
            editText.setText(oldContent)
            editText.setSelection(oldContent.length)
            return
        }

        // With fractionDigits 2, "12.34" returns here unformatted, while "12.345" is formatted
        // with a third formatMoney argument of true. Input with no dot or with several dots is
        // formatted with false.
        if (inputText.count { it == '.' } == 1) {
            val decimalPart = inputText.substringAfter('.', "")
            if (decimalPart.length <= fractionDigits) {
                return
            }
        }

        Logger.tag("CurrencyInputFormatter")
        Logger.log("money parse to long : $parseCurrency")
        val newTmp = PriceFormatter.formatMoney(parseCurrency, null,
            inputText.count { it == '.' } == 1 && inputText.substringAfter('.', "").length > fractionDigits, 1)
        Logger.tag("CurrencyInputFormatter")
        Logger.log("format display content : $newTmp")

        editText.setText(newTmp)
        editText.setSelection(newTmp.length)
    }

    override fun afterTextChanged(s: Editable?) {
        //nothing
    }

}
