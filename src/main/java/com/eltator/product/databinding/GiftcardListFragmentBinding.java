/*
 * Binds the giftcard_list_fragment layout: tabs, a refreshable recycler list, a bottom bar with a
 * select-all check box and two text actions, a create button, a shadow and four included state
 * layouts for no data, a second no-data variant, network error and no search result. inflate
 * builds the tree and delegates to bind. bind checks 15 IDs in a fixed order, wrapping each
 * included layout in its own binding class. The instance is built only after every lookup
 * succeeds; otherwise the first missing ID is reported.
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
import com.eltator.common.databinding.CommonLayoutNetErrorBinding;
import com.eltator.common.databinding.CommonLayoutNoSearchResultBinding;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GiftcardListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnCreateGiftcardProduct;

  @NonNull
  public final ImageView btnCreateGiftcardProductAdd;

  @NonNull
  public final MaterialCheckBox cbSelectAll;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * The four included layouts are exposed as nested binding objects rather than raw views, so
   * their inner views are reached through these fields.
   */
  @NonNull
  public final GiftcardListNoDataBinding layoutNoData;

  @NonNull
  public final GiftcardListNoData2Binding layoutNoData2;

  @NonNull
  public final CommonLayoutNetErrorBinding layoutNoNet;

  @NonNull
  public final CommonLayoutNoSearchResultBinding layoutNoSearchResult;

  /**
   * layoutShadow is typed as a plain View, so the layout may declare any widget under that ID.
   */
  @NonNull
  public final View layoutShadow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutCover;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvResend;

  private GiftcardListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnCreateGiftcardProduct,
      @NonNull ImageView btnCreateGiftcardProductAdd, @NonNull MaterialCheckBox cbSelectAll,
      @NonNull LinearLayout layoutBottom, @NonNull GiftcardListNoDataBinding layoutNoData,
      @NonNull GiftcardListNoData2Binding layoutNoData2, @NonNull CommonLayoutNetErrorBinding layoutNoNet,
      @NonNull CommonLayoutNoSearchResultBinding layoutNoSearchResult,
      @NonNull View layoutShadow, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout tabLayoutCover, @NonNull TextView tvDisable,
      @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.btnCreateGiftcardProduct = btnCreateGiftcardProduct;
    this.btnCreateGiftcardProductAdd = btnCreateGiftcardProductAdd;
    this.cbSelectAll = cbSelectAll;
    this.layoutBottom = layoutBottom;
    this.layoutNoData = layoutNoData;
    this.layoutNoData2 = layoutNoData2;
    this.layoutNoNet = layoutNoNet;
    this.layoutNoSearchResult = layoutNoSearchResult;
    this.layoutShadow = layoutShadow;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.tabLayoutCover = tabLayoutCover;
    this.tvDisable = tvDisable;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params but the root is not attached here; addView below attaches
    // it only when attachToParent is true, and bind always gets the inflated root.
    View root = inflater.inflate(R.layout.giftcard_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break reports the first absent view in this order.
    // For example, a layout missing both recyclerView and tv_resend reports recyclerView, since it
    // is checked earlier.
    missingId: {
      id = R.id.btn_create_giftcard_product;
      FrameLayout btnCreateGiftcardProduct = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGiftcardProduct == null) {
        break missingId;
      }

      id = R.id.btn_create_giftcard_product_add;
      ImageView btnCreateGiftcardProductAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGiftcardProductAdd == null) {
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

      id = R.id.layout_no_data;
      // Each included layout is found as a plain View by its include ID and only then handed to
      // its own binding class; only presence is checked at this level.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Requirements on the views inside the included layout are enforced by this nested bind
      // call, not by the labeled block, so a failure there does not reach this method's missing-ID
      // message.
      GiftcardListNoDataBinding binding_layoutNoData = GiftcardListNoDataBinding.bind(layoutNoData);

      id = R.id.layout_no_data2;
      View layoutNoData2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData2 == null) {
        break missingId;
      }
      GiftcardListNoData2Binding binding_layoutNoData2 = GiftcardListNoData2Binding.bind(layoutNoData2);

      id = R.id.layout_no_net;
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      // CommonLayoutNetErrorBinding and CommonLayoutNoSearchResultBinding come from
      // com.eltator.common. The included layouts must also satisfy the required views of those
      // classes.
      CommonLayoutNetErrorBinding binding_layoutNoNet = CommonLayoutNetErrorBinding.bind(layoutNoNet);

      id = R.id.layout_no_search_result;
      View layoutNoSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSearchResult == null) {
        break missingId;
      }
      // The no-search-result include follows the same two-step pattern: locate the include by ID,
      // then bind it through its own binding class.
      CommonLayoutNoSearchResultBinding binding_layoutNoSearchResult = CommonLayoutNoSearchResultBinding.bind(layoutNoSearchResult);

      id = R.id.layout_shadow;
      View layoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // The cast requires the view under swipe_refresh to be an androidx SwipeRefreshLayout; a
      // different widget type fails here with a ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_cover;
      FrameLayout tabLayoutCover = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCover == null) {
        break missingId;
      }

      id = R.id.tv_disable;
      TextView tvDisable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the nested bindings, not the raw include views, are
      // passed for the four included layouts.
      return new GiftcardListFragmentBinding((ConstraintLayout) rootView,
          btnCreateGiftcardProduct, btnCreateGiftcardProductAdd, cbSelectAll, layoutBottom,
          binding_layoutNoData, binding_layoutNoData2, binding_layoutNoNet,
          binding_layoutNoSearchResult, layoutShadow, recyclerView, swipeRefresh, tabLayout,
          tabLayoutCover, tvDisable, tvResend);
    }
    // The resource name of the first missing ID is used in the failure message, which is the only
    // diagnostic this method gives.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
