/*
 * Reacts to a date change in the date-and-time picker. It logs the new year, month and day under
 * the DateTimePickerFragment tag, then launches a coroutine through CommonExt.launch. That
 * coroutine gets the raw month, the year, the day, the fragment and the picker binding.
 */
package com.eltator.common.ui;

import android.widget.DatePicker;

import com.eltator.common.databinding.CommonDateAndTimePickerBinding;
import com.eltator.framework.common.ext.CommonExt;

import unnamed.Logger2;
import unnamed.StartupHelper;

public final class DateTimePickerDateListener implements DatePicker.OnDateChangedListener {
    public final CommonDateAndTimePickerBinding binding;
    public final DateTimePickerFragment fragment;

    public DateTimePickerDateListener(DateTimePickerFragment dateTimePickerFragment, CommonDateAndTimePickerBinding commonDateAndTimePickerBinding) {
        this.fragment = dateTimePickerFragment;
        this.binding = commonDateAndTimePickerBinding;
    }

    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        Logger2.LogTree logger = Logger2.ROOT;
        logger.tag("DateTimePickerFragment");
        logger.log(StartupHelper.appendFields(year, "year=", datePicker.getMonth(), ", month=", ", day=").append(dayOfMonth).toString());
        // The listener only forwards values. Any work on the fragment or binding happens inside
        // the launched block, not in this callback.
        CommonExt.launch(null,
                new DateTimePickerFragment$onViewCreated$1$5$1(monthOfYear, this.fragment, year, dayOfMonth, this.binding, null), 3);
    }
}
