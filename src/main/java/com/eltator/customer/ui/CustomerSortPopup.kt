package com.eltator.customer.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.eltator.admin.R

/** The list of customer sort options ([EnumCustomerSort]), with the current one checked. */
object CustomerSortPopup {

    /** What the popup tells its opener: it closed, or another option was picked. */
    interface Provider {
        fun onDismiss()

        /** [sortType] is the picked option's [EnumCustomerSort.nameV2]. */
        fun onSortChange(sortType: String)
    }

    fun show(context: Context, current: String, provider: Provider) {
        val options = EnumCustomerSort.entries
        val checked = options.indexOfFirst { it.nameV2 == current }
        AlertDialog.Builder(context)
            .setTitle(R.string.customer_sort_title)
            .setSingleChoiceItems(options.map { it.displayText() }.toTypedArray(), checked) { dialog, which ->
                dialog.dismiss()
                if (which != checked) {
                    provider.onSortChange(options[which].nameV2)
                }
            }
            .setOnDismissListener { provider.onDismiss() }
            .show()
    }
}
