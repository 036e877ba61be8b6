/*
 * Binds product_dialog_add_sales_channel, a ConstraintLayout with a RecyclerView, a
 * LinearLayoutCompat title bar, and save and title text views. bind looks up rv, title_bar,
 * tv_save and tv_title in that order and casts each one. It then either returns a binding holding
 * all four or reports the first absent id.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductDialogAddSalesChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayoutCompat titleBar;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ProductDialogAddSalesChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull LinearLayoutCompat titleBar,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDialogAddSalesChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDialogAddSalesChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, and attaching happens on the next line. A null
    // parent is therefore fine when attachToParent is false.
    View root = inflater.inflate(R.layout.product_dialog_add_sales_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDialogAddSalesChannelBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id names it.
    int id;
    missingId: {
      id = R.id.rv;
      // The RecyclerView is only found by id; bind sets no adapter or layout manager on it.
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // This must be a LinearLayoutCompat. A plain LinearLayout with this id would throw
      // ClassCastException, since LinearLayoutCompat does not extend it.
      LinearLayoutCompat titleBar = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups passed, and the root is cast to ConstraintLayout and stored as rootView.
      return new ProductDialogAddSalesChannelBinding((ConstraintLayout) rootView, rv, titleBar,
          tvSave, tvTitle);
    }
    // id holds the failing id, for example R.id.tv_save if only that view is missing, and it is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
