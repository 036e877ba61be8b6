/*
 * Inflates the search network-error layout and holds its ConstraintLayout root with one
 * AppCompatImageView and three AppCompatTextViews. inflate creates the tree and passes it to bind,
 * which looks up iv, tvRetry, tvTip and tvTitle by id in that order. The private constructor
 * builds the binding only when all four are found, and otherwise bind reports the first absent id.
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

public final class Mc2MessagecenterSearchNetErrorLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final AppCompatTextView tvRetry;

    @NonNull
    public final AppCompatTextView tvTip;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private and only called from bind, whose null checks make every field non-null.
     */
    private Mc2MessagecenterSearchNetErrorLayoutBinding(@NonNull ConstraintLayout rootView,
                                                        @NonNull AppCompatImageView iv,
                                                        @NonNull AppCompatTextView tvRetry,
                                                        @NonNull AppCompatTextView tvTip,
                                                        @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvRetry = tvRetry;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2MessagecenterSearchNetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mc2MessagecenterSearchNetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent,
                                                                      boolean attachToParent) {
        // Always inflates detached; the optional parent influences only the root's layout params
        // until the addView below.
        View root = inflater.inflate(R.layout.mc2_messagecenter_search_net_error_layout, parent, false);
        // Attaching dereferences parent directly, so it must be non-null when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mc2MessagecenterSearchNetErrorLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // First in the fixed lookup order: with iv and tvTip both missing, the message names
            // iv.
            id = R.id.iv;
            AppCompatImageView iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tvRetry;
            AppCompatTextView tvRetry = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            id = R.id.tvTip;
            AppCompatTextView tvTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a wrong root type throws
            // ClassCastException only when the children are complete.
            return new Mc2MessagecenterSearchNetErrorLayoutBinding((ConstraintLayout) rootView, iv, tvRetry, tvTip,
                    tvTitle);
        }
        // id holds the first failed lookup, e.g. R.id.tvTip, and getResourceName expands it to
        // package:id/tvTip; Preconditions.fail then receives the message, and null is returned
        // only if that call returns.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
