/*
 * Binds the discount_first_item layout: a LinearLayout root with a check box image, a Space, a
 * title text and an included item whose views are wrapped in a nested DiscountItemBinding. The
 * inflate overloads load the layout and pass its root to bind. bind finds each child by id, binds
 * the included item and builds the object only if all four lookups succeed.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountFirstItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBox;

  /**
   * A whole binding rather than a view, so callers reach the item's texts as discountItem.nameTv
   * and the like, and its root through discountItem.getRoot().
   */
  @NonNull
  public final DiscountItemBinding discountItem;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleTv;

  private DiscountFirstItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull DiscountItemBinding discountItem, @NonNull Space space,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.discountItem = discountItem;
    this.space = space;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind receives the layout root and not the parent;
    // attaching, when asked for, is done by addView afterwards.
    View root = inflater.inflate(R.layout.discount_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountFirstItemBinding bind(@NonNull View rootView) {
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
      // The included view must itself hold all five views DiscountItemBinding expects and be a
      // ConstraintLayout. If it is not, that nested bind fails with its own error naming the inner
      // id, before space and titleTv are checked.
      DiscountItemBinding binding_discountItem = DiscountItemBinding.bind(discountItem);

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root.
      return new DiscountFirstItemBinding((LinearLayout) rootView, checkBox, binding_discountItem,
          space, titleTv);
    }
    BindingErrors.throwNullPointer("Missing required view with ID: " + (rootView.getResources().getResourceName(id)));
    return null;
  }
}
