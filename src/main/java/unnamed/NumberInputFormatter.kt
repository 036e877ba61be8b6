/*
 * TextWatcher that reformats an EditText's integer as the user types. It undoes edits that
 * misplace the minus sign or exceed maxDigits, clamps the value to maxValue or minValue, reports
 * it, and writes back grouped or plain text. beforeTextChanged keeps the previous text;
 * onTextChanged does all the work while detached from the field, so its own setText does not
 * trigger it again.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlin.math.abs

class NumberInputFormatter(
    private val editText: EditText,
    private val useGrouping: Boolean = true) : TextWatcher{

    var maxDigits: Int = 6
    private var isNegative: Boolean = false
    /**
     * This stays true until the first handled change, so the initial text shown in the field is
     * not reported to onValueChanged.
     */
    private var skipNotify: Boolean = true
    private var lastText: String = ""

    var onValueChanged: ((Int) -> Unit)? = null
    var minValue: Int?=null
    var maxValue: Int?=null

    override fun afterTextChanged(p0: Editable?) {
    }

    fun formatNumber(num: Int): String{
        if (num < 0){
            return if(useGrouping) "-${(abs(num)).toThousandText()}" else "-${abs(num)}"
        }
        return if(useGrouping) num.toThousandText() else num.toString()
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // A full-width minus becomes '-', so old and new text compare and parse alike.
        lastText = p0.toString().replace("－","-")
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        val newText = p0.toString().replace("－","-")
        if(lastText == newText) {
            AppLogger.tag("NumberInputFormatter")
            AppLogger.debug("no change")
            return
        }

        // An empty field is left as it is, and nothing is reported.
        if (newText.isEmpty()) return

        editText.removeTextChangedListener(this)

        try {
            // Only edits that turn a valid sign into an invalid one are undone; text that was
            // already invalid goes on to parsing.
            if(isValidSign(lastText) && !isValidSign(newText)){
                editText.setText(lastText)
                editText.setSelection(lastText.length)
                return
            }
            isNegative = newText.contains("-")
            if(newText.length == 1 && isNegative){
                return
            }

            val validCharaters = newText.replace(",","")
            val len = validCharaters.length
            // The minus counts as one character: with maxDigits 6, '-123456' (7 characters)
            // passes.
            val maxAllowLength = if(isNegative) maxDigits + 1 else maxDigits
            if(len > maxAllowLength){
                editText.setText(lastText)
                editText.setSelection(lastText.length)
                return
            }

            // Unparsable text becomes 0.
            var number:Long = try { validCharaters.toLong() } catch (e:NumberFormatException) { 0L }
            val max = maxValue
            // minValue is only checked when maxValue is not exceeded: with maxValue 100, input 250
            // is shown as 100.
            if (max != null && number > max) {
                number = max.toLong()
            } else {
                minValue?.let { if(number < it) number = it.toLong() }
            }

            //初始文字回显的时候会触发
            if(skipNotify == false) onValueChanged?.invoke(number.toInt())
            skipNotify = false


            val formatterStr = formatNumber(number.toInt())
            editText.setText(formatterStr)
            editText.setSelection(formatterStr.length)
        }catch (e:Throwable){
            AppLogger.tag("NumberInputFormatter")
            AppLogger.error(e)
        }finally {
            // The listener is re-attached on every path, including the early returns inside try.
            editText.addTextChangedListener(this)
        }

    }

    companion object{
        @JvmStatic
        fun isValidSign(str: String): Boolean {
            val count = str.count{it == '-' }
            // The rule is at most one minus, and only at index 0 (indexOf gives -1 when there is
            // none): '-12' and '12' pass, '1-2' and '--1' fail.
            return count <= 1 && str.indexOf("-") <= 0
        }
    }
}
