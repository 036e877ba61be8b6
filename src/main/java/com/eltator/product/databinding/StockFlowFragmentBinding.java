/*
 * Binds the stock_flow_fragment layout, whose root is a LinearLayout. It holds two nested layout
 * bindings, two LinearLayouts, a RecyclerView and a SwipeRefreshLayout. bind looks up its six
 * children in a fixed order, and each step runs only after the previous one found its view. The
 * two included layouts are wrapped in their own binding classes as they are found. inflate
 * produces the root view and hands it to bind, and getRoot returns that same root.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.common.databinding.CommonLayoutNetErrorBinding;

import unnamed.CheckUtils;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewUtils;

public final class StockFlowFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * This is built from the addressLayout child, so the location views are reached through this
     * nested binding and not as fields of this class.
     */
    public final StockRecordAddressLayoutBinding addressLayout;
    public final LinearLayout noAddressLayout;
    /**
     * Binding for an included layout whose class lives in the common databinding package.
     */
    public final CommonLayoutNetErrorBinding noNetLayout;
    public final LinearLayout noRecordLayout;
    public final RecyclerView rcy;
    public final SwipeRefreshLayout refreshLayout;

    private StockFlowFragmentBinding(LinearLayout rootView, StockRecordAddressLayoutBinding addressLayout,
                                     LinearLayout noAddressLayout, CommonLayoutNetErrorBinding noNetLayout,
                                     LinearLayout noRecordLayout, RecyclerView rcy,
                                     SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.addressLayout = addressLayout;
        this.noAddressLayout = noAddressLayout;
        this.noNetLayout = noNetLayout;
        this.noRecordLayout = noRecordLayout;
        this.rcy = rcy;
        this.refreshLayout = refreshLayout;
    }

    public static StockFlowFragmentBinding bind(View view) {
        // id always holds the id of the lookup in progress, so the failure message names exactly
        // the view that was missing. For example, if noRecordLayout is absent, id equals
        // R.id.noRecordLayout when control falls through to fail.
        int id = R.id.addressLayout;
        View addressLayout = ViewUtils.findRequiredView(R.id.addressLayout, view);
        if (addressLayout != null) {
            // The child binding does its own lookups of locationMoreIv and locationTv. It can
            // report its own missing id before this method goes on.
            StockRecordAddressLayoutBinding binding = StockRecordAddressLayoutBinding.bind(addressLayout);
            id = R.id.noAddressLayout;
            LinearLayout noAddressLayout = (LinearLayout)ViewUtils.findRequiredView(R.id.noAddressLayout, view);
            if (noAddressLayout != null) {
                id = R.id.noNetLayout;
                View noNetLayout = ViewUtils.findRequiredView(R.id.noNetLayout, view);
                if (noNetLayout != null) {
                    // Built as soon as the view is found, the same way as the address binding
                    // above.
                    CommonLayoutNetErrorBinding binding1 = CommonLayoutNetErrorBinding.bind(noNetLayout);
                    id = R.id.noRecordLayout;
                    LinearLayout noRecordLayout = (LinearLayout)ViewUtils.findRequiredView(R.id.noRecordLayout, view);
                    if (noRecordLayout != null) {
                        id = R.id.rcy;
                        RecyclerView rcy = (RecyclerView)ViewUtils.findRequiredView(R.id.rcy, view);
                        if (rcy != null) {
                            id = R.id.refreshLayout;
                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)ViewUtils.findRequiredView(R.id.refreshLayout, view);
                            if (refreshLayout != null) {
                                // Reached only when all six lookups succeeded. The outer view must
                                // itself be a LinearLayout, or this cast throws.
                                return new StockFlowFragmentBinding((LinearLayout)view, binding, noAddressLayout, binding1, noRecordLayout, rcy, refreshLayout);
                            }
                        }
                    }
                }
            }
        }

        // If fail returns, the caller receives null instead of a binding.
        CheckUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static StockFlowFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StockFlowFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that inflate returns the layout root and not the parent,
        // which is what bind needs. Attaching happens afterwards only when asked, and then parent
        // must be non-null.
        View root = inflater.inflate(R.layout.stock_flow_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
