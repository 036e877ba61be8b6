/*
 * Binds one row of the select_customer_level_ib_item list layout. The row has a check image, a
 * view with ID line and a name text under a ConstraintLayout root. Views and lookup order are the
 * same as the customer row binding, but it inflates a different layout resource, so the two
 * bindings are not interchangeable.
 */
package com.eltator.customer.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import androidx.viewbinding.ViewBinding;
import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBindings;

public final class SelectCustomerLevelIbItemBinding implements ViewBinding {
  public final @NonNull ImageView checkImg;
  public final @NonNull View line;
  public final @NonNull TextView nameTv;
  private final @NonNull ConstraintLayout rootView;

  private SelectCustomerLevelIbItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImg, @NonNull View line, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.line = line;
    this.nameTv = nameTv;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull SelectCustomerLevelIbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull SelectCustomerLevelIbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters during inflation. Attaching happens on the next line
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_customer_level_ib_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull SelectCustomerLevelIbItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If checkImg is absent, the break leaves id at R.id.checkImg and neither line nor nameTv is
      // looked up.
      id = R.id.checkImg;
      ImageView checkImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.line;
      // Kept uncast as View, so this lookup succeeds for any widget carrying the line ID.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SelectCustomerLevelIbItemBinding((ConstraintLayout) rootView, checkImg, line,
          nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
