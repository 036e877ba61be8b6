// Stand-in for the checked-state binding adapters of androidx.databinding:databinding-adapters
// (CompoundButtonBindingAdapter, not served): sets a switch's checked state, and reports its
// changes to the binding.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public final class CompoundButtonBindingAdapter {
    private CompoundButtonBindingAdapter() {
    }

    /** Sets the state only when it differs, so no change is reported for an equal value. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /** Reports every change of the checked state to [listener]; null stops reporting. */
    public static void setCheckedAttrChanged(CompoundButton view, InverseBindingListener listener) {
        if (listener == null) {
            view.setOnCheckedChangeListener(null);
        } else {
            view.setOnCheckedChangeListener((button, isChecked) -> listener.onChange());
        }
    }
}
