/*
 * Binds the order_dialog_order_preview layout, whose root is a LinearLayout, to five typed view
 * references. inflate builds the tree and passes its root to bind, and bind also accepts a tree
 * inflated elsewhere. bind resolves line1, the preview button, the RecyclerView, the title and ph
 * in that order. It constructs the binding only after all five are found; otherwise it reports the
 * first missing id.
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

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDialogOrderPreviewBinding implements ViewBinding {
  
  /**
   * Returned by getRoot as a LinearLayout; it is the same view that inflate produced or that bind
   * received.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;
  
  @NonNull
  public final android.view.View line1;
  
  @NonNull
  public final android.widget.ImageView orderDialogOrderPreviewBtn;
  
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView orderDialogOrderPreviewRv;
  
  @NonNull
  public final android.widget.TextView orderDialogOrderPreviewTitle;
  
  @NonNull
  public final android.view.View ph;
  
  private OrderDialogOrderPreviewBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.view.View line1, @NonNull android.widget.ImageView orderDialogOrderPreviewBtn,
      @NonNull androidx.recyclerview.widget.RecyclerView orderDialogOrderPreviewRv,
      @NonNull android.widget.TextView orderDialogOrderPreviewTitle, @NonNull android.view.View ph) {
    this.rootView = rootView;
    this.line1 = line1;
    this.orderDialogOrderPreviewBtn = orderDialogOrderPreviewBtn;
    this.orderDialogOrderPreviewRv = orderDialogOrderPreviewRv;
    this.orderDialogOrderPreviewTitle = orderDialogOrderPreviewTitle;
    this.ph = ph;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogOrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller adds getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_dialog_order_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogOrderPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // line1 and ph are kept as plain View, so no cast is done and a view of any class with these
      // ids is accepted.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.order_dialog_order_preview_btn;
      // Casting before the null check causes no problem, since casting null does not throw; a view
      // with this id that is not an ImageView throws ClassCastException before the check is
      // reached.
      ImageView orderDialogOrderPreviewBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orderDialogOrderPreviewBtn == null) {
        break missingId;
      }

      id = R.id.order_dialog_order_preview_rv;
      RecyclerView orderDialogOrderPreviewRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (orderDialogOrderPreviewRv == null) {
        break missingId;
      }

      id = R.id.order_dialog_order_preview_title;
      TextView orderDialogOrderPreviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDialogOrderPreviewTitle == null) {
        break missingId;
      }

      id = R.id.ph;
      View ph = ViewBindings.findChildViewById(rootView, id);
      if (ph == null) {
        break missingId;
      }

      return new OrderDialogOrderPreviewBinding((LinearLayout) rootView, line1,
          orderDialogOrderPreviewBtn, orderDialogOrderPreviewRv, orderDialogOrderPreviewTitle, ph);
    }
    // Reached only through a break, with id still holding the lookup that failed; a missing ph,
    // the last check, means the other four views were found.
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
