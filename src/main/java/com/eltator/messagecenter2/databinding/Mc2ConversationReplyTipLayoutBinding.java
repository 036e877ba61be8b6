/*
 * View binding for mc2_conversation_reply_tip_layout. bind finds an image view and two text views
 * inside the ConstraintLayout root and stops at the first missing ID. inflate creates the tree and
 * calls bind. The root is held both in the public rootView field and in the private rootView_ that
 * getRoot returns.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;

public final class Mc2ConversationReplyTipLayoutBinding implements ViewBinding {
    public final AppCompatImageView ivToggle;
    public final ConstraintLayout rootView;
    private final ConstraintLayout rootView_;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvContent1;

    private Mc2ConversationReplyTipLayoutBinding(ConstraintLayout rootView_, AppCompatImageView ivToggle, ConstraintLayout rootView, AppCompatTextView tvContent, AppCompatTextView tvContent1) {
        this.rootView_ = rootView_;
        this.ivToggle = ivToggle;
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvContent1 = tvContent1;
    }

    public static Mc2ConversationReplyTipLayoutBinding bind(View view) {
        // i follows the current lookup. If tvContent1 is missing and the other two are present,
        // the message names tvContent1.
        int i = R.id.ivToggle;
        AppCompatImageView ivToggle = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivToggle);
        if (ivToggle != null) {
            // The root cast happens once ivToggle is found, so a root that is not a
            // ConstraintLayout throws ClassCastException before the text views are searched.
            ConstraintLayout rootView = (ConstraintLayout) view;
            i = R.id.tvContent;
            AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvContent);
            if (tvContent != null) {
                i = R.id.tvContent1;
                AppCompatTextView tvContent1 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvContent1);
                if (tvContent1 != null) {
                    // The root is passed as the first and third argument, which sets both
                    // rootView_ and rootView.
                    return new Mc2ConversationReplyTipLayoutBinding(rootView, ivToggle, rootView, tvContent, tvContent1);
                }
            }
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static Mc2ConversationReplyTipLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static Mc2ConversationReplyTipLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated unattached so bind always receives the layout root, and attaching
        // is done separately with addView.
        View root = layoutInflater.inflate(R.layout.mc2_conversation_reply_tip_layout, viewGroup, false);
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
