/*
 * Binds a dropdown item layout whose root is itself a TextView, so bind does no child lookup: it
 * only checks for null and casts the root. The same TextView object becomes both the root and
 * text1.
 */
package com.eltator.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class CustomSpinnerDropdownItemBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView text1;

    /**
     * Only bind calls this, always passing the same TextView twice, so rootView and text1 always
     * refer to one view.
     */
    private CustomSpinnerDropdownItemBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.text1 = textView2;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static CustomSpinnerDropdownItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomSpinnerDropdownItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_spinner_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomSpinnerDropdownItemBinding bind(View rootView) {
        // A null root is reported under the name rootView. A root that is not a TextView fails at
        // the cast below with a ClassCastException.
        if (rootView == null) {
            Preconditions.throwNullPointer("rootView");
            return null;
        }
        TextView textView = (TextView) rootView;
        return new CustomSpinnerDropdownItemBinding(textView, textView);
    }
}
