/*
 * Typed holder for the search_item_history_top layout, a LinearLayout root with one clear icon,
 * created by inflate through bind.
 */
package com.eltator.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.eltator.admin.R;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class SearchItemHistoryTopBinding implements ViewBinding {
    public final AppCompatImageView ivClear;
    private final LinearLayout rootView;

    private SearchItemHistoryTopBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView) {
        this.rootView = linearLayout;
        this.ivClear = appCompatImageView;
    }

    public static SearchItemHistoryTopBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and attaches to viewGroup only when z is true, which then requires a
     * non-null viewGroup.
     */
    public static SearchItemHistoryTopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.search_item_history_top, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * With only one required child, the missing-view message always names iv_clear, and view must
     * itself be the LinearLayout root for the cast to succeed.
     */
    public static SearchItemHistoryTopBinding bind(View view) {
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_clear);
        if (appCompatImageView != null) {
            return new SearchItemHistoryTopBinding((LinearLayout) view, appCompatImageView);
        }
        // bind returns null if this call comes back.
        a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_clear)));
        return null;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
