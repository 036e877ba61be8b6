/*
 * Binds the all-remarks dialog layout. inflate creates it from
 * R.layout.order_dialog_order_all_remark and passes the LinearLayout root to bind. bind resolves a
 * ShapeTextView, a RecyclerView, a TextView and the view ph, in that order, before constructing
 * the instance. Every field is final and non-null once construction succeeds.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderDialogOrderAllRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under this id must be a ShapeTextView or a subclass of it for the assignment in bind
   * to succeed.
   */
  @NonNull
  public final ShapeTextView orderDialogOrderAllRemarkAddBtn;

  @NonNull
  public final RecyclerView orderDialogOrderAllRemarkRv;

  @NonNull
  public final TextView orderDialogOrderPreviewTitle;

  /**
   * Typed as plain View, so the lookup for R.id.ph accepts any widget class.
   */
  @NonNull
  public final View ph;

  /**
   * Reached only from bind, after all four lookups return non-null.
   */
  private OrderDialogOrderAllRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView orderDialogOrderAllRemarkAddBtn,
      @NonNull RecyclerView orderDialogOrderAllRemarkRv,
      @NonNull TextView orderDialogOrderPreviewTitle, @NonNull View ph) {
    this.rootView = rootView;
    this.orderDialogOrderAllRemarkAddBtn = orderDialogOrderAllRemarkAddBtn;
    this.orderDialogOrderAllRemarkRv = orderDialogOrderAllRemarkRv;
    this.orderDialogOrderPreviewTitle = orderDialogOrderPreviewTitle;
    this.ph = ph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogOrderAllRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogOrderAllRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params while the returned
    // view stays the layout root, which is the view bind expects.
    View root = inflater.inflate(R.layout.order_dialog_order_all_remark, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogOrderAllRemarkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.order_dialog_order_all_remark_add_btn;
      ShapeTextView orderDialogOrderAllRemarkAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderDialogOrderAllRemarkAddBtn == null) {
        break missingId;
      }

      id = R.id.order_dialog_order_all_remark_rv;
      RecyclerView orderDialogOrderAllRemarkRv = ViewBindings.findChildViewById(rootView, id);
      if (orderDialogOrderAllRemarkRv == null) {
        break missingId;
      }

      id = R.id.order_dialog_order_preview_title;
      TextView orderDialogOrderPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDialogOrderPreviewTitle == null) {
        break missingId;
      }

      id = R.id.ph;
      View ph = ViewBindings.findChildViewById(rootView, id);
      if (ph == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new OrderDialogOrderAllRemarkBinding((LinearLayout) rootView,
          orderDialogOrderAllRemarkAddBtn, orderDialogOrderAllRemarkRv,
          orderDialogOrderPreviewTitle, ph);
    }
    // If only ph is missing, the three earlier lookups succeed, id still holds R.id.ph, and the
    // message passed to throwNullPointer names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
