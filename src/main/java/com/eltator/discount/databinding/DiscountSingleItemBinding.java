/*
 * Binds the discount_single_item layout, a LinearLayout holding an ImageView, an included item
 * exposed as a nested DiscountItemBinding, a Space and a TextView. bind resolves these four
 * children in order, binding the included layout through its own bind as soon as it is found, and
 * constructs the binding only after all are present.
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

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final DiscountItemBinding discountItem;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleTv;

  private DiscountSingleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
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
  public static DiscountSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root for bind. Attaching is done
    // by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.discount_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountSingleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.discountItem;
      // Left as a plain View because the included layout is represented by its own binding, not by
      // its root view's class.
      View discountItem = ViewBindings.findChildViewById(rootView, id);
      if (discountItem == null) {
        break missingId;
      }
      // The nested bind runs right after discountItem is found and before space and titleTv are
      // checked, so anything it throws surfaces ahead of those two lookups.
      DiscountItemBinding binding = DiscountItemBinding.bind(discountItem);

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The nested binding, not the included root view, is stored in discountItem; the root cast
      // assumes a LinearLayout.
      return new DiscountSingleItemBinding((LinearLayout) rootView, checkBox, binding, space,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
