/*
 * Binds the customer_tags_manage_dialog layout: a ConstraintLayout root with a click view, a
 * CustomerTagEditView, a RecyclerView and a completion text view. The inflate overloads pass the
 * inflated root to bind. bind searches the four ids in order and builds the holder only when all
 * are present. Otherwise it passes a message naming the first missing id to a9.B and returns null.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.customer.ui.view.CustomerTagEditView;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

/**
 * @see R.layout#customer_tags_manage_dialog
 */
public final class CustomerTagsManageDialogBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout and returned by getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * @see R.id#click_view
     *         CustomerTagsManageDialogBinding.clickView#View
     */
    public final View clickView;

    /**
     * @see R.id#edt_tags
     *         CustomerTagsManageDialogBinding.edtTags#CustomerTagEditView
     */
    public final CustomerTagEditView edtTags;

    /**
     * @see R.id#rv_content
     *         CustomerTagsManageDialogBinding.rvContent#RecyclerView
     */
    public final RecyclerView rvContent;

    /**
     * @see R.id#tv_complete
     *         CustomerTagsManageDialogBinding.tvComplete#AppCompatTextView
     */
    public final AppCompatTextView tvComplete;

    private CustomerTagsManageDialogBinding(
        ConstraintLayout rootView,
        View clickView,
        CustomerTagEditView edtTags,
        RecyclerView rvContent,
        AppCompatTextView tvComplete
    ) {
        this.rootView = rootView;
        this.clickView = clickView;
        this.edtTags = edtTags;
        this.rvContent = rvContent;
        this.tvComplete = tvComplete;
    }

    /**
     * Returns null when any of click_view, edt_tags, rv_content or tv_complete is absent under
     * view.
     */
    public static CustomerTagsManageDialogBinding bind(View view) {
        View clickView;
        CustomerTagEditView edtTags;
        RecyclerView rvContent;
        AppCompatTextView tvComplete;
        int viewId;
        // Lookups stop at the first null, and viewId then holds that lookup's id. For example, if
        // edt_tags is missing, viewId is R.id.edt_tags and the remaining two ids are not searched.
        if ((clickView = ViewBindings.findChildViewById(view, viewId = R.id.click_view)) != null && (edtTags = (CustomerTagEditView) ViewBindings.findChildViewById(view, viewId = R.id.edt_tags)) != null && (rvContent = (RecyclerView) ViewBindings.findChildViewById(view, viewId = R.id.rv_content)) != null && (tvComplete = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId = R.id.tv_complete)) != null) {
            return new CustomerTagsManageDialogBinding((ConstraintLayout) view, clickView, edtTags, rvContent, tvComplete);
        } else {
            a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
            return null;
        }
    }

    /**
     * Inflates detached with parent used only for layout parameters, then attaches manually on
     * request. Attaching needs a non-null parent.
     */
    public static CustomerTagsManageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.customer_tags_manage_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return CustomerTagsManageDialogBinding.bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Parent-less overload: nothing is attached and no container layout parameters apply.
     */
    public static CustomerTagsManageDialogBinding inflate(LayoutInflater inflater) {
        return CustomerTagsManageDialogBinding.inflate(inflater, null, false);
    }
}
