/*
 * Binds the customer_manage_list_item_new layout, a ConstraintLayout root with a
 * MaxWidthFrameLayout, four TextViews and one plain View, to typed final fields. Inflation through
 * either inflate method ends in bind. bind searches six ids in turn and constructs the binding
 * only when every search succeeds; otherwise it reports the first id not found. The instance keeps
 * only these references.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.MaxWidthFrameLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerManageListItemNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Cast to MaxWidthFrameLayout by bind, so the view with id fl_state must be of that type.
     */
    @NonNull
    public final MaxWidthFrameLayout flState;
    @NonNull
    public final TextView tvAdress;
    @NonNull
    public final TextView tvCustomerName;
    @NonNull
    public final TextView tvOrderCount;
    @NonNull
    public final TextView tvState;
    /**
     * Held as a plain View, so the view with id view_divider may be any View subclass.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Private: instances come only from bind, after all six children have been found.
     */
    private CustomerManageListItemNewBinding(@NonNull ConstraintLayout rootView, @NonNull MaxWidthFrameLayout flState,
                                             @NonNull TextView tvAdress, @NonNull TextView tvCustomerName,
                                             @NonNull TextView tvOrderCount, @NonNull TextView tvState,
                                             @NonNull View viewDivider) {
        this.rootView = rootView;
        this.flState = flState;
        this.tvAdress = tvAdress;
        this.tvCustomerName = tvCustomerName;
        this.tvOrderCount = tvOrderCount;
        this.tvState = tvState;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerManageListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerManageListItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent) {
        // Passing parent while attachToRoot is false gives the root layout params from the parent
        // without adding it, so the inflater returns the item root itself. attachToParent true
        // needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.customer_manage_list_item_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerManageListItemNewBinding bind(@NonNull View rootView) {
        // With all six present, the walk goes fl_state, tv_adress, tv_customer_name,
        // tv_order_count, tv_state, view_divider and returns at the innermost level. If
        // tv_order_count is missing, id stops at tv_order_count and the last two ids are never
        // searched.
        int id = R.id.fl_state;
        MaxWidthFrameLayout flState = (MaxWidthFrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_state);
        if (flState != null) {
            id = R.id.tv_adress;
            TextView tvAdress = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_adress);
            if (tvAdress != null) {
                id = R.id.tv_customer_name;
                TextView tvCustomerName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_customer_name);
                if (tvCustomerName != null) {
                    id = R.id.tv_order_count;
                    TextView tvOrderCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_order_count);
                    if (tvOrderCount != null) {
                        id = R.id.tv_state;
                        TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_state);
                        if (tvState != null) {
                            id = R.id.view_divider;
                            // No cast is needed because the field is typed View, but a null result
                            // still ends binding.
                            View viewDivider = ViewBindings.findChildViewById(rootView, R.id.view_divider);
                            if (viewDivider != null) {
                                // Requires the top view to be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                return new CustomerManageListItemNewBinding((ConstraintLayout) rootView, flState,
                                        tvAdress, tvCustomerName, tvOrderCount, tvState, viewDivider);
                            }
                        }
                    }
                }
            }
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
