/*
 * Wraps the view tree of layout mc2_dialog_product_select_list in one object that holds a typed,
 * non-null final field for each required view with an id, plus nested bindings for three included
 * layouts. Both inflate overloads inflate the layout and then call bind, and bind is the only
 * place an instance is built. bind resolves every id once, in a fixed order, and builds an
 * instance only when all of them are found, so a built binding never has an empty field. The
 * fields are final, so they keep pointing at the views found at bind time even if the tree later
 * changes.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.eltator.admin.R;
import com.eltator.common.databinding.CommonLayoutNoDataBinding;
import com.eltator.common.databinding.CommonLayoutNoSearchResultBinding;
import com.eltator.common.databinding.CommonLayoutPageErrorBinding;
import com.eltator.common.ui.CommonSearchBar;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2DialogProductSelectListBinding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot returns it already typed as ShapeConstraintLayout, which is
   * why bind casts the root it is given.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView addProduct;

  @NonNull
  public final MaterialCheckBox cbSelectAll;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Holds the binding of the included page-error layout rather than its bare view, built in bind
   * by CommonLayoutPageErrorBinding.bind; reach the views inside that layout through this object.
   */
  @NonNull
  public final CommonLayoutPageErrorBinding layoutError;

  /**
   * Like layoutError, this is a nested binding, and so is layoutNoSearchResult.
   */
  @NonNull
  public final CommonLayoutNoDataBinding layoutNoData;

  @NonNull
  public final CommonLayoutNoSearchResultBinding layoutNoSearchResult;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonSearchBar searchBar;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private Mc2DialogProductSelectListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView addProduct, @NonNull MaterialCheckBox cbSelectAll,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutBottom,
      @NonNull CommonLayoutPageErrorBinding layoutError,
      @NonNull CommonLayoutNoDataBinding layoutNoData,
      @NonNull CommonLayoutNoSearchResultBinding layoutNoSearchResult,
      @NonNull RecyclerView recyclerView, @NonNull CommonSearchBar searchBar,
      @NonNull FrameLayout searchLayout, @NonNull Button submitButton,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvSearchHint,
      @NonNull TextView tvSelectAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.cbSelectAll = cbSelectAll;
    this.ivIcon = ivIcon;
    this.layoutBottom = layoutBottom;
    this.layoutError = layoutError;
    this.layoutNoData = layoutNoData;
    this.layoutNoSearchResult = layoutNoSearchResult;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.searchLayout = searchLayout;
    this.submitButton = submitButton;
    this.swipeRefresh = swipeRefresh;
    this.tvSearchHint = tvSearchHint;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static Mc2DialogProductSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2DialogProductSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand afterwards, so the parent still supplies layout params
    // while bind receives the layout's own root rather than the parent. With attachToParent true
    // and a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mc2_dialog_product_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root. Each id is searched beneath it, and the root itself is
   * cast to ShapeConstraintLayout, so a root of another type throws ClassCastException. A view
   * found under an expected id but of an unrelated class also fails its cast.
   */
  @NonNull
  public static Mc2DialogProductSelectListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addProduct;
      TextView addProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      MaterialCheckBox cbSelectAll = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // Included layouts are looked up as plain View and passed to their own binding's bind, which
      // checks the views inside them. A failure there comes from that nested bind, after every
      // earlier id here has passed.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      CommonLayoutPageErrorBinding binding_layoutError = CommonLayoutPageErrorBinding.bind(layoutError);

      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      CommonLayoutNoDataBinding binding_layoutNoData = CommonLayoutNoDataBinding.bind(layoutNoData);

      id = R.id.layout_no_search_result;
      View layoutNoSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSearchResult == null) {
        break missingId;
      }
      CommonLayoutNoSearchResultBinding binding_layoutNoSearchResult = CommonLayoutNoSearchResultBinding.bind(layoutNoSearchResult);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      CommonSearchBar searchBar = (CommonSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_layout;
      FrameLayout searchLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Example: if tv_title is the only view missing, all fourteen earlier checks pass, id is
      // left at R.id.tv_title, and the break exits with it.
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Mc2DialogProductSelectListBinding((ShapeConstraintLayout) rootView, addProduct,
          cbSelectAll, ivIcon, layoutBottom, binding_layoutError, binding_layoutNoData,
          binding_layoutNoSearchResult, recyclerView, searchBar, searchLayout, submitButton,
          swipeRefresh, tvSearchHint, tvSelectAll, tvTitle);
    }
    // Reached only through a break, so id still holds the lookup that came back null.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Preconditions.fail returns normally.
    return null;
  }
}
