package com.eltator.common.view

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Numeric EditText whose watcher adds thousand separators, caps decimal places and rejects values
 * outside minValue..maxValue.
 */
open class ThousandNumberEditView(context: Context, set: AttributeSet?) : AppCompatEditText(context, set){

    enum class Mode {
        INT, FLOAT
    }

    /**
     * 该组件作用的数字输入模式
     */
    var mode = Mode.INT
    var decimalPlaces: Int = 2
    var useThousandSeparator: Boolean = true
    var maxValue = Double.MAX_VALUE
    var minValue = 0.0

    var onValueChanged: ((v: Double?) -> Unit)? = null
    var onValueStrChanged: ((v: String?) -> Unit)? = null

    /** [onValueChanged] for whole numbers: [listener] gets the value as a Long, 0 for an empty input. */
    @JvmName("setOnLongValueChanged")
    fun setOnValueChanged(listener: (Long) -> Unit) {
        onValueChanged = { v -> listener(v?.toLong() ?: 0L) }
    }
    var lastText: String? = null
    /**
     * Must stay declared before the init block, since property initializers run in order and
     * setupInput() uses the watcher.
     */
    val watcher = ThousandNumberTextWatcher(this)

    init {
        setupInput()
    }

    /**
     * 0123456789.
     * @param decimalPlaces: 小数位
     * @param minValue: 最小值
     * @param maxValue: 最大值
     *
     * 输入会启用千分逗号分割
     *
     * 监听
     * @see onValueChanged
     * @see onValueStrChanged
     */
    fun setFloatMode(decimalPlaces: Int, minValue: Double, maxValue: Double) {
        mode = Mode.FLOAT
        this.minValue = minValue
        this.maxValue = maxValue
        useThousandSeparator = true
        this.decimalPlaces = decimalPlaces
        // The minus keys, both ASCII "-" and full-width "－", are only allowed when negative values
        // are in range.
        keyListener = DigitsKeyListener.getInstance(if (minValue < 0) "0123456789.-－" else "0123456789.")
    }

    /**
     * 0123456789
     */
    fun setIntMode(minValue: Long, maxValue: Long, useThousandSeparator: Boolean) {
        mode = Mode.INT
        this.minValue = minValue.toDouble()
        this.maxValue = maxValue.toDouble()
        this.useThousandSeparator = useThousandSeparator
        keyListener = DigitsKeyListener.getInstance(if (minValue < 0) "0123456789-－" else "0123456789")
    }

    /** The entered number without its commas, or null when the field holds no number. */
    private val numberValue: java.math.BigDecimal?
        get() = text?.toString()?.replace(",", "")?.toBigDecimalOrNull()

    /** The entered number's whole part ("1,234.56" gives 1234), or null when there is none. */
    val intNumber: Long?
        get() = numberValue?.toLong()

    /** The entered number in hundredths, rounded half up ("1,234.56" gives 123456), or null. */
    val longCentNumber: Long?
        get() = numberValue?.movePointRight(2)?.setScale(0, java.math.RoundingMode.HALF_UP)?.toLong()

    /**
     * Removing before adding keeps the watcher registered once if this is called again.
     */
    open fun setupInput() {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        removeTextChangedListener(watcher)
        addTextChangedListener(watcher)
    }

    /**
     * Detaches the watcher so this text is neither reformatted nor reported to onValueChanged or
     * onValueStrChanged.
     */
    fun setTextSlient(s: String) {
        removeTextChangedListener(watcher)
        setText(s)
        addTextChangedListener(watcher)
    }
}
