/*
 * Binds the first_stock_record_item layout: a FrameLayout root containing an included layout with
 * the ID itemLayout. bind finds that included view and wraps it in a StockRecordItemBinding. The
 * nested binding, not the raw view, is stored, so callers reach the inner views through
 * itemLayout.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FirstStockRecordItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StockRecordItemBinding itemLayout;

  private FirstStockRecordItemBinding(@NonNull FrameLayout rootView,
      @NonNull StockRecordItemBinding itemLayout) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstStockRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstStockRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached, so bind always receives the layout's own root;
    // attaching is a separate step taken only when requested.
    View root = inflater.inflate(R.layout.first_stock_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstStockRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemLayout;
      // The included layout is found as a plain View first; only its presence is checked here.
      View itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }
      // Any requirements on the contents of the included layout are enforced inside this bind
      // call, not by the labeled block here, so a failure there does not go through this method's
      // missing-ID message.
      StockRecordItemBinding binding_itemLayout = StockRecordItemBinding.bind(itemLayout);

      return new FirstStockRecordItemBinding((FrameLayout) rootView, binding_itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
