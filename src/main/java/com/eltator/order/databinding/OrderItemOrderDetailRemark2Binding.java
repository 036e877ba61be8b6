/*
 * Binds the order_item_order_detail_remark2 layout, a ConstraintLayout root with nine required
 * descendants: an add button, an arrow, a buyer RecyclerView, a see-all button, tips and text
 * views, a ShapeTextView count and two titles. The inflate overloads produce a root that is either
 * detached or attached by hand, and pass it to bind, which looks each child up in a fixed nested
 * order. Either all nine are found and a binding is built, or the first missing id is handed to
 * Preconditions.throwNullPointer.
 */
package com.eltator.order.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so the fields can be relied
 * on as non-null.
 */
public final class OrderItemOrderDetailRemark2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView orderDetailRemarkAddBtn;

    @NonNull
    public final ImageView orderDetailRemarkBuyerArrow;

    @NonNull
    public final RecyclerView orderDetailRemarkBuyerRv;

    @NonNull
    public final TextView orderDetailRemarkBuyerSeeAllBtn;

    @NonNull
    public final TextView orderDetailRemarkBuyerTips;

    @NonNull
    public final TextView orderDetailRemarkBuyerTv;

    /**
     * Typed as ShapeTextView, so the view with order_detail_remark_count must be that class or a
     * subclass of it, or the cast in bind fails.
     */
    @NonNull
    public final ShapeTextView orderDetailRemarkCount;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    private OrderItemOrderDetailRemark2Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView orderDetailRemarkAddBtn, @NonNull ImageView orderDetailRemarkBuyerArrow,
            @NonNull RecyclerView orderDetailRemarkBuyerRv, @NonNull TextView orderDetailRemarkBuyerSeeAllBtn,
            @NonNull TextView orderDetailRemarkBuyerTips, @NonNull TextView orderDetailRemarkBuyerTv,
            @NonNull ShapeTextView orderDetailRemarkCount, @NonNull TextView title1, @NonNull TextView title2) {
        this.rootView = rootView;
        this.orderDetailRemarkAddBtn = orderDetailRemarkAddBtn;
        this.orderDetailRemarkBuyerArrow = orderDetailRemarkBuyerArrow;
        this.orderDetailRemarkBuyerRv = orderDetailRemarkBuyerRv;
        this.orderDetailRemarkBuyerSeeAllBtn = orderDetailRemarkBuyerSeeAllBtn;
        this.orderDetailRemarkBuyerTips = orderDetailRemarkBuyerTips;
        this.orderDetailRemarkBuyerTv = orderDetailRemarkBuyerTv;
        this.orderDetailRemarkCount = orderDetailRemarkCount;
        this.title1 = title1;
        this.title2 = title2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemOrderDetailRemark2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent: the root is returned unattached and without
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemOrderDetailRemark2Binding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false. Passing attachToParent through would make the
        // inflater return the parent rather than the root, and bind would then search the wrong
        // view.
        View root = inflater.inflate(R.layout.order_item_order_detail_remark2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemOrderDetailRemark2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of the checks matches the field order; changing it changes which id is
            // reported when several views are missing.
            id = R.id.order_detail_remark_add_btn;
            TextView orderDetailRemarkAddBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderDetailRemarkAddBtn != null) {
                id = R.id.order_detail_remark_buyer_arrow;
                ImageView orderDetailRemarkBuyerArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (orderDetailRemarkBuyerArrow != null) {
                    id = R.id.order_detail_remark_buyer_rv;
                    RecyclerView orderDetailRemarkBuyerRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (orderDetailRemarkBuyerRv != null) {
                        // For example, with add_btn, buyer_arrow and buyer_rv present and
                        // see_all_btn absent, the search stops after this lookup and id keeps
                        // order_detail_remark_buyer_see_all_btn for the message.
                        id = R.id.order_detail_remark_buyer_see_all_btn;
                        TextView orderDetailRemarkBuyerSeeAllBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (orderDetailRemarkBuyerSeeAllBtn != null) {
                            id = R.id.order_detail_remark_buyer_tips;
                            TextView orderDetailRemarkBuyerTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (orderDetailRemarkBuyerTips != null) {
                                id = R.id.order_detail_remark_buyer_tv;
                                TextView orderDetailRemarkBuyerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (orderDetailRemarkBuyerTv != null) {
                                    id = R.id.order_detail_remark_count;
                                    ShapeTextView orderDetailRemarkCount =
                                        (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (orderDetailRemarkCount != null) {
                                        // These are the last two lookups; a non-null title2 is the
                                        // only path that returns a binding.
                                        id = R.id.title1;
                                        TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (title1 != null) {
                                            id = R.id.title2;
                                            TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (title2 != null) {
                                                // Each found view is passed in constructor order;
                                                // the root itself is cast, not looked up.
                                                return new OrderItemOrderDetailRemark2Binding((ConstraintLayout) rootView,
                                                    orderDetailRemarkAddBtn, orderDetailRemarkBuyerArrow,
                                                    orderDetailRemarkBuyerRv, orderDetailRemarkBuyerSeeAllBtn,
                                                    orderDetailRemarkBuyerTips, orderDetailRemarkBuyerTv,
                                                    orderDetailRemarkCount, title1, title2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure tail for all nine lookups, entered by falling out of the labeled block.
        Resources res = rootView.getResources();
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(res.getResourceName(id)));
        // Only reached if the call above returns normally.
        return null;
    }
}
