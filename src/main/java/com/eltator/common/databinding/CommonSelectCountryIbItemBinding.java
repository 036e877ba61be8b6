/*
 * Binds a list row layout made of a check image, a plain View with id line and a name text in a
 * ConstraintLayout root. inflate creates the row and passes it to bind. bind resolves the three
 * children in order and returns the binding only when each lookup succeeds.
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

public final class CommonSelectCountryIbItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImg;

  /**
   * Typed as plain View, so any view class under the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  private CommonSelectCountryIbItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImg, @NonNull View line, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.line = line;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSelectCountryIbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSelectCountryIbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only informs layout params here. It gains the child only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_select_country_ib_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSelectCountryIbItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkImg;
      ImageView checkImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.line;
      // There is no cast here, so this step fails only when the id is absent, not on a type
      // mismatch.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new CommonSelectCountryIbItemBinding((ConstraintLayout) rootView, checkImg, line,
          nameTv);
    }
    // The message carries the resolved resource name of the first id not found. For example, it
    // names nameTv when checkImg and line exist but nameTv does not.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
