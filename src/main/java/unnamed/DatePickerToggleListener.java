/*
 * Click listener bound to one MaterialDatePicker. On each click it runs a fixed sequence of calls
 * on that picker's fields and methods, in the order shown.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class DatePickerToggleListener implements View.OnClickListener {
    public final MaterialDatePicker datePicker;

    public DatePickerToggleListener(MaterialDatePicker materialDatePicker) {
        this.datePicker = materialDatePicker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MaterialDatePicker materialDatePicker = this.datePicker;
        materialDatePicker.L0.setEnabled(materialDatePicker.A0.C());
        // J0 is toggled before it is passed to j1, so j1 receives it after the toggle, and h1 runs
        // last.
        materialDatePicker.J0.toggle();
        materialDatePicker.j1(materialDatePicker.J0);
        materialDatePicker.h1();
    }
}
