/*
 * Holds final typed references to the two image views and the FragmentContainerView of the
 * live_activity_ig layout, whose root is a ConstraintLayout. inflate produces the root and always
 * hands it to bind, and bind can also take a root inflated elsewhere. The holder is only created
 * when ivBack, ivClose and live_activity_ig_fl are all found under the root.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveActivityIgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final FragmentContainerView liveActivityIgFl;

    private LiveActivityIgBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClose,
                                  @NonNull FragmentContainerView liveActivityIgFl) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.liveActivityIgFl = liveActivityIgFl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveActivityIgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveActivityIgBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards means bind gets the
        // layout's own root. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.live_activity_ig, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * Each lookup overwrites id before searching, so after an early exit id names the first
     * missing view in the order ivBack, ivClose, live_activity_ig_fl.
     */
    public static LiveActivityIgBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported
        int id;
        missingId: {
            id = R.id.ivBack;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.live_activity_ig_fl;
            // The fragment container is only looked up and held here; this class attaches no
            // fragment to it.
            FragmentContainerView liveActivityIgFl = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (liveActivityIgFl == null) {
                break missingId;
            }

            return new LiveActivityIgBinding((ConstraintLayout) rootView, ivBack, ivClose,
                    liveActivityIgFl);
        }
        // Only reached when a lookup broke out of missingId. The message carries the resource name
        // of that id, not its raw number.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
