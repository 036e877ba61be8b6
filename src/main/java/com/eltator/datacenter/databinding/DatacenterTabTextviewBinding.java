/*
 * Binds a layout whose root is itself an AppCompatTextView with no child views, so the binding
 * holds only that root.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class DatacenterTabTextviewBinding implements ViewBinding {
    /**
     * The single view of the layout; getRoot returns it typed as AppCompatTextView.
     */
    @NonNull
    private final AppCompatTextView rootView;

    private DatacenterTabTextviewBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DatacenterTabTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatacenterTabTextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by addView only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.datacenter_tab_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatacenterTabTextviewBinding bind(@NonNull View rootView) {

        // With no child lookups, the only check is for a null root, reported as the plain text
        // rootView rather than a resource name.
        if (rootView == null) {
            Preconditions.fail("rootView");
            return null;
        }

        // The cast throws ClassCastException if the view passed in is not an AppCompatTextView.
        return new DatacenterTabTextviewBinding((AppCompatTextView) rootView);
    }
}
