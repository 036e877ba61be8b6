/*
 * Binds the save-time item layout, a ConstraintLayout root with three AppCompatTextViews for save,
 * time and title. inflate creates the views and passes the root to bind. bind resolves the
 * children in the order tv_save, tv_time, tv_title and constructs the binding only when each one
 * is present.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemDraftProductSaveTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private OrderItemDraftProductSaveTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemDraftProductSaveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemDraftProductSaveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the parent supply the root's layout
    // params but still returns the inflated root, which is what bind must receive. The optional
    // addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.order_item_draft_product_save_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemDraftProductSaveTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_save;
      // findChildViewById searches the root's descendants, not the root itself, so these ids must
      // sit on children of the ConstraintLayout.
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OrderItemDraftProductSaveTimeBinding((ConstraintLayout) rootView, tvSave, tvTime,
          tvTitle);
    }
    // Example: if tv_save and tv_time resolve but tv_title does not, id is R.id.tv_title here and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
