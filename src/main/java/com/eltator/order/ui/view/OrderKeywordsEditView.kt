/*
 * A single-line input row that can switch into money entry and colours its underline and warning
 * text by validation state. configureInputMode installs a digit-only key listener, the
 * priceWatcher formatter and a focus handler. When the field gains focus, the text is rewritten
 * for editing; when it loses focus, the text is reformatted through setPrice. Every text change
 * reaches onEditing through textWatcher, except text put in by setEditText. setPropertyType paints
 * the state and then passes it on to updatePropertyType.
 */
package com.eltator.order.ui.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.TextKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import com.eltator.order.databinding.OrderViewKeywordsEditBinding
import unnamed.CurrencyInputFormatter2
import unnamed.DecimalInputFormatter2
import unnamed.MoneyFormatter
import unnamed.fen
import unnamed.fractionDigits
import unnamed.showCurrency

class OrderKeywordsEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    companion object {
        /**
         * Used in place of the amount when fen() yields null on focus loss, so the field then
         * shows zero formatted by showCurrency.
         */
        const val DEFAULT_VALUE = 0
        fun clearText(headerView: OrderKeywordsEditView) {
            headerView.binding.edt.setText("")
        }

        /**
         * priceWatcher is detached while the text is replaced, so the formatter does not react to
         * its own rewrite. Example: when the field gains focus, an amount whose fen() is 0 becomes
         * empty, ready for typing, and a non-zero amount is shown again through showCurrency.
         */
        internal fun handleFocusChange(
            etFreight: AppCompatEditText,
            headerView: OrderKeywordsEditView,
            hasFocus: Boolean
        ) {
            val listener = headerView.priceWatcher
            if (hasFocus) {
                // 获取焦点
                etFreight.removeTextChangedListener(listener)
                val freightInput = headerView.keywords
                val num = freightInput.fen()
                // A null from fen() and a zero both end up as the empty string.
                val showText = num?.let {
                    if (0L == num) {
                        null
                    } else {
                        num.showCurrency()
                    }
                } ?: ""
                // setContent leaves textWatcher attached, so onEditing also receives this
                // rewritten text.
                headerView.setContent(showText)
                etFreight.addTextChangedListener(listener)
            } else {
                // 失去焦点
                headerView.setPrice(headerView.keywords.fen())
            }
        }
    }

    /**
     * Inflating with this as the parent attaches the layout's views to this LinearLayout.
     */
    val binding = OrderViewKeywordsEditBinding
        .inflate(LayoutInflater.from(context), this)
    var onFocusChange: ((hasFocus: Boolean) -> Unit)? = null
    var updatePropertyType: ((type: PropertyType) -> Unit)? = null
    var onClickRight: ((String) -> Unit)? = null
    var onEditing: ((text: String) -> Unit)? = null

    /**
     * This value is only recorded; the limit itself is the filter that setTextMaxLength installs.
     */
    private var textMaxLength: Int = Int.MAX_VALUE

    /**
     * 金额输入监听器
     */
    internal val priceWatcher: CurrencyInputFormatter2 = CurrencyInputFormatter2(binding.edt)

    /**
     * 关键词输入监听器
     */
    internal val keywordWatcher: DecimalInputFormatter2 = DecimalInputFormatter2(binding.edt)

    /**
     * configureInputMode clears and refills this list; each entry runs on every focus change of
     * the field.
     */
    private val focusChangeListeners = ArrayList<((Boolean) -> Unit)>()

    /**
     * Forwards every text change to onEditing, programmatic ones included, unless setEditText has
     * detached it for that call.
     */
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            onEditing?.invoke(s.toString())
        }
    }

    init {
        orientation = VERTICAL
        binding.edt.isSingleLine = true
        binding.edt.addTextChangedListener(textWatcher)
        // The registered handlers run first, so by the time onFocusChange fires, a money field has
        // already been reformatted.
        binding.edt.setOnFocusChangeListener { _, hasFocus ->
            focusChangeListeners.forEach { it(hasFocus) }
            onFocusChange?.invoke(hasFocus)
        }
        binding.tvRight.setOnClickListener {
            // A registered block gets the typed text and clears it itself once the text is taken.
            // Without one the tap clears the text, through setText with textWatcher attached, so
            // onEditing receives an empty string.
            val click = onClickRight
            if (click != null) click(keywords) else clearText(this)
        }
        if (isInEditMode) {
            binding.edt.hint = "1000"
        }
    }

    fun setTextMaxLength(maxLength: Int) {
        textMaxLength = maxLength
        // This replaces all filters, and the empty filter array set by configureInputMode drops
        // this limit again.
        binding.edt.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun setEditInputType(type: Int) {
        binding.edt.inputType = type
    }

    fun setEditText(text: String) {
        // Only textWatcher is detached, so onEditing is not told; priceWatcher and the
        // setUpdatePropertyType watcher still see the new text.
        binding.edt.removeTextChangedListener(textWatcher)
        binding.edt.setText(text)
        binding.edt.addTextChangedListener(textWatcher)
    }

    val keywords: String
        get() = binding.edt.text.toString()

    /** Whether the field has the input focus, i.e. the user is editing it. */
    val isEditing: Boolean
        get() = binding.edt.hasFocus()

    /** The typed text, as [keywords]. */
    val text: String
        get() = keywords

    /**
     * Never returns null; it gives the same text as keywords.
     */
    fun getEditText(): String? = keywords

    /** Runs [block] when editing starts or stops (the field gains or loses the focus). */
    fun setOnEditing(block: () -> Unit) {
        // Overwrites any earlier onFocusChange; the handlers registered by configureInputMode are
        // unaffected.
        onFocusChange = { block() }
    }

    /** Runs [block] on every change of the typed text, with the text and whether the field is focused. */
    fun setOnEditing(block: (text: String, editing: Boolean) -> Unit) {
        // isEditing is read when the change happens, so text set while the field is unfocused
        // reports false.
        onEditing = { text -> block(text, isEditing) }
    }

    /** Runs [block] when the right-hand action is tapped. */
    fun setOnClickRight(block: () -> Unit) {
        onClickRight = { block() }
    }

    /** Runs [block] on every typed change, with the whole text, where the change starts and how many characters it put in. */
    fun setUpdatePropertyType(block: (text: String?, start: Int, count: Int) -> Unit) {
        // A rebind replaces the earlier block instead of adding a second watcher.
        changeWatcher?.let { binding.edt.removeTextChangedListener(it) }
        // This watcher does not set updatePropertyType, the callback that setPropertyType invokes.
        changeWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                block(s?.toString(), start, count)
            }

            override fun afterTextChanged(s: Editable?) {}
        }.also { binding.edt.addTextChangedListener(it) }
    }

    /**
     * Holds the single watcher installed by setUpdatePropertyType, so that a later call can remove
     * it.
     */
    private var changeWatcher: TextWatcher? = null

    private fun setContent(text: String) {
        binding.edt.setText(text)
    }

    private fun setPrice(price: Long?) {
        val editText = binding.edt
        // Detaching priceWatcher keeps the formatter from rewriting the formatted amount; a null
        // price is shown as DEFAULT_VALUE.
        editText.removeTextChangedListener(priceWatcher)
        setContent((price ?: DEFAULT_VALUE.toLong()).showCurrency())
        editText.addTextChangedListener(priceWatcher)
    }

    /**
     * Resetting first and removing both watchers keeps a repeated call from stacking a second
     * price watcher or focus handler. Example: if the default currency's fractionDigits() is 2,
     * the allowed keys are 0 to 9 and the dot; if it is 0, the dot is left out.
     */
    fun configureInputMode() {
        val editText = binding.edt
        //恢复默认
        editText.apply {
            inputType = InputType.TYPE_CLASS_TEXT
            keyListener = TextKeyListener.getInstance()
            filters = arrayOf()
        }
        val listeners = focusChangeListeners
        listeners.clear()
        editText.removeTextChangedListener(priceWatcher)
        editText.removeTextChangedListener(keywordWatcher)
        //设置金额
        editText.apply {
            inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
            val extraKey = if (0 < MoneyFormatter.defaultCurrency.fractionDigits()) "." else ""
            keyListener = DigitsKeyListener.getInstance(IntRange(0, 9).joinToString("") + extraKey)
            // This handler is what rewrites the text when the field gains and loses focus.
            listeners.add { hasFocus -> handleFocusChange(editText, this@OrderKeywordsEditView, hasFocus) }
            addTextChangedListener(priceWatcher)
        }
    }

    /** Shows the left label (e.g. a currency symbol) only while it has text, after its text was set. */
    fun refreshLeftLabel() {
        binding.tvLeft.isVisible = !binding.tvLeft.text.isNullOrEmpty()
    }

    fun setEnableRight(enable: Boolean) {
        binding.tvRight.isVisible = enable
    }

    fun setHintText(hintText: String) {
        binding.edt.hint = hintText
    }

    fun setHintTextColor(color: Int) {
        binding.edt.setHintTextColor(color)
    }

    fun setWarnText(txt: String) {
        binding.warnTv.text = txt
    }

    fun setLineBgColor(color: Int) {
        binding.line.setBackgroundColor(color)
    }


    /**
     * Idle and Valid show the plain underline, in the focus colour if the field has focus now, and
     * hide warnTv. Any other type activates the line, gives it the error colour and shows warnTv.
     * The colour is taken at call time and does not follow later focus changes.
     */
    fun setPropertyType(type: PropertyType) {
        when(type) {
            PropertyType.Idle,PropertyType.Valid -> {
                binding.line.setBackgroundColor(if(binding.edt.hasFocus()) Color.parseColor("#356DFF") else Color.parseColor("#EEF1F6"))
                binding.line.isActivated = false

                binding.warnTv.visibility = View.GONE
            }
            else -> {
                binding.line.setBackgroundColor(Color.parseColor("#F86140"))
                binding.line.isActivated = true

                binding.warnTv.visibility = View.VISIBLE
            }
        }

        updatePropertyType?.invoke(type)
    }
}
