/*
 * Binds the product_stock_add_fragment layout, whose root is a ProductConstraintLayout, to typed
 * view fields. inflate inflates the layout and passes its root to bind. bind casts the root
 * directly, looks up thirteen child views by ID in a fixed order, and calls the private
 * constructor. Unlike the other bindings here, the root is exposed twice: through getRoot and
 * through the public rootView field, and both hold the same object. No state is kept beyond these
 * references.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.product.ui.stock.widget.ProductConstraintLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductStockAddFragmentBinding implements ViewBinding {
  /**
   * This is the backing field for getRoot. The trailing underscore lets it sit beside the public
   * rootView field, which the constructor sets to the same root view.
   */
  @NonNull
  private final ProductConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout clLocation;

  /**
   * This is the same object getRoot returns; bind assigns it from rootView2 rather than from a
   * lookup.
   */
  @NonNull
  public final ProductConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStock;

  @NonNull
  public final SimpleStateLayout slProductList;

  @NonNull
  public final TextView tvLocationContent;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so bind stores it without a cast, and any view class under
   * view_divider is accepted.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final android.widget.LinearLayout llLocationDesc;

  @NonNull
  public final TextView tvNoLocation;

  @NonNull
  public final android.widget.ImageView ivDown;

  @NonNull
  public final TextView tvLocationCode;

  /**
   * This view is required like the others: if ed_force_focus is absent from the layout, bind
   * reports it as missing.
   */
  @NonNull
  public final android.widget.EditText edForceFocus;

  /**
   * Argument order matters here. The first argument becomes rootView_ and the third, rootView2,
   * becomes the public rootView field; bind passes the same root in both positions.
   */
  private ProductStockAddFragmentBinding(@NonNull ProductConstraintLayout rootView,
      @NonNull ConstraintLayout clLocation, @NonNull ProductConstraintLayout rootView2,
      @NonNull RecyclerView rvStock, @NonNull SimpleStateLayout slProductList,
      @NonNull TextView tvLocationContent, @NonNull TextView tvLocationTitle,
      @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull View viewDivider, @NonNull android.widget.LinearLayout llLocationDesc, @NonNull TextView tvNoLocation, @NonNull android.widget.ImageView ivDown, @NonNull TextView tvLocationCode, @NonNull android.widget.EditText edForceFocus) {
    this.llLocationDesc = llLocationDesc;
    this.tvNoLocation = tvNoLocation;
    this.ivDown = ivDown;
    this.tvLocationCode = tvLocationCode;
    this.edForceFocus = edForceFocus;
    this.rootView_ = rootView;
    this.clLocation = clLocation;
    this.rootView = rootView2;
    this.rvStock = rvStock;
    this.slProductList = slProductList;
    this.tvLocationContent = tvLocationContent;
    this.tvLocationTitle = tvLocationTitle;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ProductConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ProductStockAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductStockAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.product_stock_add_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductStockAddFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child view; break out to report the first missing ID.
    int id;
    missingId: {
      // cl_location is checked first, so when it is missing the message names it, even if later
      // views are also absent.
      id = R.id.cl_location;
      ConstraintLayout clLocation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById only looks below the root. It is
      // cast directly instead, so a root of another class throws ClassCastException here before
      // any further lookup.
      ProductConstraintLayout rootView2 = (ProductConstraintLayout) rootView;

      id = R.id.rv_stock;
      RecyclerView rvStock = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      id = R.id.sl_product_list;
      SimpleStateLayout slProductList = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (slProductList == null) {
        break missingId;
      }

      id = R.id.tv_location_content;
      TextView tvLocationContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationContent == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // There is no cast because View is the declared type, so only a missing view_divider can
      // fail this step.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.ll_location_desc;
      // id is set just above to the same constant passed here, so if ll_location_desc is missing,
      // the error still names it.
      android.widget.LinearLayout llLocationDesc = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_location_desc);
      if (llLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_location;
      TextView tvNoLocation = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_location);
      if (tvNoLocation == null) {
        break missingId;
      }

      id = R.id.iv_down;
      android.widget.ImageView ivDown = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_down);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tv_location_code;
      TextView tvLocationCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_location_code);
      if (tvLocationCode == null) {
        break missingId;
      }

      id = R.id.ed_force_focus;
      android.widget.EditText edForceFocus = (android.widget.EditText) ViewBindings.findChildViewById(rootView, R.id.ed_force_focus);
      if (edForceFocus == null) {
        break missingId;
      }


      // The root appears twice in this call: once cast as the first argument and once as rootView2
      // in third position, and both are the same object.
      return new ProductStockAddFragmentBinding((ProductConstraintLayout) rootView, clLocation,
          rootView2, rvStock, slProductList, tvLocationContent, tvLocationTitle, tvSave, tvTitle,
          viewDivider, llLocationDesc, tvNoLocation, ivDown, tvLocationCode, edForceFocus);
    }
    // Converts the ID left by the failing lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
