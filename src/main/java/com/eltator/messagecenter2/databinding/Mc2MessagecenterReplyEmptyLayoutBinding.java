/*
 * Inflates the reply empty-state layout and holds its ConstraintLayout root with one
 * AppCompatImageView and two AppCompatTextViews. inflate creates the tree and passes it to bind,
 * which finds ivEmpty, tvContent and tvRetry by id in that order. The private constructor builds
 * the binding once all three are present, and otherwise bind reports the first missing id.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2MessagecenterReplyEmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivEmpty;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvRetry;

    /**
     * Private and invoked only by bind with three views that it has already found.
     */
    private Mc2MessagecenterReplyEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull AppCompatImageView ivEmpty,
                                                    @NonNull AppCompatTextView tvContent,
                                                    @NonNull AppCompatTextView tvRetry) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.tvContent = tvContent;
        this.tvRetry = tvRetry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2MessagecenterReplyEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mc2MessagecenterReplyEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; a supplied parent only determines the root's layout params
        // unless addView runs below.
        View root = inflater.inflate(R.layout.mc2_messagecenter_reply_empty_layout, parent, false);
        // A true flag with a null parent fails on addView, so attaching needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mc2MessagecenterReplyEmptyLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checked first: with ivEmpty and tvRetry both missing, the report names ivEmpty.
            id = R.id.ivEmpty;
            AppCompatImageView ivEmpty = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvRetry;
            AppCompatTextView tvRetry = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            // The root cast runs last, so a non-ConstraintLayout root throws only after all three
            // children were found.
            return new Mc2MessagecenterReplyEmptyLayoutBinding((ConstraintLayout) rootView, ivEmpty, tvContent,
                    tvRetry);
        }
        // Turns the first missing id into its full name, e.g. package:id/tvRetry, for the message
        // passed to Preconditions.fail; null is returned only if that call returns.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
