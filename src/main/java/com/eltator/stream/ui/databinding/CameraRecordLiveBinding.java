/*
 * Binds the camera_record_live layout, a ConstraintLayout holding two TextureViews, to typed
 * fields. Both inflate overloads inflate the layout and pass the result to bind, which looks up
 * each view by id and throws with the missing view's resource name if either is absent.
 */
package com.eltator.stream.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import androidx.viewbinding.ViewBindings;

public final class CameraRecordLiveBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextureView textureView;
    public final TextureView textureView2;

    private CameraRecordLiveBinding(ConstraintLayout constraintLayout, TextureView textureView, TextureView textureView2) {
        this.rootView = constraintLayout;
        this.textureView = textureView;
        this.textureView2 = textureView2;
    }

    public static CameraRecordLiveBinding bind(View view) {
        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.textureView;
        TextureView textureView = (TextureView) ViewBindings.findChildViewById(view, R.id.textureView);
        if (textureView != null) {
            // Updated before the second lookup so a missing textureView2 is reported under its own
            // name rather than textureView's.
            missingId = R.id.textureView2;
            TextureView textureView2 = (TextureView) ViewBindings.findChildViewById(view, R.id.textureView2);
            if (textureView2 != null) {
                // The root is cast without a check, so bind expects the layout's root
                // ConstraintLayout.
                return new CameraRecordLiveBinding((ConstraintLayout) view, textureView, textureView2);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CameraRecordLiveBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's XML layout attributes get no parent to supply layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    public static CameraRecordLiveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached so the parent only supplies layout params; attaching happens below.
        View inflate = layoutInflater.inflate(R.layout.camera_record_live, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
