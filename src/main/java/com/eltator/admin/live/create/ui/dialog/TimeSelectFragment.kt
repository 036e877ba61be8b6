package com.eltator.admin.live.create.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.eltator.admin.live.create.databinding.LiveCreateFragmentTimeSelectBinding
import com.eltator.admin.live.create.ui.view.time.model.DateBean
import com.eltator.admin.live.create.vm.LiveRecordVM
import com.eltator.baseui.BaseDialogFragment
import unnamed.DateItemDelegate
import unnamed.DateItemListener
import unnamed.DateSubItemDelegate
import unnamed.TypedListAdapter

/**
 * Lists the date presets held by the activity-scoped LiveRecordVM.
 */
class TimeSelectFragment : BaseDialogFragment<LiveCreateFragmentTimeSelectBinding>() {

    var dateSelectCallback: ((DateBean) -> Unit)? = null
    val dateAdapter = TypedListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        // dateAdapter lives as long as the fragment, so DateBean is unregistered before the
        // delegates are registered again.
        // Registering DateBean again replaces the earlier delegates of this long-lived adapter.
        val itemDelegate = DateItemDelegate()
        // Tapping a preset returns it and removes this fragment.
        itemDelegate.onItemClick = {
            dateSelectCallback?.invoke(it)
            parentFragmentManager.beginTransaction()
                .remove(this@TimeSelectFragment).commit()
        }
        // Tapping the custom row opens the start/end picker; the range picked there becomes the
        // custom entry, shown on its row until confirmed.
        val customDelegate = DateSubItemDelegate()
        customDelegate.listener = DateItemListener {
            CustomTimeSelectFragment().apply {
                resultCallback = { start, end ->
                    ViewModelProvider(requireActivity())[LiveRecordVM::class.java].dateList
                        .find { it.dateType == DateBean.DateType.USER_CHOOSE }?.apply { startTime = start; endTime = end }
                    dateAdapter.notifyDataSetChanged()
                }
            }.show(childFragmentManager, "CustomTimeSelectFragment")
        }
        // DateBean rows go to one of two delegates: the custom range (USER_CHOOSE) to the
        // custom-date row, every preset to the preset row.
        @Suppress("UNCHECKED_CAST")
        dateAdapter.register(DateBean::class.java as Class<Any>)
            .to(itemDelegate, customDelegate)
            .withLinker { _, bean ->
                if ((bean as DateBean).dateType == DateBean.DateType.USER_CHOOSE) 1 else 0
            }
        activity?.let {
            dateAdapter.items = ViewModelProvider(it)[LiveRecordVM::class.java].dateList
        }
        getBinding().recyclerView.adapter = dateAdapter
        getBinding().run {
            activity?.let { activity ->
                titlebar.setOnRightClickCallback {
                    ViewModelProvider(activity)[LiveRecordVM::class.java].dateList
                        .find { it.dateType == DateBean.DateType.USER_CHOOSE }
                        ?.let { dateSelectCallback?.invoke(it) }
                    parentFragmentManager.beginTransaction()
                        .remove(this@TimeSelectFragment).commit()
                }
            }
            titlebar.setOnLeftIconClickCallback {
                parentFragmentManager.beginTransaction()
                    .remove(this@TimeSelectFragment).commit()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared on dismiss so a late row click or confirm cannot reach the caller.
        dateSelectCallback = null
    }
}
