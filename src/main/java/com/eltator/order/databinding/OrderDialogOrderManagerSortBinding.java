/*
 * Binds the order-manager sort dialog layout. inflate creates
 * R.layout.order_dialog_order_manager_sort and passes the root to bind. bind then resolves a
 * cancel AppCompatTextView and a RecyclerView under the ShapeConstraintLayout root before building
 * the holder.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderDialogOrderManagerSortBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only from bind, after both lookups succeed.
   */
  private OrderDialogOrderManagerSortBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatTextView cancelTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogOrderManagerSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogOrderManagerSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while asking not to attach lets the root take the parent's layout params,
    // and the inflater still returns the root itself.
    View root = inflater.inflate(R.layout.order_dialog_order_manager_sort, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogOrderManagerSortBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Suppose cancelTv is present but recyclerView is not. The first check passes, and the
      // second breaks out with id set to R.id.recyclerView.
      id = R.id.cancelTv;
      AppCompatTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ShapeConstraintLayout, even when both children
      // exist.
      return new OrderDialogOrderManagerSortBinding((ShapeConstraintLayout) rootView, cancelTv,
          recyclerView);
    }
    // id names whichever of the two lookups failed first, since each one assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
