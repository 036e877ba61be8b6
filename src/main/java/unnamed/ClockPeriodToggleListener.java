/*
 * Turns a change in the clock period toggle group into a period number. The PM button's id yields
 * 1 and any other id yields 0, and the number goes to controller.b.c whatever isChecked says.
 */
package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.eltator.admin.R;

public final class ClockPeriodToggleListener implements MaterialButtonToggleGroup.e {
    public final com.google.android.material.timepicker.c controller;

    public ClockPeriodToggleListener(com.google.android.material.timepicker.c controller) {
        this.controller = controller;
    }

    @Override // com.google.android.material.button.MaterialButtonToggleGroup.e
    public final void a(int checkedId, boolean isChecked) {
        int i;
        if (checkedId == R.id.material_clock_period_pm_button) {
            i = 1;
        } else {
            i = 0;
        }
        this.controller.b.c(i);
    }
}
