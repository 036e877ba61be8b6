/*
 * Binds R.layout.datacenter_fragment_bullet, a LinearLayout root holding three FrameLayouts found
 * under the IDs container1, container2 and container3. Every path goes through bind, which finds
 * the three children or reports the first one missing, so a returned instance always has all three
 * fields set.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterFragmentBulletBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container1;

    @NonNull
    public final FrameLayout container2;

    @NonNull
    public final FrameLayout container3;

    /**
     * Only bind reaches this constructor; the three FrameLayout parameters share one type, so
     * their order here must match the order bind passes them in.
     */
    private DatacenterFragmentBulletBinding(@NonNull LinearLayout rootView,
                                            @NonNull FrameLayout container1,
                                            @NonNull FrameLayout container2,
                                            @NonNull FrameLayout container3) {
        this.rootView = rootView;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DatacenterFragmentBulletBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form gives the root no parent, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatacenterFragmentBulletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters at this point; the root is added by hand
        // afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.datacenter_fragment_bullet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatacenterFragmentBulletBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it on the first missing ID. For example,
        // if container1 is found and container2 is not, R.id.container2 is reported and container3
        // is never searched.
        missingId: {
            id = R.id.container1;
            FrameLayout container1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container1 == null) {
                break missingId;
            }

            id = R.id.container2;
            FrameLayout container2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container2 == null) {
                break missingId;
            }

            id = R.id.container3;
            FrameLayout container3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container3 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three containers were found, so a
            // root of another class throws ClassCastException here.
            return new DatacenterFragmentBulletBinding((LinearLayout) rootView, container1, container2,
                    container3);
        }
        // getResourceName converts the numeric id into its package:id/name text for the message;
        // null is returned only if throwNullPointer returns normally.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
