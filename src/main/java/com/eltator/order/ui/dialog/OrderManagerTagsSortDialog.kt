/*
 * Shows a wrap-content sheet with two sort choices for tags, default and hot. onViewCreated reads
 * the current SortType from the arguments and builds a MultiTypeAdapter with one SortItemBinder
 * for OrderTagSortItemData. Each entry gets true as its third value only when it equals the
 * current type. Item clicks go to a MultiActionCallback built from this dialog, and the cancel
 * text goes to a ClickActionListener.
 */
package com.eltator.order.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.order.databinding.OrderDialogOrderManagerSortBinding
import com.eltator.order.ui.adapter.vb.data.OrderTagSortItemData
import com.eltator.order.ui.adapter.vb.data.SortType
import java.util.Objects
import unnamed.BoundUiUpdater
import unnamed.ClickActionListener
import unnamed.MultiActionCallback
import unnamed.MultiTypeAdapter
import unnamed.SortItemBinder

class OrderManagerTagsSortDialog(
    val listener: BoundUiUpdater
) : BaseDialogFragment<OrderDialogOrderManagerSortBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // The cast is not nullable, so missing arguments or a missing or non-SortType sortType
        // entry throw here.
        val sortType =
            arguments?.getSerializable("sortType") as SortType
        with(binding) {
            cancelTv.setOnClickListener(ClickActionListener(this@OrderManagerTagsSortDialog, 13))
            recyclerView.adapter =
                MultiTypeAdapter().apply {
                    register(
                        OrderTagSortItemData::class.java,
                        SortItemBinder(
                            MultiActionCallback(this@OrderManagerTagsSortDialog, 16)
                        )
                    )
                    // For example, sortType HOT gives DEFAULT false and HOT true; a value equal to
                    // neither would leave both false.
                    items = arrayListOf<OrderTagSortItemData>().apply {
                        add(
                            OrderTagSortItemData(
                                Objects.requireNonNull(getString(R.string.order_tag_default_sort)),
                                SortType.DEFAULT,
                                sortType == SortType.DEFAULT
                            )
                        )
                        add(
                            OrderTagSortItemData(
                                Objects.requireNonNull(getString(R.string.order_tag_hot_sort)),
                                SortType.HOT,
                                sortType == SortType.HOT
                            )
                        )
                    }
                }
        }
    }
}
