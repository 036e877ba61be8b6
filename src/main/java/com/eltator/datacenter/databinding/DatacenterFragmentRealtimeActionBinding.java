/*
 * Binds R.layout.datacenter_fragment_realtime_action, a ConstraintLayout root with seventeen child
 * views. Sixteen of them form four numbered sets, each made of a background ImageView, an icon
 * ImageView, a count TextView and a title TextView, and one more, tvTitle, is a DashLineTextView.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves all seventeen
 * children by ID in one fixed sequence and builds the binding through the private constructor only
 * when none is missing. The fields are public and final, so callers set content on these views
 * directly and cannot reassign them.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.DashLineTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterFragmentRealtimeActionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The numbered fields come in sets bgN, ivN, tvCountN and tvTitleN for N from 1 to 4; bind
     * fills the count and title fields from the IDs tv_countN and tv_titleN.
     */
    @NonNull
    public final ImageView bg1;

    @NonNull
    public final ImageView bg2;

    @NonNull
    public final ImageView bg3;

    @NonNull
    public final ImageView bg4;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final TextView tvCount1;

    @NonNull
    public final TextView tvCount2;

    @NonNull
    public final TextView tvCount3;

    @NonNull
    public final TextView tvCount4;

    /**
     * The only field of type DashLineTextView; the four numbered titles below are plain TextViews.
     */
    @NonNull
    public final DashLineTextView tvTitle;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvTitle4;

    /**
     * Sixteen of the seventeen child parameters share the types ImageView or TextView, so
     * arguments of one type could be swapped without a compile error. bind's return statement must
     * pass them in exactly this order: bg1 to bg4, iv1 to iv4, tvCount1 to tvCount4, tvTitle, then
     * tvTitle1 to tvTitle4.
     */
    private DatacenterFragmentRealtimeActionBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull ImageView bg1,
                                                    @NonNull ImageView bg2,
                                                    @NonNull ImageView bg3,
                                                    @NonNull ImageView bg4,
                                                    @NonNull ImageView iv1,
                                                    @NonNull ImageView iv2,
                                                    @NonNull ImageView iv3,
                                                    @NonNull ImageView iv4,
                                                    @NonNull TextView tvCount1,
                                                    @NonNull TextView tvCount2,
                                                    @NonNull TextView tvCount3,
                                                    @NonNull TextView tvCount4,
                                                    @NonNull DashLineTextView tvTitle,
                                                    @NonNull TextView tvTitle1,
                                                    @NonNull TextView tvTitle2,
                                                    @NonNull TextView tvTitle3,
                                                    @NonNull TextView tvTitle4) {
        this.rootView = rootView;
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.bg3 = bg3;
        this.bg4 = bg4;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.tvCount1 = tvCount1;
        this.tvCount2 = tvCount2;
        this.tvCount3 = tvCount3;
        this.tvCount4 = tvCount4;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DatacenterFragmentRealtimeActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent-derived layout parameters and is left for the
        // caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatacenterFragmentRealtimeActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only uses parent to build layout parameters; the root is added by hand
        // afterwards when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.datacenter_fragment_realtime_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatacenterFragmentRealtimeActionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups follow the field order, and each one sets id first, so the first null
            // breaks out with id on that view. For example, if everything from bg1 through iv4
            // resolves but tv_count1 is absent, the error path reports R.id.tv_count1 and the nine
            // later views are never searched. A found view of the wrong class throws
            // ClassCastException at its cast instead.
            id = R.id.bg1;
            ImageView bg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bg1 == null) {
                break missingId;
            }

            id = R.id.bg2;
            ImageView bg2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bg2 == null) {
                break missingId;
            }

            id = R.id.bg3;
            ImageView bg3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bg3 == null) {
                break missingId;
            }

            id = R.id.bg4;
            ImageView bg4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bg4 == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView iv3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv4;
            ImageView iv4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            // The count views use snake-case IDs (tv_count1 to tv_count4), unlike bg1 to iv4,
            // whose IDs match the field names exactly.
            id = R.id.tv_count1;
            TextView tvCount1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCount1 == null) {
                break missingId;
            }

            id = R.id.tv_count2;
            TextView tvCount2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCount2 == null) {
                break missingId;
            }

            id = R.id.tv_count3;
            TextView tvCount3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCount3 == null) {
                break missingId;
            }

            id = R.id.tv_count4;
            TextView tvCount4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCount4 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // The view under R.id.tv_title must be a DashLineTextView; a plain TextView there
            // throws ClassCastException at this cast, not the missing-view error.
            DashLineTextView tvTitle = (DashLineTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The numbered titles come after tvTitle in the search order, so a missing tv_title is
            // reported before any missing tv_title1 to tv_title4.
            id = R.id.tv_title1;
            TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_title3;
            TextView tvTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_title4;
            TextView tvTitle4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle4 == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeeded; the root is cast to
            // ConstraintLayout here, so a root of another class fails only at this point.
            return new DatacenterFragmentRealtimeActionBinding((ConstraintLayout) rootView, bg1, bg2, bg3, bg4,
                    iv1, iv2, iv3, iv4, tvCount1, tvCount2, tvCount3, tvCount4, tvTitle, tvTitle1, tvTitle2, tvTitle3,
                    tvTitle4);
        }
        // The package:id/name text of the first missing ID ends the message; the method returns
        // null only if throwNullPointer returns normally.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
