/*
 * Supplies picker row labels: kind 0 maps positions 0 to 4 to localized finger-rate strings, and
 * any other kind shows a generic numbered label.
 */
package unnamed;

import com.eltator.admin.R;
import com.eltator.framework.ui.picker.dataPicker.PickerView;

public final class FingerRateItem implements PickerView.PickerItem {
    public final int kind;
    public final int index;

    /**
     * The constructor takes index before kind, the reverse of the field order, so callers must
     * pass them in this order.
     */
    public FingerRateItem(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override // com.eltator.framework.ui.picker.dataPicker.PickerView.PickerItem
    public final String getText() {
        int kind = this.kind;
        int pos = this.index;
        // Kind 0: position 0 uses the immediate string, and positions 1 to 4 pass "1", "2", "5" or
        // "10" into the time format, so index 3 yields the format filled with "5"; any other
        // position gives an empty string.
        switch (kind) {
            case 0:
                if (pos != 0) {
                    if (pos != 1) {
                        if (pos != 2) {
                            if (pos != 3) {
                                return pos != 4 ? "" : AppContextHolder.getAppContext().getString(R.string.home_setting_finger_rate_time, "10");
                            }
                            return AppContextHolder.getAppContext().getString(R.string.home_setting_finger_rate_time, "5");
                        }
                        return AppContextHolder.getAppContext().getString(R.string.home_setting_finger_rate_time, "2");
                    }
                    return AppContextHolder.getAppContext().getString(R.string.home_setting_finger_rate_time, "1");
                }
                return AppContextHolder.getAppContext().getString(R.string.home_setting_finger_rate_immediately);
            // Any kind but 0 labels by position, e.g. index 7 gives "Item 7".
            default:
                return "Item " + pos;
        }
    }
}
