/*
 * Shows a wrap-content dialog that offers three sort orders for customer tags: default, hot and by
 * character. The row matching the "sortType" argument is marked as selected. TagSortViewBinder
 * draws each row and gets a CustomerUiCallback tied to this dialog. sortListener is a constructor
 * parameter that defaults to a lambda doing nothing. The cancel button only dismisses the dialog.
 */
package com.eltator.customer.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.customer.ui.adapter.vb.data.CustomerTagSortItemData
import com.eltator.customer.ui.adapter.vb.data.SortType
import com.eltator.order.databinding.OrderDialogOrderManagerSortBinding
import unnamed.CustomerUiCallback
import unnamed.MultiTypeAdapter
import unnamed.TagSortViewBinder

class CustomerManagerTagsSortDialog(val sortListener: (SortType) -> Any? = {}) : BaseDialogFragment<OrderDialogOrderManagerSortBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // The "sortType" argument must be present, because casting null to the non-null SortType
        // throws.
        val currentSortType = arguments?.getSerializable("sortType") as SortType
        with(binding) {
            // dismissAllowingStateLoss lets cancel work even after the host has saved its state.
            cancelTv.setOnClickListener { dismissAllowingStateLoss() }
            recyclerView.apply {
                adapter = MultiTypeAdapter().apply {
                    val sortOptions = mutableListOf<CustomerTagSortItemData>()
                    // Rows appear in the order they are added, and each flag compares against one
                    // value, so currentSortType HOT marks only the second row.
                    sortOptions.add(CustomerTagSortItemData(requireNotNull(getString(R.string.order_tag_default_sort)),
                        SortType.DEFAULT,
                        currentSortType == SortType.DEFAULT))
                    sortOptions.add(CustomerTagSortItemData(requireNotNull(getString(R.string.order_tag_hot_sort)),
                        SortType.HOT,
                        currentSortType == SortType.HOT))
                    sortOptions.add(CustomerTagSortItemData(requireNotNull(getString(R.string.customer_sort_by_char)),
                        SortType.CHAR,
                        currentSortType == SortType.CHAR))
                    items = sortOptions
                    // The callback is tied to this dialog, which is how a row tap gets back to it.
                    register(CustomerTagSortItemData::class.java, TagSortViewBinder(CustomerUiCallback(this@CustomerManagerTagsSortDialog, 13)))
                }
            }
        }
    }

}
