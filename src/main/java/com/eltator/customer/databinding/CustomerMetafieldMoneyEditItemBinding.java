/*
 * Binds the customer_metafield_money_edit_item layout, a LinearLayout root containing a delete
 * image, a divider view, an edit field of the app's ThousandNumberEditView class and a symbolTv
 * label. Both inflate overloads lead into bind. bind fetches the four children by id, casts them
 * to their field types and constructs the instance only when all are present.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.common.view.ThousandNumberEditView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerMetafieldMoneyEditItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  /**
   * Plain View with no cast, so any view class can carry the divider id.
   */
  @NonNull
  public final View divider;

  /**
   * Declared with the custom ThousandNumberEditView type, so the layout element with R.id.edit
   * must be that class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final ThousandNumberEditView edit;

  @NonNull
  public final TextView symbolTv;

  private CustomerMetafieldMoneyEditItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView delete, @NonNull View divider, @NonNull ThousandNumberEditView edit,
      @NonNull TextView symbolTv) {
    this.rootView = rootView;
    this.delete = delete;
    this.divider = divider;
    this.edit = edit;
    this.symbolTv = symbolTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerMetafieldMoneyEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerMetafieldMoneyEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_metafield_money_edit_item, parent, false);
    // Runs after inflation with attachment disabled, so root is the layout's own root whether or
    // not it is attached here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerMetafieldMoneyEditItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit;
      ThousandNumberEditView edit = (ThousandNumberEditView) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.symbolTv;
      TextView symbolTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (symbolTv == null) {
        break missingId;
      }

      return new CustomerMetafieldMoneyEditItemBinding((LinearLayout) rootView, delete, divider,
          edit, symbolTv);
    }
    // If symbolTv is the only missing child, control arrives here after the first three lookups
    // succeed, and the message names symbolTv.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
