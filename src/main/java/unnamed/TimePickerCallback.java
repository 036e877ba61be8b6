/*
 * Action run against a time picker fragment. Event 0 calls helper.save() before dismissing, and
 * any other event dismisses without saving. Both dismiss with the same two false flags and return
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.eltator.datacenter.timepicker.dialog.TimePickerFragment;

public final class TimePickerCallback implements Function0 {
    public final int event;
    public final TimePickerFragment fragment;

    public TimePickerCallback(TimePickerFragment fragment, int event) {
        this.event = event;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch(this.event) {
            case 0: {
                this.fragment.helper.save();
                this.fragment.dismissInternal(false, false);
                break;
            }
            default: {
                this.fragment.dismissInternal(false, false);
            }
        }

        return Unit.INSTANCE;
    }
}
