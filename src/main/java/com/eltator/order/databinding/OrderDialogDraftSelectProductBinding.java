/*
 * Gives typed access to the product-selection dialog layout. inflate builds the tree from
 * R.layout.order_dialog_draft_select_product and passes the root to bind. bind looks up nine
 * children by id in a fixed order before calling the private constructor. Callers then reach the
 * search field, clear and icon images, refresh layout, list, state layout and text views through
 * public final fields, and reach the ShapeConstraintLayout root through getRoot.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderDialogDraftSelectProductBinding implements ViewBinding {
  /**
   * The root stays private, and getRoot is its only accessor.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addProduct;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final RecyclerView selectList;

  /**
   * The view under R.id.selectSate must be a SimpleStateLayout or a subclass of it; otherwise the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SimpleStateLayout selectSate;

  @NonNull
  public final AppCompatTextView tvLeft;

  /**
   * Parameters come in the same order that bind resolves them. Adding a view therefore means
   * changing the field, this constructor, the lookup sequence and the final call together.
   */
  private OrderDialogDraftSelectProductBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatTextView addProduct, @NonNull ImageView btnClear,
      @NonNull EditText edtSearch, @NonNull ImageView ivIcon,
      @NonNull SwipeRefreshLayout refreshView, @NonNull LinearLayout searchContainer,
      @NonNull RecyclerView selectList, @NonNull SimpleStateLayout selectSate,
      @NonNull AppCompatTextView tvLeft) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.btnClear = btnClear;
    this.edtSearch = edtSearch;
    this.ivIcon = ivIcon;
    this.refreshView = refreshView;
    this.searchContainer = searchContainer;
    this.selectList = selectList;
    this.selectSate = selectSate;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogDraftSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogDraftSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false gives the inflated root layout params from parent,
    // while the inflater still returns that root itself rather than parent.
    View root = inflater.inflate(R.layout.order_dialog_draft_select_product, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogDraftSelectProductBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookups run in this order: addProduct, btn_clear, edt_search, iv_icon, refreshView,
      // searchContainer, selectList, selectSate, tv_left. If both iv_icon and tv_left are absent,
      // only iv_icon is reported, because the break happens at the first null.
      id = R.id.addProduct;
      AppCompatTextView addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.edt_search;
      // The view under edt_search must be an EditText or a subclass of it for this assignment to
      // hold.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.selectList;
      RecyclerView selectList = ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.selectSate;
      SimpleStateLayout selectSate = ViewBindings.findChildViewById(rootView, id);
      if (selectSate == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ShapeConstraintLayout, whatever its children are.
      return new OrderDialogDraftSelectProductBinding((ShapeConstraintLayout) rootView, addProduct,
          btnClear, edtSearch, ivIcon, refreshView, searchContainer, selectList, selectSate,
          tvLeft);
    }
    // id holds the value from the last step reached, so the resource name in the message is always
    // that of the first child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
