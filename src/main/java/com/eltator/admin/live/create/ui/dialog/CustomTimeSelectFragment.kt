/*
 * Shows a dialog for picking a custom date range, built from a start date and an end date. It
 * seeds the range from the USER_CHOOSE entry of the activity-scoped LiveRecordVM. Each row opens a
 * DatePickerFragment and gets the picked day back through a callback that updates the matching
 * millis field. That callback then calls updateDateLabels, which redraws both labels and the
 * confirm state. Confirming passes both values to resultCallback and removes the dialog.
 */
package com.eltator.admin.live.create.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.eltator.admin.R
import com.eltator.admin.live.create.databinding.LiveCreateFragmentCoustomTimeSelectBinding
import com.eltator.admin.live.create.ui.view.time.model.DateBean
import com.eltator.admin.live.create.vm.LiveRecordVM
import com.eltator.baseui.BaseDialogFragment
import unnamed.CalendarHelper
import unnamed.ContextUtils
import unnamed.DateUtils
import unnamed.getStringResource
import java.util.Calendar
import java.util.Date

class CustomTimeSelectFragment : BaseDialogFragment<LiveCreateFragmentCoustomTimeSelectBinding>() {
    /**
     * Zero means the start is unset. While either side is zero, its label shows the custom
     * placeholder and confirm stays disabled.
     */
    var startTimeMillis = 0L
    var endTimeMillis = 0L
    /**
     * Called with (start, end) epoch millis only from the confirm button. Closing with the left
     * icon removes the dialog without calling it.
     */
    var resultCallback: ((Long, Long) -> Unit)? = null
    /**
     * Today's year. updateDateLabels compares both dates with it to choose between the month-day
     * format and the format with the year.
     */
    var currentYear: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        context?.let { ContextUtils.findActivity(it) }?.let {
            // Only the USER_CHOOSE entry seeds the range. If that entry is missing or a time is
            // null, the field keeps 0 and shows as unset.
            ViewModelProvider(it)[LiveRecordVM::class.java].dateList.find { it.dateType == DateBean.DateType.USER_CHOOSE }?.startTime?.let {
                startTimeMillis = it
            }
            ViewModelProvider(it)[LiveRecordVM::class.java].dateList.find { it.dateType == DateBean.DateType.USER_CHOOSE }?.endTime?.let {
                endTimeMillis = it
            }
            // Moving today to its end of day leaves the year unchanged, so this is simply the
            // current year.
            currentYear = CalendarHelper.toCalendar(CalendarHelper.getCurrentCalendar().apply {
                DateUtils.setEndOfDay(this)
            }.time.time).get(Calendar.YEAR)
        }

        with(getBinding()) {
            startName.text = requireContext().getString(R.string.appLive_custom_start)
            startIcon.setImageResource(R.drawable.custom_date_more)
            endName.text = requireContext().getString(R.string.appLive_custom_end)
            endIcon.setImageResource(R.drawable.custom_date_more)
            // Each row passes isStart, so the picker knows which field to overwrite and which
            // bound to apply.
            startContainer.setOnClickListener {
                showDatePicker(true)
            }
            endContainer.setOnClickListener {
                showDatePicker(false)
            }
            // Runs once before any pick, so seeded values are shown and confirm is enabled only if
            // both were seeded.
            updateDateLabels()

            // Reachable with both values set, because updateDateLabels disables the right button
            // while either is 0.
            titlebar.setOnRightClickCallback {
                resultCallback?.invoke(startTimeMillis, endTimeMillis)
                // Hide and remove share one transaction, so the dialog disappears and is detached
                // in a single commit.
                parentFragmentManager.beginTransaction().hide(this@CustomTimeSelectFragment)
                    .remove(this@CustomTimeSelectFragment).commit()
            }
            titlebar.setOnLeftIconClickCallback {
                parentFragmentManager.beginTransaction().hide(this@CustomTimeSelectFragment)
                    .remove(this@CustomTimeSelectFragment).commit()
            }
        }
    }

    /**
     * Both current values go to the picker, which uses the end as the start's upper bound and the
     * start as the end's lower bound. Zero means no bound.
     */
    fun showDatePicker(isStart: Boolean) {
        val dialog = DatePickerFragment().apply {
            this.arguments = Bundle().apply {
                putBoolean("is_select_start_time", isStart)
                putLong("select_start_time", startTimeMillis)
                putLong("select_end_time", endTimeMillis)
            }
        }
        if (isStart) {
            dialog.onDateSetListener = { calendar ->
                startTimeMillis = calendar.timeInMillis
                updateDateLabels()
            }
        } else {
            dialog.onDateSetListener = { calendar ->
                endTimeMillis = calendar.timeInMillis
                updateDateLabels()
            }
        }
        // The picker goes on childFragmentManager, so it closes itself through its own
        // parentFragmentManager, which is this fragment's child manager.
        dialog.show(childFragmentManager, "")
    }

    /**
     * Labels drop the year only when both dates fall in currentYear. If the start is in
     * currentYear and the end is in the year after, both labels include the year.
     */
    fun updateDateLabels() {
        val startYear = CalendarHelper.toCalendar(startTimeMillis).get(Calendar.YEAR)
        val endYear = CalendarHelper.toCalendar(endTimeMillis).get(Calendar.YEAR)
        // Both dates in the current year: the year is left out of the labels
        val startOfYear = startYear == currentYear && endYear == currentYear
        // The placeholder stands in for whichever side is still 0.
        val customLabel = requireContext().getString(R.string.appLive_timeSetting_custom2)
        getBinding().run {
            startDate.text =
                if (startTimeMillis == 0L) customLabel else CalendarHelper.getDateFormat(if (startOfYear) getStringResource(R.string.Analytics_M_D) else getStringResource(R.string.Analytics_Yy_M_D)).format(Date(startTimeMillis))
            endDate.text =
                if (endTimeMillis == 0L) customLabel else CalendarHelper.getDateFormat(if (startOfYear) getStringResource(R.string.Analytics_M_D) else getStringResource(R.string.Analytics_Yy_M_D)).format(Date(endTimeMillis))
            // Confirm is enabled only when both ends are non-zero.
            titlebar.setRightEnable(!(startTimeMillis == 0L || endTimeMillis == 0L))
        }
    }
}
