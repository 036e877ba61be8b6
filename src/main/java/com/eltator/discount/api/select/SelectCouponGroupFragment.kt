/*
 * Fragment that lists coupon groups for picking, backed by SelectCouponGroupVM. After the base
 * class applies its config, it seeds the view model's selection with the maximum count and the
 * initial choices. It then registers the row binder and starts the first load. An empty result
 * shows a dedicated no-coupon-group layout.
 */
package com.eltator.discount.api.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.common.ui.select.AbsSelectVM
import com.eltator.common.ui.select.PageState
import com.eltator.discount.api.model.CouponGroup
import com.eltator.discount.api.vm.SelectCouponGroupVM
import unnamed.SelectedItemHolder
import unnamed.TaggedCallback

class SelectCouponGroupFragment : AbsSelectFragment<CouponGroup, SelectCouponGroupVM> {

    constructor() : super()

    constructor(config: SelectConfig?, list: List<String>?) : super(config, list)

    override fun onConfigApplied(config: SelectConfig?) {
        // Seeding comes before refresh, so the selection is in place by the time loading starts.
        viewModel.initSelection(maxCount, initialSelected)
        registerItemBinder(
            SelectedItemHolder(
                multiSelect,
                TaggedCallback(this, 16)
            )
        )
        viewModel.refresh(2)
    }

    override fun createStateView(
        state: PageState,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View? {
        return when (state) {
            PageState.EMPTY -> {
                // attachToRoot is false because the caller adds the returned view to the parent
                // itself.
                inflater.inflate(R.layout.no_coupon_group_layout, parent, false)
            }
            else -> super.createStateView(state, inflater, parent)
        }
    }
}
