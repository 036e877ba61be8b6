/*
 * Wraps the normal_stock_record_item layout. inflate builds the view tree, and bind finds the one
 * required child, itemLayout, and wraps it in a nested StockRecordItemBinding, so callers reach
 * the inner row's views through itemLayout without repeated lookups.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NormalStockRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StockRecordItemBinding itemLayout;

  private NormalStockRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull StockRecordItemBinding itemLayout) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalStockRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalStockRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view. Adding happens only on the next line, so the root is attached at most once.
    View root = inflater.inflate(R.layout.normal_stock_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalStockRecordItemBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id names it.
    int id;
    missingId: {
      id = R.id.itemLayout;
      View itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout != null) {
        // The found include root is handed to StockRecordItemBinding.bind, which gives typed
        // access to the inner row's views.
        StockRecordItemBinding binding_itemLayout = StockRecordItemBinding.bind(itemLayout);

        // The root is cast to LinearLayout, so a layout whose top view is another type fails here
        // with ClassCastException.
        return new NormalStockRecordItemBinding((LinearLayout) rootView, binding_itemLayout);
      }
    }
    // This line runs only when itemLayout was not found. getResourceName turns the id into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
