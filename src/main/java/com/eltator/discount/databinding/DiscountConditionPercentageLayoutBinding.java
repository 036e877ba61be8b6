/*
 * Binds a ConstraintLayout-rooted percentage input layout made of a divider View, a
 * ThousandNumberEditView and three TextViews. bind searches each id under the root in a fixed
 * order and builds the binding only after all five are found. Otherwise it reports the first
 * missing id by name. DiscountConditionModuleBinding wraps its included percentage view with this
 * bind, so in that case the root is the included view.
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
import com.eltator.common.view.ThousandNumberEditView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountConditionPercentageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so no cast is applied and any view class with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ThousandNumberEditView percentageEdit;

  @NonNull
  public final TextView percentageTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warnTv;

  private DiscountConditionPercentageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull ThousandNumberEditView percentageEdit,
      @NonNull TextView percentageTv, @NonNull TextView title, @NonNull TextView warnTv) {
    this.rootView = rootView;
    this.line = line;
    this.percentageEdit = percentageEdit;
    this.percentageTv = percentageTv;
    this.title = title;
    this.warnTv = warnTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountConditionPercentageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountConditionPercentageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.discount_condition_percentage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountConditionPercentageLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.percentageEdit;
      // The cast requires the view with this id to be a ThousandNumberEditView. A view of another
      // class here raises ClassCastException instead of taking the missing-id path.
      ThousandNumberEditView percentageEdit = (ThousandNumberEditView) ViewBindings.findChildViewById(rootView, id);
      if (percentageEdit == null) {
        break missingId;
      }

      id = R.id.percentageTv;
      TextView percentageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentageTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warnTv;
      TextView warnTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warnTv == null) {
        break missingId;
      }

      return new DiscountConditionPercentageLayoutBinding((ConstraintLayout) rootView, line,
          percentageEdit, percentageTv, title, warnTv);
    }
    // Example: if line and percentageEdit are found but percentageTv is absent, id holds
    // R.id.percentageTv. title and warnTv are never searched, so only the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
