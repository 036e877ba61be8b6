/*
 * Gives typed access to the views of the product list layout, so callers use final fields instead
 * of repeated lookups. Each inflate overload creates the layout and passes its root to bind; bind
 * can also be called directly on a root that already exists. bind finds each required child, casts
 * it to its field's type, and only then calls the private constructor. The binding stores
 * references only, so its fields point into the same tree that getRoot returns.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;
import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductFragmentListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnCreateProduct;

    @NonNull
    public final MaterialCheckBox cbSelectAll;

    @NonNull
    public final LinearLayout layoutBottom;

    /**
     * layoutShadow is typed as plain View, so bind applies no cast to it, and any view class under
     * layout_shadow is accepted.
     */
    @NonNull
    public final View layoutShadow;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SimpleStateLayout stateLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final FrameLayout tabLayoutCover;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvMoreAction;

    private ProductFragmentListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnCreateProduct, @NonNull MaterialCheckBox cbSelectAll,
            @NonNull LinearLayout layoutBottom, @NonNull View layoutShadow,
            @NonNull RecyclerView recyclerView, @NonNull SimpleStateLayout stateLayout,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabLayout,
            @NonNull FrameLayout tabLayoutCover, @NonNull TextView tvDelete,
            @NonNull TextView tvMoreAction) {
        this.rootView = rootView;
        this.btnCreateProduct = btnCreateProduct;
        this.cbSelectAll = cbSelectAll;
        this.layoutBottom = layoutBottom;
        this.layoutShadow = layoutShadow;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.tabLayoutCover = tabLayoutCover;
        this.tvDelete = tvDelete;
        this.tvMoreAction = tvMoreAction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container's layout parameters are applied and the root is not
     * attached anywhere.
     */
    @NonNull
    public static ProductFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only to resolve the root's layout parameters, and this
     * method does any attaching afterwards, so parent must be non-null whenever attachToParent is
     * true.
     */
    @NonNull
    public static ProductFragmentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A child whose class differs from its field's type fails at its cast, and a root that is not
     * a ConstraintLayout fails at the cast in the return.
     */
    @NonNull
    public static ProductFragmentListBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first one missing is reported by name.
        int id;
        // Each break leaves the block with id still holding the ID of the lookup that returned
        // null, so the code after the block can name it; the return inside is reached only when
        // all eleven children were found.
        missingId: {
            id = R.id.btn_create_product;
            ImageView btnCreateProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCreateProduct == null) {
                break missingId;
            }

            id = R.id.cb_select_all;
            MaterialCheckBox cbSelectAll = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbSelectAll == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            // The assignment to id inside the argument list runs before the lookup, so id names
            // layout_shadow if this view is missing, just as the separate assignments above do.
            View layoutShadow = ViewBindings.findChildViewById(rootView,
                    id
                            = R.id.layout_shadow);
            if (layoutShadow == null) {
                break missingId;
            }

            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
                    id
                            = R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id = R.id.state_layout);
            if (stateLayout == null) {
                break missingId;
            }

            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView,
                    id = R.id.swipe_refresh);
            if (swipeRefresh == null) {
                break missingId;
            }

            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id = R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            FrameLayout tabLayoutCover = (FrameLayout) ViewBindings.findChildViewById(rootView, id = R.id.tab_layout_cover);
            if (tabLayoutCover == null) {
                break missingId;
            }

            TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tv_delete);
            if (tvDelete == null) {
                break missingId;
            }

            TextView tvMoreAction = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tv_more_action);
            if (tvMoreAction == null) {
                break missingId;
            }

            return new ProductFragmentListBinding((ConstraintLayout) rootView, btnCreateProduct,
                    cbSelectAll, layoutBottom, layoutShadow, recyclerView, stateLayout,
                    swipeRefresh, tabLayout, tabLayoutCover, tvDelete, tvMoreAction);
        }
        // Example: if only tv_delete is absent, nine lookups pass, id is R.id.tv_delete at the
        // break, and the message ends with the full resource name ending in id/tv_delete.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if the call above returns instead of throwing.
        return null;
    }
}
