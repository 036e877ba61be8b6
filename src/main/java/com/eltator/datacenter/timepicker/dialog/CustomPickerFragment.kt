/*
 * Edits a custom start/end range in a scratch helper and then copies the result back to the
 * caller's helper. The caller's period is copied into defaultHelper, and that helper is what
 * DatePickerFragment receives for either end. An observer on defaultHelper redraws both date
 * labels after each pick. The same observer enables the right title button only when both ends are
 * set and end is not before start. The right button writes a new CustomPeriod into the caller's
 * helper, and the left icon only dismisses.
 */
package com.eltator.datacenter.timepicker.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.datacenter.api.model.DateType
import com.eltator.datacenter.databinding.FragmentDatacenterTimepickerCustomBinding
import com.eltator.datacenter.timepicker.DateRangeUtils
import com.eltator.datacenter.timepicker.DatacenterDataKV.CustomPeriod
import com.eltator.datacenter.timepicker.TimePickerHelper
import unnamed.observeInFragment

open class CustomPickerFragment : BaseDialogFragment<FragmentDatacenterTimepickerCustomBinding>() {
    /**
     * Scratch helper: the caller's helper sees nothing until the right button is pressed.
     */
    private val defaultHelper = TimePickerHelper()
    private lateinit var helper: TimePickerHelper


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            // The arguments must hold a TimePickerHelper under "key_helper" whose
            // currentCustomPeriod is non-null, or the cast and the !! throw.
            helper = bundle.getSerializable("key_helper") as TimePickerHelper
            // edit a copy of the caller's period
            val customPeriod = CustomPeriod(
                start = helper.currentCustomPeriod.value!!.start,
                end = helper.currentCustomPeriod.value!!.end
            )
            defaultHelper.currentCustomPeriod.value = customPeriod
        }

        val binding = binding
        // Initial state of the confirm button, using the same rule as the observer: with the start
        // at noon and the end at 08:00 on the same day, end < start and the button stays disabled.
        binding.titlebar.setRightEnable(
            defaultHelper.currentCustomPeriod.value!!.start != null && defaultHelper.currentCustomPeriod.value!!.end != null &&
                    defaultHelper.currentCustomPeriod.value!!.end!!.time >= defaultHelper.currentCustomPeriod.value!!.start!!.time
        )
        binding.titlebar.setOnRightClickCallback {
            // A fresh object is assigned, so the caller's helper never holds the instance that
            // defaultHelper keeps editing.
            helper.currentCustomPeriod.value = CustomPeriod(
                defaultHelper.currentCustomPeriod.value!!.start,
                defaultHelper.currentCustomPeriod.value!!.end
            )
        }
        binding.titlebar.setOnLeftIconClickCallback {
            dismiss()
        }
        // The layout's first child is taken as the start row and the second as the end row;
        // reordering the layout swaps them.
        val chooseStart = binding.container.getChildAt(0)
        val chooseEnd = binding.container.getChildAt(1)
        chooseStart.setOnClickListener {
            showDatePicker(true)
        }
        chooseEnd.setOnClickListener {
            showDatePicker(false)
        }
        chooseStart.findViewById<TextView>(R.id.name)!!.text =
            requireContext().getString(R.string.Analytics_Starttime)
        chooseEnd.findViewById<TextView>(R.id.name)!!.text =
            requireContext().getString(R.string.Analytics_Endtime)
        chooseStart.findViewById<ImageView>(R.id.icon)!!.setImageResource(R.drawable.ic_next)
        chooseEnd.findViewById<ImageView>(R.id.icon)!!.setImageResource(R.drawable.ic_next)
        val startDate = chooseStart.findViewById<TextView>(R.id.date)!!
        val endDate = chooseEnd.findViewById<TextView>(R.id.date)!!
        bindPeriodText(defaultHelper.currentCustomPeriod.value!!, startDate, endDate)
        // Fires after each DatePickerFragment OK, because that dialog writes into defaultHelper.
        observeInFragment(this, defaultHelper.currentCustomPeriod) { period ->
            bindPeriodText(period!!, startDate, endDate)
            binding.titlebar.setRightEnable(
                period.start != null && period.end != null &&
                        period.end!!.time >= period.start!!.time
            )
        }
    }

    private fun showDatePicker(chooseStart: Boolean) {
        val pickerFragment = DatePickerFragment()
        val bundle = Bundle()
        bundle.putString("flag", if (chooseStart) "start" else "end")
        bundle.putSerializable("key_helper", defaultHelper)
        pickerFragment.arguments = bundle
        pickerFragment.show(parentFragmentManager,"DatePickerFragment")
    }

    companion object {
        /**
         * showYear is true only when both ends are set and both fall in the current year (taken
         * from today's end). Its negation is passed to formatDate for both labels, so the two
         * labels always share the flag. Example: a start last year and an end this year give
         * showYear false for both.
         */
        fun bindPeriodText(
            period: CustomPeriod, startText: TextView, endText: TextView
        ) {
            val currentYear = DateRangeUtils.getYear(DateRangeUtils.getDateNow(DateType.TODAY_END))
            val showYear = (period.start != null && DateRangeUtils.getYear(period.start!!) == currentYear) && (period.end?.let {
                DateRangeUtils.getYear(it)
            } == currentYear)
            // An unset end shows the select prompt instead of a date.
            if (period.start == null) {
                startText.setText(R.string.Analytics_SelectATimePeriod)
            } else {
                startText.text = DateRangeUtils.formatDate(period.start, !showYear)
            }
            if (period.end == null) {
                endText.setText(R.string.Analytics_SelectATimePeriod)
            } else {
                endText.text = DateRangeUtils.formatDate(period.end, !showYear)
            }
        }
    }
}
