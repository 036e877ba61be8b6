/*
 * View binding for mc2_activity_create_fast_reply, which holds two AppCompatEditTexts, five
 * AppCompatTextViews, two AppCompatImageViews and three plain Views. bind looks up these twelve
 * children by ID in a fixed order and stops at the first one that is absent. inflate creates the
 * tree and calls bind. The ConstraintLayout root is stored twice: in the public rootView and in
 * the private rootView_ that getRoot returns.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;

public final class Mc2ActivityCreateFastReplyBinding implements ViewBinding {
    public final View bgView;
    public final AppCompatEditText etContent;
    public final AppCompatEditText etTitle;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivShare;
    public final View lineContent;
    public final View lineTitle;
    /**
     * This is the same object as rootView_. It exposes the root as a typed public field, while
     * getRoot reads the private copy.
     */
    public final ConstraintLayout rootView;
    private final ConstraintLayout rootView_;
    public final AppCompatTextView tvContentLength;
    public final AppCompatTextView tvSave;
    public final AppCompatTextView tvShare;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvTitleLength;

    /**
     * The first and ninth parameters both receive the root view, as the call at the end of bind
     * shows.
     */
    private Mc2ActivityCreateFastReplyBinding(ConstraintLayout rootView_, View bgView, AppCompatEditText etContent, AppCompatEditText etTitle, AppCompatImageView ivBack, AppCompatImageView ivShare, View lineContent, View lineTitle, ConstraintLayout rootView, AppCompatTextView tvContentLength, AppCompatTextView tvSave, AppCompatTextView tvShare, AppCompatTextView tvTitle, AppCompatTextView tvTitleLength) {
        this.rootView_ = rootView_;
        this.bgView = bgView;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.lineContent = lineContent;
        this.lineTitle = lineTitle;
        this.rootView = rootView;
        this.tvContentLength = tvContentLength;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
        this.tvTitleLength = tvTitleLength;
    }

    public static Mc2ActivityCreateFastReplyBinding bind(View view) {
        // i is advanced before every lookup, so after an early exit it holds the first missing ID.
        // If both etTitle and tvSave are absent, only etTitle is reported because the search stops
        // there.
        int i = R.id.bg_view;
        // bgView, lineContent and lineTitle are bound as plain Views, so no cast is applied when
        // they are found.
        View bgView = ViewBindings.findChildViewById(view, R.id.bg_view);
        if (bgView != null) {
            i = R.id.etContent;
            // Each cast fails with ClassCastException if the view with that ID has a different
            // type.
            AppCompatEditText etContent = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.etContent);
            if (etContent != null) {
                i = R.id.etTitle;
                AppCompatEditText etTitle = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.etTitle);
                if (etTitle != null) {
                    i = R.id.ivBack;
                    AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                    if (ivBack != null) {
                        i = R.id.ivShare;
                        AppCompatImageView ivShare = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivShare);
                        if (ivShare != null) {
                            i = R.id.lineContent;
                            View lineContent = ViewBindings.findChildViewById(view, R.id.lineContent);
                            if (lineContent != null) {
                                i = R.id.lineTitle;
                                View lineTitle = ViewBindings.findChildViewById(view, R.id.lineTitle);
                                if (lineTitle != null) {
                                    // The root is cast here, after the first seven lookups
                                    // succeed. A root that is not a ConstraintLayout throws
                                    // ClassCastException at this point, before tvContentLength is
                                    // searched.
                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                    i = R.id.tvContentLength;
                                    AppCompatTextView tvContentLength = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvContentLength);
                                    if (tvContentLength != null) {
                                        i = R.id.tvSave;
                                        AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSave);
                                        if (tvSave != null) {
                                            i = R.id.tvShare;
                                            AppCompatTextView tvShare = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvShare);
                                            if (tvShare != null) {
                                                i = R.id.tvTitle;
                                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    i = R.id.tvTitleLength;
                                                    AppCompatTextView tvTitleLength = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitleLength);
                                                    if (tvTitleLength != null) {
                                                        // rootView is passed twice, which fills both
                                                        // rootView_ and the public rootView.
                                                        return new Mc2ActivityCreateFastReplyBinding(rootView, bgView, etContent, etTitle, ivBack, ivShare, lineContent, lineTitle, rootView, tvContentLength, tvSave, tvShare, tvTitle, tvTitleLength);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its resource name for the message. If
        // Preconditions.throwNullPointer returns, the caller gets null.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static Mc2ActivityCreateFastReplyBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent, so the root gets no LayoutParams from a parent and is never
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public static Mc2ActivityCreateFastReplyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated without attaching, so the result is the layout root. If
        // attachToParent is true and viewGroup is null, addView fails with NullPointerException.
        View root = layoutInflater.inflate(R.layout.mc2_activity_create_fast_reply, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView_;
    }
}
