/*
 * Inflates the conversation-list fragment layout resource and holds typed references to its root
 * and nine child views. Both inflate overloads create the view tree and pass it to bind, and bind
 * can also be called on a view that is already inflated. bind looks up each child by id and calls
 * the private constructor only once every lookup has found a view. If a lookup finds nothing, it
 * reports the id's resource name instead of building an instance.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2MessagecenterFragmentConversationListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView connectionError;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public final SimpleStateLayout stateLayout;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final ImageView titleBarFilter;

    @NonNull
    public final ImageView titleBarSearch;

    @NonNull
    public final AppCompatTextView tvSelectCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup has returned a non-null view.
     */
    private Mc2MessagecenterFragmentConversationListBinding(@NonNull ConstraintLayout rootView,
                                                            @NonNull ImageView ivLeft,
                                                            @NonNull RecyclerView listRecyclerView,
                                                            @NonNull SimpleStateLayout stateLayout,
                                                            @NonNull ConstraintLayout titleBar,
                                                            @NonNull ImageView titleBarFilter,
                                                            @NonNull ImageView titleBarSearch,
                                                            @NonNull AppCompatTextView tvSelectCount,
                                                            @NonNull TextView tvTitle,
                                                            @NonNull TextView connectionError) {
        this.rootView = rootView;
        this.connectionError = connectionError;
        this.ivLeft = ivLeft;
        this.listRecyclerView = listRecyclerView;
        this.stateLayout = stateLayout;
        this.titleBar = titleBar;
        this.titleBarFilter = titleBarFilter;
        this.titleBarSearch = titleBarSearch;
        this.tvSelectCount = tvSelectCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2MessagecenterFragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater has no parent to supply layout params for the root,
        // and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mc2MessagecenterFragmentConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches the view itself below; a non-null
        // parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.mc2_messagecenter_fragment_conversation_list, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does the child lookups, so inflate and bind fail the same way when the layout lacks
        // a required view.
        return bind(root);
    }

    @NonNull
    public static Mc2MessagecenterFragmentConversationListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in a fixed order starting with iv_left, so when several views are
            // missing only the earliest in this sequence is reported.
            id = R.id.iv_left;
            // If a view with this id exists but is not an ImageView, the cast throws
            // ClassCastException; only a missing view takes the missing-id path.
            ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.listRecyclerView;
            RecyclerView listRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listRecyclerView == null) {
                break missingId;
            }

            id = R.id.stateLayout;
            SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_bar_filter;
            ImageView titleBarFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarFilter == null) {
                break missingId;
            }

            id = R.id.title_bar_search;
            ImageView titleBarSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarSearch == null) {
                break missingId;
            }

            id = R.id.tvSelectCount;
            AppCompatTextView tvSelectCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.connectionError;
            TextView connectionError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (connectionError == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout or this cast throws; the lookups above
            // never check the root's own type.
            return new Mc2MessagecenterFragmentConversationListBinding((ConstraintLayout) rootView, ivLeft,
                    listRecyclerView, stateLayout, titleBar, titleBarFilter, titleBarSearch, tvSelectCount,
                    tvTitle, connectionError);
        }
        // getResourceName returns the full resource name, e.g. package:id/tv_title when tv_title
        // is the first missing view even though connectionError is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure goes through Preconditions.fail; the null below is returned only if that
        // call comes back normally.
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
