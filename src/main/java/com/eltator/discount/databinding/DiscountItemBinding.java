/*
 * Binds the discount_item layout, a ConstraintLayout root holding four TextViews and an inner
 * ConstraintLayout with id title. Besides its own inflate overloads, bind is also called by
 * DiscountFirstItemBinding and DiscountLastItemBinding on the view each finds under
 * R.id.discountItem. So this layout's ids and root type also decide whether those two bindings can
 * be built.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusTv;

  /**
   * A ConstraintLayout found among the root's descendants, distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout title;

  private DiscountItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView descTv, @NonNull TextView nameTv, @NonNull TextView statusTv,
      @NonNull ConstraintLayout title) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; attaching is done afterwards by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; when called from the item wrappers it is the included
   * view, so that view's type must match as well.
   */
  @NonNull
  public static DiscountItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The same id name, title, is bound as a TextView in DiscountFreeConditionFragmentBinding;
      // each binding fixes the type only for its own layout.
      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DiscountItemBinding((ConstraintLayout) rootView, dateTv, descTv, nameTv, statusTv,
          title);
    }
    BindingErrors.throwNullPointer("Missing required view with ID: " + (rootView.getResources().getResourceName(id)));
    return null;
  }
}
