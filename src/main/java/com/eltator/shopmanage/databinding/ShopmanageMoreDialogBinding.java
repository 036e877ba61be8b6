/*
 * Binds the shopmanage_more_dialog layout, whose root is a ShapeConstraintLayout, to three
 * ShapeTextView fields and two plain View dividers. Both inflate overloads end in bind, which
 * searches the five ids in order. It gives up at the first absent id and reports it by resource
 * name through Preconditions.fail; otherwise it builds the binding with every field non-null.
 */
package com.eltator.shopmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopmanageMoreDialogBinding implements ViewBinding {
    /**
     * Typed as ShapeConstraintLayout rather than ConstraintLayout, so getRoot returns that type
     * and bind requires the root view to be one.
     */
    private final ShapeConstraintLayout rootView;

    public final ShapeTextView cancel;

    public final ShapeTextView changeAccount;

    public final ShapeTextView signOut;

    public final View viewDivider;

    public final View viewDivider2;

    private ShopmanageMoreDialogBinding(ShapeConstraintLayout rootView, ShapeTextView cancel,
            ShapeTextView changeAccount, ShapeTextView signOut, View viewDivider,
            View viewDivider2) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.changeAccount = changeAccount;
        this.signOut = signOut;
        this.viewDivider = viewDivider;
        this.viewDivider2 = viewDivider2;
    }

    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    public static ShopmanageMoreDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShopmanageMoreDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is given only to shape layout params; attaching is left to the addView
        // branch, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.shopmanage_more_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The tree passed here must already be inflated from a layout holding cancel, change_account,
     * sign_out, view_divider and view_divider2; a view of the wrong class under any of the first
     * three ids fails its cast.
     */
    public static ShopmanageMoreDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cancel;
            ShapeTextView cancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.change_account;
            ShapeTextView changeAccount = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (changeAccount == null) {
                break missingId;
            }

            id = R.id.sign_out;
            ShapeTextView signOut = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (signOut == null) {
                break missingId;
            }

            id = R.id.view_divider;
            // Kept as a plain View, so both dividers accept any view class and are never cast.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.view_divider2;
            View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider2 == null) {
                break missingId;
            }

            // Only reached when all five lookups succeeded.
            return new ShopmanageMoreDialogBinding((ShapeConstraintLayout) rootView, cancel,
                    changeAccount, signOut, viewDivider, viewDivider2);
        }
        // Example: if only view_divider2 is missing, the four earlier lookups pass, id is
        // R.id.view_divider2, and its full resource name goes into the failure message.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
