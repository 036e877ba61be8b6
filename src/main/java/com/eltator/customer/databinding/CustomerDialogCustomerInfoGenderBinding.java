/*
 * Binds the customer_dialog_customer_info_gender layout, whose ShapeLinearLayout root holds one
 * required RecyclerView. Both inflate overloads end in bind, which builds the binding only when
 * that list is found.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerDialogCustomerInfoGenderBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvGender;

  private CustomerDialogCustomerInfoGenderBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvGender) {
    this.rootView = rootView;
    this.rvGender = rvGender;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDialogCustomerInfoGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDialogCustomerInfoGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs it to be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.customer_dialog_customer_info_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDialogCustomerInfoGenderBinding bind(@NonNull View rootView) {
    // Holds the single ID being checked, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.rv_gender;
      RecyclerView rvGender = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_gender);
      if (rvGender == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeLinearLayout.
      return new CustomerDialogCustomerInfoGenderBinding((ShapeLinearLayout) rootView, rvGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Preconditions.fail returns normally.
    return null;
  }
}
