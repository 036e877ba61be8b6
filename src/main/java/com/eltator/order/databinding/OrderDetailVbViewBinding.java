/*
 * Binds a single order line row: a ConstraintLayout root with a delete icon, a number editor, an
 * image, a name and a price. inflate creates the root unattached, adds it when asked, and passes
 * it to bind. bind resolves the five children in that order, throwing with the resource name of
 * the first one not found, and otherwise returns a binding that only holds the views.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.order.ui.view.NumberEditView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailVbViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteItem;

  @NonNull
  public final NumberEditView numberEdit;

  @NonNull
  public final ShapeableImageView orderImg;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderPrice;

  private OrderDetailVbViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteItem, @NonNull NumberEditView numberEdit,
      @NonNull ShapeableImageView orderImg, @NonNull TextView orderName,
      @NonNull TextView orderPrice) {
    this.rootView = rootView;
    this.deleteItem = deleteItem;
    this.numberEdit = numberEdit;
    this.orderImg = orderImg;
    this.orderName = orderName;
    this.orderPrice = orderPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailVbViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailVbViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the returned view is the row itself. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.order_detail_vb_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailVbViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name the child that was not found.
    int viewId = 0;
    R1 : {
      viewId = R.id.deleteItem;
      // The search runs under the root, and the result is cast to the field's type. A view with
      // this id but another class throws ClassCastException.
      ImageView deleteItem = (ImageView) ViewBindings.findChildViewById(rootView, R.id.deleteItem);
      if (deleteItem == null) {
        break R1;
      }

      viewId = R.id.numberEdit;
      // The number editor must be this NumberEditView type, not just any view with the id.
      NumberEditView numberEdit = (NumberEditView) ViewBindings.findChildViewById(rootView, R.id.numberEdit);
      if (numberEdit == null) {
        break R1;
      }

      viewId = R.id.orderImg;
      ShapeableImageView orderImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.orderImg);
      if (orderImg == null) {
        break R1;
      }

      viewId = R.id.orderName;
      TextView orderName = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderName);
      if (orderName == null) {
        break R1;
      }

      viewId = R.id.orderPrice;
      TextView orderPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderPrice);
      if (orderPrice == null) {
        break R1;
      }

      // Reached only when all five lookups succeeded. The root itself must be a ConstraintLayout.
      return new OrderDetailVbViewBinding((ConstraintLayout) rootView, deleteItem, numberEdit,
          orderImg, orderName, orderPrice);
    }

    // Example: with orderImg absent, deleteItem and numberEdit are found, viewId ends as
    // R.id.orderImg, and orderName and orderPrice are not looked up.
    String missingId = rootView.getResources().getResourceName(viewId);

    // The return null is reached only if throwNullPointer returns.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
