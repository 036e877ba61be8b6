/*
 * Holds typed references to the image view and two text views of the common_dialog_country layout.
 * The inflate overloads inflate that layout and pass its root to bind, which finds each child by
 * id and builds the binding; bind also works on a root inflated elsewhere.
 */
package com.eltator.common.databinding;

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

public final class CommonDialogCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private CommonDialogCountryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogCountryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first id not found, checked
    // in the order iv1, tv1, tv2.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv1);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      return new CommonDialogCountryBinding((ConstraintLayout) rootView, iv1, tv1, tv2);
    }
    // If tv1 alone is absent, id is R.id.tv1 and the message ends with its resource name, such as
    // one ending in id/tv1.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
