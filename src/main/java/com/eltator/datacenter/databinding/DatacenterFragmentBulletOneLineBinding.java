/*
 * Binds R.layout.datacenter_fragment_bullet_one_line, a FrameLayout root with two FrameLayout
 * children and one BulletDisplayView child. inflate turns the layout into a view tree and bind
 * resolves the three children by ID, so either entry point produces the same fully populated,
 * immutable binding.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.realtime.ui.BulletDisplayView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterFragmentBulletOneLineBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container1;

    @NonNull
    public final FrameLayout container2;

    /**
     * Looked up under R.id.display_root among the root's descendants, so it is a separate object
     * from rootView and getRoot.
     */
    @NonNull
    public final BulletDisplayView displayRoot;

    /**
     * The two FrameLayout parameters share a type, so swapping them would still compile; bind must
     * pass container1 before container2.
     */
    private DatacenterFragmentBulletOneLineBinding(@NonNull FrameLayout rootView,
                                                   @NonNull FrameLayout container1,
                                                   @NonNull FrameLayout container2,
                                                   @NonNull BulletDisplayView displayRoot) {
        this.rootView = rootView;
        this.container1 = container1;
        this.container2 = container2;
        this.displayRoot = displayRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DatacenterFragmentBulletOneLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatacenterFragmentBulletOneLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout parameters without attaching; attachment follows only for a true
        // attachToParent, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.datacenter_fragment_bullet_one_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatacenterFragmentBulletOneLineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The search order is container1, container2, display_root. If both containers are
            // found but display_root is absent, id still holds R.id.display_root when the break
            // runs, and that ID is reported.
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

            id = R.id.display_root;
            // The cast needs the view under R.id.display_root to be a BulletDisplayView; any other
            // class throws ClassCastException here.
            BulletDisplayView displayRoot = (BulletDisplayView) ViewBindings.findChildViewById(rootView, id);
            if (displayRoot == null) {
                break missingId;
            }

            // Reached only with all three children found; the root must be a FrameLayout for this
            // cast to succeed.
            return new DatacenterFragmentBulletOneLineBinding((FrameLayout) rootView, container1, container2, displayRoot);
        }
        // The package:id/name form of the ID that was being searched becomes part of the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
