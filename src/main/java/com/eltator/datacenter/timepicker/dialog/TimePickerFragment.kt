/*
 * Top-level period dialog that owns a TimePickerHelper set up from the "key" argument. It lists a
 * custom-range row first, followed by the preset PeriodType rows. The helper is shared with the
 * row delegates, with the custom binder (along with the fragment manager), and with
 * ComparePickerFragment through its arguments. The right button dismisses and calls helper.save(),
 * and the left icon dismisses and calls helper.cancel(). Observers on the helper's compare, period
 * type and custom period LiveData keep the description and the list current.
 */
package com.eltator.datacenter.timepicker.dialog

import android.os.Bundle
import android.view.View
import com.eltator.baseui.BaseDialogFragment
import com.eltator.datacenter.api.model.PeriodType
import com.eltator.datacenter.databinding.FragmentDatacenterTimepickerBinding
import com.eltator.datacenter.timepicker.TimePickerHelper
import unnamed.CustomPeriodInfo
import unnamed.MultiTypeAdapter
import unnamed.PeriodInfo
import unnamed.PeriodItemBinder
import unnamed.PeriodItemDelegate
import unnamed.observeInFragment

class TimePickerFragment : BaseDialogFragment<FragmentDatacenterTimepickerBinding>(){
    private val adapter = MultiTypeAdapter()
    /**
     * A fresh helper for each dialog instance; every child dialog opened from here edits this one.
     */
    internal val helper = TimePickerHelper()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // Without a "key" argument the helper is not initialised and the list gets no
            // registrations or items.
            it.getString("key")?.let { key ->
                helper.init(key)
                adapter.register(PeriodInfo::class.java,PeriodItemDelegate(helper))
                adapter.register(CustomPeriodInfo::class.java,PeriodItemBinder(parentFragmentManager,helper)) //自定义
                adapter.items = arrayListOf(
                    CustomPeriodInfo(),
                    PeriodInfo(PeriodType.TODAY) ,
                    PeriodInfo(PeriodType.LAST_24_HOUR) ,
                    PeriodInfo(PeriodType.YESTERDAY) ,
                    PeriodInfo(PeriodType.LAST_7_DAYS) ,
                    PeriodInfo(PeriodType.LAST_30_DAYS) ,
                    PeriodInfo(PeriodType.LAST_90_DAYS) ,
                    PeriodInfo(PeriodType.LAST_MONTH),
                    PeriodInfo(PeriodType.LAST_YEAR),
                    PeriodInfo(PeriodType.THIS_WEEK),
                    PeriodInfo(PeriodType.THIS_MONTH),
                    PeriodInfo(PeriodType.THIS_QUARTER),
                    PeriodInfo(PeriodType.THIS_YEAR),
                    PeriodInfo(PeriodType.LAST_QUARTER),
                    PeriodInfo(PeriodType.LAST_TWO_QUARTER),
                    PeriodInfo(PeriodType.LAST_THREE_QUARTER),
                    PeriodInfo(PeriodType.LAST_FOUR_QUARTER),
                )
            }
        }
        val binding = binding
        binding.titlebar.setOnRightClickCallback {
            dismiss()
            // Commit happens after dismiss, while the helper instance is still referenced here.
            helper.save()
        }
        binding.titlebar.setOnLeftIconClickCallback {
            dismiss()
            helper.cancel()
        }
        // Requires currentCompare to be non-null; the observer below keeps the text in step
        // afterwards.
        binding.settingDesc.text = binding.root.resources.getString(helper.currentCompare.value!!.textRes)
        binding.recyclerView.adapter = adapter
        binding.compareSettingContainer.setOnClickListener {
            ComparePickerFragment().apply {
                arguments = Bundle().apply {
                    // ComparePickerFragment writes its choice into this helper's currentCompare,
                    // and the observer below turns that into the description.
                    putSerializable("key_helper",helper)
                }
            }.show(parentFragmentManager, "compare")
        }
        //for compare
        observeInFragment(this, helper.currentCompare) {
            binding.settingDesc.text = binding.root.resources.getString(it!!.textRes)
        }
        //for time
        observeInFragment(this, helper.currentPeriodType){
            // Rows show their selected state from the helper, so any change to the period type or
            // the custom range redraws the whole list.
            adapter.notifyDataSetChanged()
        }

        observeInFragment(this, helper.currentCustomPeriod){
            adapter.notifyDataSetChanged()
        }
    }
}
