/*
 * Binds product_basic_info_layout, a ShapeLinearLayout panel holding three ProductInfoEditView
 * fields (desc, summary, title) and a product_desc_entrance TextView. bind looks them up in the
 * order desc, desc_entrance, summary, title and fails on the first missing one. Otherwise it
 * builds the binding with the root cast to ShapeLinearLayout.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;
import com.eltator.product.ui.view.ProductInfoEditView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductBasicInfoLayoutBinding implements ViewBinding {
  /**
   * This is exposed only through getRoot, which returns the ShapeLinearLayout type instead of a
   * plain View, so callers can use its API without casting.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ProductInfoEditView productDesc;

  @NonNull
  public final TextView productDescEntrance;

  @NonNull
  public final ProductInfoEditView productSummary;

  @NonNull
  public final ProductInfoEditView productTitle;

  private ProductBasicInfoLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ProductInfoEditView productDesc, @NonNull TextView productDescEntrance,
      @NonNull ProductInfoEditView productSummary, @NonNull ProductInfoEditView productTitle) {
    this.rootView = rootView;
    this.productDesc = productDesc;
    this.productDescEntrance = productDescEntrance;
    this.productSummary = productSummary;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent but without attaching, then attached explicitly. The
    // one-argument inflate passes null and false, so its result has no parent.
    View root = inflater.inflate(R.layout.product_basic_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBasicInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id names it.
    int id;
    missingId: {
      id = R.id.product_desc;
      // The cast requires the view with this id to be a ProductInfoEditView. Any other class fails
      // with ClassCastException before the null check runs.
      ProductInfoEditView productDesc = (ProductInfoEditView) ViewBindings.findChildViewById(rootView, id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.product_desc_entrance;
      TextView productDescEntrance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productDescEntrance == null) {
        break missingId;
      }

      id = R.id.product_summary;
      ProductInfoEditView productSummary = (ProductInfoEditView) ViewBindings.findChildViewById(rootView, id);
      if (productSummary == null) {
        break missingId;
      }

      id = R.id.product_title;
      ProductInfoEditView productTitle = (ProductInfoEditView) ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // All four lookups succeeded at this point, and the root must be a ShapeLinearLayout or this
      // line throws.
      return new ProductBasicInfoLayoutBinding((ShapeLinearLayout) rootView, productDesc,
          productDescEntrance, productSummary, productTitle);
    }
    // The message is built from the id left by the failed step, for example product_summary when
    // that is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
