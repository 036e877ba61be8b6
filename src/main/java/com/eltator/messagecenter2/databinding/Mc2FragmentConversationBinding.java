/*
 * Gives typed, final references to the views of the mc2_fragment_conversation layout: three
 * FragmentContainerViews, a RecyclerViewWrapper list, the title bar views, and several reminder
 * and order views. inflate creates the tree from the layout and passes it to bind. bind looks up
 * fifteen children one after another and builds the binding through the private constructor only
 * when none is missing. The root ConstraintLayout is exposed twice, as getRoot and as
 * rootContainer, and both point at the same object.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.recyclerview.RecyclerViewWrapper;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2FragmentConversationBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the very view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The FragmentContainerView fields are only references to the host views; nothing in this
     * class puts a fragment into them.
     */
    @NonNull
    public final FragmentContainerView adContainer;

    @NonNull
    public final FragmentContainerView assignFragment;

    @NonNull
    public final FrameLayout conversationValidTime;

    @NonNull
    public final FrameLayout flNewMessageReminder;

    @NonNull
    public final ImageView icProfile;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivLoadingNewMsg;

    @NonNull
    public final ConstraintLayout msgListContainer;

    @NonNull
    public final TextView newMessageReminderTv;

    @NonNull
    public final TextView orderIdTv;

    @NonNull
    public final ImageView orderList;

    @NonNull
    public final FragmentContainerView replyTipContainer;

    /**
     * Not found by id: bind assigns the root view itself here. So rootContainer and getRoot() are
     * the same object for every binding, and a change through either reference acts on one view.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    /**
     * Typed as RecyclerViewWrapper, so the view with id rv_msg must be that class or a subclass,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final RecyclerViewWrapper rvMsg;

    @NonNull
    public final RelativeLayout titleContainer;

    @NonNull
    public final TextView userName;

    /**
     * Arguments are assigned to fields by position, and bind passes them in the same order. Adding
     * or reordering a view means editing this parameter list and the call in bind together. With
     * several ImageView and TextView parameters side by side, a swapped pair would still compile
     * and bind the wrong view.
     */
    private Mc2FragmentConversationBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final FragmentContainerView adContainer,
            @NonNull final FragmentContainerView assignFragment,
            @NonNull final FrameLayout conversationValidTime,
            @NonNull final FrameLayout flNewMessageReminder, @NonNull final ImageView icProfile,
            @NonNull final ImageView ivLeft, @NonNull final ImageView ivLoadingNewMsg,
            @NonNull final ConstraintLayout msgListContainer,
            @NonNull final TextView newMessageReminderTv, @NonNull final TextView orderIdTv,
            @NonNull final ImageView orderList,
            @NonNull final FragmentContainerView replyTipContainer,
            @NonNull final ConstraintLayout rootContainer, @NonNull final RecyclerViewWrapper rvMsg,
            @NonNull final RelativeLayout titleContainer, @NonNull final TextView userName) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.assignFragment = assignFragment;
        this.conversationValidTime = conversationValidTime;
        this.flNewMessageReminder = flNewMessageReminder;
        this.icProfile = icProfile;
        this.ivLeft = ivLeft;
        this.ivLoadingNewMsg = ivLoadingNewMsg;
        this.msgListContainer = msgListContainer;
        this.newMessageReminderTv = newMessageReminderTv;
        this.orderIdTv = orderIdTv;
        this.orderList = orderList;
        this.replyTipContainer = replyTipContainer;
        this.rootContainer = rootContainer;
        this.rvMsg = rvMsg;
        this.titleContainer = titleContainer;
        this.userName = userName;
    }

    @NonNull
    public static Mc2FragmentConversationBinding bind(@NonNull final View view) {
        // id names the lookup under way, so the failure message reports which of the fifteen views
        // is absent. The chain checks them in a fixed order and stops at the first null. For
        // example, a layout missing iv_left reports iv_left even if userName is missing too.
        int id;
        id = R.id.adContainer;
        // ViewBindings.findChildViewById looks through the children of view, so the root's own id
        // is never matched here. Each result is cast to its field's class, and a view of a
        // different class with the same id throws ClassCastException.
        final FragmentContainerView adContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.adContainer);
        if (adContainer != null) {
            id = R.id.assign_fragment;
            final FragmentContainerView assignFragment = (FragmentContainerView) ViewBindings.findChildViewById(view,
                    R.id.assign_fragment);
            if (assignFragment != null) {
                id = R.id.conversationValidTime;
                final FrameLayout conversationValidTime = (FrameLayout) ViewBindings.findChildViewById(
                        view, R.id.conversationValidTime);
                if (conversationValidTime != null) {
                    id = R.id.fl_new_message_reminder;
                    final FrameLayout flNewMessageReminder = (FrameLayout) ViewBindings.findChildViewById(
                            view, R.id.fl_new_message_reminder);
                    if (flNewMessageReminder != null) {
                        id = R.id.ic_profile;
                        final ImageView icProfile = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_profile);
                        if (icProfile != null) {
                            id = R.id.iv_left;
                            final ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_left);
                            if (ivLeft != null) {
                                id = R.id.iv_loading_new_msg;
                                final ImageView ivLoadingNewMsg = (ImageView) ViewBindings.findChildViewById(
                                        view, R.id.iv_loading_new_msg);
                                if (ivLoadingNewMsg != null) {
                                    id = R.id.msg_list_container;
                                    final ConstraintLayout msgListContainer = (ConstraintLayout) ViewBindings.findChildViewById(
                                            view, R.id.msg_list_container);
                                    if (msgListContainer != null) {
                                        id = R.id.new_message_reminder_tv;
                                        final TextView newMessageReminderTv = (TextView) ViewBindings.findChildViewById(
                                                view, R.id.new_message_reminder_tv);
                                        if (newMessageReminderTv != null) {
                                            id = R.id.order_id_tv;
                                            final TextView orderIdTv = (TextView) ViewBindings.findChildViewById(
                                                    view, R.id.order_id_tv);
                                            if (orderIdTv != null) {
                                                id = R.id.orderList;
                                                final ImageView orderList = (ImageView) ViewBindings.findChildViewById(
                                                        view, R.id.orderList);
                                                if (orderList != null) {
                                                    id = R.id.replyTipContainer;
                                                    final FragmentContainerView replyTipContainer = (FragmentContainerView) ViewBindings.findChildViewById(
                                                            view, R.id.replyTipContainer);
                                                    if (replyTipContainer != null) {
                                                        // This is taken between the replyTipContainer and
                                                        // rv_msg lookups but needs no null check, because it
                                                        // is the root already passed in. id is not changed
                                                        // by this step.
                                                        final ConstraintLayout rootContainer = (ConstraintLayout) view;
                                                        id = R.id.rv_msg;
                                                        final RecyclerViewWrapper rvMsg = (RecyclerViewWrapper) ViewBindings.findChildViewById(
                                                                view, R.id.rv_msg);
                                                        if (rvMsg != null) {
                                                            id = R.id.titleContainer;
                                                            final RelativeLayout titleContainer = (RelativeLayout) ViewBindings.findChildViewById(
                                                                    view, R.id.titleContainer);
                                                            if (titleContainer != null) {
                                                                id = R.id.userName;
                                                                final TextView userName = (TextView) ViewBindings.findChildViewById(
                                                                        view, R.id.userName);
                                                                if (userName != null) {
                                                                    // Reached only when all fifteen lookups are
                                                                    // non-null. The root appears twice in the argument
                                                                    // list, as rootView and again as rootContainer.
                                                                    return new Mc2FragmentConversationBinding(
                                                                            (ConstraintLayout) view,
                                                                            adContainer,
                                                                            assignFragment,
                                                                            conversationValidTime,
                                                                            flNewMessageReminder,
                                                                            icProfile,
                                                                            ivLeft,
                                                                            ivLoadingNewMsg,
                                                                            msgListContainer,
                                                                            newMessageReminderTv,
                                                                            orderIdTv,
                                                                            orderList,
                                                                            replyTipContainer, rootContainer,
                                                                            rvMsg,
                                                                            titleContainer,
                                                                            userName);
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
                }
            }
        }
        // Any null lookup falls through to here with id still set to that view. getResourceName
        // turns it into its full resource name for the message.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static Mc2FragmentConversationBinding inflate(@NonNull final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The view is inflated with attachToRoot false, so parent, when given, supplies layout
        // params without the view being added. addView does the attaching when attachToParent is
        // true, so that flag needs a non-null parent or addView throws NullPointerException.
        final View view = inflater.inflate(R.layout.mc2_fragment_conversation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attaching, so a missing child is reported only after the view has
        // already been added to parent.
        return Mc2FragmentConversationBinding.bind(view);
    }

    /**
     * Returns the same object as rootContainer, typed as ConstraintLayout rather than View.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that neither takes layout params from a container nor attaches the result.
     */
    @NonNull
    public static Mc2FragmentConversationBinding inflate(@NonNull final LayoutInflater inflater) {
        return Mc2FragmentConversationBinding.inflate(inflater, null, false);
    }
}
