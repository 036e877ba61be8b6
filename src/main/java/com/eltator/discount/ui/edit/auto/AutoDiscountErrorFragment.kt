/*
 * Shows why creating or updating an auto discount failed, using a CreateAutoDiscountResult passed
 * in the arguments. The screen has a bold title and message, followed by one tappable line per
 * conflicting activity. The close icon finishes the host activity. The shared form view model,
 * together with the result, decides whether the title speaks of update or create.
 */
package com.eltator.discount.ui.edit.auto

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.discount.databinding.AutoDiscountErrorFragmentBinding
import com.eltator.discount.http.model.CreateAutoDiscountResult
import com.eltator.discount.ui.edit.vm.EditDiscountFormVm
import unnamed.AppContextHolder
import unnamed.DiscountConflictSpan
import unnamed.ErrorDialog
import unnamed.DimensionUtils as ResUtils
import unnamed.SpannableBuilder
import unnamed.ViewClickBinder

class AutoDiscountErrorFragment : BaseFragment<AutoDiscountErrorFragmentBinding>() {
    private var createResult: CreateAutoDiscountResult? = null
    private val editFormVm: EditDiscountFormVm by activityViewModels()
    var errorDialog: ErrorDialog? = null
    /** Run by the error view's retry after the view is hidden; null when the host offers no retry. */
    var retryCallback: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing or wrongly typed entry leaves createResult null, so only the title and message
        // are shown.
        arguments?.let {
            (it["CONFLIC_INFO"] as? CreateAutoDiscountResult)?.let { result ->
                createResult = result
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        ViewClickBinder.bind(binding.ivClose) {
            requireActivity().finish()
        }
        // This lets the click spans on conflict lines receive taps.
        binding.tvErrorContent.movementMethod =
            LinkMovementMethod.getInstance()
        val result = createResult
        val tvErrorContent = binding.tvErrorContent
        val builder = SpannableBuilder()
        // The update wording is used if either the view model is in edit mode or the result says
        // isEdit.
        if (editFormVm.isEditMode || result?.isEdit == true) {
            builder.appendLine(AppContextHolder.getAppContext().resources.getString(R.string.auto_discount_update_fail_title))
        } else {
            builder.appendLine(AppContextHolder.getAppContext().resources.getString(R.string.auto_discount_create_fail_title))
        }
        builder.isBold = true
        builder.append(AppContextHolder.getAppContext().resources.getString(R.string.auto_discount_create_fail_error_content))
        if (result != null) {
            val conflicMap = result.conflicMap
            if (conflicMap != null) {
                val set = conflicMap.entries
                // Each map entry gives one line made of a bullet, the scan text and its
                // defaultActivityName, in the blue link color. Its click span receives this
                // fragment and the whole entry.
                for (item in set) {
                    // start the entry on a new line
                    builder.flush()
                    builder.type = 0
                    builder.text = SpannableBuilder.LINE_SEPARATOR
                    builder.append("• " + ResUtils.getString(R.string.auto_discount_create_fail_error_scan) + item.value.defaultActivityName)
                    builder.foregroundColor = Color.parseColor("#356DFF")
                    builder.clickSpan = DiscountConflictSpan(this@AutoDiscountErrorFragment, item)
                }
            }
        }
        // This flush follows the loop, so the last line set up there is flushed too.
        builder.flush()
        tvErrorContent.text = SpannableBuilder.spannable
    }
}
