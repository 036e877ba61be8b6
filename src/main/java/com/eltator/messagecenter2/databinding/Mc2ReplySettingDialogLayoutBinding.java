/*
 * Binds R.layout.mc2_reply_setting_dialog_layout to typed fields: a ConstraintLayout root with a
 * bottom ConstraintLayout, a line view, an outside view, a RecyclerView and three text views.
 * inflate creates the tree and passes its root to bind. bind looks up the seven children by id in
 * a fixed order and builds the instance only when all are present; otherwise it reports the first
 * absent id by its resource name.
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

public final class Mc2ReplySettingDialogLayoutBinding implements ViewBinding {
    /**
     * Top view of the tree and the value returned by getRoot. bind casts its argument to
     * ConstraintLayout to fill it.
     */
    private final ConstraintLayout rootView;

    /**
     * Child ConstraintLayout found by id below the root; it is separate from rootView.
     */
    public final ConstraintLayout bottomLayout;

    /**
     * Plain View with no cast in bind, so any view class with id line fits; outSide is handled the
     * same way.
     */
    public final View line;

    public final View outSide;

    public final RecyclerView recyclerView;

    public final AppCompatTextView tvDone;

    public final AppCompatTextView tvSelectCount;

    public final AppCompatTextView tvTitle;

    private Mc2ReplySettingDialogLayoutBinding(ConstraintLayout rootView,
                                               ConstraintLayout bottomLayout, View line,
                                               View outSide, RecyclerView recyclerView,
                                               AppCompatTextView tvDone, AppCompatTextView tvSelectCount,
                                               AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.line = line;
        this.outSide = outSide;
        this.recyclerView = recyclerView;
        this.tvDone = tvDone;
        this.tvSelectCount = tvSelectCount;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static Mc2ReplySettingDialogLayoutBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    public static Mc2ReplySettingDialogLayoutBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root for bind. When
        // attachToParent is true, addView requires a non-null parent.
        View root = inflater.inflate(R.layout.mc2_reply_setting_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order bottomLayout, line, outSide, recyclerView, tvDone, tvSelectCount,
     * tvTitle, and id always holds the one being checked. If both tvDone and tvTitle are missing,
     * for example, tvDone is the one reported.
     */
    public static Mc2ReplySettingDialogLayoutBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.bottomLayout;
            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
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

            id = R.id.tvDone;
            AppCompatTextView tvDone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tvSelectCount;
            AppCompatTextView tvSelectCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The top view is cast to ConstraintLayout only after all seven children are found;
            // another root type throws ClassCastException here.
            return new Mc2ReplySettingDialogLayoutBinding((ConstraintLayout) rootView, bottomLayout, line,
                    outSide, recyclerView, tvDone, tvSelectCount, tvTitle);
        }
        // Uses the full resource name of the failing id in the throwNullPointer message. If that
        // call returns, bind returns null.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
