/*
 * Binds a dialog layout with a PickerView and two TextViews under a ShapeConstraintLayout root.
 * inflate builds the tree, and bind resolves the three children in order and wraps them, or
 * reports the first missing id through Preconditions.throwNullPointer.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.picker.dataPicker.PickerView;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopDialogAutoLockSelectBinding implements ViewBinding {
    /**
     * Final and set once in the constructor, so it is non-null in any binding that bind returns.
     */
    public final PickerView picker;
    private final ShapeConstraintLayout rootView;
    public final TextView tvConfirm;
    public final TextView tvTitle;

    private ShopDialogAutoLockSelectBinding(ShapeConstraintLayout shapeConstraintLayout, PickerView pickerView, TextView textView, TextView textView2) {
        this.rootView = shapeConstraintLayout;
        this.picker = pickerView;
        this.tvConfirm = textView;
        this.tvTitle = textView2;
    }

    @Override
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ShopDialogAutoLockSelectBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShopDialogAutoLockSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated unattached so that bind gets this layout's root. When z is true the root is
        // added to viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.shop_dialog_auto_lock_select, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ShopDialogAutoLockSelectBinding bind(View view) {
        // i follows the lookup order picker, tv_confirm, tv_title. If tv_confirm is missing, i
        // equals R.id.tv_confirm when control reaches the failure report, and tv_title is never
        // searched.
        int i = R.id.picker;
        PickerView pickerView = (PickerView) ViewBindings.findChildViewById(view, i);
        if (pickerView != null) {
            i = R.id.tv_confirm;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tv_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // The root cast requires a ShapeConstraintLayout at the top of the layout.
                    return new ShopDialogAutoLockSelectBinding((ShapeConstraintLayout) view, pickerView, textView, textView2);
                }
            }
        }
        // getResourceName turns i into the resource name shown in the message. If throwNullPointer
        // returns, the caller receives null.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
