/*
 * Binds the product_item_sales_channel layout, a ConstraintLayout holding a CheckBox cbSelect and
 * a View divider1, to typed fields. Callers inflate it through either overload, which both end in
 * bind, or hand an existing root to bind. Each child is found by id exactly once, when bind runs.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ProductItemSalesChannelBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * The layout must declare cb_select as a CheckBox or a subclass of it; the generic lookup in
   * bind is assigned without a check, so a mismatch surfaces there as ClassCastException.
   */
  @NonNull public final CheckBox cbSelect;

  @NonNull public final View divider1;

  private ProductItemSalesChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull View divider1) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.divider1 = divider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemSalesChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment, so the caller decides where the root
    // goes and what LayoutParams it receives.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemSalesChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView separately keeps bind working on the layout's own
    // root; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.product_item_sales_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemSalesChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; any other root type throws here after both
      // children were found.
      return new ProductItemSalesChannelBinding((ConstraintLayout) rootView, cbSelect, divider1);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
