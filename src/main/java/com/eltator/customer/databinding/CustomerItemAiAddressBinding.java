/*
 * Exposes the three children of an inflated customer_item_ai_address tree: a ShapeTextView, an
 * AppCompatImageView and an ExtendTextView on a ConstraintLayout root. Both inflate overloads end
 * in bind, which finds each child by id, casts it to its declared class and only then builds the
 * instance, so a constructed binding never holds a missing child.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.view.ExtendTextView;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerItemAiAddressBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnInput;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ExtendTextView tvAddress;

  private CustomerItemAiAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnInput, @NonNull AppCompatImageView ivIcon,
      @NonNull ExtendTextView tvAddress) {
    this.rootView = rootView;
    this.btnInput = btnInput;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerItemAiAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerItemAiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added separately; attachToParent true with a null parent
    // fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.customer_item_ai_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerItemAiAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error report below as soon as a view is missing.
    int id;
    missingId: {
      // Order decides only what is reported: if btn_input and tv_address were both absent, id
      // would still be R.id.btn_input at the break, so that id is the one named.
      id = R.id.btn_input;
      ShapeTextView btnInput = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnInput == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      ExtendTextView tvAddress = (ExtendTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new CustomerItemAiAddressBinding((ConstraintLayout) rootView, btnInput, ivIcon,
          tvAddress);
    }
    // Reports the resource name of the id held at the break, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
