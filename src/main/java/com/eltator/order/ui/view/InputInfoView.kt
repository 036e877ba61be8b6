/*
 * A text input with an underline, an error tip line and an optional hint below. Callers plug in
 * lambdas for validation (predicate, getErrorTip), formatting and value parsing, and drive the
 * error display with showError and clearError, which share the hasError flag. inputValue is the
 * trimmed text that the checks and the parser read. setNumericInput switches the field to decimal
 * entry limited to two fraction digits, and showKeyboard focuses the field and asks the input
 * method to show the keyboard.
 */
package com.eltator.order.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import com.eltator.order.databinding.OrderViewInputInfoBinding
import unnamed.DimensionUtils
import unnamed.FocusChangeListener
import unnamed.KeyboardLayoutListener
import unnamed.Logger2
import unnamed.MoneyFormatter
import unnamed.PriceFormatter

class InputInfoView(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs, DEFAULT_FLAG){
    companion object {
        const val DEFAULT_FLAG = 0
    }
    val binding: OrderViewInputInfoBinding = OrderViewInputInfoBinding.inflate(LayoutInflater.from(context), this)
    private val layoutListener = KeyboardLayoutListener(1, context, this)

    /** Set by the keyboard layout listener once the keyboard has been seen open. */
    @JvmField var keyboardShown = false
    var predicate : ((value: String)->Boolean)? = null
    var loseFocusCallBack : (()->Unit)? = null
    var formatStr: ((value: String)->String)? = null
    var getErrorTip: ((value: String) -> String)? = null
    private var valueParser: ((value: String) -> Any?)? = null

    /** Sets the check from one that returns (valid, error tip); an empty tip falls back to inputText. */
    @JvmName("setPredicateWithTip")
    fun setPredicate(check: (value: String) -> Pair<Boolean, String>) {
        // The check is called separately by predicate and by getErrorTip, so each call of either
        // runs it again.
        predicate = { check(it).first }
        getErrorTip = { value -> check(value).second.ifEmpty { inputText } }
    }

    /** Sets the parser whose result inputFormatValue gives back. */
    @JvmName("setValueParser")
    fun setFormatStr(parse: (value: String) -> Any?) {
        valueParser = parse
    }

    /** The input as read by the setFormatStr parser; null when unset or the input does not parse. */
    val inputFormatValue: Any?
        get() = runCatching { valueParser?.invoke(inputValue) }.getOrNull()

    /** Sets the callback run when the input loses focus. */
    @JvmName("setLoseFocusListener")
    fun setLoseFocusCallBack(callback: () -> Unit) {
        loseFocusCallBack = callback
    }

    /** The trimmed input text (same as inputValue). */
    @JvmName("readInputValue")
    fun getInputValue(): String = inputValue
    init {
        orientation = VERTICAL
        binding.editInput.onFocusChangeListener = FocusChangeListener(this, 4)
        binding.editInput.inputType = InputType.TYPE_CLASS_TEXT
    }

    //隐藏錯誤提示
    fun clearError() : Unit {
        // Acts only while hasError is set, so calling it twice, or when no error is shown, leaves
        // the views alone.
        if (hasError) {
            binding.errorTip.text = ""
            binding.errorTip.visibility = GONE
            hasError = false
        }
    }

    //輸入類型
    fun setEditInputType(inputType: Int) {
        binding.editInput.inputType = inputType
    }
    fun setEditTextValue(value : String) {
        binding.editInput.setText(value)
    }
    fun setEditTip(value: String) {
        binding.editTipText.text = value
        binding.editTipText.visibility = View.VISIBLE
    }
    fun getEditTip(): TextView {
        return binding.editTipText
    }
    val inputValue : String
        get() {
            return binding.editInput.editableText.toString().trim()
        }

    //重置
    fun reset() : Unit {
        binding.editInput.setText("")
        binding.editInput.clearFocus()
        binding.underLine.background = ColorDrawable(Color.parseColor("#eef1f6"))
        binding.underLine.isActivated = false
        // Forces hasError on so that the following clearError really empties and hides the tip,
        // even if no error was showing.
        hasError = true
        clearError()
    }
    var hasError: Boolean = false
    private var inputEnabled : Boolean = false
    /*
        設置最大長度
     */
    public fun setMaxLength(maxLength: Int) {
        // Replaces the whole filter array, so it drops a DecimalInputFilter set by
        // setNumericInput, and a later setNumericInput drops this length limit in turn.
        binding.editInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    var inputText = ""


    //設置可以輸入數字
    public fun setNumericInput() {
        binding.editInput.apply {
            inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
            // Accepted keys are the digits 0 to 9, plus the decimal point only when the default
            // currency has fraction digits.
            keyListener = DigitsKeyListener.getInstance(IntRange(0, 9).joinToString("") + if (PriceFormatter.fractionDigits(MoneyFormatter.defaultCurrency) > 0) {
                "."
            } else {
                ""
            })
            //小数点后两位限制
            filters = arrayOf(DecimalInputFilter())
        }
    }

    /**
     * Rejects an edit by returning res, the replaced slice of dest, which leaves the text
     * unchanged; accepts it by returning source.
     */
    private class DecimalInputFilter : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            // newSource is the text as it would read after the edit: the part before dstart, the
            // inserted source, then the part after dend.
            val newSource = dest.subSequence(0  , dstart).toString() + source + dest.subSequence(dend, dest.length)
            val res = dest.subSequence(dstart, dend)
            return newSource.run {
                // Allowed are texts with no leading point and no leading zero, unless the text is
                // exactly 0 or starts with 0 and a point. So 05 and .5 are rejected while 0 and
                // 0.5 pass; an empty result passes too.
                if (!indexOf(".").equals(0) && (!newSource.startsWith("0") || newSource.startsWith("0.") ||"0".equals(newSource)) ) {
                    // Three or more digits after the point are rejected: in 12.345 the point is at
                    // 2 and 2+4 is 6, which does not exceed the length 6; 12.34 has length 5 and
                    // passes.
                    if (indexOf(".") >= 0 &&  (indexOf(".")+4 ) <= newSource.length) {
                        res
                    } else {
                        source
                    }
                } else {
                    res
                }
            }
        }
    }

    //設置error到明顯
    public fun showError(error: String?) {
        binding.editInput.clearFocus()
        binding.errorTip.text = error
        binding.underLine.background = ColorDrawable(Color.parseColor("#F86140"))
        binding.underLine.isActivated=true
        binding.errorTip.visibility = VISIBLE
        hasError = true
    }

    //顯示input鍵盤
    fun showKeyboard() : Unit{
        val oldText = binding.editInput.text.toString()
        binding.editInput.requestFocus()
        if (oldText.isNotEmpty()) {
            binding.editInput.setSelection(oldText.length)
        }
        val context = binding.editInput.context
        val editInput = binding.editInput
        // The input method service is fetched through DimensionUtils with the shared logger tagged
        // ImeUtil, then asked to force the soft keyboard open for the field.
        val logger = Logger2.shared
        logger.tag("ImeUtil")
        (DimensionUtils.getSystemServiceLogged(logger, "showIME", arrayOf<Any>(), context, Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editInput, InputMethodManager.SHOW_FORCED)
    }



}
