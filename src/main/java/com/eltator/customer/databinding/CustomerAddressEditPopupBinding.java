/*
 * Binds the customer_address_edit_popup layout: a FrameLayout root with one plain View and three
 * TextViews. bind looks them up in the order defaultLine, deleteTv, editTv, setDefaultTv, and
 * returns a binding only when all four exist. Otherwise the resource name of the first missing id
 * goes to Preconditions.fail.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerAddressEditPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, so any widget type under this id is accepted.
   */
  @NonNull
  public final View defaultLine;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView setDefaultTv;

  private CustomerAddressEditPopupBinding(@NonNull FrameLayout rootView,
      @NonNull View defaultLine, @NonNull TextView deleteTv, @NonNull TextView editTv,
      @NonNull TextView setDefaultTv) {
    this.rootView = rootView;
    this.defaultLine = defaultLine;
    this.deleteTv = deleteTv;
    this.editTv = editTv;
    this.setDefaultTv = setDefaultTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerAddressEditPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerAddressEditPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching through addView below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.customer_address_edit_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerAddressEditPopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report below.
    int id;
    // Example: if editTv is absent while defaultLine and deleteTv exist, the break leaves id as
    // R.id.editTv, the message names that resource, and setDefaultTv is never checked.
    missingId: {
      id = R.id.defaultLine;
      // No cast is applied here, unlike the TextView lookups below, which throw ClassCastException
      // if their id resolves to something that is not a TextView.
      View defaultLine = ViewBindings.findChildViewById(rootView, id);
      if (defaultLine == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.editTv;
      TextView editTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.setDefaultTv;
      TextView setDefaultTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setDefaultTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new CustomerAddressEditPopupBinding((FrameLayout) rootView, defaultLine, deleteTv,
          editTv, setDefaultTv);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
