/*
 * Binds the draft customer selection layout: under a LinearLayout root it holds a search EditText,
 * a SwipeRefreshLayout, a RecyclerView list, a SimpleStateLayout, and several text and image
 * views. Callers either inflate the layout or bind an existing tree. bind finds ten children by ID
 * in field order, casts each one to its field type, and builds the holder only when all are
 * present. A missing child ends the search and is reported by resource name, so a returned holder
 * never carries a null field.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDialogDraftSelectCustomBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Stored as a plain View with no cast, so any view class under R.id.blank is accepted.
     */
    public final View blank;

    public final ImageView btnClear;

    public final TextView createNewCustomer;

    public final EditText edtSearch;

    public final ImageView ivIcon;

    public final SwipeRefreshLayout refreshView;

    public final LinearLayout searchContainer;

    public final RecyclerView selectList;

    public final SimpleStateLayout selectSate;

    public final TextView tvTitle;

    /**
     * Private; bind is the only caller and passes the ten children in this exact order.
     */
    private OrderDialogDraftSelectCustomBinding(LinearLayout rootView, View blank,
            ImageView btnClear, TextView createNewCustomer,
            EditText edtSearch, ImageView ivIcon,
            SwipeRefreshLayout refreshView, LinearLayout searchContainer,
            RecyclerView selectList, SimpleStateLayout selectSate,
            TextView tvTitle) {
        this.rootView = rootView;
        this.blank = blank;
        this.btnClear = btnClear;
        this.createNewCustomer = createNewCustomer;
        this.edtSearch = edtSearch;
        this.ivIcon = ivIcon;
        this.refreshView = refreshView;
        this.searchContainer = searchContainer;
        this.selectList = selectList;
        this.selectSate = selectSate;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderDialogDraftSelectCustomBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, the root comes back detached. With true, parent must be non-null
     * for addView.
     */
    public static OrderDialogDraftSelectCustomBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_dialog_draft_select_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderDialogDraftSelectCustomBinding bind(View rootView) {
        int id;
        // id is updated before each of the ten lookups, so after a break it names the first child
        // found missing. For example, a layout without refreshView reports R.id.refreshView, even
        // if later IDs are also absent.
        missingId: {
            id = R.id.blank;
            View blank = ViewBindings.findChildViewById(rootView, id);
            if (blank == null) {
                break missingId;
            }

            id = R.id.btn_clear;
            ImageView btnClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.createNewCustomer;
            TextView createNewCustomer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (createNewCustomer == null) {
                break missingId;
            }

            id = R.id.edt_search;
            EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.refreshView;
            SwipeRefreshLayout refreshView = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.searchContainer;
            LinearLayout searchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.selectList;
            RecyclerView selectList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (selectList == null) {
                break missingId;
            }

            id = R.id.selectSate;
            SimpleStateLayout selectSate = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectSate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only once every child is non-null. The root must be a LinearLayout, or the cast
            // throws ClassCastException.
            return new OrderDialogDraftSelectCustomBinding((LinearLayout) rootView, blank, btnClear,
                    createNewCustomer, edtSearch, ivIcon, refreshView, searchContainer, selectList,
                    selectSate, tvTitle);
        }
        // Converts the stored integer into a readable resource name for the message passed to
        // throwNullPointer.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Reached only if the call above returns, leaving the caller with null instead of a
        // binding.
        return null;
    }
}
