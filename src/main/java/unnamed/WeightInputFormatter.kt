/*
 * Reformats weight input as the user types. The text before each edit is saved, and on change both
 * the old and the new text are parsed. Input over the limits is reverted to the clamped previous
 * value. Otherwise the text is rewritten through NumberUtil.format when it has no single dot or
 * more than two decimals. The watcher detaches itself around setText so its own edits do not call
 * it again.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class WeightInputFormatter(val editText: EditText) : TextWatcher {

    /**
     * Holds the text as it was just before the current edit; beforeTextChanged sets it.
     */
    var previousText = ""
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val currentText = s?.toString() ?: ""
        if (previousText == currentText) {
            AppLogger.UNDEFINED.apply { setTag("WeightInputFormatter") }.log("no change")
            return
        }
        if(currentText.isEmpty()){
            AppLogger.UNDEFINED.apply { setTag("WeightInputFormatter") }.log("weight is empty")

            return
        }
        // Detaching is needed because setText below would otherwise call onTextChanged again.
        editText.removeTextChangedListener(this)
        try {
            val weightLong =
                currentText.parseAmount() ?: 0L
            val previous = previousText.parseAmount()
            // The previous value is clamped to the no-dot limit, so restoring it can never exceed
            // that limit. A null parse gives 0.
            val safePrevious: Long = previous?.let { minOf(it,9999999999900) } ?: 0
            val safeDisplay = NumberUtil.format(safePrevious, showDecimal = false)
            //超出上限时恢复为之前的值
            if(currentText?.containsChar('.') == true && weightLong > 999999999999){
                editText.setText(safeDisplay)
                editText.setSelection(safeDisplay.length)
            }else if(currentText?.containsChar('.') == false && weightLong > 9999999999900){
                editText.setText(safeDisplay)
                editText.setSelection(safeDisplay.length)
            }else{
                // True only for exactly one dot; "1.2.3" counts as having no dot.
                val hasDot =  currentText.count { it == '.' } == 1
                val endsWithMoreThanTwoDigits = currentText?.substringAfterChar('.',"")?.length ?: 0 > 2
                // "12.5" is left as typed; "1234" is reformatted without decimals; "12.345" is
                // reformatted with decimals shown.
                if(!hasDot || endsWithMoreThanTwoDigits){
                    AppLogger.UNDEFINED.apply { setTag("WeightInputFormatter") }.log("weight parse to long : $weightLong")
                    val displayNum = NumberUtil.format(
                        weightLong,
                        showDecimal = hasDot && endsWithMoreThanTwoDigits
                    )
                    AppLogger.UNDEFINED.apply { setTag("WeightInputFormatter") }.log("format display content : " + displayNum)
                    editText.setText(displayNum)
                    editText.setSelection(displayNum.length)
                }
            }
        } catch (t: Throwable) {
            // Errors are logged and swallowed, so the watcher is always attached again below.
            AppLogger.UNDEFINED.apply { setTag("WeightInputFormatter") }.logError(t)
        }
        editText.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
