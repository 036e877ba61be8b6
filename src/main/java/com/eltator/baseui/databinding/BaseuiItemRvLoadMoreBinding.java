/*
 * Binds the baseui_item_rv_load_more layout, a FrameLayout holding a circular loading progress bar
 * and a text view. inflate builds the tree and passes its root to bind. bind resolves both
 * children in turn and stops at the first one it cannot find.
 */
package com.eltator.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.baseui.view.CircularLoadingProgressBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseuiItemRvLoadMoreBinding implements ViewBinding {
    public final CircularLoadingProgressBar rvLoadMoreIv;
    public final TextView rvLoadMoreTv;
    private final FrameLayout rootView;

    private BaseuiItemRvLoadMoreBinding(FrameLayout rootView2, CircularLoadingProgressBar rvLoadMoreIv2, TextView rvLoadMoreTv2) {
        this.rootView = rootView2;
        this.rvLoadMoreIv = rvLoadMoreIv2;
        this.rvLoadMoreTv = rvLoadMoreTv2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static BaseuiItemRvLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is this layout's root, which bind casts to
        // FrameLayout. Attaching happens afterwards and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.baseui_item_rv_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseuiItemRvLoadMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static BaseuiItemRvLoadMoreBinding bind(View rootView2) {
        // id always holds the id being looked up, so the failure message names the first missing
        // child. For example, if the progress bar is found but the text view is not, id is
        // rv_load_more_tv when control reaches the error.
        int id = R.id.rv_load_more_iv;
        CircularLoadingProgressBar rvLoadMoreIv2 = (CircularLoadingProgressBar) ViewBindings.findChildViewById(rootView2, R.id.rv_load_more_iv);
        if (rvLoadMoreIv2 != null) {
            id = R.id.rv_load_more_tv;
            TextView rvLoadMoreTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.rv_load_more_tv);
            if (rvLoadMoreTv2 != null) {
                return new BaseuiItemRvLoadMoreBinding((FrameLayout) rootView2, rvLoadMoreIv2, rvLoadMoreTv2);
            }
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
        return null;
    }
}
