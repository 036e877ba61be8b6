/*
 * Binds the order_item_product_edit_info layout, a ConstraintLayout root with twelve required
 * children, to typed final fields. Children include plain TextViews and ImageViews, a
 * ShapeableImageView, two untyped Views and three custom order views (NumberEditView,
 * OrderEditPriceView, PropertyInfoShowView). Inflation goes through bind, which looks the children
 * up one at a time in the same order as the constructor parameters and builds the binding only
 * when all are present. If any lookup finds nothing, the ID being searched is reported through
 * Preconditions.fail.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.order.ui.view.NumberEditView;
import com.eltator.order.ui.view.OrderEditPriceView;
import com.eltator.order.ui.view.PropertyInfoShowView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemProductEditInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView attributeName;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final ImageView deleteItem;

    @NonNull
    public final View discountView;

    @NonNull
    public final TextView itemStockInfo;

    @NonNull
    public final NumberEditView numberEdit;

    @NonNull
    public final ShapeableImageView orderImg;

    @NonNull
    public final TextView orderName;

    @NonNull
    public final OrderEditPriceView orderPriceView;

    @NonNull
    public final TextView orderSkuTxt;

    @NonNull
    public final TextView previewProduct;

    @NonNull
    public final PropertyInfoShowView propertyInfoView;

    /**
     * Reachable only from bind, so every field is set from a view that was actually found; the
     * fields are final and keep pointing at these views for the binding's lifetime.
     */
    private OrderItemProductEditInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView attributeName, @NonNull View bottomLine,
            @NonNull ImageView deleteItem, @NonNull View discountView,
            @NonNull TextView itemStockInfo, @NonNull NumberEditView numberEdit,
            @NonNull ShapeableImageView orderImg, @NonNull TextView orderName,
            @NonNull OrderEditPriceView orderPriceView, @NonNull TextView orderSkuTxt,
            @NonNull TextView previewProduct, @NonNull PropertyInfoShowView propertyInfoView) {
        this.rootView = rootView;
        this.attributeName = attributeName;
        this.bottomLine = bottomLine;
        this.deleteItem = deleteItem;
        this.discountView = discountView;
        this.itemStockInfo = itemStockInfo;
        this.numberEdit = numberEdit;
        this.orderImg = orderImg;
        this.orderName = orderName;
        this.orderPriceView = orderPriceView;
        this.orderSkuTxt = orderSkuTxt;
        this.previewProduct = previewProduct;
        this.propertyInfoView = propertyInfoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemProductEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemProductEditInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the ConstraintLayout root but is not attached to
        // here; attaching happens below only on request, and then parent must not be null.
        View root = inflater.inflate(R.layout.order_item_product_edit_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemProductEditInfoBinding bind(@NonNull View rootView) {
        // Look up each required child; leave the block at the first missing one.
        int id;
        // Lookups run in a fixed order, and only the first missing view is reported. For example,
        // if both orderImg and orderName are absent, the message names orderImg, because the break
        // happens before orderName is searched.
        missingId: {
            id = R.id.attributeName;
            TextView attributeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (attributeName == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            // Kept as a plain View with no cast, so any widget type carrying bottom_line satisfies
            // the binding.
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.deleteItem;
            ImageView deleteItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteItem == null) {
                break missingId;
            }

            id = R.id.discountView;
            // Like bottomLine, discountView is uncast, so the layout may use any View subclass for
            // it.
            View discountView = ViewBindings.findChildViewById(rootView, id);
            if (discountView == null) {
                break missingId;
            }

            id = R.id.itemStockInfo;
            TextView itemStockInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemStockInfo == null) {
                break missingId;
            }

            id = R.id.numberEdit;
            // These casts to the custom view classes raise ClassCastException if the layout
            // declares a different type under the same ID; the null check only covers absence.
            NumberEditView numberEdit = (NumberEditView) ViewBindings.findChildViewById(rootView, id);
            if (numberEdit == null) {
                break missingId;
            }

            id = R.id.orderImg;
            ShapeableImageView orderImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (orderImg == null) {
                break missingId;
            }

            id = R.id.orderName;
            TextView orderName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderName == null) {
                break missingId;
            }

            id = R.id.orderPriceView;
            OrderEditPriceView orderPriceView = (OrderEditPriceView) ViewBindings.findChildViewById(rootView, id);
            if (orderPriceView == null) {
                break missingId;
            }

            id = R.id.orderSkuTxt;
            TextView orderSkuTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderSkuTxt == null) {
                break missingId;
            }

            id = R.id.previewProduct;
            TextView previewProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (previewProduct == null) {
                break missingId;
            }

            id = R.id.propertyInfoView;
            PropertyInfoShowView propertyInfoView = (PropertyInfoShowView) ViewBindings.findChildViewById(rootView, id);
            if (propertyInfoView == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout; getRoot
            // returns it typed that way.
            return new OrderItemProductEditInfoBinding((ConstraintLayout) rootView, attributeName,
                bottomLine, deleteItem, discountView, itemStockInfo, numberEdit, orderImg,
                orderName, orderPriceView, orderSkuTxt, previewProduct, propertyInfoView);
        }
        // id holds the last ID tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
