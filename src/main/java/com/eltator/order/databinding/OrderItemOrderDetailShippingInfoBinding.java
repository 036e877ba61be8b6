/*
 * Binds the order_item_order_detail_shipping_info layout, whose ConstraintLayout root is exposed
 * twice, once as the root and once as clExpress, along with one required TextView. inflate passes
 * the inflated root to bind, which only has to search for that TextView.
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

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderItemOrderDetailShippingInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView; bind assigns it by casting the root rather than by a
     * lookup.
     */
    @NonNull
    public final ConstraintLayout clExpress;

    @NonNull
    public final TextView tvExpressCompany;

    private OrderItemOrderDetailShippingInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clExpress, @NonNull TextView tvExpressCompany) {
        this.rootView = rootView;
        this.clExpress = clExpress;
        this.tvExpressCompany = tvExpressCompany;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemOrderDetailShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemOrderDetailShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the root is added to the parent by hand when requested,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.order_item_order_detail_shipping_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemOrderDetailShippingInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root directly because findChildViewById searches only descendants and
            // would not return the root view itself.
            ConstraintLayout clExpress = (ConstraintLayout) rootView;

            // This is the only lookup that can fail, so any error message names
            // tv_express_company.
            id = R.id.tv_express_company;
            TextView tvExpressCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExpressCompany != null) {
                // The root is passed twice, once as rootView and once as clExpress.
                return new OrderItemOrderDetailShippingInfoBinding((ConstraintLayout) rootView, clExpress,
                    tvExpressCompany);
            }
        }
        Resources res = rootView.getResources();
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(res.getResourceName(id)));
        return null;
    }
}
