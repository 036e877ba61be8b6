/*
 * Binds the live_create_dialog_title_limit layout, a ShapeConstraintLayout root with the iv_tract
 * image and the tv_desc text. inflate inflates the layout and passes its root to bind, which
 * returns a holder only when both children are found.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveCreateDialogTitleLimitBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivTract;
    @NonNull
    public final AppCompatTextView tvDesc;

    private LiveCreateDialogTitleLimitBinding(@NonNull ShapeConstraintLayout rootView,
                                              @NonNull AppCompatImageView ivTract, @NonNull AppCompatTextView tvDesc) {
        this.rootView = rootView;
        this.ivTract = ivTract;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveCreateDialogTitleLimitBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach off, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveCreateDialogTitleLimitBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. addView does it only when asked, and then parent must
        // be non-null.
        View root = inflater.inflate(R.layout.live_create_dialog_title_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * iv_tract is searched first. If it is missing, tv_desc is never looked up and the report
     * names iv_tract.
     */
    public static LiveCreateDialogTitleLimitBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported
        int id;
        missingId: {
            id = R.id.iv_tract;
            AppCompatImageView ivTract = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTract == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // The cast requires the root to be a ShapeConstraintLayout; another root type throws
            // ClassCastException here.
            return new LiveCreateDialogTitleLimitBinding((ShapeConstraintLayout) rootView, ivTract,
                    tvDesc);
        }
        // Builds the message from the readable resource name of whichever id ended the search.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
