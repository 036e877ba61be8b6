/*
 * Edits a discount's start and end time, and an unlimited-end switch, backed by a time view model
 * shared with the host activity. setStartTime and setEndTime each write the view model first and
 * then format the date and time text with the view model's formats. The status LiveData drives the
 * end-time error text, so that text changes only after updateStatus is called. The postEvent flag
 * is false during initial setup and true for user-driven changes, and it is passed on to
 * pushToForm.
 */
package com.eltator.discount.ui.edit

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.discount.databinding.DiscountTimeModuleBinding
import com.eltator.discount.ui.vm.DiscountTimeVM
import java.util.Calendar
import java.util.Date
import unnamed.DateTimePickerClickListener
import unnamed.ServerTimeFormatter
import unnamed.SpannableBuilder
import unnamed.addCheckedListener
import unnamed.onClick

class DiscountTimeModule : BaseFragment<DiscountTimeModuleBinding>(){
    val discountTimeVm: DiscountTimeVM by activityViewModels()

    // One day after the start time, or 0 when no start time is set
    val defaultEndTime: Long
        get() = if ((discountTimeVm.startTime ?: 0) > 0) {
            (discountTimeVm.startTime!! + 24 * 3600000)
        } else {
            // This branch is also taken when startTime is zero or negative, not only when it is
            // null, because null is mapped to 0 before the > 0 test.
            0
        }

    override fun initViews() {
        // 1: the end is not after the start, 2: the end has passed; -1: no error
        discountTimeVm.statusLiveData.observe(this) {
            // Any status other than 1 or 2 hides the error text.
            binding.tvEndTimeError.isVisible = it == 1 || it == 2
            if (it == 1) binding.tvEndTimeError.setText(R.string.discount_end_time_error)
            if (it == 2) binding.tvEndTimeError.setText(R.string.discount_end_time_small_than_now)
        }

        // The date view and the time view on each side share a single listener, built with 0 for
        // the start side and 1 for the end side.
        val startTimeClickListener = DateTimePickerClickListener(this, binding, 0)
        val endTimeClickListener = DateTimePickerClickListener(this, binding, 1)
        binding.startDate.onClick(startTimeClickListener)
        binding.startTime.onClick(startTimeClickListener)
        binding.endDate.onClick(endTimeClickListener)
        binding.endTime.onClick(endTimeClickListener)

        // The same time zone string is appended to both the start caption and the end caption.
        val tzId = ServerTimeFormatter.simpleTimeZone.id
        val timeZoneStr = "(UTC${ServerTimeFormatter.getUtcOffsetString()})$tzId"

        binding.startTimeZoneTv.text = SpannableBuilder().let {
            it.append(getString(R.string.appLive_custom_start))
            it.append(timeZoneStr)
            it.color = Color.parseColor("#7A8499")
            it.applySpans()
            it.spannable
        }

        binding.endTimeZoneTv.text = SpannableBuilder().let {
            it.append(getString(R.string.appLive_custom_end))
            it.append(timeZoneStr)
            it.color = Color.parseColor("#7A8499")
            it.applySpans()
            it.spannable
        }

        // With no stored start time, the default is the current calendar from ServerTimeFormatter
        // truncated to the whole minute; postEvent is false because this is initial setup.
        setStartTime(binding, discountTimeVm.startTime ?: ServerTimeFormatter.getCalendar(null).apply {
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis, false)

        // The end row is shown and filled only in limited mode. The fallback end time is one day
        // after the start time that was just stored.
        if (!discountTimeVm.unlimited) {
            binding.switchView.isChecked = false
            binding.endTimeZoneTv.isVisible = true
            binding.end.isVisible = true
            setEndTime(binding, discountTimeVm.endTime ?: defaultEndTime, false)
        }

        // Checking the switch sets unlimited, pushes to the form and then updates the status.
        // Unchecking goes through setEndTime, which clears unlimited and updates the status before
        // pushing.
        binding.switchView.addCheckedListener { _, isChecked ->
            if (isChecked) {
                discountTimeVm.unlimited = true
                discountTimeVm.pushToForm(true)
                discountTimeVm.updateStatus()
                binding.endTimeZoneTv.isVisible = false
                binding.end.isVisible = false
            } else {
                binding.endTimeZoneTv.isVisible = true
                binding.end.isVisible = true
                setEndTime(binding, discountTimeVm.endTime ?: defaultEndTime, true)
            }
        }
    }

    /**
     * Clears unlimited and stores the end time before updateStatus, so the status is computed
     * against the new value.
     */
    fun setEndTime(binding: DiscountTimeModuleBinding, endTime: Long, postEvent: Boolean) {
        discountTimeVm.let {
            it.unlimited = false
            it.endTime = endTime
            it.updateStatus()
            it.pushToForm(postEvent)
        }
        binding.endDate.text = discountTimeVm.dateFormat.format(Date(endTime))
        binding.endTime.text = discountTimeVm.timeFormat.format(Date(endTime))
    }

    /**
     * Does not call updateStatus itself; the status is refreshed only when the end time is reset
     * below, or on a later end-time change.
     */
    fun setStartTime(binding: DiscountTimeModuleBinding, startTime: Long, postEvent: Boolean) {
        discountTimeVm.let {
            it.startTime = startTime
            it.pushToForm(postEvent)
        }
        binding.startDate.text = discountTimeVm.dateFormat.format(Date(startTime))
        binding.startTime.text = discountTimeVm.timeFormat.format(Date(startTime))
        // Take a stored end of 1,000 and a new start of 2,000: in limited mode with postEvent
        // true, the end resets to 2,000 + 86,400,000. A null end counts as 0, so any non-negative
        // start triggers the reset. This never happens during setup, where postEvent is false.
        if (startTime >= (discountTimeVm.endTime ?: 0) && !discountTimeVm.unlimited && postEvent) {
            setEndTime(binding, defaultEndTime, true)
        }
    }
}
