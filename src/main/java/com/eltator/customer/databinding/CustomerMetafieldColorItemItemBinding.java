/*
 * Wraps the customer_metafield_color_item_item layout: a LinearLayout root holding a colorTitle
 * TextView and a colorView typed only as View. An instance is created through inflate, or directly
 * through bind for an existing view. bind returns an instance only after both ids are found
 * beneath the root.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerMetafieldColorItemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colorTitle;

  /**
   * Typed as plain View, so bind applies no cast to it and accepts any view class that carries the
   * colorView id.
   */
  @NonNull
  public final View colorView;

  private CustomerMetafieldColorItemItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView colorTitle, @NonNull View colorView) {
    this.rootView = rootView;
    this.colorTitle = colorTitle;
    this.colorView = colorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerMetafieldColorItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerMetafieldColorItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so the returned value is the layout's own root. addView then
    // attaches it only when requested, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.customer_metafield_color_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerMetafieldColorItemItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.colorTitle;
      TextView colorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colorTitle == null) {
        break missingId;
      }

      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      return new CustomerMetafieldColorItemItemBinding((LinearLayout) rootView, colorTitle,
          colorView);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
