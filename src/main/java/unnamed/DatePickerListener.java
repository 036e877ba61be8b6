/*
 * Copies every date change from the picker into the dialog's year, month and dayOfMonth fields;
 * month stays zero-based, as DatePicker reports it.
 */
package unnamed;

import android.widget.DatePicker;

import com.eltator.common.ui.DatePickerDialog;

public final class DatePickerListener implements DatePicker.OnDateChangedListener {

    public final DatePickerDialog dialog;

    public DatePickerListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
        dialog.year = year;
        dialog.month = month;
        dialog.dayOfMonth = dayOfMonth;
    }
}
