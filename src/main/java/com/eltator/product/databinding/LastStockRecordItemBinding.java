/*
 * Gives typed access to the last_stock_record_item layout, a LinearLayout root that includes a
 * stock record item layout under itemLayout. bind finds the included view and wraps it in
 * StockRecordItemBinding, so callers reach its children through itemLayout.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LastStockRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view, built from the included view found under R.id.itemLayout.
   */
  @NonNull
  public final StockRecordItemBinding itemLayout;

  private LastStockRecordItemBinding(@NonNull LinearLayout rootView,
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
  public static LastStockRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastStockRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToParent true adds the root to it afterward and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.last_stock_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastStockRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.itemLayout;
      View itemLayout = ViewBindings.findChildViewById(rootView, R.id.itemLayout);
      if (itemLayout == null) {
        break missingId;
      }
      // The nested bind runs on the included view only after that view is found, so a missing
      // itemLayout is reported under its own id.
      StockRecordItemBinding itemLayout1 = StockRecordItemBinding.bind(itemLayout);

      return new LastStockRecordItemBinding((LinearLayout) rootView, itemLayout1);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
