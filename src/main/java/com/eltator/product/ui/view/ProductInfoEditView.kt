/*
 * A labelled text field that shows either an editable input or read-only text, as chosen by the
 * mode read from XML attributes. It can also show prefix and tail labels and a warning line. Edits
 * are reported through onEditWatcher, except for text set through setTextInternal. Taps on the
 * tail label go to onTailClickListener.
 */
package com.eltator.product.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.product.databinding.ProductInfoEditViewBinding
import unnamed.getStringResource
import unnamed.bindClick

class ProductInfoEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    private val binding = ProductInfoEditViewBinding.inflate(LayoutInflater.from(context), this)
    val titleTv = binding.titleTv
    val edit = binding.edit
    val textTv = binding.textTv
    val preTv = binding.pre
    val tailTv = binding.tail
    val line = binding.line
    val warnTv = binding.warnTv
    /**
     * Holds INPUT_MODE or SHOW_MODE. Any other value makes both the edit field and the text view
     * visible.
     */
    internal var mode = 0

    companion object {
        const val INPUT_MODE = 0
        const val SHOW_MODE = 1
    }

    private val editWatchers = ArrayList<(Boolean) -> Unit>()
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Passes on the whole text after each edit. A null Editable is passed on as the string
        // "null".
        override fun afterTextChanged(s: Editable?) {
            onEditWatcher?.invoke(s.toString())
        }
    }

    var onEditWatcher: ((String) -> Unit)? = null

    var onTailClickListener: ((View) -> Unit)? = null

    init {
        orientation = VERTICAL
        // The warning is hidden on any focus change, whether focus is gained or lost.
        edit.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            warnTv.visibility = View.INVISIBLE
        }
        edit.addTextChangedListener(textWatcher)
        context.obtainStyledAttributes(attrs, R.styleable.ProductInfoEditView).run {
            mode = getInt(1, INPUT_MODE)
            val title = getStringResource(4)
            val hit = getStringResource(0)
            val pre = getStringResource(2)
            val next = getString(3)
            edit.isVisible = mode != SHOW_MODE
            textTv.isVisible = mode != INPUT_MODE
            titleTv.text = title
            edit.hint = hit
            textTv.hint = hit
            // The prefix and tail labels are shown only when their text is non-empty. Otherwise
            // they keep the visibility set in the layout.
            if (!pre.isNullOrEmpty()) {
                preTv.isVisible = true
                preTv.text = pre
            }
            tailTv.bindClick {
                onTailClickListener?.invoke(it)
            }
            if (!next.isNullOrEmpty()) {
                tailTv.isVisible = true
                tailTv.text = next
            }
            // The typed array must be recycled once all attributes are read.
            recycle()
        }
    }

    /**
     * With removeWatcher true, the watcher is detached during setText, so onEditWatcher does not
     * fire for text set from code. Pass false to let it fire.
     */
    fun setTextInternal(text: CharSequence?, removeWatcher: Boolean = true) {
        if (removeWatcher) {
            edit.removeTextChangedListener(textWatcher)
        }
        edit.setText(text)
        textTv.setText(text)
        if (removeWatcher) {
            edit.addTextChangedListener(textWatcher)
        }
    }

    fun setHint(text: CharSequence?) {
        edit.hint = text
        textTv.hint = text
    }

    /**
     * A value of 1 makes both views single-line. Above 1, both get that many lines. At 0 or below,
     * single-line is turned off and no line count is set.
     */
    fun setLines(line: Int) {
        if (line > 0) {
            if (line == 1) {
                edit.isSingleLine = true
                textTv.isSingleLine = true
                return
            }
            edit.isSingleLine = false
            textTv.isSingleLine = false
            edit.setLines(line)
            textTv.setLines(line)
        } else {
            edit.isSingleLine = false
            textTv.isSingleLine = false
        }
    }

    /**
     * Replaces every input filter on the edit field with a single length limit.
     */
    fun setMaxLength(int: Int) {
        edit.setFilters(arrayOf(InputFilter.LengthFilter(int)))
    }

}
