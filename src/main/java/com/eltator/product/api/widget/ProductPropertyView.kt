/*
 * Implements one form row: a title, an EditText for the content, a currency symbol, a unit label,
 * an underline, and optional question and select controls. Setting type first calls resetInput to
 * strip the previous type's key listener, filters, focus callbacks and formatter watchers, then
 * installs the input rules and formatter for the new type. ContentWatcher stays attached from
 * construction and, after each edit, calls changeWatcher and then notifyValueWatcher.
 * notifyValueWatcher reads price, weight, stock or the raw text depending on type. Those typed
 * getters parse the current text and return null when type does not match.
 */
package com.eltator.product.api.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.TextKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import com.eltator.admin.R
import com.eltator.framework.common.ext.CommonExt
import com.eltator.product.api.databinding.ProductLayoutProductPropertyViewBinding
import com.eltator.product.api.model.WeightUnit
import com.eltator.product.api.model.getDisplayName
import java.text.NumberFormat
import java.util.Locale
import java.util.Objects
import unnamed.BoundUiUpdater
import unnamed.CurrencyInputFormatter
import unnamed.DecimalInputFormatter
import unnamed.Logger2
import unnamed.MoneyFormatter
import unnamed.ParcelWriter
import unnamed.PriceFormatter
import unnamed.StyleableAttrs
import unnamed.WeightInputFormatter
import unnamed.getStringResource
import unnamed.bindClick

class ProductPropertyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs, 0) {
    val binding: ProductLayoutProductPropertyViewBinding =
        ProductLayoutProductPropertyViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Per-type focus handlers run on each focus change of the content field; resetInput clears
     * them, so a type change drops the old type's handlers.
     */
    private val focusCallbacks: ArrayList<(Boolean) -> Unit> = ArrayList()

    /**
     * The type setter and resetInput attach these three formatters to etContent and remove them
     * again; they need binding, which is initialized on the line above.
     */
    internal val priceWatcher = CurrencyInputFormatter(Objects.requireNonNull(binding.etContent))
    private val weightWatcher = WeightInputFormatter(Objects.requireNonNull(binding.etContent))
    private val charNumberWatcher = DecimalInputFormatter(Objects.requireNonNull(binding.etContent))
    var editableFlag: Boolean = false
    internal var currentWeightUnit: WeightUnit? = null

    var focusChange: (() -> Unit)? = null
    var changeWatcher: (() -> Unit)? = null

    /** Told of each edit: the value read for the current type, and whether it is valid. */
    private var valueWatcher: ((Any?, Boolean) -> Unit)? = null

    /** A required row with empty content reports its value as invalid. */
    var required: Boolean = false

    /**
     * Sets the listener told of each edit with the value for the current type (price as Long,
     * weight as Double, stock as Int, otherwise the text) and whether it is valid: empty content
     * is valid unless [required]; other content is valid when it parses.
     */
    fun <T> setChangeWatcher(watcher: (T?, Boolean) -> Unit) {
        // The cast is unchecked, so nothing ties T to the current type; a watcher declared with
        // the wrong T can throw a ClassCastException when it is invoked.
        @Suppress("UNCHECKED_CAST")
        valueWatcher = watcher as (Any?, Boolean) -> Unit
    }

    /** Removes the value listener. */
    fun setChangeWatcher(@Suppress("UNUSED_PARAMETER") watcher: Nothing?) {
        // A literal null argument resolves to this overload and clears the listener.
        valueWatcher = null
    }

    internal fun notifyValueWatcher() {
        val watcher = valueWatcher ?: return
        val value: Any? = when (type) {
            PropertyType.Price -> price
            PropertyType.Weight -> weight
            PropertyType.Stock -> stock
            else -> content
        }
        // Blank content decides validity alone; otherwise the value must be non-null. Example: any
        // non-blank text on a CharNumber or Display row is valid because content is never null,
        // while a Price row is invalid whenever parsePrice returns null for its text.
        val valid = if (content.isBlank()) !required else value != null
        watcher(value, valid)
    }

    /** Shows [unit] as the weight unit (see setWeightUnit). */
    fun setWeightUnitDisplay(unit: WeightUnit?) {
        // Delegates to the companion extension, which also stores the unit that weightUnit
        // returns.
        setWeightUnit(unit)
    }

    private class ContentWatcher(val view: ProductPropertyView) : TextWatcher {
        /**
         * Runs after every change, including text written through setContentText, weight and
         * charNumber; changeWatcher is told before the typed value listener.
         */
        override fun afterTextChanged(editable: Editable?) {
            view.changeWatcher?.invoke()
            view.notifyValueWatcher()
        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Declared above the init block because property initializers and init blocks run in source
     * order; the init block attaches it to etContent.
     */
    private val contentWatcher = ContentWatcher(this)
    /**
     * Renames the JVM setter so it does not clash with the setHintTextColor(Int) function below.
     */
    @set:JvmName("setHintTextColorValue")
    var hintTextColor: Int = 0

    var type: PropertyType? = null
        set(value) {
            // Cleanup happens before field is assigned, so the previous type's watchers and focus
            // callbacks are gone before new ones are added; the symbol, title, hint and hint color
            // return to their defaults the same way.
            resetInput()
            binding.tvSymbol.visibility = View.GONE
            setTitleWithQuestion("", null)
            setHint("")
            setHintTextColor(hintTextColor)

            field = value
            when (value) {
                PropertyType.Weight -> {
                    val title = resources.getString(R.string.Product_Weight)
                    setTitleWithQuestion(title, null)
                    setHint("")
                    resetInput()
                    val et = binding.etContent
                    // Weight accepts only digits and a dot, and weightWatcher formats the text as
                    // it is typed.
                    et.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                    val range: IntRange = 0..9
                    et.keyListener = DigitsKeyListener
                        .getInstance(range.joinToString("") + ".")
                    et.addTextChangedListener(weightWatcher)
                }
                // Stock keeps the plain-text key listener left by resetInput; its value is limited
                // only by the parse in stock.
                PropertyType.Stock -> {
                    val title = resources.getString(R.string.Product_Inventory)
                    setTitleWithQuestion(title, null)
                    setHint("")
                }
                PropertyType.Price -> {
                    resetInput()
                    val et = binding.etContent
                    et.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                    val range: IntRange = 0..9

                    // The decimal point is allowed only when the default currency has fraction
                    // digits, so a currency with 0 fraction digits accepts digits alone.
                    et.keyListener = DigitsKeyListener.getInstance(
                        (range.joinToString("") + if (PriceFormatter.fractionDigits(MoneyFormatter.defaultCurrency) > 0) "." else ""))
                    focusCallbacks.add { hasFocus -> BoundUiUpdater(5, et, this).invoke(hasFocus) }
                    et.addTextChangedListener(priceWatcher)
                    binding.tvSymbol.text = MoneyFormatter.getDefaultSymbol()
                    binding.tvSymbol.visibility = View.VISIBLE
                }
                PropertyType.CharNumber -> {
                    resetInput();
                    binding.etContent.let { et ->
                        et.inputType = InputType.TYPE_CLASS_TEXT
                        val range: IntRange = 0..9
                        val range1: CharRange = 'a'..'z'
                        val range2: CharRange = 'A'..'Z'
                        // Accepts ASCII digits and letters of either case, and no other
                        // characters.
                        et.keyListener = DigitsKeyListener.getInstance(range.joinToString("") + range1.joinToString("") + range2.joinToString(""))
                    }
                }
                PropertyType.SelectContent -> {
                    // Not typed into; the 12 dp padding is rounded to whole pixels by adding 0.5
                    // before truncation.
                    setContentEditable(false)
                    binding.tvTitle.setIncludeFontPadding(true)
                    binding.etContent.updatePadding(
                        top = (CommonExt.dpToPx(12) + 0.5f).toInt(),
                        bottom = (CommonExt.dpToPx(12) + 0.5f).toInt()
                    )
                    binding.tvUnit.visibility = View.VISIBLE
                    binding.tvUnit.text = ""
                }
                else -> {
                    // Display and a null type both end up here: not editable, with the underline
                    // kept in the layout but hidden.
                    setContentEditable(false)
                    binding.viewUnderline.visibility = View.INVISIBLE
                }
            }
        }

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ProductPropertyView)
        typeArray.apply {
            binding.tvTitle.text = getStringResource(R.styleable.ProductPropertyView_propertyTitle)
            // The initial content is set before contentWatcher is attached, so it does not reach
            // changeWatcher or the value listener.
            binding.etContent.setText(getStringResource(R.styleable.ProductPropertyView_propertyContent))
            binding.etContent.addTextChangedListener(contentWatcher)
            binding.etContent.setOnFocusChangeListener { v, hasFocus ->
                focusChange?.invoke()
                // Iterates a copy, so a callback that changes focusCallbacks does not disturb the
                // loop.
                focusCallbacks.toList().forEach { it(hasFocus) }
            }

            // Captured once from the inflated field; the type setter restores this color on every
            // type change.
            hintTextColor = binding.etContent.currentHintTextColor
            val contentTextColor = binding.etContent.currentTextColor

            binding.tvUnit.text = getStringResource(R.styleable.ProductPropertyView_propertyUnit)

            val underline = getBoolean(R.styleable.ProductPropertyView_propertyUnderline, true)
            binding.viewUnderline.visibility = if (underline) View.VISIBLE else View.INVISIBLE
            recycle()
        }
    }

    private fun resetInput() {
        val editText = binding.etContent
        editText.inputType = InputType.TYPE_CLASS_TEXT
        editText.keyListener = TextKeyListener.getInstance()
        editText.filters = arrayOf<InputFilter>()
        focusCallbacks.clear()
        editText.removeTextChangedListener(priceWatcher)
        editText.removeTextChangedListener(charNumberWatcher)
        editText.removeTextChangedListener(weightWatcher)
    }

    companion object {
        private const val DEFAULT_VALUE = 0

        @JvmStatic
        fun setWeightUnitDisplay(view: ProductPropertyView, unit: WeightUnit?) {
            // Static form for Java callers, with the same effect as the member
            // setWeightUnitDisplay.
            view.setWeightUnit(unit)
        }

        fun ProductPropertyView.setContentText(text: String) {
            binding.apply {
                etContent.setText(text)
                // Writing text here fires the attached text watchers and also hides ivContent.
                ivContent.visibility = View.GONE
            }
        }

        fun ProductPropertyView.setSymbolPaddingRight(right: Int) {
            binding.apply {
                tvSymbol.setPadding(
                    tvSymbol.paddingLeft,
                    tvSymbol.paddingTop,
                    right,
                    tvSymbol.paddingBottom
                )
            }
        }

        fun ProductPropertyView.setWeightUnit(unit: WeightUnit?) {
            currentWeightUnit = unit
            binding.apply {
                if (unit == null)
                    tvUnit.visibility = View.GONE
                else {
                    tvUnit.visibility = View.VISIBLE
                    tvUnit.text = unit.getDisplayName()
                    tvUnit.setOnClickListener {
                        // A tap advances to the next WeightUnit in declaration order, wrapping
                        // from the last to the first, then tells changeWatcher; the value listener
                        // is not called for a unit change alone.
                        setWeightUnit(WeightUnit.values()[(currentWeightUnit!!.ordinal + 1) % WeightUnit.values().size])
                        changeWatcher?.invoke()
                    }
                }
            }
        }
    }

    /**
     * Null unless the row is of Weight type, even when a unit has been stored.
     */
    val weightUnit: WeightUnit?
        get() = if (type == PropertyType.Weight) currentWeightUnit else null

    var charNumber: String?
        get() = content
        set(value) {
            // A null value clears the field.
            setContentText(value ?: "")
        }

    fun setTitleWithQuestion(title: CharSequence?, onQClick: (() -> Unit)?) {
        binding.tvTitle.text = title
        binding.tvQuestionBtn.visibility = if (onQClick != null) View.VISIBLE else View.GONE
        // The listener is always set; with a null onQClick the button is hidden and a tap does
        // nothing.
        binding.tvQuestionBtn.setOnClickListener {
            onQClick?.invoke()
        }
    }

    // 文字内容
    val content: String
        get() = binding.etContent.text.toString()

    fun getContentEditText(): EditText = binding.etContent

    /**
     * Null for any type other than Price.
     */
    val price: Long?
        get() = (if (type == PropertyType.Price)
            PriceFormatter.parsePrice(content) else null)

    fun setPriceValue(priceValue: Long?, createWatcher: Boolean) {
        binding.etContent.let { et ->
            et.removeTextChangedListener(priceWatcher)
            if (createWatcher)
                et.removeTextChangedListener(contentWatcher)
            if (priceValue == null)
                setContentText("")
            else
                setContentText(PriceFormatter.formatMoney(priceValue))
            if (createWatcher)
                et.addTextChangedListener(contentWatcher)
            et.addTextChangedListener(priceWatcher)
        }
    }

    val stock: Int?
        get() = if (type == PropertyType.Stock)
            /**
             * NumberFormat parses the leading number with English grouping and decimal marks:
             * "1,200" gives 1200, "3.7" gives 3 after toInt and "12abc" gives 12. Blank or
             * non-numeric text throws, which is logged and yields null.
             */
            try {
                (NumberFormat.getInstance(Locale.ENGLISH).parse(content) as Number?)?.toInt()
            } catch (e: Exception) {
                Logger2.d("format number error %s", e.message);
                null
            }
            else null

    var weight: Double?
        get() = if (type == PropertyType.Weight)
            try {
                (NumberFormat.getInstance(Locale.ENGLISH).parse(content) as Number?)?.toDouble()
            } catch (e: Exception) {
                Logger2.d("format number error %s", e.message);
                null
            }
        else null
        set(value) {
            // Null, negative and NaN values clear the field; NaN fails the >= 0.0 test.
            setContentText(if(value == null || !(value >= 0.0)) "" else ParcelWriter.formatNumber(value))
        }

    fun setHint(string: String) {
        binding.etContent.hint = string
    }

    /**
     * 右边的问号按钮
     */
    fun getQuestionBtn(): ImageView {
        return binding.tvQuestionBtn
    }

    fun setHintTextColor(@ColorInt color: Int) {
        binding.etContent.setHintTextColor(color)
    }

    fun setSymbolTextColor(@ColorInt color: Int) {
        binding.tvSymbol.setTextColor(color)
    }

    fun setContentColor(color: Int) {
        binding.etContent.setTextColor(color)
    }

    fun setContentEditable(contentEditable: Boolean) {
        binding.etContent.apply {
            // Turning editing off also drops the key listener; passing true later does not restore
            // one, but setting type again installs a fresh one through resetInput.
            isFocusable = contentEditable
            if (!contentEditable) {
                setEllipsize(TextUtils.TruncateAt.END)
                keyListener = null
            } else {
                setEllipsize(null)
            }
        }
    }

    fun setSelectClick(listener: View.OnClickListener?) {
        // A null listener hides the overlay and removes its click handler.
        if (listener == null) {
            binding.selectContent.visibility = View.GONE
            binding.selectContent.setOnClickListener(null)
        } else {
            binding.selectContent.visibility = View.VISIBLE
            binding.selectContent.bindClick { listener.onClick(it) }
        }
    }
}
