/*
 * Reformats a ThousandNumberEditView's text on each edit and reports the parsed number through the
 * view's callbacks. beforeTextChanged saves the old text in the view's lastText. onTextChanged
 * uses that text to undo rejected edits: a decimal point in INT mode, a number above maxValue, a
 * negative number below minValue, or text that does not parse. Accepted input has its commas
 * stripped and its decimals cut to decimalPlaces, with commas put back if enabled. The callbacks
 * then get the comma-free value.
 */
package com.eltator.common.view

import android.text.Editable
import android.text.TextWatcher
import unnamed.NumberFormatUtil

class ThousandNumberTextWatcher(val view: ThousandNumberEditView) : TextWatcher {

    /**
     * Saved before every edit so onTextChanged can restore it when the new text is rejected.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        view.lastText = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Commas are stripped to get the raw number, e.g. "1,234.5" becomes "1234.5".
        // A full-width minus is read as "-".
        val value: String = s.toString().replace(",", "").replace("－", "-")
        // When the comma-stripped new text equals the old text (old "12", new "1,2"), the old text
        // is put back and nothing is reported.
        if (view.lastText == value) {
            if (view.lastText != s) {
                view.removeTextChangedListener(this)
                view.setText(view.lastText)
                view.setSelection(view.lastText?.length ?: 0)
                view.addTextChangedListener(this)
            }
            return
        }
        if (value.isEmpty()) {
            view.onValueChanged?.invoke(null)
            view.onValueStrChanged?.invoke(null)
            return
        }
        // Detached so the setText calls below do not re-enter this method; it is attached again at
        // the end.
        view.removeTextChangedListener(this)
        try {
            if (view.mode == ThousandNumberEditView.Mode.INT && value.contains(".")) {
                view.setText(view.lastText)
                view.setSelection(view.lastText?.length ?: 0)
            } else {
                val double = value.toDouble()
                // Out-of-range input is reverted and no callback fires. A positive value below the
                // minimum may still grow into range, so it is kept and reported as no value yet.
                if (double > view.maxValue || (double < view.minValue && double < 0)) {
                    view.setText(view.lastText)
                    view.setSelection(view.lastText?.length ?: 0)
                } else if (double < view.minValue) {
                    view.onValueChanged?.invoke(null)
                    view.onValueStrChanged?.invoke(null)
                } else {
                    if (value.contains(".")) {
                        // Splitting "1234." gives ["1234", ""], so the fraction may be empty.
                        val split = value.split(".")
                        val intPart = split[0]
                        var decimalPlaces = split[1]
                        var hasChanged = false
                        var displayIntPart = intPart
                        if (view.useThousandSeparator) {
                            // Set whenever separators are on, so the text is rewritten and the
                            // cursor moved to the end even if nothing else changed.
                            displayIntPart = NumberFormatUtil.formatThousands(6, intPart)
                            hasChanged = true
                        }
                        // Extra digits are cut, not rounded: with 2 places, "3.456" becomes
                        // "3.45".
                        if (decimalPlaces.length > view.decimalPlaces) {
                            decimalPlaces = decimalPlaces.substring(0, view.decimalPlaces)
                            hasChanged = true
                        }
                        if (hasChanged) {
                            val text = "$displayIntPart.$decimalPlaces"
                            view.setText(text)
                            view.setSelection(text.length)
                        }
                        // The callbacks get the comma-free int part and the cut fraction, e.g.
                        // 12345.67 and "12345.67", while the display may show commas.
                        val valueStr = "$intPart.$decimalPlaces"
                        val valueDouble = "$intPart.$decimalPlaces".toDouble()
                        view.onValueChanged?.invoke(valueDouble)
                        view.onValueStrChanged?.invoke(valueStr)
                    } else {
                        if (view.useThousandSeparator) {
                            val text = NumberFormatUtil.formatThousands(6, value)
                            view.setText(text)
                            view.setSelection(text.length)
                        }
                        view.onValueChanged?.invoke(double)
                        view.onValueStrChanged?.invoke(value)
                    }
                }
            }
        } catch (e: NumberFormatException) {
            // A lone minus fails to parse but is left in place so that a negative number can still
            // be typed.
            if (value == "-") { // 允许"-"与"－"输入
            } else {
                view.setText(view.lastText)
                view.setSelection(view.lastText?.length ?: 0)
            }
        }
        view.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
