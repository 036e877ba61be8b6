/*
 * Binds the live_create_fragment_coustom_time_select layout: a LinearLayout root with a title bar,
 * a ShapeLinearLayout container, and parallel start and end sets of views, each set being a
 * ConstraintLayout, a name text, a date text and an icon. Either inflate overload inflates the
 * layout and passes the root to bind, which looks up all ten children in a fixed sequence and
 * stores them as final fields. A holder is produced only when every lookup succeeds, so each field
 * is non-null for as long as the holder exists.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveCreateFragmentCoustomTimeSelectBinding implements ViewBinding {
    /**
     * The root is a plain LinearLayout, and bind casts the view it is given to this type.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ShapeLinearLayout container;
    @NonNull
    public final ConstraintLayout endContainer;
    @NonNull
    public final TextView endDate;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final TextView endName;
    @NonNull
    public final ConstraintLayout startContainer;
    @NonNull
    public final TextView startDate;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final TextView startName;
    @NonNull
    public final CommonTitleBar titlebar;

    private LiveCreateFragmentCoustomTimeSelectBinding(@NonNull LinearLayout rootView,
                                                       @NonNull ShapeLinearLayout container, @NonNull ConstraintLayout endContainer,
                                                       @NonNull TextView endDate, @NonNull ImageView endIcon, @NonNull TextView endName,
                                                       @NonNull ConstraintLayout startContainer, @NonNull TextView startDate,
                                                       @NonNull ImageView startIcon, @NonNull TextView startName,
                                                       @NonNull CommonTitleBar titlebar) {
        this.rootView = rootView;
        this.container = container;
        this.endContainer = endContainer;
        this.endDate = endDate;
        this.endIcon = endIcon;
        this.endName = endName;
        this.startContainer = startContainer;
        this.startDate = startDate;
        this.startIcon = startIcon;
        this.startName = startName;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveCreateFragmentCoustomTimeSelectBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveCreateFragmentCoustomTimeSelectBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs layout params during inflation. Attaching is done below with addView
        // when requested, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.live_create_fragment_coustom_time_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * Lookups run container, then the four end views, then the four start views, then titlebar.
     * For example, if only startDate is missing, the first six succeed, id is left at
     * R.id.startDate, and startIcon, startName and titlebar are skipped.
     */
    public static LiveCreateFragmentCoustomTimeSelectBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported
        int id;
        missingId: {
            id = R.id.container;
            // Each cast assumes the view under that id has the declared class; a mismatch throws
            // ClassCastException rather than taking the missing-view path.
            ShapeLinearLayout container = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.endContainer;
            ConstraintLayout endContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (endContainer == null) {
                break missingId;
            }

            id = R.id.endDate;
            TextView endDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (endDate == null) {
                break missingId;
            }

            id = R.id.endIcon;
            ImageView endIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }

            id = R.id.endName;
            TextView endName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (endName == null) {
                break missingId;
            }

            // The start views mirror the end views above, with one lookup each for container,
            // date, icon and name.
            id = R.id.startContainer;
            ConstraintLayout startContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (startContainer == null) {
                break missingId;
            }

            id = R.id.startDate;
            TextView startDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (startDate == null) {
                break missingId;
            }

            id = R.id.startIcon;
            ImageView startIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }

            id = R.id.startName;
            TextView startName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (startName == null) {
                break missingId;
            }

            id = R.id.titlebar;
            CommonTitleBar titlebar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. Start and end views
            // share types, so swapping them would still compile.
            return new LiveCreateFragmentCoustomTimeSelectBinding((LinearLayout) rootView, container,
                    endContainer, endDate, endIcon, endName, startContainer, startDate, startIcon,
                    startName, titlebar);
        }
        // The message takes the readable resource name of the id whose lookup ended the block.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
