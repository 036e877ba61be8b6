/*
 * Gives typed access to the views of the shopmanage_fragment_select_shop layout. inflate creates
 * the layout detached, optionally attaches it, then calls bind, which checks twelve children in a
 * fixed order and returns null if one is absent and a9.B returns. Two children are included
 * layouts wrapped in their own binding classes, and the root view is stored twice, as rootView and
 * rootContent.
 */
package com.eltator.shopmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonSearchBar;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class ShopmanageFragmentSelectShopBinding implements ViewBinding {

    /**
     * bind's cast requires et_text to be a CommonSearchBar.
     */
    public final CommonSearchBar etText;
    public final ShapeTextView fillterCount1;
    public final FrameLayout flHeadContainer;
    public final ImageView ivFillter;
    public final ImageView ivSort;
    /**
     * Wraps the layout_empty_stores include; set from ShopmanageLayoutNoStoreCanCreateBinding.bind
     * on the found view.
     */
    public final ShopmanageLayoutNoStoreCanCreateBinding layoutEmptyStores;
    public final ShopmanageSelectShopTitleBinding llTitle;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshlayout;
    /**
     * Not a looked-up child: bind stores the root view here, so it is the same object getRoot
     * returns.
     */
    public final ConstraintLayout rootContent;
    private final ConstraintLayout rootView;
    public final SimpleStateLayout simpleStateLayout;
    public final TextView tvExitSort;
    public final TextView tvSortTitle;

    private ShopmanageFragmentSelectShopBinding(ConstraintLayout rootView, CommonSearchBar etText,
            ShapeTextView fillterCount1, FrameLayout flHeadContainer, ImageView ivFillter, ImageView ivSort,
            ShopmanageLayoutNoStoreCanCreateBinding layoutEmptyStores, ShopmanageSelectShopTitleBinding llTitle,
            RecyclerView recyclerView, SwipeRefreshLayout refreshlayout, ConstraintLayout rootContent,
            SimpleStateLayout simpleStateLayout, TextView tvExitSort, TextView tvSortTitle) {
        this.rootView = rootView;
        this.etText = etText;
        this.fillterCount1 = fillterCount1;
        this.flHeadContainer = flHeadContainer;
        this.ivFillter = ivFillter;
        this.ivSort = ivSort;
        this.layoutEmptyStores = layoutEmptyStores;
        this.llTitle = llTitle;
        this.recyclerView = recyclerView;
        this.refreshlayout = refreshlayout;
        this.rootContent = rootContent;
        this.simpleStateLayout = simpleStateLayout;
        this.tvExitSort = tvExitSort;
        this.tvSortTitle = tvSortTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Order of lookups: et_text, fillter_count1, fl_head_container, iv_fillter, iv_sort,
     * layout_empty_stores, ll_title, recycler_view, refreshlayout, simple_state_layout,
     * tv_exit_sort, tv_sort_title; each is searched only if all before it were found.
     */
    public static ShopmanageFragmentSelectShopBinding bind(View view) {
        int id = R.id.et_text;
        CommonSearchBar etText = (CommonSearchBar) ViewBindings.findChildViewById(view, id);
        if (etText != null) {
            id = R.id.fillter_count1;
            ShapeTextView fillterCount1 = (ShapeTextView) ViewBindings.findChildViewById(view, id);
            if (fillterCount1 != null) {
                id = R.id.fl_head_container;
                FrameLayout flHeadContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (flHeadContainer != null) {
                    id = R.id.iv_fillter;
                    ImageView ivFillter = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivFillter != null) {
                        id = R.id.iv_sort;
                        ImageView ivSort = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivSort != null) {
                            id = R.id.layout_empty_stores;
                            // The include is found as a plain View first and bound only after the
                            // null check, so a missing include reaches the error with id set to
                            // layout_empty_stores.
                            View layoutEmptyStoresView = ViewBindings.findChildViewById(view, id);
                            if (layoutEmptyStoresView != null) {
                                // The nested binding is created before the next lookup, so it is
                                // built even if a later child turns out to be missing.
                                ShopmanageLayoutNoStoreCanCreateBinding layoutEmptyStores = ShopmanageLayoutNoStoreCanCreateBinding.bind(layoutEmptyStoresView);
                                id = R.id.ll_title;
                                View llTitleView = ViewBindings.findChildViewById(view, id);
                                if (llTitleView != null) {
                                    ShopmanageSelectShopTitleBinding llTitle = ShopmanageSelectShopTitleBinding.bind(llTitleView);
                                    id = R.id.recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (recyclerView != null) {
                                        id = R.id.refreshlayout;
                                        SwipeRefreshLayout refreshlayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                                        if (refreshlayout != null) {
                                            // The root is cast here, before the last three
                                            // lookups, so a non-ConstraintLayout root throws
                                            // ClassCastException once refreshlayout was found,
                                            // whether or not the remaining views exist.
                                            ConstraintLayout rootContent = (ConstraintLayout) view;
                                            id = R.id.simple_state_layout;
                                            SimpleStateLayout simpleStateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(view, id);
                                            if (simpleStateLayout != null) {
                                                id = R.id.tv_exit_sort;
                                                TextView tvExitSort = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvExitSort != null) {
                                                    id = R.id.tv_sort_title;
                                                    TextView tvSortTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvSortTitle != null) {
                                                        // Reached only when all twelve lookups succeed, so
                                                        // no field of the binding is null.
                                                        return new ShopmanageFragmentSelectShopBinding(rootContent, etText, fillterCount1, flHeadContainer, ivFillter, ivSort, layoutEmptyStores, llTitle, recyclerView, refreshlayout, rootContent, simpleStateLayout, tvExitSort, tvSortTitle);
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
            }
        }
        // Trace: if recycler_view is absent, id holds R.id.recycler_view here and the message
        // names it; null is returned if a9.B returns.
        a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static ShopmanageFragmentSelectShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the result is the layout root itself, as bind requires; a
        // given parent still supplies the root's layout params.
        View view = inflater.inflate(R.layout.shopmanage_fragment_select_shop, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ShopmanageFragmentSelectShopBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }
}
