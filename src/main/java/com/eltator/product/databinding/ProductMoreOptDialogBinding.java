/*
 * Wraps the product_more_opt_dialog layout, whose root is a ShapeLinearLayout, exposing five
 * LinearLayout rows for adding and deleting a sales channel, multi save, and moving off or on the
 * shelves. inflate produces the view tree and funnels it into bind, which looks up each row by id
 * and builds the holder only when all five are present. Each field is cast to LinearLayout, so the
 * layout must declare those ids on LinearLayout elements or their subclasses.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductMoreOptDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout tvAddSalesChannel;

  @NonNull
  public final LinearLayout tvDeleteSalesChannel;

  @NonNull
  public final LinearLayout tvMultiSave;

  @NonNull
  public final LinearLayout tvOffShelves;

  @NonNull
  public final LinearLayout tvOnShelves;

  private ProductMoreOptDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout tvAddSalesChannel, @NonNull LinearLayout tvDeleteSalesChannel,
      @NonNull LinearLayout tvMultiSave, @NonNull LinearLayout tvOffShelves,
      @NonNull LinearLayout tvOnShelves) {
    this.rootView = rootView;
    this.tvAddSalesChannel = tvAddSalesChannel;
    this.tvDeleteSalesChannel = tvDeleteSalesChannel;
    this.tvMultiSave = tvMultiSave;
    this.tvOffShelves = tvOffShelves;
    this.tvOnShelves = tvOnShelves;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Declared as ShapeLinearLayout rather than View, so callers get the shaped root without
    // casting it themselves.
    return rootView;
  }

  @NonNull
  public static ProductMoreOptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductMoreOptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent is only consulted for layout params, and attachToParent
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.product_more_opt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductMoreOptDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup so a break carries the failing id out of the block; if the
    // first three resolve but tvOffShelves does not, the message names tvOffShelves and
    // tvOnShelves is never searched for.
    missingId: {
      id = R.id.tvAddSalesChannel;
      // findChildViewById looks only below rootView, so none of these ids may sit on the root
      // element itself.
      LinearLayout tvAddSalesChannel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tvAddSalesChannel);
      if (tvAddSalesChannel == null) {
        break missingId;
      }

      id = R.id.tvDeleteSalesChannel;
      LinearLayout tvDeleteSalesChannel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tvDeleteSalesChannel);
      if (tvDeleteSalesChannel == null) {
        break missingId;
      }

      id = R.id.tvMultiSave;
      LinearLayout tvMultiSave = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tvMultiSave);
      if (tvMultiSave == null) {
        break missingId;
      }

      id = R.id.tvOffShelves;
      LinearLayout tvOffShelves = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tvOffShelves);
      if (tvOffShelves == null) {
        break missingId;
      }

      id = R.id.tvOnShelves;
      LinearLayout tvOnShelves = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tvOnShelves);
      if (tvOnShelves == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, matching the type getRoot promises.
      return new ProductMoreOptDialogBinding((ShapeLinearLayout) rootView, tvAddSalesChannel,
          tvDeleteSalesChannel, tvMultiSave, tvOffShelves, tvOnShelves);
    }
    // Reached only after a break. The resource name of id goes into the message, and return null
    // runs only if throwNullPointer returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
