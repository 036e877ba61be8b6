/*
 * Reacts to a time change in the date-and-time picker. It logs the new hour and minute under the
 * DateTimePickerFragment tag, then launches a coroutine through CommonExt.launch. That coroutine
 * gets both values along with the fragment, the binding and the hour and minute NumberPickers held
 * by this listener.
 */
package com.eltator.common.ui;

import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.eltator.common.databinding.CommonDateAndTimePickerBinding;
import com.eltator.framework.common.ext.CommonExt;

import unnamed.Logger2;

public final class DateTimePickerTimeListener implements TimePicker.OnTimeChangedListener {
    public final CommonDateAndTimePickerBinding binding;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final DateTimePickerFragment fragment;

    /**
     * Argument order matters: the first NumberPicker is stored as hourPicker and the second as
     * minutePicker. Swapping them at the call site swaps them in the launched block too.
     */
    public DateTimePickerTimeListener(NumberPicker numberPicker, NumberPicker numberPicker2, CommonDateAndTimePickerBinding commonDateAndTimePickerBinding, DateTimePickerFragment dateTimePickerFragment) {
        this.fragment = dateTimePickerFragment;
        this.hourPicker = numberPicker;
        this.binding = commonDateAndTimePickerBinding;
        this.minutePicker = numberPicker2;
    }

    @Override
    public final void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
        Logger2.LogTree logger = Logger2.ROOT;
        logger.tag("DateTimePickerFragment");
        // For 2:05 PM this logs "hourOfDay=14, minute=5"; the minute is not zero-padded.
        logger.log("hourOfDay=" + hourOfDay + ", minute=" + minute);
        CommonExt.launch(null,
                new DateTimePickerFragment$onViewCreated$1$3$1(this.fragment, hourOfDay, minute, this.hourPicker, this.binding, this.minutePicker, null), 3);
    }
}
