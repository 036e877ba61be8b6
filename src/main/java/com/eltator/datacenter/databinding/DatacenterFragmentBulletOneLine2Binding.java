/*
 * Binds R.layout.datacenter_fragment_bullet_one_line2, a FrameLayout root with a single
 * FrameLayout child found under R.id.container, through the same inflate-then-bind path as its
 * sibling bindings.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterFragmentBulletOneLine2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    private DatacenterFragmentBulletOneLine2Binding(@NonNull FrameLayout rootView,
                                                    @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DatacenterFragmentBulletOneLine2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatacenterFragmentBulletOneLine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; the root is added to parent by hand only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.datacenter_fragment_bullet_one_line2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatacenterFragmentBulletOneLine2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, a break here always reports R.id.container, and the root is
            // not cast or checked until the child has been found.
            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout.
            return new DatacenterFragmentBulletOneLine2Binding((FrameLayout) rootView, container);
        }
        // The message ends with the package:id/name form of R.id.container.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
