/*
 * Holds direct references to the dialog_fans_page_list layout's views: a RecyclerView, title, tips
 * and ensureTv text views, a refresh row and icon, and an empty state made of a progress bar, a
 * tips row and a tips text. bind resolves every child by id and builds the holder only when all
 * nine are found, and inflate creates the layout first. Callers reach the ShapeConstraintLayout
 * root through getRoot.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFansPageListBinding implements ViewBinding {
    public final ProgressBar emptyPb;
    public final LinearLayout emptyTipsLl;
    public final TextView emptyTipsTv;
    public final TextView ensureTv;
    public final RecyclerView fansRcy;
    /**
     * Typed as plain View, so any view type under refreshIcon is accepted.
     */
    public final View refreshIcon;
    public final LinearLayout refreshLl;
    private final ShapeConstraintLayout rootView;
    public final TextView tipsTv;
    public final TextView titleTv;

    private DialogFansPageListBinding(ShapeConstraintLayout rootView, ProgressBar emptyPb, LinearLayout emptyTipsLl, TextView emptyTipsTv, TextView ensureTv, RecyclerView fansRcy, View refreshIcon, LinearLayout refreshLl, TextView tipsTv, TextView titleTv) {
        this.rootView = rootView;
        this.emptyPb = emptyPb;
        this.emptyTipsLl = emptyTipsLl;
        this.emptyTipsTv = emptyTipsTv;
        this.ensureTv = ensureTv;
        this.fansRcy = fansRcy;
        this.refreshIcon = refreshIcon;
        this.refreshLl = refreshLl;
        this.tipsTv = tipsTv;
        this.titleTv = titleTv;
    }

    public static DialogFansPageListBinding bind(View rootView) {
        // The first seven children are checked in nesting order, emptyTipsTv through titleTv. id
        // always names the one being searched, so a failure there reports that view.
        int id = R.id.emptyTipsTv;
        TextView emptyTipsTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptyTipsTv);
        if (emptyTipsTv != null) {
            id = R.id.ensureTv;
            TextView ensureTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.ensureTv);
            if (ensureTv != null) {
                id = R.id.fansRcy;
                RecyclerView fansRcy = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.fansRcy);
                if (fansRcy != null) {
                    id = R.id.refreshIcon;
                    View refreshIcon = ViewBindings.findChildViewById(rootView, R.id.refreshIcon);
                    if (refreshIcon != null) {
                        id = R.id.refreshLl;
                        LinearLayout refreshLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLl);
                        if (refreshLl != null) {
                            id = R.id.tipsTv;
                            TextView tipsTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.tipsTv);
                            if (tipsTv != null) {
                                id = R.id.titleTv;
                                TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTv);
                                if (titleTv != null) {
                                    id = R.id.emptyPb;
                                    ProgressBar emptyPb = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.emptyPb);
                                    if (emptyPb != null) {
                                        // id moves on only when emptyPb exists, so a missing
                                        // emptyPb is reported as emptyPb. Otherwise a missing
                                        // emptyTipsLl is reported by its own id.
                                        id = R.id.emptyTipsLl;
                                    }
                                    // emptyTipsLl is looked up even when emptyPb is absent, but
                                    // the holder is built only when both are present.
                                    LinearLayout emptyTipsLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.emptyTipsLl);
                                    if (emptyPb != null && emptyTipsLl != null) {
                                    // Arguments follow the constructor order, not the lookup
                                    // order. The root must be a ShapeConstraintLayout for the
                                    // cast.
                                    return new DialogFansPageListBinding((ShapeConstraintLayout) rootView, emptyPb, emptyTipsLl, emptyTipsTv, ensureTv, fansRcy, refreshIcon, refreshLl, tipsTv, titleTv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static DialogFansPageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // The layout is inflated without attaching, so bind gets the layout itself. root must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_fans_page_list, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);    }

    public static DialogFansPageListBinding inflate(LayoutInflater inflater) {
        // With a null root, the top view gets no parent layout parameters.
        return inflate(inflater, (ViewGroup) null, false);    }

    @Override // unnamed.ViewBinding
    public ShapeConstraintLayout getRoot() {
        return this.rootView;    }
}
