/*
 * Gives typed access to the four child views of one product SKU row. Both inflate overloads load
 * the layout and pass its root to bind. bind looks each child up by id in a fixed order and builds
 * the binding only when every one is found; otherwise it reports the first missing id by resource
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.order.ui.view.ProductSelectCheckView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderVbProductSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ProductSelectCheckView selectCheck;

  @NonNull
  public final TextView skuPrice;

  @NonNull
  public final TextView skuTitle;

  private OrderVbProductSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout infoContainer, @NonNull ProductSelectCheckView selectCheck,
      @NonNull TextView skuPrice, @NonNull TextView skuTitle) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
    this.selectCheck = selectCheck;
    this.skuPrice = skuPrice;
    this.skuTitle = skuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderVbProductSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the row keeps
    // none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVbProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; attachToParent
    // true with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_vb_product_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVbProductSkuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // child; if selectCheck and skuTitle are both absent, only selectCheck is reported.
    missingId: {
      id = R.id.infoContainer;
      LinearLayout infoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.infoContainer);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.selectCheck;
      ProductSelectCheckView selectCheck = (ProductSelectCheckView) ViewBindings.findChildViewById(rootView, R.id.selectCheck);
      if (selectCheck == null) {
        break missingId;
      }

      id = R.id.skuPrice;
      TextView skuPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.skuPrice);
      if (skuPrice == null) {
        break missingId;
      }

      id = R.id.skuTitle;
      TextView skuTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.skuTitle);
      if (skuTitle == null) {
        break missingId;
      }

      return new OrderVbProductSkuBinding((ConstraintLayout) rootView, infoContainer, selectCheck,
          skuPrice, skuTitle);
    }
    // The name comes back in package:type/entry form; the null return below is reached only if
    // throwNullPointer returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
