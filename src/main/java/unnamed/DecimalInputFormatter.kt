/*
 * Reverts any edit that turns text with at most one decimal point and at most two digits after it
 * into text that breaks either rule; e.g. typing 5 after 12.34 restores 12.34 with the cursor at
 * the end. Only the point count and the fraction length are checked, so letters pass, and once the
 * text is already invalid further edits are left alone.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import timber.log.Timber

class DecimalInputFormatter(private val editText: EditText) : TextWatcher {
    private var previousText: String = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val newText = s.toString()
        if (previousText == s) {
            Timber.tag("DecimalInputFormatter")
            Timber.e("no change")
            return
        }
        // The listener is detached while restoring, since setText would otherwise call back into
        // this same watcher.
        editText.removeTextChangedListener(this)
        try {
            if (isValidDecimal(previousText) && !isValidDecimal(newText)) {
                editText.setText(previousText)
                editText.setSelection(previousText.length)
            }
        } catch (e: Throwable) {
            Timber.tag("DecimalInputFormatter")
            Timber.e(e)
        }
        editText.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {}

    private fun isValidDecimal(text: String): Boolean {
        // 检查小数点的数量
        val decimalPointCount = text.count { it == '.' }
        // 确保最多有一个小数点
        val hasOneDecimalPoint =  decimalPointCount <= 1
        // 检查小数点后的位数
        val decimalPlaceCount = text.substringAfter('.', "").length
        // 确保小数点后最多有两位
        return hasOneDecimalPoint && decimalPlaceCount <= 2
    }
}
