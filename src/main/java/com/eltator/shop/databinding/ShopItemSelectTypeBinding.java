/*
 * Binds the shop_item_select_type layout, rooted at a ShapeConstraintLayout, to its check image
 * and content text. inflate builds the tree, and bind finds both children by id. If either is
 * missing, bind throws a NullPointerException naming the first absent one, checking iv_check
 * before tv_content.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

public final class ShopItemSelectTypeBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvContent;

    private ShopItemSelectTypeBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ImageView ivCheck, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent supply LayoutParams while the layout root, not parent, is
        // returned for bind.
        View root = inflater.inflate(R.layout.shop_item_select_type, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopItemSelectTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast happens only after both lookups succeed; a root that is not a
            // ShapeConstraintLayout then fails with a ClassCastException.
            return new ShopItemSelectTypeBinding((ShapeConstraintLayout) rootView, ivCheck, tvContent);
        }
        // Only a break from the block reaches here, with id holding iv_check or tv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
