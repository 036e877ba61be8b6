/*
 * Binds the layout R.layout.mc2_messagecenter_select_msg_layout2 to typed fields for a header, a
 * line and an outside view, a RecyclerView, an inner ConstraintLayout and three text views.
 * inflate creates the tree and hands its root to bind, which fetches every child by id in a fixed
 * order and builds the instance. The tree's top view and the inner view with id root_view are kept
 * apart as rootView_ and rootView.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2MessagecenterSelectMsgLayout2Binding implements ViewBinding {
    /**
     * Top view of the inflated or bound tree and the value returned by getRoot; it is a different
     * object from the public rootView field.
     */
    private final ConstraintLayout rootView_;

    public final View headLayout;

    public final View line;

    public final View outSide;

    public final RecyclerView recyclerView;

    /**
     * Descendant found by R.id.root_view. Callers that want the layout's top view should use
     * getRoot instead.
     */
    public final ConstraintLayout rootView;

    public final AppCompatTextView tvDone;

    public final AppCompatTextView tvReset;

    public final AppCompatTextView tvTitle;

    private Mc2MessagecenterSelectMsgLayout2Binding(ConstraintLayout rootView_,
                                                    View headLayout, View line, View outSide,
                                                    RecyclerView recyclerView, ConstraintLayout rootView,
                                                    AppCompatTextView tvDone, AppCompatTextView tvReset,
                                                    AppCompatTextView tvTitle) {
        this.rootView_ = rootView_;
        this.headLayout = headLayout;
        this.line = line;
        this.outSide = outSide;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.tvDone = tvDone;
        this.tvReset = tvReset;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    public static Mc2MessagecenterSelectMsgLayout2Binding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static Mc2MessagecenterSelectMsgLayout2Binding inflate(LayoutInflater inflater,
                                                                  ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root for bind. A given parent
        // only supplies layout params until addView attaches the root, and that call needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.mc2_messagecenter_select_msg_layout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id in id before searching. When several views are missing, the one
     * earliest in the order headLayout, line, outSide, recyclerView, root_view, tvDone, tvReset,
     * tvTitle is reported.
     */
    public static Mc2MessagecenterSelectMsgLayout2Binding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.headLayout;
            // Kept as a plain View with no cast, so any view class that carries this id is
            // accepted; the same holds for line and outSide.
            View headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.outSide;
            View outSide = ViewBindings.findChildViewById(rootView, id);
            if (outSide == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.root_view;
            // Named rootView1 because the parameter rootView is the top view; this one is a
            // ConstraintLayout found below it.
            ConstraintLayout rootView1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootView1 == null) {
                break missingId;
            }

            id = R.id.tvDone;
            AppCompatTextView tvDone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tvReset;
            AppCompatTextView tvReset = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The top view is cast to ConstraintLayout only after all eight lookups succeed; a top
            // view of another type throws ClassCastException here.
            return new Mc2MessagecenterSelectMsgLayout2Binding((ConstraintLayout) rootView, headLayout,
                    line, outSide, recyclerView, rootView1, tvDone, tvReset, tvTitle);
        }
        // Builds the message from the full resource name of the first missing id and passes it to
        // throwNullPointer. null is returned only if that call returns.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
