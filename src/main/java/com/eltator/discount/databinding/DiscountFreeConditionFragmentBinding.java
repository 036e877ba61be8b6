/*
 * Binds the discount_free_condition_fragment layout, a ConstraintLayout root holding nineteen
 * required views of mixed types. Among them are a PriceEditView, a ThousandNumberEditView,
 * ShapeLinearLayout and ShapeConstraintLayout containers and a CommonTitleBar. The inflate
 * overloads load the layout and pass its root to bind, which looks up every view by resource id in
 * a fixed order. It calls the private constructor only when all are found. That order decides
 * which id the error names when several are missing, and the object holds nothing but the final
 * fields set once by the constructor.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.common.view.PriceEditView;
import com.eltator.common.view.ThousandNumberEditView;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountFreeConditionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout amount;

  /**
   * Its declared type is the custom PriceEditView, so the view with this id in the layout must be
   * that class or a subclass; otherwise the assignment in bind throws ClassCastException rather
   * than reporting a missing view.
   */
  @NonNull
  public final PriceEditView amountEdit;

  @NonNull
  public final ShapeLinearLayout amountEditLayout;

  @NonNull
  public final ImageView amountIv;

  @NonNull
  public final LinearLayout free;

  @NonNull
  public final ImageView freeIv;

  @NonNull
  public final ShapeConstraintLayout freeLayout;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ShapeLinearLayout ll1;

  @NonNull
  public final LinearLayout percentage;

  /**
   * Like amountEdit, its declared custom type must match the layout's view class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ThousandNumberEditView percentageEdit;

  @NonNull
  public final ImageView percentageIv;

  @NonNull
  public final TextView percentageTv;

  @NonNull
  public final TextView symbolTv;

  @NonNull
  public final TextView title;

  /**
   * Looked up by R.id.titleBar, a different id from the title_bar used by
   * DiscountEditFragmentBinding.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * tvWarn and warnTv come from two distinct ids, tv_warn and warnTv, and both must be present.
   */
  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final View viewMask;

  @NonNull
  public final TextView warnTv;

  /**
   * Argument order must match the call in bind; since many arguments share a type, such as the
   * five TextViews, a swapped pair still compiles but binds the wrong views.
   */
  private DiscountFreeConditionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amount, @NonNull PriceEditView amountEdit,
      @NonNull ShapeLinearLayout amountEditLayout, @NonNull ImageView amountIv,
      @NonNull LinearLayout free, @NonNull ImageView freeIv, @NonNull ShapeConstraintLayout freeLayout,
      @NonNull View line, @NonNull ShapeLinearLayout ll1, @NonNull LinearLayout percentage,
      @NonNull ThousandNumberEditView percentageEdit, @NonNull ImageView percentageIv,
      @NonNull TextView percentageTv, @NonNull TextView symbolTv, @NonNull TextView title,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvWarn, @NonNull View viewMask,
      @NonNull TextView warnTv) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountEdit = amountEdit;
    this.amountEditLayout = amountEditLayout;
    this.amountIv = amountIv;
    this.free = free;
    this.freeIv = freeIv;
    this.freeLayout = freeLayout;
    this.line = line;
    this.ll1 = ll1;
    this.percentage = percentage;
    this.percentageEdit = percentageEdit;
    this.percentageIv = percentageIv;
    this.percentageTv = percentageTv;
    this.symbolTv = symbolTv;
    this.title = title;
    this.titleBar = titleBar;
    this.tvWarn = tvWarn;
    this.viewMask = viewMask;
    this.warnTv = warnTv;
  }

  /**
   * Narrowed to ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountFreeConditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountFreeConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false so bind receives the layout root rather than the parent; a
    // requested attach happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.discount_free_condition_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, otherwise the cast in the return
   * throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static DiscountFreeConditionFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.amount;
      LinearLayout amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountEdit;
      PriceEditView amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.amountEditLayout;
      ShapeLinearLayout amountEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountEditLayout == null) {
        break missingId;
      }

      // Ids amount_iv, tv_warn and view_mask are snake_case while their fields are camelCase; a
      // layout rename means editing the matching lookup.
      id = R.id.amount_iv;
      ImageView amountIv = ViewBindings.findChildViewById(rootView, id);
      if (amountIv == null) {
        break missingId;
      }

      id = R.id.free;
      LinearLayout free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.freeIv;
      ImageView freeIv = ViewBindings.findChildViewById(rootView, id);
      if (freeIv == null) {
        break missingId;
      }

      id = R.id.freeLayout;
      ShapeConstraintLayout freeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll1;
      ShapeLinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.percentage;
      LinearLayout percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.percentageEdit;
      ThousandNumberEditView percentageEdit = ViewBindings.findChildViewById(rootView, id);
      if (percentageEdit == null) {
        break missingId;
      }

      id = R.id.percentageIv;
      ImageView percentageIv = ViewBindings.findChildViewById(rootView, id);
      if (percentageIv == null) {
        break missingId;
      }

      id = R.id.percentageTv;
      TextView percentageTv = ViewBindings.findChildViewById(rootView, id);
      if (percentageTv == null) {
        break missingId;
      }

      id = R.id.symbolTv;
      TextView symbolTv = ViewBindings.findChildViewById(rootView, id);
      if (symbolTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.warnTv;
      TextView warnTv = ViewBindings.findChildViewById(rootView, id);
      if (warnTv == null) {
        break missingId;
      }

      return new DiscountFreeConditionFragmentBinding((ConstraintLayout) rootView, amount,
          amountEdit, amountEditLayout, amountIv, free, freeIv, freeLayout, line, ll1, percentage,
          percentageEdit, percentageIv, percentageTv, symbolTv, title, titleBar, tvWarn, viewMask,
          warnTv);
    }
    // Reached only after a break. id then holds the first id in the order above whose lookup
    // returned null, and getResourceName spells it out for the message.
    BindingErrors.throwNullPointer("Missing required view with ID: " + (rootView.getResources().getResourceName(id)));
    return null;
  }
}
