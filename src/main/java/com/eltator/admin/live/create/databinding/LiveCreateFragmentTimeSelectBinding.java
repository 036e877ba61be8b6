/*
 * Binds the live_create_fragment_time_select layout, a LinearLayoutCompat root holding a
 * RecyclerView and a CommonTitleBar. Both inflate overloads inflate the layout and hand its root
 * to bind, which returns a holder only if both children are found.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveCreateFragmentTimeSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CommonTitleBar titlebar;

    private LiveCreateFragmentTimeSelectBinding(@NonNull LinearLayoutCompat rootView,
                                                @NonNull RecyclerView recyclerView, @NonNull CommonTitleBar titlebar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveCreateFragmentTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, since there is no parent to attach to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveCreateFragmentTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. addView does so only when asked, and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.live_create_fragment_time_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * recyclerView is looked up before titlebar. If recyclerView is missing, titlebar is not
     * searched and the report names recyclerView.
     */
    public static LiveCreateFragmentTimeSelectBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported
        int id;
        missingId: {
            id = R.id.recyclerView;
            // Only the RecyclerView is held; its adapter and layout manager are not set here.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titlebar;
            CommonTitleBar titlebar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayoutCompat, or this cast throws
            // ClassCastException.
            return new LiveCreateFragmentTimeSelectBinding((LinearLayoutCompat) rootView, recyclerView,
                    titlebar);
        }
        // The message uses the readable resource name of the id that was not found.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
