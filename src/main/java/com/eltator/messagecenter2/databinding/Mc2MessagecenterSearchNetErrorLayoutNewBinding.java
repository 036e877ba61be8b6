/*
 * Wraps the layout R.layout.mc2_messagecenter_search_net_error_layout_new in an object with typed
 * fields for its image view and three text views. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each child by id in a fixed order and returns a new instance
 * that holds them, with the top ConstraintLayout returned by getRoot.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2MessagecenterSearchNetErrorLayoutNewBinding implements ViewBinding {
    /**
     * Top view of the bound tree. bind casts its argument to ConstraintLayout, so a root of
     * another type fails with a ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView iv;

    public final AppCompatTextView tvRetry;

    public final AppCompatTextView tvTip;

    public final AppCompatTextView tvTitle;

    private Mc2MessagecenterSearchNetErrorLayoutNewBinding(ConstraintLayout rootView,
                                                           AppCompatImageView iv, AppCompatTextView tvRetry,
                                                           AppCompatTextView tvTip, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvRetry = tvRetry;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static Mc2MessagecenterSearchNetErrorLayoutNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Mc2MessagecenterSearchNetErrorLayoutNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself rather than the parent,
        // and that root is what bind needs. A non-null parent still supplies layout params. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.mc2_messagecenter_search_net_error_layout_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view with ViewBindings.findChildViewById, which searches below rootView. id
     * holds the id being checked, so if several are absent, the first missing one in the order iv,
     * tvRetry, tvTip, tvTitle is reported.
     */
    public static Mc2MessagecenterSearchNetErrorLayoutNewBinding bind(View rootView) {
        int id;
        missingId:
        {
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

            return new Mc2MessagecenterSearchNetErrorLayoutNewBinding((ConstraintLayout) rootView, iv,
                    tvRetry, tvTip, tvTitle);
        }
        // Turns the failing integer id into its full resource name for the message, so a missing
        // tvTip is named by its entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Reached only if throwNullPointer returns, in which case the caller gets null instead of
        // a binding.
        return null;
    }
}
