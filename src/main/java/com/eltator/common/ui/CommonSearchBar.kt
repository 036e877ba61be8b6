/*
 * Builds a search bar from the inflated layout, reading its icon, hint, autofocus flag and length
 * limit from XML attributes. The edit text's editor actions and text changes go to
 * SearchEditorActionListener and SearchTextWatcher, and the buttons go to click handler objects.
 * Each of these is given this bar so it can reach the bar's internal listener fields. The keyboard
 * is shown when the bar itself becomes visible with autoFocus on, and hidden when the bar is
 * hidden.
 */
package com.eltator.common.ui

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltator.admin.R
import com.eltator.common.databinding.CommonLayoutSearchBarBinding
import com.eltator.framework.common.utils.ImeUtil
import unnamed.ClickDispatcher3
import unnamed.ClickDispatcher4
import unnamed.ClickHandler2
import unnamed.Logger2
import unnamed.SearchEditorActionListener
import unnamed.StyleableAttrs2
import unnamed.ViewClickBinder
import unnamed.ZipUtils

/**
 * 搜索栏控件
 *
 * - 有清除搜索文字的×按钮。
 * - 根据可见性，自动隐藏和弹出输入法。
 *
 */
class CommonSearchBar constructor (
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Must be declared above init, which uses it. The two-argument inflate attaches the layout's
     * views straight to this ConstraintLayout.
     */
    private val binding = CommonLayoutSearchBarBinding.inflate(LayoutInflater.from(context), this)
    private var autoFocus = true

    init {
        context.obtainStyledAttributes(attrs, StyleableAttrs2.CommonSearchBar)
            .apply typedArray@{
                binding.ivIcon.setImageResource(
                    getResourceId(
                        R.styleable.CommonSearchBar_iconSrc,
                        R.drawable.common_ic_search
                    ))
                // Defaults to true when the attribute is absent.
                autoFocus = getBoolean(R.styleable.CommonSearchBar_autofocus, true)
                // Inside this nested apply, hint and filters resolve to the EditText, while getInt
                // still resolves to the TypedArray.
                binding.edtSearch.apply {
                    hint = ZipUtils.getStringResource(this@typedArray, R.styleable.CommonSearchBar_hint)
                    setOnEditorActionListener(
                        SearchEditorActionListener(
                            context,
                            binding,
                            this@CommonSearchBar,
                            this
                        )
                    )
                    addTextChangedListener(
                        SearchTextWatcher(
                            binding,
                            this@CommonSearchBar
                        )
                    )
                    val maxLength = getInt(R.styleable.CommonSearchBar_maxLength, -1)
                    // Only a positive value installs a LengthFilter, which replaces the filter
                    // array. For example, maxLength 20 stops input at 20 characters, while an
                    // absent attribute (-1) or 0 leaves input unlimited.
                    if (maxLength > 0) {
                        filters = arrayOf<InputFilter>(
                            InputFilter.LengthFilter(
                                maxLength
                            )
                        )
                    }
                }
                binding.btnClear.setOnClickListener(ClickDispatcher3(
                    11, binding, this@CommonSearchBar
                ))
                binding.btnCancel.setOnClickListener(
                    ClickHandler2(
                        context,
                        2,
                        binding,
                        this@CommonSearchBar
                    )
                )
                binding.btnScan.apply {
                    ViewClickBinder.bind(this, ClickDispatcher4(
                        this@CommonSearchBar, 19
                    ))
                }
                // 若控件可见，自动获取焦点。
                if (this@CommonSearchBar.visibility == View.VISIBLE && autoFocus) {
                    // Checks the visibility at construction time; later changes are handled in
                    // onVisibilityChanged.
                    binding.edtSearch.requestFocus()
                    ImeUtil.showImeDelayed(context, binding.edtSearch, 200L)
                }
                // Recycled only after every attribute read, including those inside the nested
                // apply blocks.
                recycle()
            }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // Changes to ancestors' visibility also arrive here. Only the bar's own changes are
        // handled, and nothing runs in the layout editor.
        if (isInEditMode || changedView != this) {
            return
        }

        with(binding) {
            // 控件从不可见到可见状态，若开启自动聚焦则获取焦点并展开输入法。
            // 控件从可见到不可见状态，收回输入法。
            if (visibility == View.VISIBLE) {
                if (autoFocus) {
                    edtSearch.requestFocus()
                    ImeUtil.showImeDelayed(context, edtSearch, 200L)
                }
            } else {
                Logger2.tag("ImeUtil")
                Logger2.d("hideIME")
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(edtSearch.windowToken, 0)
                // The keyboard is hidden through the field's window token, and then focus is
                // dropped so the hidden field no longer holds it.
                edtSearch.clearFocus()
            }
        }
    }

    /**
     * Each field holds a single listener; the matching set call replaces any previous one.
     */
    internal var onSearchListener: ((String) -> Unit)? = null
    internal var onCancelListener: (() -> Unit)? = null
    internal var onScanListener: (() -> Unit)? = null
    /**
     * Called by SearchTextWatcher with the text, start and before count of each change.
     */
    internal var textChangeListener: ((CharSequence?, Int, Int) -> Unit)? = null

    /**
     * 获取布局 binding
     */
    fun getLayout(): CommonLayoutSearchBarBinding {
        return binding
    }

    fun getEt(): EditText {
        return binding.edtSearch
    }

    fun setHint(hint: String?) {
        binding.edtSearch.hint = hint
    }

    /**
     * Returns an empty string when the field is empty.
     */
    fun getSearchText() = binding.edtSearch.text.toString()

    /** Empties the search field. */
    fun clearSearchText() {
        // setText fires SearchTextWatcher, so the clear button hides and textChangeListener sees
        // the empty text.
        binding.edtSearch.setText("")
    }

    /** Leaves the search: empties the field and drops its focus (the cancel listener is not called). */
    fun cancelSearch() {
        binding.edtSearch.setText("")
        binding.edtSearch.clearFocus()
    }

    fun hideCancelButton() {
        binding.btnCancel.visibility = View.GONE
    }

    fun setOnSearchListener(listener: (String) -> Unit) {
        onSearchListener = listener
    }

    fun setOnCancelListener(listener: () -> Unit) {
        onCancelListener = listener
    }

    fun setOnScanListener(listener: () -> Unit) {
        onScanListener = listener
    }

    fun setTextChangeListener(listener: (CharSequence?, Int, Int) -> Unit) {
        textChangeListener = listener
    }

    /** Passes every text change on to listener as the field's whole text. */
    fun setTextChangeListener(listener: unnamed.SearchTextChangeListener) {
        // The start and before arguments are dropped, and a null text is passed on as an empty
        // string.
        textChangeListener = { text, _, _ -> listener.onTextChange(text?.toString() ?: "") }
    }

    /** The layout binding (the same as getLayout()). */
    val layout: CommonLayoutSearchBarBinding
        /**
         * JvmName avoids a JVM signature clash with the getLayout() function.
         */
        @JvmName("layoutBinding") get() = binding

}
