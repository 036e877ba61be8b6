/*
 * Binds the product_stock_fillter_type layout: a RadioGroup, two RadioButtons (rbName, rbSku) and
 * a title TextView under a ShapeConstraintLayout root. Inflation always passes through bind. bind
 * checks the four IDs in order and, before any instance is created, reports the first missing one
 * by resource name through Preconditions.fail.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductStockFillterTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * The group is looked up separately from its buttons. bind only checks that each ID exists under
   * the root, not that rbName and rbSku sit inside radioGroup.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbName;

  @NonNull
  public final RadioButton rbSku;

  @NonNull
  public final TextView tvTitle;

  private ProductStockFillterTypeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbName, @NonNull RadioButton rbSku,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbName = rbName;
    this.rbSku = rbSku;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductStockFillterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductStockFillterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_stock_fillter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductStockFillterTypeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run radio_group, rb_name, rb_sku, tv_title. If both rb_name and tv_title are missing,
    // the message names rb_name because it is checked first and tv_title is never searched.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_name;
      RadioButton rbName = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbName == null) {
        break missingId;
      }

      id = R.id.rb_sku;
      RadioButton rbSku = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSku == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ProductStockFillterTypeBinding((ShapeConstraintLayout) rootView, radioGroup,
          rbName, rbSku, tvTitle);
    }
    // Converts the numeric ID into its resource name so the failure message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
