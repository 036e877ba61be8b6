/*
 * Holds direct references to the dialog_fans_page_live_list layout's views. These are the same
 * list, title, tips, refresh and empty-state children as the fans page list dialog, plus an
 * empty-state ImageView. bind resolves all ten children by id and returns a holder only when every
 * one is found, otherwise reporting the first missing one by resource name. inflate creates the
 * layout and passes it to bind.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFansPageLiveListBinding implements ViewBinding {
    public final ImageView emptyIconIv;
    public final ProgressBar emptyPb;
    public final LinearLayout emptyTipsLl;
    public final TextView emptyTipsTv;
    public final TextView ensureTv;
    public final RecyclerView fansRcy;
    /**
     * Kept as plain View, so refreshIcon may be any view type.
     */
    public final View refreshIcon;
    public final LinearLayout refreshLl;
    /**
     * Private, and exposed as ShapeConstraintLayout through getRoot.
     */
    private final ShapeConstraintLayout rootView;
    public final TextView tipsTv;
    public final TextView titleTv;

    private DialogFansPageLiveListBinding(ShapeConstraintLayout rootView, ImageView emptyIconIv, ProgressBar emptyPb, LinearLayout emptyTipsLl, TextView emptyTipsTv, TextView ensureTv, RecyclerView fansRcy, View refreshIcon, LinearLayout refreshLl, TextView tipsTv, TextView titleTv) {
        this.rootView = rootView;
        this.emptyIconIv = emptyIconIv;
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

    public static DialogFansPageLiveListBinding bind(View rootView) {
        // The first seven lookups nest and id is set before each, so a failure among emptyTipsTv,
        // ensureTv, fansRcy, refreshIcon, refreshLl, tipsTv and titleTv names that view.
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
                                    // The three empty-state children are all looked up before any
                                    // is checked. The ids assigned between the lookups are
                                    // replaced on the line that follows them.
                                    id = R.id.emptyIconIv;
                                    ImageView emptyIconIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.emptyIconIv);
                                    id = R.id.emptyPb;
                                    ProgressBar emptyPb = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.emptyPb);
                                    id = R.id.emptyTipsLl;
                                    LinearLayout emptyTipsLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.emptyTipsLl);
                                    // Picks the first missing child in the order emptyIconIv,
                                    // emptyPb, emptyTipsLl. For example, with emptyIconIv found
                                    // and emptyPb null, id becomes emptyPb even if emptyTipsLl is
                                    // also missing. When all three exist id ends as emptyTipsLl
                                    // but goes unused, because the holder is returned.
                                    id = emptyIconIv == null ? R.id.emptyIconIv : emptyPb == null ? R.id.emptyPb : R.id.emptyTipsLl;
                                    if (emptyIconIv != null && emptyPb != null && emptyTipsLl != null) {
                                    // Arguments follow the constructor order. The root cast
                                    // requires a ShapeConstraintLayout, and each child cast
                                    // requires its declared widget type.
                                    return new DialogFansPageLiveListBinding((ShapeConstraintLayout) rootView, emptyIconIv, emptyPb, emptyTipsLl, emptyTipsTv, ensureTv, fansRcy, refreshIcon, refreshLl, tipsTv, titleTv);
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

    public static DialogFansPageLiveListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // The layout is inflated detached and attached by hand, so bind receives the layout
        // itself. root must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_fans_page_live_list, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);    }

    public static DialogFansPageLiveListBinding inflate(LayoutInflater inflater) {
        // A null root gives the top view no parent layout parameters.
        return inflate(inflater, (ViewGroup) null, false);    }

    @Override // unnamed.ViewBinding
    public ShapeConstraintLayout getRoot() {
        return this.rootView;    }
}
