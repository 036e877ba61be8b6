/*
 * Collects a merchant remark of up to 50 characters in a dialog sized to 88% of the screen height.
 * RemarkTextWatcher keeps the title counter in step with the text. The soft keyboard is shown on
 * resume and hidden on pause, and the complete button is handled by a shared click listener.
 * remarkCallback receives the remark and is dropped when the view is destroyed.
 */
package com.eltator.order.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.framework.common.utils.ImeUtil
import com.eltator.order.databinding.OrderDialogOrderRemarkBinding

import unnamed.AppLogger
import unnamed.MaxLengthInputFilter
import unnamed.RetryActionHandler

class OrderRemarkDialog: BaseDialogFragment<OrderDialogOrderRemarkBinding>() {

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // For example, a 2000-pixel display gives 1760 pixels.
        val dialogHeight = (screenHeight * 0.88).toInt()
        setDialogHeight(dialogHeight)
        val baseText = getString(R.string.Order_MerchantSNotes)
        binding.run {
            orderDialogOrderRemarkEt.run {
                filters = arrayOf<InputFilter>(MaxLengthInputFilter(50, null))
                addTextChangedListener(RemarkTextWatcher(this, binding, baseText))
                // Setting empty text after the watcher is attached makes it draw the initial
                // "(0/50)" counter.
                setText("")
            }
            // An empty remark is refused with its message; a remark goes to the callback (ButtonClickListener 27).
            tvComplete.setOnClickListener(unnamed.ButtonClickListener(27, binding, this@OrderRemarkDialog))
        }
    }

    /**
     * Hides the keyboard and clears focus, so the keyboard does not stay open while the dialog is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        val editText = binding.orderDialogOrderRemarkEt
        AppLogger.tag("ImeUtil")
        AppLogger.d("hideIME")
        val inputMethodManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
        editText.clearFocus()
    }

    override fun onResume() {
        super.onResume()
        binding.orderDialogOrderRemarkEt.run {
            requestFocus()
            setSelection(text?.length ?: 0)
            // Focus and the cursor position, at the end of any existing text, are set first; the
            // keyboard is then shown after 200 ms.
            ImeUtil.showImeDelayed(context, this, 200L)
        }
    }

    var remarkCallback: ((String) -> Any?)? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the caller's lambda once the view is gone.
        remarkCallback = null
    }
}
