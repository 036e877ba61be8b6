/*
 * Binds the order_item_order_detail_product layout: a ConstraintLayout root holding TextViews for
 * title, description, SKU, custom text and refund reason, a ShapeableImageView, an
 * OrderEditPriceView and a PropertyInfoShowView. inflate turns the layout into a detached view,
 * adds it to the parent when asked, and hands it to bind. bind checks the eight required
 * descendants one after another in a nested chain, so a binding exists only when every field is
 * non-null. The order of that chain decides which id the error reports when several views are
 * absent.
 */
package com.eltator.order.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.order.ui.view.OrderEditPriceView;
import com.eltator.order.ui.view.PropertyInfoShowView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All eight view fields are public and final and are set once in the private constructor, so
 * callers reach the children directly rather than through findViewById.
 */
public final class OrderItemOrderDetailProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView orderDetailProductCustom;

    @NonNull
    public final TextView orderDetailProductDesc;

    @NonNull
    public final ShapeableImageView orderDetailProductIv;

    /**
     * Declared as OrderEditPriceView, so bind casts whatever view carries
     * order_detail_product_price to that type and throws ClassCastException if the type differs.
     */
    @NonNull
    public final OrderEditPriceView orderDetailProductPrice;

    @NonNull
    public final TextView orderDetailProductRefundReason;

    @NonNull
    public final TextView orderDetailProductSku;

    @NonNull
    public final TextView orderDetailProductTitle;

    @NonNull
    public final PropertyInfoShowView propertyInfoView;

    private OrderItemOrderDetailProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView orderDetailProductCustom, @NonNull TextView orderDetailProductDesc,
            @NonNull ShapeableImageView orderDetailProductIv, @NonNull OrderEditPriceView orderDetailProductPrice,
            @NonNull TextView orderDetailProductRefundReason, @NonNull TextView orderDetailProductSku,
            @NonNull TextView orderDetailProductTitle, @NonNull PropertyInfoShowView propertyInfoView) {
        this.rootView = rootView;
        this.orderDetailProductCustom = orderDetailProductCustom;
        this.orderDetailProductDesc = orderDetailProductDesc;
        this.orderDetailProductIv = orderDetailProductIv;
        this.orderDetailProductPrice = orderDetailProductPrice;
        this.orderDetailProductRefundReason = orderDetailProductRefundReason;
        this.orderDetailProductSku = orderDetailProductSku;
        this.orderDetailProductTitle = orderDetailProductTitle;
        this.propertyInfoView = propertyInfoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller is responsible for placing the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; adding the root manually below means the
        // value handed to bind is always the inflated root, never the parent the inflater would
        // return when attaching.
        View root = inflater.inflate(R.layout.order_item_order_detail_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemOrderDetailProductBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go through ViewBindings.findChildViewById, which searches the root's
            // descendants but not the root itself.
            id = R.id.order_detail_product_custom;
            TextView orderDetailProductCustom = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderDetailProductCustom != null) {
                id = R.id.order_detail_product_desc;
                TextView orderDetailProductDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (orderDetailProductDesc != null) {
                    id = R.id.order_detail_product_iv;
                    ShapeableImageView orderDetailProductIv =
                        (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                    if (orderDetailProductIv != null) {
                        id = R.id.order_detail_product_price;
                        OrderEditPriceView orderDetailProductPrice =
                            (OrderEditPriceView) ViewBindings.findChildViewById(rootView, id);
                        if (orderDetailProductPrice != null) {
                            // Each step reassigns id before searching. If custom, desc, image and
                            // price are present but refund_reason is missing, the chain stops here
                            // and the message names order_detail_product_refund_reason, even if
                            // sku, title or propertyInfoView are also absent.
                            id = R.id.order_detail_product_refund_reason;
                            TextView orderDetailProductRefundReason =
                                (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (orderDetailProductRefundReason != null) {
                                id = R.id.order_detail_product_sku;
                                TextView orderDetailProductSku = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (orderDetailProductSku != null) {
                                    id = R.id.order_detail_product_title;
                                    TextView orderDetailProductTitle =
                                        (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (orderDetailProductTitle != null) {
                                        id = R.id.propertyInfoView;
                                        PropertyInfoShowView propertyInfoView =
                                            (PropertyInfoShowView) ViewBindings.findChildViewById(rootView, id);
                                        if (propertyInfoView != null) {
                                            // Constructed only after all eight lookups succeed;
                                            // the cast of the root fails with ClassCastException
                                            // if the layout's root is not a ConstraintLayout.
                                            return new OrderItemOrderDetailProductBinding((ConstraintLayout) rootView,
                                                orderDetailProductCustom, orderDetailProductDesc, orderDetailProductIv,
                                                orderDetailProductPrice, orderDetailProductRefundReason,
                                                orderDetailProductSku, orderDetailProductTitle, propertyInfoView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup in the chain returned null; id still holds the id of that failed
        // lookup.
        Resources res = rootView.getResources();
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(res.getResourceName(id)));
        // Only reached if throwNullPointer returns normally.
        return null;
    }
}
