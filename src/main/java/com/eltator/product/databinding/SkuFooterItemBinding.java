/*
 * Binds the sku_footer_item layout to a typed holder. The layout's root is a FrameLayout and the
 * holder exposes its expand_tv TextView. Both inflate overloads end in bind, which looks up the
 * child and builds the holder. If that id is absent, bind reports it through CheckUtils.fail
 * instead.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.CheckUtils;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewUtils;

public final class SkuFooterItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView expandTv;

    private SkuFooterItemBinding(FrameLayout rootView, TextView expandTv) {
        this.rootView = rootView;
        this.expandTv = expandTv;
    }

    public static SkuFooterItemBinding bind(View view) {
        // The result is cast to TextView, so a different widget type under this id throws
        // ClassCastException before the null check.
        TextView expandTv = (TextView)ViewUtils.findRequiredView(R.id.expand_tv, view);
        if (expandTv != null) {
            return new SkuFooterItemBinding((FrameLayout)view, expandTv);
        }

        // The message uses the id's resource name rather than its number. If fail returns, the
        // caller gets null.
        CheckUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.expand_tv)));
        return null;
    }

    public static SkuFooterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SkuFooterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it. Attaching is
        // done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.sku_footer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
