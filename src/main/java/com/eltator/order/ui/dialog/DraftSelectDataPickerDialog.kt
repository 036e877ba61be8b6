/*
 * Shows a date picker that opens on the "time" argument, or on the current calendar from
 * ServerTimeFormatter when that argument is missing. Tapping complete sends the picked date to
 * onDateSelected as epoch milliseconds and closes the dialog.
 */
package com.eltator.order.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.eltator.baseui.BaseDialogFragment
import com.eltator.order.databinding.OrderDialogDraftSelectDateBinding
import java.util.Calendar
import unnamed.ServerTimeFormatter

/**
 * 日期选择对话框
 * 使用 DatePicker 组件选择日期
 *
 * @property onDateSelected 日期选择回调，返回选择的日期时间戳（毫秒）
 */
class DraftSelectDataPickerDialog(
    private val onDateSelected: (Long) -> Unit = {}
) : BaseDialogFragment<OrderDialogDraftSelectDateBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 获取传入的初始日期时间戳
        val initialTimestamp = arguments?.getLong("time") ?: 0L

        // 设置对话框高度为自适应内容
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

        with(binding) {
            // 初始化 DatePicker 显示初始日期
            val initCalendar = unnamed.ServerTimeFormatter.getCurrentCalendar().apply {
                // getLong returns 0 for a missing key, so a missing, zero or negative value keeps
                // the current time.
                if (initialTimestamp > 0L) {
                    timeInMillis = initialTimestamp
                }
            }

            // DatePicker months are zero-based like Calendar.MONTH, so the value is passed on
            // unchanged.
            datePicker.updateDate(
                initCalendar.get(Calendar.YEAR),
                initCalendar.get(Calendar.MONTH),
                initCalendar.get(Calendar.DAY_OF_MONTH)
            )

            // 设置完成按钮点击事件
            tvComplete.setOnClickListener {
                // The picked day, at the time of day the picker opened with.
                val picked = unnamed.ServerTimeFormatter.getCurrentCalendar().apply {
                    // set(year, month, day) replaces only the date fields. For example, opening at
                    // 14:30 on the 3rd and picking the 10th yields the 10th at 14:30.
                    timeInMillis = initCalendar.timeInMillis
                    set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                }
                onDateSelected(picked.timeInMillis)
                dismiss()
            }
        }
    }
}
