/*
 * Stock quantity stepper: a number field between add and reduce buttons, kept within minValue and
 * maxValue. Typed input updates value directly in textWatcher's callback, which then refreshes the
 * buttons and fires valueChangeCallBack. setNumber and updateText clamp and reformat, and
 * updateButtons dims a button at its bound. setRange sets the range and attaches the watcher, so
 * it must run before typed input is tracked.
 */
package com.eltator.common.view

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltator.common.databinding.CommonViewStockEditBinding
import java.util.Objects
import unnamed.ActivityUtils
import unnamed.FocusSelectListener
import unnamed.KeyboardLayoutListener
import unnamed.NumberInputFormatter
import unnamed.StockClickListener

class StockEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    val binding = CommonViewStockEditBinding.inflate(LayoutInflater.from(context), this)
    private val globalLayoutListener = KeyboardLayoutListener(4, context, this)

    private val textWatcher =
        NumberInputFormatter(Objects.requireNonNull(binding.contentText)).apply {
            // Runs on each change the formatter reports: value takes the number as given, then the
            // buttons and the external callback follow, so the callback sees the updated value.
            onValueChanged = {
                value = it
                updateButtons()
                valueChangeCallBack?.invoke()
            }
        }

    companion object {
        const val ZERO = 0
    }

    var value = 0
    var dirty = false
    /**
     * The default range is 0 to Int.MAX_VALUE until setRange runs; these fields are internal, so
     * code elsewhere in the module can read them.
     */
    internal var minValue = ZERO
    internal var maxValue = Int.MAX_VALUE

    var valueChangeCallBack: (() -> Unit)? = null

    /** The number shown. */
    fun getNumber(): Int = value

    /** [valueChangeCallBack] that receives the new number. */
    fun setValueChangeCallBack(callback: (Int) -> Unit) {
        // The lambda reads value when invoked, so the callback gets the number after the change,
        // for example the clamped one from updateText(true).
        valueChangeCallBack = { callback(value) }
    }

    init {
        binding.apply {
            contentText.apply {
                setSelectAllOnFocus(true)
                setOnFocusChangeListener(FocusSelectListener(this@StockEditView, this,3))
            }
            addIcon.setOnClickListener(
                StockClickListener(this@StockEditView, 0)
            )
            reduceIcon.setOnClickListener(
                StockClickListener(this@StockEditView, 1)
            )
        }
    }

    fun updateButtons() {
        binding.apply {
            // A button is dimmed to 0.5 alpha and disabled at or beyond its bound; when min equals
            // max, both buttons are off.
            if (value >= maxValue) {
                addIcon.alpha = 0.5f
                addIcon.isEnabled = false
            } else {
                addIcon.alpha = 1f
                addIcon.isEnabled = true
            }

            if (value <= minValue) {
                reduceIcon.alpha = 0.5f
                reduceIcon.isEnabled = false
            } else {
                reduceIcon.alpha = 1f
                reduceIcon.isEnabled = true
            }
        }
    }

    fun updateText(needEmitDataChange: Boolean) {
        // Clamps into range before writing; for example, a range of 1 to 10 with value 0 stores
        // and shows 1.
        value = if (value > maxValue) maxValue else if (value < minValue) minValue else value
        binding.contentText.setText(textWatcher.formatNumber(value))
        if (needEmitDataChange) valueChangeCallBack?.invoke()
    }

    fun setRange(min: Int, max: Int) {
        minValue = min
        maxValue = max
        textWatcher.apply {
            this.minValue = min
            this.maxValue = max
        }
        binding.contentText.run {
            inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
            // Negative ranges also accept the minus sign, ASCII or full-width; other ranges accept
            // digits only.
            keyListener = DigitsKeyListener.getInstance(if (minValue < 0) "0123456789-－" else "0123456789")
            addTextChangedListener(textWatcher)
        }
        updateButtons()
    }

    /** Set by the keyboard layout listener once the keyboard has been seen open. */
    @JvmField
    var keyboardShown = false

    /** Watches the window's layout for the keyboard closing (see [onKeyboardHidden]). */
    fun addLayoutListener() {
        context?.let { ActivityUtils.findActivity(it) }?.window?.decorView?.viewTreeObserver?.apply {
            // Removing before adding keeps a single registration across repeated calls.
            removeOnGlobalLayoutListener(globalLayoutListener)
            addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    /** The keyboard closed while typing: the field gives up focus, which commits the value. */
    fun onKeyboardHidden() {
        removeLayoutListener()
    }

    fun removeLayoutListener() {
        // Focus is cleared before unregistering, so removal always ends editing of the field.
        binding.contentText.clearFocus()
        context?.let { ActivityUtils.findActivity(it) }?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(
            globalLayoutListener
        )
    }

    fun setNumber(number: Int) {
        this.value = number
        // Passing false keeps programmatic sets from firing valueChangeCallBack; the buttons are
        // refreshed after clamping.
        updateText(false)
        updateButtons()
    }

    fun setMaxLength(length: Int) {
        textWatcher.maxDigits = length
    }

    fun setAddIcon(src: Int) {
        binding.addIcon.setImageResource(src)
    }

    fun setReduceIcon(src: Int) {
        binding.reduceIcon.setImageResource(src)
    }

}
