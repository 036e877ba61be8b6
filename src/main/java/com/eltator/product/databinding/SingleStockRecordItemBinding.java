/*
 * Binds single_stock_record_item, a ShapeFrameLayout root that contains a nested layout with the
 * ID itemLayout. bind finds that nested view and hands it to StockRecordItemBinding.bind. Callers
 * therefore reach the inner views through the itemLayout field instead of through this class.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeFrameLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleStockRecordItemBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  /**
   * Holds a binding rather than a view, because the child at R.id.itemLayout is bound with
   * StockRecordItemBinding.
   */
  @NonNull
  public final StockRecordItemBinding itemLayout;

  private SingleStockRecordItemBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull StockRecordItemBinding itemLayout) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleStockRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleStockRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_stock_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SingleStockRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemLayout;
      // Only the presence of the itemLayout view is checked here. Its inner views are resolved by
      // StockRecordItemBinding.bind, and whatever that call returns is stored as it is.
      View itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }
      StockRecordItemBinding binditemLayout = StockRecordItemBinding.bind(itemLayout);

      return new SingleStockRecordItemBinding((ShapeFrameLayout) rootView, binditemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
