/*
 * Binds the realtime activity layout, which exposes only its LinearLayout root and no child views.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class DatacenterActivityRealtimeBinding implements ViewBinding {
    private final LinearLayout rootView;

    private DatacenterActivityRealtimeBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DatacenterActivityRealtimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DatacenterActivityRealtimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent supplies layout params; attachToParent then
        // decides whether addView runs.
        View root = inflater.inflate(R.layout.datacenter_activity_realtime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nothing is looked up here: a non-null root is cast to LinearLayout and wrapped, and a null
     * root is reported to Preconditions.throwNullPointer with the name rootView.
     */
    public static DatacenterActivityRealtimeBinding bind(View rootView) {
        if (rootView != null) {
            return new DatacenterActivityRealtimeBinding((LinearLayout) rootView);
        }
        Preconditions.throwNullPointer("rootView");
        return null;
    }
}
