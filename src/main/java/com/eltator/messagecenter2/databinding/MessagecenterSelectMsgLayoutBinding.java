/*
 * Binds the filter panel by finding each of its five required child views by ID and passing them,
 * with the root, to a private constructor. Inflating always goes through bind, so both paths check
 * the same views. The lookups run in a fixed order inside a labelled block. The first miss breaks
 * out, and that view's resource name goes into the error handed to Preconditions.throwNullPointer.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of messagecenter_select_msg_layout, the inbox's conversation-state filter panel:
 * the dimmed outside area, the sliding panel (inbox) with the option list and the reset and done
 * buttons.
 */
public final class MessagecenterSelectMsgLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View inbox;

    public final View outSide;

    public final RecyclerView recyclerViewState;

    public final TextView tvDone;

    public final TextView tvReset;

    private MessagecenterSelectMsgLayoutBinding(ConstraintLayout rootView, View inbox, View outSide,
            RecyclerView recyclerViewState, TextView tvDone, TextView tvReset) {
        this.rootView = rootView;
        this.inbox = inbox;
        this.outSide = outSide;
        this.recyclerViewState = recyclerViewState;
        this.tvDone = tvDone;
        this.tvReset = tvReset;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MessagecenterSelectMsgLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessagecenterSelectMsgLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached and added only when attachToParent is true, so parent
        // may be null only when that flag is false.
        View root = inflater.inflate(R.layout.messagecenter_select_msg_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MessagecenterSelectMsgLayoutBinding bind(View rootView) {
        int id;
        // A failed lookup jumps straight to the error code below, with id still holding the last
        // ID tried.
        missingId:
        {
            // id is set before each lookup so that, on a miss, it names the absent view; for
            // example, it is R.id.outSide if inbox was found but outSide was not.
            id = R.id.inbox;
            View inbox = ViewBindings.findChildViewById(rootView, id);
            if (inbox == null) {
                break missingId;
            }

            id = R.id.outSide;
            View outSide = ViewBindings.findChildViewById(rootView, id);
            if (outSide == null) {
                break missingId;
            }

            id = R.id.recyclerViewState;
            // These casts assume that the IDs belong to a RecyclerView and TextViews. A different
            // view type throws ClassCastException instead of the missing-view error.
            RecyclerView recyclerViewState = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewState == null) {
                break missingId;
            }

            id = R.id.tvDone;
            TextView tvDone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tvReset;
            TextView tvReset = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            // This is reached only when all five views were found, and the root must be a
            // ConstraintLayout.
            return new MessagecenterSelectMsgLayoutBinding((ConstraintLayout) rootView, inbox, outSide,
                    recyclerViewState, tvDone, tvReset);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
