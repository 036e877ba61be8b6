/*
 * Binds the customer_item_ai_phone layout, whose root is a LinearLayoutCompat holding a
 * ShapeTextView and an AppCompatTextView. inflate builds the tree and hands it to bind; bind
 * resolves both ids in turn and either constructs the binding or reports the first id it could not
 * find.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerItemAiPhoneBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so the layout root must be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeTextView btnInput;

  @NonNull
  public final AppCompatTextView tvPhone;

  private CustomerItemAiPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeTextView btnInput, @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.btnInput = btnInput;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerItemAiPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerItemAiPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params for parent;
    // adding it is controlled by attachToParent alone.
    View root = inflater.inflate(R.layout.customer_item_ai_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerItemAiPhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error report below as soon as a view is missing.
    int id;
    missingId: {
      id = R.id.btn_input;
      ShapeTextView btnInput = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnInput == null) {
        break missingId;
      }

      // If btn_input resolves but tv_phone does not, id is R.id.tv_phone when the break jumps to
      // the report.
      id = R.id.tv_phone;
      AppCompatTextView tvPhone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root cast happens here, after the
      // children are found.
      return new CustomerItemAiPhoneBinding((LinearLayoutCompat) rootView, btnInput, tvPhone);
    }
    // Turns the failed id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
