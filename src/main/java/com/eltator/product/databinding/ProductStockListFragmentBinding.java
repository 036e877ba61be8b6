/*
 * Binds the product_stock_list_fragment layout, whose root is a plain ConstraintLayout rather than
 * one of the shape layouts. It exposes an EditText, filter and sort icons, location and
 * search-type labels, a ShapeConstraintLayout container, a SwipeRefreshLayout, a RecyclerView and
 * a SimpleStateLayout. inflate always ends in bind, which resolves all nine children by ID. bind
 * fails through Preconditions.fail on the first missing child, so only a complete set reaches the
 * private constructor.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductStockListFragmentBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout, so the XML root must be that class or a
   * subclass, and getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFillter;

  @NonNull
  public final ImageView ivFillter;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleStateLayout simpleStateLayout;

  /**
   * A child found by R.id.sl_search_contianer and cast to ShapeConstraintLayout; it is separate
   * from the root, which has a different type.
   */
  @NonNull
  public final ShapeConstraintLayout slSearchContianer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearchType;

  private ProductStockListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFillter, @NonNull ImageView ivFillter, @NonNull ImageView ivSort,
      @NonNull RecyclerView recyclerView, @NonNull SimpleStateLayout simpleStateLayout,
      @NonNull ShapeConstraintLayout slSearchContianer, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvLocation, @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.etFillter = etFillter;
    this.ivFillter = ivFillter;
    this.ivSort = ivSort;
    this.recyclerView = recyclerView;
    this.simpleStateLayout = simpleStateLayout;
    this.slSearchContianer = slSearchContianer;
    this.swipeRefresh = swipeRefresh;
    this.tvLocation = tvLocation;
    this.tvSearchType = tvSearchType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductStockListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductStockListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root pick up LayoutParams for that
    // parent. The addView below happens only when attachToParent is true and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.product_stock_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductStockListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in order from et_fillter to tv_search_type, and each stores its ID in id
    // first, so a break leaves id pointing at the failed one. Example: a layout missing
    // simple_state_layout passes four checks, breaks on the fifth, and the message names
    // simple_state_layout.
    missingId: {
      id = R.id.et_fillter;
      EditText etFillter = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFillter == null) {
        break missingId;
      }

      id = R.id.iv_fillter;
      ImageView ivFillter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFillter == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      // This ID is R.id.recyclerView in camel case, unlike the snake_case IDs around it; the
      // lookup uses the name exactly as declared.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.simple_state_layout;
      SimpleStateLayout simpleStateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (simpleStateLayout == null) {
        break missingId;
      }

      id = R.id.sl_search_contianer;
      ShapeConstraintLayout slSearchContianer = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView,
          id);
      if (slSearchContianer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      // All nine references are non-null here; the root cast is the one step that can still fail,
      // with ClassCastException.
      return new ProductStockListFragmentBinding((ConstraintLayout) rootView, etFillter, ivFillter,
          ivSort, recyclerView, simpleStateLayout, slSearchContianer, swipeRefresh, tvLocation,
          tvSearchType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Preconditions.fail returns normally; the null then passes unchanged through
    // inflate to the caller.
    return null;
  }
}
