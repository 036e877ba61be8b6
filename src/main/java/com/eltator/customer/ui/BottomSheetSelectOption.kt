/*
 * Shows a list of text options in a bottom sheet and reports the index of the tapped one.
 * ItemBuilder creates the fragment, stores the options and the callback in its fields, then shows
 * it. onCreateDialog builds a vertical LinearLayout with one centred, padded TextView per option.
 * A tap calls the callback with that row's index and then dismisses the sheet.
 */
package com.eltator.customer.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.DimensionUtils

/**
 * A bottom sheet of text options, one row each; picking a row reports its index and closes the
 * sheet. Built with ItemBuilder().options(...).onSelectOption { index -> }.show(fragmentManager).
 */
class BottomSheetSelectOption : BottomSheetDialogFragment() {
    /**
     * Both are set through ItemBuilder before show; an empty list yields a sheet with no rows.
     */
    private var options: List<String> = emptyList()
    private var onSelect: ((Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        val context = requireContext()
        // Sixteen dp converted to pixels and truncated to an int, applied to all four sides of
        // each row.
        val padding = DimensionUtils.dpToPx(16f).toInt()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        options.forEachIndexed { index, option ->
            list.addView(TextView(context).apply {
                text = option
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    // The index is the option's position in the list, so tapping the second row
                    // passes 1. The sheet is dismissed after the callback, and also when no
                    // callback was set.
                    onSelect?.invoke(index)
                    dismiss()
                }
            })
        }
        dialog.setContentView(list)
        return dialog
    }

    class ItemBuilder {
        private val sheet = BottomSheetSelectOption()

        fun options(options: List<String>) = apply { sheet.options = options }

        fun onSelectOption(onSelect: (Int) -> Unit) = apply { sheet.onSelect = onSelect }

        fun show(manager: FragmentManager) {
            sheet.show(manager, "BottomSheetSelectOption")
        }
    }
}
