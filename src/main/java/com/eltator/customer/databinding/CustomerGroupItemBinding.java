/*
 * Holds typed references to the four children of an inflated customer_group_item tree: a divider
 * view, an image view and two text views under a ConstraintLayout root. Instances come only from
 * bind, which inflate calls after creating the tree, so callers can inflate fresh views or wrap
 * views that already exist. bind resolves every id before constructing anything, so any
 * constructed binding has all four fields set.
 */
package com.eltator.customer.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerGroupItemBinding implements ViewBinding {
  /**
   * Root of the tree bind was given; bind casts that view to ConstraintLayout, so binding a tree
   * with another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivGoto;

  @NonNull
  public final TextView tvGroupInfo;

  @NonNull
  public final TextView tvGroupName;

  private CustomerGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivGoto, @NonNull TextView tvGroupInfo, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivGoto = ivGoto;
    this.tvGroupInfo = tvGroupInfo;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater make layout params that suit parent,
    // while the add is left to the next step; attachToParent true needs a non-null parent, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.customer_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error report below as soon as a view is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that was missing:
      // if divider is found but iv_goto is not, the report below resolves R.id.iv_goto.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_goto;
      ImageView ivGoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoto == null) {
        break missingId;
      }

      id = R.id.tv_group_info;
      TextView tvGroupInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupInfo == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new CustomerGroupItemBinding((ConstraintLayout) rootView, divider, ivGoto,
          tvGroupInfo, tvGroupName);
    }
    // getResourceName gives a readable package:id/entry name for the message instead of the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
