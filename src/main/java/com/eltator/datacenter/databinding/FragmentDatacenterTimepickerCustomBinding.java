/*
 * Wraps the fragment_datacenter_timepicker_custom layout: a LinearLayout root holding a
 * ShapeLinearLayout container and a CommonTitleBar. inflate builds the tree and passes it to bind.
 * bind finds the two children by id and returns a holder with them and the root.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentDatacenterTimepickerCustomBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ShapeLinearLayout container;

    public final CommonTitleBar titlebar;

    private FragmentDatacenterTimepickerCustomBinding(LinearLayout linearLayout, ShapeLinearLayout shapeLinearLayout,
            CommonTitleBar commonTitleBar) {
        this.rootView = linearLayout;
        this.container = shapeLinearLayout;
        this.titlebar = commonTitleBar;
    }

    public static FragmentDatacenterTimepickerCustomBinding bind(View view) {
        // Only two lookups: container first, then titlebar. If both are missing, the message names
        // container.
        int i = R.id.container;
        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (shapeLinearLayout != null) {
            i = R.id.titlebar;
            CommonTitleBar commonTitleBar = (CommonTitleBar) ViewBindings.findChildViewById(view, R.id.titlebar);
            if (commonTitleBar != null) {
                // The passed view itself must be a LinearLayout, or the cast throws
                // ClassCastException.
                return new FragmentDatacenterTimepickerCustomBinding((LinearLayout) view, shapeLinearLayout, commonTitleBar);
            }
        }
        // The message names the id left in i. Reaching the next line makes bind return null.
        a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static FragmentDatacenterTimepickerCustomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent gives only layout parameters; adding to it is decided by z below.
        View inflate = layoutInflater.inflate(R.layout.fragment_datacenter_timepicker_custom, viewGroup, false);
        if (z) {
            // Needs a non-null viewGroup when z is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentDatacenterTimepickerCustomBinding inflate(LayoutInflater layoutInflater) {
        // Without a parent, the root's XML layout parameters are not applied.
        return inflate(layoutInflater, null, false);
    }
}
