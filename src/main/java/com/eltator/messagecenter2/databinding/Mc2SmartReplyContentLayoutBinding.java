/*
 * Binds the mc2_smart_reply_content_layout layout, a LinearLayout root with two TextViews,
 * replyContent and replyTitle. It is used on its own through inflate and also nested: the advice
 * layout binding passes each of its three reply views to bind here. bind looks up replyContent
 * first, then replyTitle, and builds the instance only when both exist.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Instances exist only through bind, so both text fields are non-null.
 */
public final class Mc2SmartReplyContentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView replyContent;

    @NonNull
    public final TextView replyTitle;

    private Mc2SmartReplyContentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView replyContent, @NonNull TextView replyTitle) {
        this.rootView = rootView;
        this.replyContent = replyContent;
        this.replyTitle = replyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2SmartReplyContentLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mc2SmartReplyContentLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root matching layout params. The
        // addView below does any attaching.
        View root = inflater.inflate(R.layout.mc2_smart_reply_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mc2SmartReplyContentLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // replyContent is checked first, so when both views are absent the error names
            // replyContent.
            id = R.id.replyContent;
            TextView replyContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.replyContent);
            if (replyContent == null) {
                break missingId;
            }

            id = R.id.replyTitle;
            TextView replyTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.replyTitle);
            if (replyTitle == null) {
                break missingId;
            }

            // Because of this cast, a reply view handed in by another binding must itself be a
            // LinearLayout.
            return new Mc2SmartReplyContentLayoutBinding((LinearLayout) rootView, replyContent,
                    replyTitle);
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
