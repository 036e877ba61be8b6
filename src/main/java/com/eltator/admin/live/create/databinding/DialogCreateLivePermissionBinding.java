/*
 * Wraps the dialog_create_live_permission layout, whose only bound child is the confirmTv text
 * view under a ShapeLinearLayout root. inflate creates the layout and bind checks that child.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCreateLivePermissionBinding implements ViewBinding {
    public final TextView confirmTv;
    private final ShapeLinearLayout rootView;

    private DialogCreateLivePermissionBinding(ShapeLinearLayout rootView, TextView confirmTv) {
        this.rootView = rootView;
        this.confirmTv = confirmTv;
    }

    public static DialogCreateLivePermissionBinding bind(View rootView) {
        // With one child there is one failure case: a missing confirmTv is reported by its
        // resource name. The root must be a ShapeLinearLayout for the cast below.
        int id = R.id.confirmTv;
        TextView confirmTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.confirmTv);
        if (confirmTv != null) {
            return new DialogCreateLivePermissionBinding((ShapeLinearLayout) rootView, confirmTv);
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static DialogCreateLivePermissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // root may be null only when attachToParent is false, since attaching calls root.addView.
        // Attaching after inflating lets bind receive the layout itself.
        View view = inflater.inflate(R.layout.dialog_create_live_permission, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);    }

    public static DialogCreateLivePermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);    }

    @Override // unnamed.ViewBinding
    public ShapeLinearLayout getRoot() {
        return this.rootView;    }
}
