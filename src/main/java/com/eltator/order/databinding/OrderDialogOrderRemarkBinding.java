/*
 * Binds the order_dialog_order_remark layout, rooted in a ShapeLinearLayout, to an EditText, a
 * title TextView and two AppCompatTextViews. Both inflate overloads end in bind. bind checks the
 * four ids in field order and returns a binding only when all are present. Otherwise the first
 * missing id's resource name goes into the message passed to Errors.fail.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDialogOrderRemarkBinding implements ViewBinding {
  
  /**
   * Typed as ShapeLinearLayout, so bind requires the passed view to be one; getRoot returns it
   * with that type.
   */
  @NonNull
  private final com.eltator.framework.ui.shapeview.ShapeLinearLayout rootView;
  
  @NonNull
  public final EditText orderDialogOrderRemarkEt;
  
  @NonNull
  public final TextView orderDialogOrderRemarkTitle;
  
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvComplete;
  
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLeft;
  
  private OrderDialogOrderRemarkBinding(@NonNull com.eltator.framework.ui.shapeview.ShapeLinearLayout rootView,
      @NonNull EditText orderDialogOrderRemarkEt, @NonNull TextView orderDialogOrderRemarkTitle,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvComplete,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvLeft) {
    this.rootView = rootView;
    this.orderDialogOrderRemarkEt = orderDialogOrderRemarkEt;
    this.orderDialogOrderRemarkTitle = orderDialogOrderRemarkTitle;
    this.tvComplete = tvComplete;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public com.eltator.framework.ui.shapeview.ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root's layout_ attributes resolve
    // against it without adding the root. The explicit addView below does the adding, so
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.order_dialog_order_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogOrderRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If the EditText is missing, nothing else is checked and its id alone is reported, even
      // when other views are also absent.
      id = R.id.order_dialog_order_remark_et;
      EditText orderDialogOrderRemarkEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (orderDialogOrderRemarkEt == null) {
        break missingId;
      }

      id = R.id.order_dialog_order_remark_title;
      TextView orderDialogOrderRemarkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDialogOrderRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      // tv_complete and tv_left are looked up only under this rootView, so views with the same ids
      // in other layouts on screen are not matched.
      androidx.appcompat.widget.AppCompatTextView tvComplete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_left;
      androidx.appcompat.widget.AppCompatTextView tvLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      return new OrderDialogOrderRemarkBinding((ShapeLinearLayout) rootView,
          orderDialogOrderRemarkEt, orderDialogOrderRemarkTitle, tvComplete, tvLeft);
    }
    // getResourceName gives the package:id/name form, so a missing tv_left yields a message ending
    // in id/tv_left.
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
