/*
 * Lets the user pick one of seven sort fields and an ascending or descending direction. Each
 * choice is written straight into a CustomerGroupDetailSortVm scoped to the host activity. On open
 * it reads the current GroupSortInfo to preset both the direction buttons and the selected field.
 * Each click updates sortPosition or sortOrder, moves the ivSelect indicator to the chosen row and
 * relabels the direction buttons to suit that field. Done only dismisses, because every change is
 * already stored in the view model.
 */
package com.eltator.customer.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.customer.databinding.CustomerGroupDetailFilterDialogBinding
import com.eltator.customer.ui.vm.CustomerGroupDetailFilterVm
import com.eltator.customer.ui.vm.CustomerGroupDetailSortVm
import com.eltator.customer.ui.vm.bean.GroupSortInfo
import unnamed.AppContextHolder
import unnamed.LiveUtils
import unnamed.ReflectionUtil
import unnamed.ScreenUtils
import unnamed.dp2px

/**
 * Sort options for the customer group detail list
 */

internal class CustomerGroupDetailFilterDialog : BaseMvvmDialogFragment<CustomerGroupDetailFilterDialogBinding, CustomerGroupDetailFilterVm>() {

    /**
     * Uses the activity's store, factory and extras, so this dialog shares the same instance as
     * other activity-scoped users of that view model class.
     */
    private val sortViewModelLazy: ViewModelLazy<CustomerGroupDetailSortVm> =
        ViewModelLazy(
            CustomerGroupDetailSortVm::class,
            { this.requireActivity().viewModelStore },
            { this.requireActivity().defaultViewModelProviderFactory },
            { this.requireActivity().defaultViewModelCreationExtras })

    fun getSortViewModel(): CustomerGroupDetailSortVm {
        return sortViewModelLazy.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Caps the scroll root at 0.8 times the second entry of getScreenSize, passed through
        // dp2px. Long content then scrolls inside the wrap-content dialog instead of growing it.
        getBinding().nsRoot.maxHeight = ScreenUtils.getScreenSize(AppContextHolder.appContext)[1].toDouble().times(0.8).dp2px()

        setDialogHeight(ConstraintLayout.LayoutParams.WRAP_CONTENT)

        getBinding().run {
            tvSortByAsc.setOnClickListener {
                selectSortOption(tvSortByAsc, tvSortByDesc)
            }

            tvSortByDesc.setOnClickListener {
                selectSortOption(tvSortByDesc, tvSortByAsc)
            }

            val views = arrayOf(tvSelect1, tvSelect2, tvSelect3, tvSelect4, tvSelect5, tvSelect6, tvSelect7)
            // Rows are mapped one-based: the array index runs 0 to 6 and sortOrder runs 1 to 7.
            // For example, tvSelect3 stores sortOrder 3.
            views.forEachIndexed { index, view ->
                view.setOnClickListener {
                    alignSelectIndicator(it)
                    getSortViewModel().sortOrder = index + 1
                    updateSortLabels()
                }
            }

            tvDone.setOnClickListener {
                dismiss()
            }

            (getSortViewModel().sortInfo.value as GroupSortInfo).run {
                // A sortType of 0 means descending, and any other value means ascending. This
                // matches the 0/1 that selectSortOption writes to sortPosition.
                if (this.sortType == 0) {
                    selectSortOption(tvSortByDesc, tvSortByAsc)
                } else {
                    selectSortOption(tvSortByAsc, tvSortByDesc)
                }

                val sortByViews = arrayListOf(tvSelect1, tvSelect2, tvSelect3, tvSelect4, tvSelect5, tvSelect6, tvSelect7)

                // getIndexOfValue is treated as one-based here. A pos of 1 picks tvSelect1 at list
                // index 0, and the same pos is stored back as sortOrder.
                val pos = GroupSortInfo.SortBy.getIndexOfValue(this.sortBy)
                val view = sortByViews[pos - 1]!!
                alignSelectIndicator(view)
                getSortViewModel().sortOrder = pos
                updateSortLabels()

            }
        }
    }

    /**
     * Points ivSelect's top and bottom constraints at the given row, so it sits level with that
     * row. Reassigning layoutParams makes the change take effect.
     */
    private fun alignSelectIndicator(view: View) {
        getBinding().ivSelect.run {
            val param = (layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = view.id
                bottomToBottom = view.id
            }
            layoutParams = param
        }
    }

    private fun selectSortOption(activeView: TextView, inactiveView: TextView) {
        // The desc button stores 0 and the asc button stores 1, whichever pair is passed in.
        getSortViewModel().sortPosition = if (activeView == getBinding().tvSortByDesc) 0 else 1
        activeView.run {
            setBackgroundResource(R.drawable.customer_bg_filter_white)
            setTextColor(Color.parseColor("#356DFF"))
        }
        inactiveView.run {
            this.setBackgroundResource(0)
            this.setTextColor(Color.parseColor("#7A8499"))
        }
    }

    private fun updateSortLabels() {

        val pos = getSortViewModel().sortOrder
        // ORDER_COUNT and TOTAL_SPENT use order-specific direction wording; every other sort field
        // falls back to the generic labels.
        when (GroupSortInfo.SortBy.getValueByIndex(pos)) {
            GroupSortInfo.SortBy.ORDER_COUNT.value, GroupSortInfo.SortBy.TOTAL_SPENT.value -> {
                getBinding().run {
                    tvSortByDesc.text = AppContextHolder.getAppContext().resources.getString(R.string.customer_order_filter_desc)
                    tvSortByAsc.text = AppContextHolder.getAppContext().resources.getString(R.string.customer_order_filter_asc)
                }
            }
            else -> {
                getBinding().run {
                    tvSortByDesc.text = AppContextHolder.getAppContext().resources.getString(R.string.customer_filter_desc)
                    tvSortByAsc.text = AppContextHolder.getAppContext().resources.getString(R.string.customer_filter_asc)
                }
            }
        }
    }

}
