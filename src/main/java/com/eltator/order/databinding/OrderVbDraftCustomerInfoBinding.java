/*
 * Binds the order_vb_draft_customer_info layout, a ConstraintLayout root holding customer name and
 * phone TextViews and a LinearLayout content area. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves the three children in turn and constructs the binding only
 * when all exist, otherwise naming the first missing ID through Preconditions.fail.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderVbDraftCustomerInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView customName;

    @NonNull
    public final TextView customPhone;

    @NonNull
    public final LinearLayout llContent;

    private OrderVbDraftCustomerInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView customName, @NonNull TextView customPhone,
            @NonNull LinearLayout llContent) {
        this.rootView = rootView;
        this.customName = customName;
        this.customPhone = customPhone;
        this.llContent = llContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderVbDraftCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderVbDraftCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view as the layout's own ConstraintLayout root;
        // attaching is done afterwards only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.order_vb_draft_customer_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderVbDraftCustomerInfoBinding bind(@NonNull View rootView) {
        // Look up each required child; leave the block at the first missing one.
        int id;
        // Lookups go customName, customPhone, ll_content. For example, if customName exists and
        // customPhone does not, id holds R.id.customPhone at the break and the report names
        // customPhone.
        missingId: {
            id = R.id.customName;
            TextView customName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (customName == null) {
                break missingId;
            }

            id = R.id.customPhone;
            TextView customPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (customPhone == null) {
                break missingId;
            }

            // The layout ID is ll_content while the field is llContent, so this lookup follows the
            // layout's naming.
            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // All three children were confirmed non-null before this point; the root cast requires
            // the layout's top element to be a ConstraintLayout.
            return new OrderVbDraftCustomerInfoBinding((ConstraintLayout) rootView, customName,
                customPhone, llContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
