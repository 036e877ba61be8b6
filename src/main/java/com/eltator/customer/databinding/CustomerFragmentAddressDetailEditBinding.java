/*
 * Wraps the address-edit layout in an object whose final fields point straight at its three child
 * views: an EditText input, an error-tips TextView and a title TextView, all under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and then pass its root to bind,
 * and callers with an already inflated root can call bind directly. bind looks up each child by id
 * in a fixed order and builds the object only if all three are found. Otherwise it reports the
 * first missing id by its resource name.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class CustomerFragmentAddressDetailEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it so the caller can attach it to a window,
   * dialog or fragment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorTips;

  @NonNull
  public final TextView title;

  private CustomerFragmentAddressDetailEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull TextView errorTips, @NonNull TextView title) {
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
  public static CustomerFragmentAddressDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFragmentAddressDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent only supplies layout parameters; the
    // view is added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.customer_fragment_address_detail_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFragmentAddressDetailEditBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed;
    // e.g. if editText is found but errorTips is not, the message names R.id.errorTips.
    missingId: {
      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CustomerFragmentAddressDetailEditBinding((ConstraintLayout) rootView, editText,
          errorTips, title);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
