/*
 * Binds the customer_tag_manage_dialog layout, whose root is a ConstraintLayout and whose six
 * children include an OrderKeywordsEditView taken from the order module and a RecyclerView. Both
 * inflate overloads route the inflated view through bind. bind looks up each id under the root in
 * a fixed order and builds the holder only if all six exist. Otherwise it reports the first
 * missing id through a9.B and returns null.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.order.ui.view.OrderKeywordsEditView;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

/**
 * @see R.layout#customer_tag_manage_dialog
 */
public final class CustomerTagManageDialogBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; a root of any other type makes that cast
     * throw ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * @see R.id#click_view
     *         CustomerTagManageDialogBinding.clickView#View
     */
    public final View clickView;

    /**
     * @see R.id#edt_tags
     *         CustomerTagManageDialogBinding.edtTags#OrderKeywordsEditView
     */
    public final OrderKeywordsEditView edtTags;

    /**
     * @see R.id#rv_content
     *         CustomerTagManageDialogBinding.rvContent#RecyclerView
     */
    public final RecyclerView rvContent;

    /**
     * @see R.id#tag_title_tv
     *         CustomerTagManageDialogBinding.tagTitleTv#AppCompatTextView
     */
    public final AppCompatTextView tagTitleTv;

    /**
     * @see R.id#tv_complete
     *         CustomerTagManageDialogBinding.tvComplete#AppCompatTextView
     */
    public final AppCompatTextView tvComplete;

    /**
     * @see R.id#tv_left
     *         CustomerTagManageDialogBinding.tvLeft#AppCompatTextView
     */
    public final AppCompatTextView tvLeft;

    private CustomerTagManageDialogBinding(
        ConstraintLayout rootView,
        View clickView,
        OrderKeywordsEditView edtTags,
        RecyclerView rvContent,
        AppCompatTextView tagTitleTv,
        AppCompatTextView tvComplete,
        AppCompatTextView tvLeft
    ) {
        this.rootView = rootView;
        this.clickView = clickView;
        this.edtTags = edtTags;
        this.rvContent = rvContent;
        this.tagTitleTv = tagTitleTv;
        this.tvComplete = tvComplete;
        this.tvLeft = tvLeft;
    }

    /**
     * Produces a typed holder, or null when a required child is absent.
     */
    public static CustomerTagManageDialogBinding bind(View view) {
        View clickView;
        OrderKeywordsEditView edtTags;
        RecyclerView rvContent;
        AppCompatTextView tagTitleTv;
        AppCompatTextView tvComplete;
        AppCompatTextView tvLeft;
        int viewId;
        // Each condition sets viewId before its lookup, and && stops at the first null. For
        // example, if rv_content is missing, click_view and edt_tags were found, viewId is
        // R.id.rv_content, and the three text views are never searched.
        if ((clickView = ViewBindings.findChildViewById(view, viewId = R.id.click_view)) != null && (edtTags = (OrderKeywordsEditView) ViewBindings.findChildViewById(view, viewId = R.id.edt_tags)) != null && (rvContent = (RecyclerView) ViewBindings.findChildViewById(view, viewId = R.id.rv_content)) != null && (tagTitleTv = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId = R.id.tag_title_tv)) != null && (tvComplete = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId = R.id.tv_complete)) != null && (tvLeft = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId = R.id.tv_left)) != null) {
            return new CustomerTagManageDialogBinding((ConstraintLayout) view, clickView, edtTags, rvContent, tagTitleTv, tvComplete, tvLeft);
        } else {
            // The message uses the resource name of viewId, the first id in check order that was
            // not found.
            a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
            return null;
        }
    }

    /**
     * Inflates detached so parent only contributes layout parameters. When attachToParent is true,
     * the view is added manually, so parent must not be null.
     */
    public static CustomerTagManageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.customer_tag_manage_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attachment, so a failed bind still leaves the view added to parent.
        return CustomerTagManageDialogBinding.bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container; the root is neither given parent layout parameters nor attached.
     */
    public static CustomerTagManageDialogBinding inflate(LayoutInflater inflater) {
        return CustomerTagManageDialogBinding.inflate(inflater, null, false);
    }
}
