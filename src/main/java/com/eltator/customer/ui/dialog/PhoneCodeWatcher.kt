/*
 * Re-sizes the maximum length of the VIP dialog's phone-number field each time its dial-code text
 * changes.
 */
package com.eltator.customer.ui.dialog

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.eltator.customer.databinding.CustomerDialogCustomerInfoVipBinding
import unnamed.removePrefixOf

class PhoneCodeWatcher(
    private val binding: CustomerDialogCustomerInfoVipBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun afterTextChanged(s: Editable?) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // keeps "00" + dial code + number within 20 characters
        val removePrefix = s.toString().removePrefixOf("+")
        val realCount = "00${removePrefix}"
        // For example, "+1" gives "001", which leaves 17 digits. The filter is replaced on each
        // change and only limits later edits, not text already entered.
        binding.customerDialogPhoneEt.filters = arrayOf(InputFilter.LengthFilter(20 - realCount.length))
    }
}
