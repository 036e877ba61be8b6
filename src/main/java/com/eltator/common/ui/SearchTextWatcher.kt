/*
 * Text watcher for CommonSearchBar that shows the clear button only while the field has text, and
 * forwards each change to the bar's textChangeListener.
 */
package com.eltator.common.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.eltator.common.databinding.CommonLayoutSearchBarBinding

/**
 * 搜索框文本改变监听。
 *
 * 搜索框有输入文本时，×按钮可见。
 *
 */
class SearchTextWatcher(
    private val binding: CommonLayoutSearchBarBinding,
    private val searchBar: CommonSearchBar
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text counts as length 0, which hides the clear button. The listener receives s,
        // start and before; count is dropped.
        val length = s?.length ?: 0
        binding.btnClear.visibility = if (length == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        searchBar.textChangeListener?.invoke(s, start, before)
    }
}
