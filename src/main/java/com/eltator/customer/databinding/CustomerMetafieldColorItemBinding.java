/*
 * Binds the customer_metafield_color_item layout, a ConstraintLayout root with two TextViews, text
 * and title. inflate creates the view tree and hands its root to bind. bind looks both children up
 * by id and fails with the missing id's name if either is absent.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerMetafieldColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private CustomerMetafieldColorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerMetafieldColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout parameters from, and
    // nothing is attached; the caller decides later where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerMetafieldColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_metafield_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerMetafieldColorItemBinding bind(@NonNull View rootView) {
    int id;
    // title is only searched after text is found, so when both are missing the message names text.
    missingId: {
      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a ConstraintLayout; this cast
      // and the getRoot return type must change together with the layout.
      return new CustomerMetafieldColorItemBinding((ConstraintLayout) rootView, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
