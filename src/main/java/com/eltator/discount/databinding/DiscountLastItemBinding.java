/*
 * Binds the discount_last_item layout: a LinearLayout root with a check box image and an included
 * item wrapped in a DiscountItemBinding. It makes the same two lookups as DiscountFirstItemBinding
 * but has no space or titleTv, so code handling both kinds of row can share only checkBox and
 * discountItem.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountLastItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBox;

  /**
   * A nested binding, so the item's texts are reached as discountItem.nameTv and the like.
   */
  @NonNull
  public final DiscountItemBinding discountItem;

  private DiscountLastItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull DiscountItemBinding discountItem) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.discountItem = discountItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so bind receives the layout root; a requested attach is done by
    // addView, which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.discount_last_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountLastItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.discountItem;
      View discountItem = ViewBindings.findChildViewById(rootView, id);
      if (discountItem == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found; if that view lacks one of its
      // five views, the error names that inner id instead of one from this layout.
      DiscountItemBinding binding_discountItem = DiscountItemBinding.bind(discountItem);

      return new DiscountLastItemBinding((LinearLayout) rootView, checkBox, binding_discountItem);
    }
    BindingErrors.throwNullPointer("Missing required view with ID: " + (rootView.getResources().getResourceName(id)));
    return null;
  }
}
