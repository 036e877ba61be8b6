/*
 * Binds one row of the select_customer_ib_item list layout. The row has a check image, a
 * divider-named view and a name text under a ConstraintLayout root. inflate creates the row and
 * passes it to bind. bind looks up the three children in order and builds the binding only when
 * all are present.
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

public final class SelectCustomerIbItemBinding implements ViewBinding {
  public final @NonNull ImageView checkImg;
  public final @NonNull View line;
  public final @NonNull TextView nameTv;
  private final @NonNull ConstraintLayout rootView;

  private SelectCustomerIbItemBinding(@NonNull ConstraintLayout rootView,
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

  public static @NonNull SelectCustomerIbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull SelectCustomerIbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back, and adds it to parent by hand when
    // attachToParent is true. A null parent is then not allowed.
    View root = inflater.inflate(R.layout.select_customer_ib_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull SelectCustomerIbItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order checkImg, line, nameTv, so a row missing both line and nameTv
      // reports line.
      id = R.id.checkImg;
      ImageView checkImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here: line is kept as a plain View, so any view type with this ID satisfies the
      // lookup.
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
      return new SelectCustomerIbItemBinding((ConstraintLayout) rootView, checkImg, line, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
