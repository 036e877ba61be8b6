/*
 * Binds the order_product_discount_edit layout, a LinearLayout root with nine required children:
 * two plain Views, a ConstraintLayout container, an EditText with its title TextView, a type
 * TextView, two InputInfoView inputs and a save TextView. The inflate overloads inflate the layout
 * and pass the root to bind. bind resolves the children one by one in constructor-parameter order
 * and returns a binding only when every one was found. Otherwise, the first missing ID is reported
 * by name through Preconditions.fail.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.order.ui.view.InputInfoView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderProductDiscountEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View blankView;

    @NonNull
    public final View descLine;

    @NonNull
    public final ConstraintLayout discountContainer;

    @NonNull
    public final EditText discountDecContent;

    @NonNull
    public final TextView discountDecTitle;

    @NonNull
    public final TextView discountTypeText;

    @NonNull
    public final InputInfoView fixDiscountView;

    @NonNull
    public final InputInfoView percentDiscountView;

    @NonNull
    public final TextView save;

    /**
     * Private; bind is the only caller, and it passes only views it has confirmed to exist.
     */
    private OrderProductDiscountEditBinding(@NonNull LinearLayout rootView,
            @NonNull View blankView, @NonNull View descLine,
            @NonNull ConstraintLayout discountContainer, @NonNull EditText discountDecContent,
            @NonNull TextView discountDecTitle, @NonNull TextView discountTypeText,
            @NonNull InputInfoView fixDiscountView, @NonNull InputInfoView percentDiscountView,
            @NonNull TextView save) {
        this.rootView = rootView;
        this.blankView = blankView;
        this.descLine = descLine;
        this.discountContainer = discountContainer;
        this.discountDecContent = discountDecContent;
        this.discountDecTitle = discountDecTitle;
        this.discountTypeText = discountTypeText;
        this.fixDiscountView = fixDiscountView;
        this.percentDiscountView = percentDiscountView;
        this.save = save;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderProductDiscountEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderProductDiscountEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so it can be cast to LinearLayout in bind; when
        // attachToParent is true it is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.order_product_discount_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderProductDiscountEditBinding bind(@NonNull View rootView) {
        // Look up each required child; leave the block at the first missing one.
        int id;
        // Nine lookups run in sequence, and id always holds the one in progress. For example, if
        // the first six succeed and fixDiscountView is missing, the failure names fixDiscountView
        // and percentDiscountView and save are never searched.
        missingId: {
            id = R.id.blankView;
            // blankView and descLine below are not cast, so their layout elements may be any View
            // type.
            View blankView = ViewBindings.findChildViewById(rootView, id);
            if (blankView == null) {
                break missingId;
            }

            id = R.id.desc_line;
            View descLine = ViewBindings.findChildViewById(rootView, id);
            if (descLine == null) {
                break missingId;
            }

            id = R.id.discountContainer;
            ConstraintLayout discountContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (discountContainer == null) {
                break missingId;
            }

            id = R.id.discountDecContent;
            // Cast to EditText, so the layout must declare an EditText (or subclass) for this ID;
            // a plain TextView here would throw ClassCastException.
            EditText discountDecContent = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (discountDecContent == null) {
                break missingId;
            }

            id = R.id.discountDecTitle;
            TextView discountDecTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discountDecTitle == null) {
                break missingId;
            }

            id = R.id.discountTypeText;
            TextView discountTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discountTypeText == null) {
                break missingId;
            }

            id = R.id.fixDiscountView;
            // fixDiscountView and percentDiscountView share the InputInfoView type and differ only
            // by ID, so swapping their IDs in the layout would swap the fields without any error.
            InputInfoView fixDiscountView = (InputInfoView) ViewBindings.findChildViewById(rootView, id);
            if (fixDiscountView == null) {
                break missingId;
            }

            id = R.id.percentDiscountView;
            InputInfoView percentDiscountView = (InputInfoView) ViewBindings.findChildViewById(rootView, id);
            if (percentDiscountView == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null views; a non-LinearLayout root
            // throws ClassCastException at this cast.
            return new OrderProductDiscountEditBinding((LinearLayout) rootView, blankView,
                descLine, discountContainer, discountDecContent, discountDecTitle,
                discountTypeText, fixDiscountView, percentDiscountView, save);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
