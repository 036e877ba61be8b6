/*
 * Binds the country variant of the address-edit layout, holding a title, a value view and an
 * error-tips view under a ConstraintLayout root. Unlike the plain address binding, its value view
 * is typed only as TextView. The inflate overloads inflate the layout and hand its root to bind.
 * bind resolves the three children in a fixed order and either returns a new binding or stops at
 * the first absent id and reports it.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class CustomerFragmentAddressDetailEditCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass in the layout under this id binds, and callers
   * get only the TextView API without a cast.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView errorTips;

  @NonNull
  public final TextView title;

  private CustomerFragmentAddressDetailEditCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editText, @NonNull TextView errorTips, @NonNull TextView title) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorTips = errorTips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFragmentAddressDetailEditCountryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFragmentAddressDetailEditCountryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent's layout parameters apply without attaching
    // yet; attaching happens below only when asked, and it dereferences parent, so null with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.customer_fragment_address_detail_edit_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFragmentAddressDetailEditCountryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one overwrites id first, so the error branch after the
    // block always describes the view that was not found rather than the last one that was.
    missingId: {
      id = R.id.editText;
      TextView editText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.errorTips;
      TextView errorTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed; the three children
      // were already checked non-null above.
      return new CustomerFragmentAddressDetailEditCountryBinding((ConstraintLayout) rootView,
          editText, errorTips, title);
    }
    // Reached only through a break; the message joins a fixed prefix with the resource name of the
    // id still held in id.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
