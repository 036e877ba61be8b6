/*
 * Edits the alternate text of one product media item in a dialog sized to 85% of the display
 * height. The dialog opens with the current text loaded, the cursor at its end and the keyboard
 * raised. It keeps a live character counter and, on Done, writes the text back into the passed
 * item before dismissing.
 */
package com.eltator.product.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.framework.common.utils.ImeUtil
import com.eltator.product.api.model.ProductMediaItem
import com.eltator.product.databinding.ProductDialogInputMediaAltBinding
import unnamed.AppContextHolder
import unnamed.ClickDispatcher

class InputMediaAltDialog(
    internal val mediaItem: ProductMediaItem?
) : BaseDialogFragment<ProductDialogInputMediaAltBinding>() {

    /**
     * Android recreates fragments through this no-argument constructor; mediaItem is then null,
     * the field starts empty and Done changes nothing.
     */
    constructor() : this(null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // For example, a 2000-pixel-tall display gives 1700; toInt drops any fraction.
        val height = (AppContextHolder.getAppContext().resources.displayMetrics.heightPixels * 0.85).toInt()
        setDialogHeight(height)
        binding.run {
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable?) {
                    // The counter shows the current length against 255; for example, 12 characters
                    // display as (12/255).
                    tvAltTextCount.text =
                        "${getString(R.string.Product_EditTheAlternateText)}（${s.toString().length}/255）"
                }
            })
            // The text is set after the watcher is attached, so the counter shows the initial
            // length at once.
            etContent.setText(mediaItem?.alt ?: "")
            etContent.requestFocus()
            // A null text gives position 0.
            etContent.setSelection(etContent.text?.length ?: 0)
            ImeUtil.showImeDelayed(etContent.context, etContent, 200)
            // Done stores the typed text as the item's alt text and closes the dialog.
            tvDone.setOnClickListener {
                mediaItem?.alt = etContent.text?.toString()
                dismiss()
            }
        }
    }
}
