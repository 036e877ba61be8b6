/*
 * Binds the layout_load_more layout, whose FrameLayout root is the only view held; there are no
 * children to look up.
 */
package com.eltator.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class LayoutLoadMoreBinding implements ViewBinding {
    private final FrameLayout rootView;

    private LayoutLoadMoreBinding(FrameLayout rootView2) {
        this.rootView = rootView2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The detached inflate returns the FrameLayout root. Attaching afterwards needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutLoadMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static LayoutLoadMoreBinding bind(View rootView2) {
        // With no children to find, bind only checks that a root was given, reporting "rootView"
        // when it is null, and casts it to FrameLayout.
        if (rootView2 != null) {
            return new LayoutLoadMoreBinding((FrameLayout) rootView2);
        }
        Preconditions.throwNullPointer("rootView");
        return null;
    }
}
