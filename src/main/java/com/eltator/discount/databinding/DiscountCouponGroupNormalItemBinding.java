/*
 * Binds a FrameLayout list item that holds an included coupon group row, exposed through
 * SelectCouponGroupIbItemBinding. bind requires just the groupLayout id. The found view is bound
 * straight away and stored beside the cast root, while its absence puts the groupLayout resource
 * name into the error message. It mirrors DiscountCouponGroupLastItemBinding except for the layout
 * resource it inflates.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.discount.api.databinding.SelectCouponGroupIbItemBinding;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountCouponGroupNormalItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SelectCouponGroupIbItemBinding groupLayout;

  private DiscountCouponGroupNormalItemBinding(@NonNull FrameLayout rootView,
      @NonNull SelectCouponGroupIbItemBinding groupLayout) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCouponGroupNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater derives no layout params from one and nothing is attached, so
    // the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountCouponGroupNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discount_coupon_group_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountCouponGroupNormalItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.groupLayout;
      View groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }
      // The included row is bound before the root cast, so the group binding already exists when
      // the FrameLayout check runs.
      SelectCouponGroupIbItemBinding binding_groupLayout = SelectCouponGroupIbItemBinding.bind(groupLayout);

      return new DiscountCouponGroupNormalItemBinding((FrameLayout) rootView, binding_groupLayout);
    }
    // Only groupLayout can be missing here, so this message always carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
