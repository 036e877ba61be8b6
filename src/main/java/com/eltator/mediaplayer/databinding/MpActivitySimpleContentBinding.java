/*
 * Binds the mp_activity_simple_content layout, whose root FrameLayout is also its only bound view,
 * so layoutContent and getRoot return the same object.
 */
package com.eltator.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class MpActivitySimpleContentBinding implements ViewBinding {
    public final FrameLayout layoutContent;
    private final FrameLayout rootView;

    private MpActivitySimpleContentBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.layoutContent = frameLayout2;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    public static MpActivitySimpleContentBinding bind(View view) {
        // No child lookup happens; the only check is that view is non-null. A null view sends the
        // text rootView to throwNullPointer, and null is returned if that call returns.
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            return new MpActivitySimpleContentBinding(frameLayout, frameLayout);
        }
        Preconditions.throwNullPointer("rootView");
        return null;
    }

    public static MpActivitySimpleContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup is used for addView only when z is true; otherwise the root stays unattached.
     */
    public static MpActivitySimpleContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.mp_activity_simple_content, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
