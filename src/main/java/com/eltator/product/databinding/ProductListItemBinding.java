/*
 * Holds typed references to the seven child views of a product list row: a copy-link image, an
 * edit checkbox, a product image and four text views. Both inflate overloads create the row from
 * product_list_item and then call bind, which resolves each child by id in a fixed order and stops
 * at the first one absent. The fields are final and are set only by the private constructor, so
 * inflate and bind are the only ways to obtain a holder.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCopyLink;

  @NonNull
  public final MaterialCheckBox cbEdit;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductAttr;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStatus;

  private ProductListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCopyLink, @NonNull MaterialCheckBox cbEdit,
      @NonNull ShapeableImageView ivProduct, @NonNull TextView tvPrice,
      @NonNull TextView tvProductAttr, @NonNull TextView tvProductName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnCopyLink = btnCopyLink;
    this.cbEdit = cbEdit;
    this.ivProduct = ivProduct;
    this.tvPrice = tvPrice;
    this.tvProductAttr = tvProductAttr;
    this.tvProductName = tvProductName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no container to be resolved
    // against, so the row gets whatever default params its eventual parent assigns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root's layout params match the
    // parent's type without adding it; the explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written and stop at the first miss. If btn_copy_link and cb_edit
    // resolve but iv_product does not, the break leaves id at R.id.iv_product and the remaining
    // four lookups never run.
    missingId: {
      id = R.id.btn_copy_link;
      // findChildViewById searches beneath rootView rather than the root itself, so an id placed
      // on the root element would not satisfy any of these lookups.
      ImageView btnCopyLink = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_copy_link);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.cb_edit;
      MaterialCheckBox cbEdit = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_edit);
      if (cbEdit == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ShapeableImageView ivProduct = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_product);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // Each cast fixes the widget type the layout must declare for that id; a mismatch fails here
      // with a cast error rather than through the missing-view path.
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_attr;
      TextView tvProductAttr = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_product_attr);
      if (tvProductAttr == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_product_name);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; all seven children are known to be non-null at this
      // point.
      return new ProductListItemBinding((ConstraintLayout) rootView, btnCopyLink, cbEdit, ivProduct,
          tvPrice, tvProductAttr, tvProductName, tvStatus);
    }
    // Only reached by a break, so id names the first missing view; the trailing return null runs
    // only if throwNullPointer returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
