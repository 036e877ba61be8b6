/*
 * Inflates a reply-setting item layout whose root is a ReplySettingLayout and holds typed
 * references to it and its children. bind looks up four AppCompatTextViews and one plain View by
 * id and reuses the root itself as replyLayout. The private constructor runs only once every
 * lookup has succeeded. Both inflate overloads end in bind.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltator.admin.R;
import com.eltator.messagecenter2.reply.view.ReplySettingLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2MessagecenterReplySetItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ReplySettingLayout rootView;

    @NonNull
    public final View countClickArea;

    @NonNull
    public final ReplySettingLayout replyLayout;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvCount;

    @NonNull
    public final AppCompatTextView tvCreateInfo;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private; bind calls it after the five lookups succeed and the root has been cast, so no
     * field can be null.
     */
    private Mc2MessagecenterReplySetItemLayoutBinding(@NonNull ReplySettingLayout rootView,
                                                      @NonNull View countClickArea,
                                                      @NonNull ReplySettingLayout replyLayout,
                                                      @NonNull AppCompatTextView tvContent,
                                                      @NonNull AppCompatTextView tvCount,
                                                      @NonNull AppCompatTextView tvCreateInfo,
                                                      @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.countClickArea = countClickArea;
        this.replyLayout = replyLayout;
        this.tvContent = tvContent;
        this.tvCount = tvCount;
        this.tvCreateInfo = tvCreateInfo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ReplySettingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2MessagecenterReplySetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mc2MessagecenterReplySetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; the parent, when given, is used only to resolve
        // the root's layout params.
        View root = inflater.inflate(R.layout.mc2_messagecenter_reply_set_item_layout, parent, false);
        // Requesting attachment with a null parent throws at addView, so a parent is required
        // whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mc2MessagecenterReplySetItemLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.countClickArea;
            // Checked before the root is cast, so a missing countClickArea is reported even when
            // the root is not a ReplySettingLayout.
            View countClickArea = ViewBindings.findChildViewById(rootView, id);
            if (countClickArea == null) {
                break missingId;
            }

            // The root view itself is the reply layout.
            ReplySettingLayout replyLayout = (ReplySettingLayout) rootView;

            id = R.id.tvContent;
            AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvCount;
            AppCompatTextView tvCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvCreateInfo;
            AppCompatTextView tvCreateInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCreateInfo == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // replyLayout fills both the root and replyLayout parameters, so the two fields always
            // refer to one view.
            return new Mc2MessagecenterReplySetItemLayoutBinding(replyLayout, countClickArea,
                    replyLayout, tvContent, tvCount, tvCreateInfo, tvTitle);
        }
        // If tvTitle is the only missing view, id still holds R.id.tvTitle here and the name
        // becomes package:id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // Preconditions.fail receives the message; the null below is returned only if that call
        // returns.
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
