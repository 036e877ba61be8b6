/*
 * Binds the customer_metafield_number_edit_item layout, a LinearLayout root with a delete image, a
 * divider, an edit field of the app's ScrollEditText class, an error label and a unitTv label.
 * bind looks up the five children in that order and passes them to the private constructor. Code
 * outside the class can therefore create instances only through bind or the inflate overloads that
 * call it.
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
import com.eltator.common.ui.widget.ScrollEditText;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerMetafieldNumberEditItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final View divider;

  /**
   * The cast in bind requires the view with R.id.edit to be a ScrollEditText or a subclass. A
   * plain EditText there would fail with a ClassCastException.
   */
  @NonNull
  public final ScrollEditText edit;

  /**
   * Bound from R.id.error. Like every other field, it must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final TextView error;

  @NonNull
  public final TextView unitTv;

  private CustomerMetafieldNumberEditItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView delete, @NonNull View divider, @NonNull ScrollEditText edit,
      @NonNull TextView error, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.delete = delete;
    this.divider = divider;
    this.edit = edit;
    this.error = error;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerMetafieldNumberEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerMetafieldNumberEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_metafield_number_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerMetafieldNumberEditItemBinding bind(@NonNull View rootView) {
    int id;
    // The five ids are tried in sequence. The first null result breaks out with id set to that id,
    // and the later lookups never run.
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
      ScrollEditText edit = (ScrollEditText) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.unitTv;
      TextView unitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, matching the private field type and the getRoot return
      // type.
      return new CustomerMetafieldNumberEditItemBinding((LinearLayout) rootView, delete, divider,
          edit, error, unitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
