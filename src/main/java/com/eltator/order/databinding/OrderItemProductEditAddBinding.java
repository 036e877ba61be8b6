/*
 * Binds order_item_product_edit_add, a LinearLayout root with a LinearLayout container, two
 * ShapeTextView children and a TextView, to typed fields. inflate builds the tree and passes it to
 * bind, which checks four children in order: addContainer, addProduct, emptyTip, selectProduct. It
 * returns the binding only when all four exist; otherwise it reports the first one not found by
 * name.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderItemProductEditAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addContainer;

  @NonNull
  public final ShapeTextView addProduct;

  @NonNull
  public final TextView emptyTip;

  @NonNull
  public final ShapeTextView selectProduct;

  private OrderItemProductEditAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addContainer, @NonNull ShapeTextView addProduct,
      @NonNull TextView emptyTip, @NonNull ShapeTextView selectProduct) {
    this.rootView = rootView;
    this.addContainer = addContainer;
    this.addProduct = addProduct;
    this.emptyTip = emptyTip;
    this.selectProduct = selectProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemProductEditAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemProductEditAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. The inflater is told not to attach, so
    // addView is the one place the root joins parent.
    View root = inflater.inflate(R.layout.order_item_product_edit_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemProductEditAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A break at any of the four checks skips the rest, so each call reports at most one missing
      // child even when several are absent. For example, with addProduct and selectProduct both
      // absent, only addProduct is named.
      id = R.id.addContainer;
      LinearLayout addContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.addProduct;
      ShapeTextView addProduct = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.emptyTip;
      TextView emptyTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.selectProduct;
      ShapeTextView selectProduct = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectProduct == null) {
        break missingId;
      }

      // All four children are confirmed non-null before the root is cast to LinearLayout for the
      // binding.
      return new OrderItemProductEditAddBinding((LinearLayout) rootView, addContainer, addProduct,
          emptyTip, selectProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
