/*
 * Inflates the conversation list item layout and holds typed references to its ConstraintLayout
 * root and eleven child views. The inflate overloads create the view tree and hand it to bind,
 * which finds each child by id in a fixed order. bind casts each child to its declared class and
 * calls the private constructor only when all eleven are present. It can also bind a view inflated
 * elsewhere, for example an item view that was created earlier.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.messagecenter2.api.widget.ConversationUserHead;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2MessagecenterLayoutConversationListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConversationUserHead ivAvatar;

    @NonNull
    public final ImageView ivCollected;

    @NonNull
    public final ImageView ivMessageState;

    @NonNull
    public final AppCompatImageView ivPhone;

    @NonNull
    public final Space spaceAnchor;

    @NonNull
    public final LinearLayout tagContain;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final AppCompatTextView tvTagsMore;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUnreadCount;

    /**
     * Private and called only from bind; its parameter order matches the field order, and every
     * argument has already been null-checked.
     */
    private Mc2MessagecenterLayoutConversationListItemBinding(@NonNull ConstraintLayout rootView,
                                                              @NonNull ConversationUserHead ivAvatar,
                                                              @NonNull ImageView ivCollected,
                                                              @NonNull ImageView ivMessageState,
                                                              @NonNull AppCompatImageView ivPhone,
                                                              @NonNull Space spaceAnchor,
                                                              @NonNull LinearLayout tagContain,
                                                              @NonNull TextView tvMessage, @NonNull TextView tvName,
                                                              @NonNull AppCompatTextView tvTagsMore,
                                                              @NonNull TextView tvTime,
                                                              @NonNull TextView tvUnreadCount) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCollected = ivCollected;
        this.ivMessageState = ivMessageState;
        this.ivPhone = ivPhone;
        this.spaceAnchor = spaceAnchor;
        this.tagContain = tagContain;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvTagsMore = tvTagsMore;
        this.tvTime = tvTime;
        this.tvUnreadCount = tvUnreadCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2MessagecenterLayoutConversationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against a parent
        // and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mc2MessagecenterLayoutConversationListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup parent,
                                                                            boolean attachToParent) {
        // The inflater is always told not to attach; a given parent only provides layout params
        // until the optional addView below.
        View root = inflater.inflate(R.layout.mc2_messagecenter_layout_conversation_list_item, parent, false);
        // attachToParent set to true with a null parent fails at addView, so callers who attach
        // must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Routing through bind means a layout missing a child fails here, at inflation, instead of
        // later when the field is used.
        return bind(root);
    }

    @NonNull
    public static Mc2MessagecenterLayoutConversationListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of the eleven lookups decides which id is reported: if tv_time and
            // tv_unread_count are both missing, tv_time is named because it is checked first.
            id = R.id.iv_avatar;
            // A view found under this id but of another class makes the cast throw; a missing view
            // is the only case that reaches the resource-name report.
            ConversationUserHead ivAvatar = (ConversationUserHead) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_collected;
            ImageView ivCollected = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCollected == null) {
                break missingId;
            }

            id = R.id.iv_message_state;
            ImageView ivMessageState = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMessageState == null) {
                break missingId;
            }

            id = R.id.ivPhone;
            AppCompatImageView ivPhone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.space_anchor;
            Space spaceAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceAnchor == null) {
                break missingId;
            }

            id = R.id.tagContain;
            LinearLayout tagContain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tagContain == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTagsMore;
            AppCompatTextView tvTagsMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTagsMore == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_unread_count;
            TextView tvUnreadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnreadCount == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout; the children could all
            // be present while this still throws.
            return new Mc2MessagecenterLayoutConversationListItemBinding((ConstraintLayout) rootView, ivAvatar,
                    ivCollected, ivMessageState, ivPhone, spaceAnchor, tagContain, tvMessage, tvName, tvTagsMore,
                    tvTime, tvUnreadCount);
        }
        // The id still holds the last value assigned before the break, which is the first missing
        // child; getResourceName turns it into a package:id/name string.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is passed to Preconditions.fail, and the following null is reached only if
        // that call returns.
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
