/*
 * Binds the shopmanage_item_logoff_fail layout, whose root is a ShapeConstraintLayout holding a
 * close icon, a warning icon and a content text. inflate builds it detached, adds it to the parent
 * on request and calls bind, which looks up iv_close, iv_warn and tv_content in that order.
 */
package com.eltator.shopmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class ShopmanageItemLogoffFailBinding implements ViewBinding {
    private final ShapeConstraintLayout rootView;
    public final ImageView ivClose;
    public final ImageView ivWarn;
    public final TextView tvContent;

    private ShopmanageItemLogoffFailBinding(ShapeConstraintLayout rootView, ImageView ivClose,
            ImageView ivWarn, TextView tvContent) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivWarn = ivWarn;
        this.tvContent = tvContent;
    }

    /**
     * getRoot narrows the return type to ShapeConstraintLayout, so callers get the shape layout
     * without casting.
     */
    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    public static ShopmanageItemLogoffFailBinding bind(View view) {
        int id = R.id.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.iv_warn;
            ImageView ivWarn = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivWarn != null) {
                id = R.id.tv_content;
                TextView tvContent = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvContent != null) {
                    // The root view is cast, so a layout whose root is not a ShapeConstraintLayout
                    // throws ClassCastException once all three children were found.
                    return new ShopmanageItemLogoffFailBinding((ShapeConstraintLayout) view, ivClose, ivWarn, tvContent);
                }
            }
        }
        // Names the first missing child, e.g. iv_warn when only iv_close exists; if a9.B returns,
        // null is returned.
        a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static ShopmanageItemLogoffFailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.shopmanage_item_logoff_fail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ShopmanageItemLogoffFailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
