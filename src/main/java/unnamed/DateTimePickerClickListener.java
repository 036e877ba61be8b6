/*
 * Click handler for the discount time module that opens a DateTimePickerFragment: type 0 edits the
 * start time and any other type edits the end time. It reads the current values from the module's
 * view model and passes them as fragment arguments. The picked result goes to a
 * TimeSelectedCallback bound to the same module and binding.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.eltator.common.ui.DateTimePickerFragment;
import com.eltator.discount.databinding.DiscountTimeModuleBinding;
import com.eltator.discount.ui.edit.DiscountTimeModule;

public final class DateTimePickerClickListener implements View.OnClickListener {
    public final int type;
    public final DiscountTimeModule module;
    public final DiscountTimeModuleBinding binding;

    public DateTimePickerClickListener(DiscountTimeModule module, DiscountTimeModuleBinding binding, int type) {
        this.type = type;
        this.module = module;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        DiscountTimeModuleBinding binding = this.binding;
        DiscountTimeModule module = this.module;
        switch (type) {
            case 0: {
                // Start time picker
                Long startTime = module.getDiscountTimeVm().getStartTime();
                // If no start time is set yet, the picker opens at the current time.
                long selectTime = startTime != null ? startTime.longValue() : System.currentTimeMillis();
                // The start picker builds its callback with selector 1 and the end picker with
                // selector 0, so each picker must keep its own value.
                TimeSelectedCallback callback = new TimeSelectedCallback(module, binding, 1);
                DateTimePickerFragment fragment = new DateTimePickerFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("select_time", selectTime);
                bundle.putLong("min_time", 0L);
                bundle.putLong("max_time", 0L);
                fragment.setArguments(bundle);
                fragment.setOnDateSelected(callback);
                fragment.showFromContext(module.requireContext());
                return;
            }
            default: {
                // End time picker, bounded below by the minimum end time
                Long minStart = module.getDiscountTimeVm().getStartTime();
                // The end picker's lower bound is the current start time, or 0 if none is set; its
                // initial selection falls back to the current time if no end time exists.
                long minTime = minStart != null ? minStart.longValue() : 0L;
                Long endTime = module.getDiscountTimeVm().getEndTime();
                long selectTime = endTime != null ? endTime.longValue() : System.currentTimeMillis();
                TimeSelectedCallback callback = new TimeSelectedCallback(module, binding, 0);
                DateTimePickerFragment fragment = new DateTimePickerFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("select_time", selectTime);
                bundle.putLong("min_time", minTime);
                bundle.putLong("max_time", 0L);
                fragment.setArguments(bundle);
                fragment.setOnDateSelected(callback);
                fragment.showFromContext(module.requireContext());
                return;
            }
        }
    }
}
