/*
 * Binds the customer_view_auto_input layout, whose root is a ShapeConstraintLayout holding
 * background views, a ConstraintLayout Group, a close icon, a nested ShapeConstraintLayout title
 * area, a RecyclerView and a title text view. Both inflate overloads hand the inflated root to
 * bind. bind searches the eight ids in a fixed order and builds the holder only when every one is
 * found. Otherwise it reports the first missing id through a9.B and returns null.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

/**
 * @see R.layout#customer_view_auto_input
 */
public final class CustomerViewAutoInputBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ShapeConstraintLayout; getRoot returns it with that type.
     */
    private final ShapeConstraintLayout rootView;

    /**
     * @see R.id#bottom_bg
     *         CustomerViewAutoInputBinding.bottomBg#View
     */
    public final View bottomBg;

    /**
     * @see R.id#group_bg
     *         CustomerViewAutoInputBinding.groupBg#Group
     */
    public final Group groupBg;

    /**
     * @see R.id#iv_close
     *         CustomerViewAutoInputBinding.ivClose#ImageView
     */
    public final ImageView ivClose;

    /**
     * @see R.id#ll_title
     *         CustomerViewAutoInputBinding.llTitle#ShapeConstraintLayout
     */
    public final ShapeConstraintLayout llTitle;

    /**
     * @see R.id#rv
     *         CustomerViewAutoInputBinding.rv#RecyclerView
     */
    public final RecyclerView rv;

    /**
     * @see R.id#rv_bottom_bg
     *         CustomerViewAutoInputBinding.rvBottomBg#View
     */
    public final View rvBottomBg;

    /**
     * @see R.id#top_bg
     *         CustomerViewAutoInputBinding.topBg#View
     */
    public final View topBg;

    /**
     * @see R.id#tv_title
     *         CustomerViewAutoInputBinding.tvTitle#TextView
     */
    public final TextView tvTitle;

    private CustomerViewAutoInputBinding(
        ShapeConstraintLayout rootView,
        View bottomBg,
        Group groupBg,
        ImageView ivClose,
        ShapeConstraintLayout llTitle,
        RecyclerView rv,
        View rvBottomBg,
        View topBg,
        TextView tvTitle
    ) {
        this.rootView = rootView;
        this.bottomBg = bottomBg;
        this.groupBg = groupBg;
        this.ivClose = ivClose;
        this.llTitle = llTitle;
        this.rv = rv;
        this.rvBottomBg = rvBottomBg;
        this.topBg = topBg;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns a filled holder, or null when any of the eight required children is missing.
     */
    public static CustomerViewAutoInputBinding bind(View view) {
        View bottomBg;
        Group groupBg;
        ImageView ivClose;
        ShapeConstraintLayout llTitle;
        RecyclerView rv;
        View rvBottomBg;
        View topBg;
        TextView tvTitle;
        int viewId;
        // Ids are checked in order from bottom_bg to tv_title, and && stops at the first failed
        // lookup with viewId already set to that id. For example, if rv_bottom_bg is absent, the
        // first five were found, viewId is R.id.rv_bottom_bg, and top_bg and tv_title are never
        // searched.
        if ((bottomBg = ViewBindings.findChildViewById(view, viewId = R.id.bottom_bg)) != null && (groupBg = (Group) ViewBindings.findChildViewById(view, viewId = R.id.group_bg)) != null && (ivClose = (ImageView) ViewBindings.findChildViewById(view, viewId = R.id.iv_close)) != null && (llTitle = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, viewId = R.id.ll_title)) != null && (rv = (RecyclerView) ViewBindings.findChildViewById(view, viewId = R.id.rv)) != null && (rvBottomBg = ViewBindings.findChildViewById(view, viewId = R.id.rv_bottom_bg)) != null && (topBg = ViewBindings.findChildViewById(view, viewId = R.id.top_bg)) != null && (tvTitle = (TextView) ViewBindings.findChildViewById(view, viewId = R.id.tv_title)) != null) {
            return new CustomerViewAutoInputBinding((ShapeConstraintLayout) view, bottomBg, groupBg, ivClose, llTitle, rv, rvBottomBg, topBg, tvTitle);
        } else {
            // The message carries the resource name of viewId, the first missing view in check
            // order.
            a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
            return null;
        }
    }

    /**
     * Inflates detached so parent supplies only layout parameters, and adds the view manually when
     * attachToParent is true. A null parent is only acceptable when attachToParent is false.
     */
    public static CustomerViewAutoInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.customer_view_auto_input, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding follows attachment, so a binding that returns null can still leave the view
        // inside parent.
        return CustomerViewAutoInputBinding.bind(view);
    }

    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the root is detached and gets no parent-derived layout parameters.
     */
    public static CustomerViewAutoInputBinding inflate(LayoutInflater inflater) {
        return CustomerViewAutoInputBinding.inflate(inflater, null, false);
    }
}
