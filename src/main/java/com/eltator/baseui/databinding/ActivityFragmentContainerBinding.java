/*
 * Inflates or wraps the activity_fragment_container layout and holds typed references to its
 * ConstraintLayout root and the flContent frame. inflate creates the view tree and hands its root
 * to bind. bind looks up the one required child and builds the binding; a missing child is
 * reported by its resource name.
 */
package com.eltator.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFragmentContainerBinding implements ViewBinding {
    public final FrameLayout flContent;
    private final ConstraintLayout rootView;

    private ActivityFragmentContainerBinding(ConstraintLayout rootView2, FrameLayout flContent2) {
        this.rootView = rootView2;
        this.flContent = flContent2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, and
        // bind needs that root. A non-null parent still supplies layout params. Attaching is done
        // by hand afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFragmentContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityFragmentContainerBinding bind(View rootView2) {
        FrameLayout flContent2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, R.id.flContent);
        if (flContent2 != null) {
            // The cast requires the layout's top view to be a ConstraintLayout.
            return new ActivityFragmentContainerBinding((ConstraintLayout) rootView2, flContent2);
        }
        // Reached only when no view with flContent is found among the root's children.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.flContent)));
        return null;
    }
}
