/*
 * A no-argument callback bound to a CustomPickerFragment, whose id picks the action. Id 0 copies
 * the start and end of the fragment's editing helper's custom period into the shared helper, sets
 * the shared period type to CUSTOM and then dismisses the fragment. Any other id only dismisses.
 * Both paths return UnitValue.INSTANCE.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.eltator.datacenter.api.model.PeriodType;
import com.eltator.datacenter.timepicker.DatacenterDataKV;
import com.eltator.datacenter.timepicker.TimePickerHelper;
import com.eltator.datacenter.timepicker.dialog.CustomPickerFragment;

public final class CustomPeriodResetCallback implements NoArgCallback {
    public final int id;
    public final CustomPickerFragment fragment;

    public CustomPeriodResetCallback(CustomPickerFragment customPickerFragment, int i) {
        this.id = i;
        this.fragment = customPickerFragment;
    }

    @Override
    public final Object invoke() {
        CustomPickerFragment fragment = this.fragment;
        switch (this.id) {
            case 0: {
                // Apply the edited custom period to the shared helper, switch to CUSTOM and close.
                TimePickerHelper editingHelper = fragment.editingTimePickerHelper;
                // A missing shared helper or a missing LiveData skips the update without error,
                // and the fragment is still dismissed below.
                TimePickerHelper sharedHelper = fragment.timePickerHelper;
                if (sharedHelper != null) {
                    MutableLiveData<DatacenterDataKV.CustomPeriod> currentCustomPeriod = sharedHelper.getCurrentCustomPeriod();
                    if (currentCustomPeriod != null) {
                        DatacenterDataKV.CustomPeriod startSource;
                        DatacenterDataKV.CustomPeriod endSource;
                        // editingHelper and its getCurrentCustomPeriod() are not null-checked, so
                        // both must exist. If the editing value is null, the shared period gets
                        // null for both start and end.
                        currentCustomPeriod.setValue(new DatacenterDataKV.CustomPeriod(
                                (startSource = editingHelper.getCurrentCustomPeriod().getValue()) != null ? startSource.getStart() : null,
                                (endSource = editingHelper.getCurrentCustomPeriod().getValue()) != null ? endSource.getEnd() : null));
                    }
                }
                // The range is written before the type, so with LiveData's synchronous setValue an
                // observer reacting to CUSTOM already finds the new range in the shared helper.
                TimePickerHelper helper = fragment.timePickerHelper;
                if (helper != null) {
                    MutableLiveData<PeriodType> currentPeriodType = helper.getCurrentPeriodType();
                    if (currentPeriodType != null) {
                        currentPeriodType.setValue(PeriodType.CUSTOM);
                    }
                }
                fragment.dismissInternal(false, false);
                return UnitValue.INSTANCE;
            }
            default:
                fragment.dismissInternal(false, false);
                return UnitValue.INSTANCE;
        }
    }
}
