/*
 * Binds the product edit layout, whose root is a LinearLayout holding a state layout, a list, a
 * left icon and a save text view. Both inflate forms go through bind. bind fetches the four
 * children in order and stops at the first one that is absent, reporting that id's resource name
 * in a thrown exception.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.StateLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderActivityProductEditBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view given to bind, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateLayout editStateView;

  @NonNull
  public final RecyclerView editUIList;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView save;

  private OrderActivityProductEditBinding(@NonNull LinearLayout rootView,
      @NonNull StateLayout editStateView, @NonNull RecyclerView editUIList,
      @NonNull ImageView ivLeft, @NonNull TextView save) {
    this.rootView = rootView;
    this.editStateView = editStateView;
    this.editUIList = editUIList;
    this.ivLeft = ivLeft;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityProductEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached, then added to the parent by hand only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.order_activity_product_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityProductEditBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the absent view.
    int viewId = 0;
    R1 : {
      viewId = R.id.editStateView;
      // Each lookup is cast to the field's type, so a same-id view of another class throws
      // ClassCastException instead of the missing-view error.
      StateLayout editStateView = (StateLayout) ViewBindings.findChildViewById(rootView, R.id.editStateView);
      if (editStateView == null) {
        break R1;
      }

      viewId = R.id.editUIList;
      RecyclerView editUIList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.editUIList);
      if (editUIList == null) {
        break R1;
      }

      viewId = R.id.iv_left;
      ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_left);
      if (ivLeft == null) {
        break R1;
      }

      viewId = R.id.save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, R.id.save);
      if (save == null) {
        break R1;
      }

      // Reached only when all four children were found.
      return new OrderActivityProductEditBinding((LinearLayout) rootView, editStateView, editUIList,
          ivLeft, save);
    }

    // Example: when editUIList is missing, viewId is R.id.editUIList and the later iv_left and
    // save lookups never run.
    String missingId = rootView.getResources().getResourceName(viewId);

    // The return null below runs only if throwNullPointer returns without throwing.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
