/*
 * Typed holder for the search_item_view layout: a ConstraintLayout root with an inner content
 * container, an icon, a divider, title and subtitle texts, and two plain views at top and bottom.
 * inflate builds the layout and bind resolves all seven children by id in a fixed order, creating
 * the holder only when none is missing.
 */
package com.eltator.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.common.ui.CommonDividerView;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and clContent are separate ConstraintLayouts: the root is the inflated view itself,
 * while clContent is a child found by id.
 */
public final class SearchItemViewBinding implements ViewBinding {
    public final ConstraintLayout clContent;
    public final ShapeableImageView ivIcon;
    public final CommonDividerView line;
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvSubTitle;
    public final AppCompatTextView tvTitle;
    public final View vBottom;
    public final View vTop;

    /**
     * appCompatTextView is the subtitle and appCompatTextView2 the title; swapping them at a call
     * site would show each text in the other's view.
     */
    private SearchItemViewBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ShapeableImageView shapeableImageView, CommonDividerView commonDividerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view, View view2) {
        this.rootView = constraintLayout;
        this.clContent = constraintLayout2;
        this.ivIcon = shapeableImageView;
        this.line = commonDividerView;
        this.tvSubTitle = appCompatTextView;
        this.tvTitle = appCompatTextView2;
        this.vBottom = view;
        this.vTop = view2;
    }

    public static SearchItemViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and attaches only when z is true, so z true requires a non-null viewGroup.
     */
    public static SearchItemViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.search_item_view, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * id is updated before each lookup, so the error names the first absent child. For example,
     * with cl_content through tv_title present but v_bottom missing, the message names v_bottom
     * and v_top is never looked up.
     */
    public static SearchItemViewBinding bind(View view) {
        int id = R.id.cl_content;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_content);
        if (constraintLayout != null) {
            id = R.id.iv_icon;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
            if (shapeableImageView != null) {
                id = R.id.line;
                CommonDividerView commonDividerView = (CommonDividerView) ViewBindings.findChildViewById(view, R.id.line);
                if (commonDividerView != null) {
                    id = R.id.tv_subTitle;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_subTitle);
                    if (appCompatTextView != null) {
                        id = R.id.tv_title;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (appCompatTextView2 != null) {
                            id = R.id.v_bottom;
                            // v_bottom and v_top are bound as plain View, so a view of any type
                            // with those ids is accepted.
                            View viewBottom = ViewBindings.findChildViewById(view, R.id.v_bottom);
                            if (viewBottom != null) {
                                id = R.id.v_top;
                                View viewTop = ViewBindings.findChildViewById(view, R.id.v_top);
                                if (viewTop != null) {
                                    return new SearchItemViewBinding((ConstraintLayout) view, constraintLayout, shapeableImageView, commonDividerView, appCompatTextView, appCompatTextView2, viewBottom, viewTop);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; bind returns null if this call comes back.
        a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
