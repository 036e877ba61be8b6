/*
 * Shows a dialog for choosing one of three compare settings for a TimePickerHelper taken from the
 * arguments. The choice is held in a local LiveData that is shared with the row adapter. Each
 * change redraws the rows and stores the value in the OK button's tag. OK writes that tag back to
 * the helper's currentCompare, and cancel leaves the helper untouched.
 */
package com.eltator.datacenter.timepicker.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.BaseDialogFragment
import com.eltator.datacenter.api.model.CompareSetting
import com.eltator.datacenter.databinding.FragmentDatacenterTimepickerCompareBinding
import com.eltator.datacenter.timepicker.TimePickerHelper
import unnamed.CompareSettingAdapter
import unnamed.CompareSettingInfo
import unnamed.MultiTypeAdapter
import unnamed.observeInFragment

class ComparePickerFragment : BaseDialogFragment<FragmentDatacenterTimepickerCompareBinding>() {
    val adapter = MultiTypeAdapter()
    /**
     * Local working copy that starts at NONE and is replaced by the helper's value once arguments
     * are read, so changes stay here until OK.
     */
    private val currentCompare = MutableLiveData(CompareSetting.NONE)
    private lateinit var helper: TimePickerHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(WindowManager.LayoutParams.WRAP_CONTENT)

        arguments?.let {
            val key = it.getSerializable("key_helper")
            if (key != null) {
                helper = key as TimePickerHelper

                currentCompare.value = helper.currentCompare.value
                // The row adapter gets this same LiveData, so any value it is given reaches the
                // observer below.
                adapter.register(CompareSettingInfo::class.java, CompareSettingAdapter(currentCompare))
                adapter.items = arrayListOf(
                    CompareSettingInfo(CompareSetting.NONE),
                    CompareSettingInfo(CompareSetting.LAST_PERIOD),
                    CompareSettingInfo(CompareSetting.PERIOD_LAST_YEAR)
                )
            }
        }

        val binding = binding
        binding.cancel.setOnClickListener { dismiss() }
        binding.ok.setOnClickListener {
            dismiss()
            // the chosen setting is kept in the button's tag
            helper.currentCompare.value = it.tag as CompareSetting
        }
        binding.recyclerView.adapter = adapter

        // LiveData hands the current value to a newly active observer, so the OK tag is filled
        // even if the user never changes the selection.
        observeInFragment(this, currentCompare) {
            adapter.notifyDataSetChanged()
            binding.ok.tag = it
        }
    }


}
