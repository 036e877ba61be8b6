/*
 * Binds a row layout with a ConstraintLayout root, two ImageViews and a TextView, so callers reach
 * those children as typed final fields. Both inflate overloads lead into bind, which looks up each
 * child id in turn and builds the binding only when all three are found. The first absent id is
 * turned into a message that names that resource. DiscountConditionModuleBinding calls this bind
 * on its included condition view.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountConditionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final ImageView warnIv;

  private DiscountConditionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull TextView valueTv, @NonNull ImageView warnIv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.valueTv = valueTv;
    this.warnIv = warnIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountConditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it without attaching. Attaching
    // happens once, below, and calling addView with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.discount_condition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountConditionLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.valueTv;
      TextView valueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      id = R.id.warnIv;
      ImageView warnIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (warnIv == null) {
        break missingId;
      }

      // The root cast runs only after all three children exist, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DiscountConditionLayoutBinding((ConstraintLayout) rootView, arrowIv, valueTv,
          warnIv);
    }
    // Example: if arrowIv is found but valueTv is not, id still equals R.id.valueTv, so the
    // message names valueTv and warnIv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
