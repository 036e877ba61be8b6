/*
 * Form for creating or editing a quick reply: a title of at most 30 characters, content of at most
 * 512, and a pin flag. Every edit to either field recomputes both the save button's state and the
 * length counters, so the two always match the current text. `editingReply` fills the form and
 * picks the heading. Save passes the trimmed text and the pin flag to the view model. When
 * `saveSuccess` becomes true, the dialog refreshes whichever host dialog opened it and then
 * dismisses itself.
 */
package com.eltator.messagecenter2.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.addTextChangedListener
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.messagecenter2.databinding.Mc2DialogQuickReplyCreateOrEditBinding
import com.eltator.messagecenter2.reply.vm.QuickReplyCreateOrEditVM
import unnamed.AppContextHolder
import unnamed.DimensionUtils
import unnamed.observeInFragment

class QuickReplyCreteOrEditDialog : BaseMvvmDialogFragment<Mc2DialogQuickReplyCreateOrEditBinding, QuickReplyCreateOrEditVM>() {
    private val titleMaxLength = 30
    private val contentMaxLength = 512
    var fromSelectList = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The `?: true` applies only when `arguments` is null. A bundle without the key gives
        // false, because `Bundle.getBoolean` defaults to false.
        fromSelectList = arguments?.getBoolean("FROM_SELECT_LIST") ?: true
        // Sets the heading once from the current value; the `editingReply` observer below sets it
        // again when the value arrives or changes.
        binding.titleTxt.text = if (viewModel.editingReply.value == null)
            DimensionUtils.getString(R.string.APPMC_WhatsApp_quickreply_create_quick_reply)
        else DimensionUtils.getString(R.string.APPMC_instagram_popup_manage_quick_reply_button)
        // Both fields trigger both updates, since the save state and the counters each depend on
        // title and content together.
        binding.etTitle.addTextChangedListener {
            updateSaveButtonState()
            updateLengthCounters()
        }
        binding.etContent.addTextChangedListener {
            updateSaveButtonState()
            updateLengthCounters()
        }
        // On a focus change the underline takes the focused or unfocused color no matter the
        // length. The over-limit color is applied only by `updateLengthCounters`, on the next text
        // change.
        binding.etTitle.setOnFocusChangeListener { _, hasFocus ->
            binding.lineTitle.setBackgroundColor(
                if (hasFocus) Color.parseColor("#356DFF") else Color.parseColor("#D8E0EC")
            )
        }
        binding.etContent.setOnFocusChangeListener { _, hasFocus ->
            binding.lineContent.setBackgroundColor(
                if (hasFocus) Color.parseColor("#356DFF") else Color.parseColor("#D8E0EC")
            )
        }
        // The selected flag of `topState` is the pin state that save sends. Clearing focus from
        // both editors means neither underline stays in its focused state.
        binding.setTopContainer.setOnClickListener {
            binding.topState.isSelected = !binding.topState.isSelected
            binding.etTitle.clearFocus()
            binding.etContent.clearFocus()
        }
        binding.back.setOnClickListener {
            dismiss()
        }
        // Run once up front so an empty form starts with save disabled and both counters at zero.
        updateSaveButtonState()
        updateLengthCounters()
        binding.saveBtn.setOnClickListener {
            // The text is trimmed here exactly as the length checks trim it, so what is saved is
            // what was validated.
            val title = binding.etTitle.text.toString().trim()
            val content = binding.etContent.text.toString().trim()
            viewModel.addOrModifyQuickReply(title, content, binding.topState.isSelected)
        }
        // Both error texts are built once, with the limit passed to the format as a string.
        binding.titleError.text = AppContextHolder.getAppContext().resources.getString(R.string.APPMC_Message_quick_reply_maxwrite_character, titleMaxLength.toString())
        binding.contentError.text = AppContextHolder.getAppContext().resources.getString(R.string.APPMC_Message_quick_reply_maxwrite_character, contentMaxLength.toString())
        // `setText` fires the text-changed listeners, so loading a reply also refreshes the save
        // button and the counters.
        observeInFragment(viewModel.editingReply, quick@{ reply ->
            reply?.let {
                binding.etTitle.setText(it.title)
                binding.etContent.setText(it.content)
                binding.topState.isSelected = it.isTop
            }
            binding.titleTxt.text =
                DimensionUtils.getString(if (viewModel.editingReply.value == null) R.string.APPMC_WhatsApp_quickreply_create_quick_reply else R.string.APPMC_instagram_popup_manage_quick_reply_button)
        })
        // Reads the LiveData's current value instead of the lambda argument; a null value shows no
        // toast.
        observeInFragment(viewModel.dialogMessage, quick@{
            viewModel.dialogMessage.value?.let {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        })
        // This dialog is shown on the host's `childFragmentManager`, so `parentFragment` is the
        // dialog that opened it. With the safe casts, a host of any other type gets no refresh.
        observeInFragment(viewModel.saveSuccess, quick@{ saveSuccess ->
            if (saveSuccess == true) {
                (parentFragment as? QuickReplySelectDialog)?.viewModel?.queryWord("", false)
                (parentFragment as? QuickReplyManageDialog)?.viewModel?.queryData()
                dismiss()
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }
        return dialog
    }

    /**
     * Lengths are counted after trimming, so surrounding spaces never count. Example: a focused
     * title of 31 characters shows "(31/30)", colors the underline with the over-limit color and
     * makes `titleError` visible. Only the focused field's underline and error view change.
     */
    private fun updateLengthCounters() {
        val titleLen = binding.etTitle.text.toString().trim().length
        val contentLen = binding.etContent.text.toString().trim().length
        setHighlightedCount(binding.tvTitleLength, "${requireContext().getString(R.string.Common_Title)}($titleLen/$titleMaxLength)", titleLen, titleMaxLength)
        setHighlightedCount(binding.tvContentLength, "${requireContext().getString(R.string.APPMC_Telegram_editquickreply_text)}($contentLen/$contentMaxLength)", contentLen, contentMaxLength)
        if (binding.etTitle.hasFocus()) {
            binding.lineTitle.setBackgroundColor(
                if (titleLen > titleMaxLength) Color.parseColor("#F86140") else Color.parseColor("#356DFF")
            )
            binding.titleError.visibility = if (titleLen > titleMaxLength) View.VISIBLE else View.GONE
        }
        if (binding.etContent.hasFocus()) {
            binding.lineContent.setBackgroundColor(
                if (contentLen > contentMaxLength) Color.parseColor("#F86140") else Color.parseColor("#356DFF")
            )
            binding.contentError.visibility = if (contentLen > contentMaxLength) View.VISIBLE else View.GONE
        }
    }

    private fun updateSaveButtonState() {
        // Save needs both trimmed fields to be non-empty and within their limits. A title of only
        // spaces trims to empty and disables the button.
        var canSave = binding.etTitle.text.toString().trim().isNotEmpty() && binding.etTitle.text.toString().trim().length <= titleMaxLength
        canSave = canSave && binding.etContent.text.toString().trim().isNotEmpty() && binding.etContent.text.toString().trim().length <= contentMaxLength
        binding.saveBtn.isEnabled = canSave
        binding.saveBtn.setTextColor(if (canSave) Color.parseColor("#356DFF") else Color.parseColor("#B8BECC"))
    }


    companion object {
        /** Shows the counter text, painting the current count red once it exceeds the limit. */
        fun setHighlightedCount(textView: AppCompatTextView, countText: String, count: Int, maxCount: Int) {
            // Colors the first occurrence of the count's digits in the text. Example:
            // "Title(31/30)" with count 31 gives start 6 and end 8, so only "31" is colored. If
            // the digits are not found (start -1), the plain text is shown.
            if (count > maxCount) {
                val spannableString = SpannableStringBuilder(countText)
                val start = countText.lowercase().indexOf("$count".lowercase())
                val length = "$count".length
                val end = start + length
                if (start >= 0) {
                    val color = textView.context.resources.getColor(R.color.messagecenter_color_F86140)
                    spannableString.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    textView.text = spannableString
                    return
                }
                textView.text = countText
            } else {
                textView.text = countText
            }
        }
    }
}
