/*
 * Undoes edits that would turn a valid decimal entry into an invalid one. beforeTextChanged saves
 * the text, and onTextChanged may restore it with the watcher detached.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText

class DecimalInputFormatter2(private val editText: AppCompatEditText) : TextWatcher {
    // 保存上一次有效的输入
    private var previousText: String = ""
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = s.toString() // 保存当前输入框的内容
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val newText = s.toString()
        if(previousText == s) {
            Logger.tag("DecimalInputFormatter")
            Logger.debug("no change")
            return
        }
        // Detached so that setText below does not call back into this watcher. It is attached
        // again afterwards, even if the rollback throws.
        editText.removeTextChangedListener(this)
        // 判断新的输入是否有效
        try {
            // Rolls back only from valid to invalid. If the saved text was already invalid, the
            // new text stays.
            if (isValidDecimal(previousText) && !isValidDecimal(newText)) {
                // 如果新输入无效且之前是有效的，设置为之前的有效输入
                editText.setText(previousText)
                editText.setSelection(previousText.length) // 保持光标位置
            }
        } catch (error: Throwable) {
            Logger.tag("DecimalInputFormatter")
            Logger.error(error)
        }
        editText.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Valid means at most one '.' (so "1.2.3" fails) and at most two characters in the part that
     * substringAfterChar returns.
     */
    private fun isValidDecimal(input: String): Boolean {
        val cleanedInput = input
        // 检查是否有多个小数点
        val decimalCount = cleanedInput.count { it == '.' }
        if (decimalCount > 1) {
            return false
        }
        // 检查小数点后的位数
        val decimalPart = cleanedInput.substringAfterChar('.', "")
        return decimalPart.length <= 2 // 小数点后最多允许两位
    }
}
