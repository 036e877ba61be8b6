/*
 * Binds the staff selection item layout: a ConstraintLayout root that holds one AutoAlignTextView,
 * tvSelect. The two inflate overloads share one path that ends in bind. bind finds tvSelect by id
 * and returns a binding holding it and the root. If tvSelect is missing, it passes the missing
 * id's resource name to Preconditions.fail, followed by a return of null.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.messagecenter2.view.AutoAlignTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2Messagecenter2SelectStaffItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoAlignTextView tvSelect;

  private Mc2Messagecenter2SelectStaffItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoAlignTextView tvSelect) {
    this.rootView = rootView;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2Messagecenter2SelectStaffItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2Messagecenter2SelectStaffItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, because addView on the next line does
    // the attaching. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.mc2_messagecenter2_select_staff_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2Messagecenter2SelectStaffItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Searches below rootView by id. A null result means the layout has no view with that id.
      AutoAlignTextView tvSelect = (AutoAlignTextView) ViewBindings.findChildViewById(rootView, R.id.tvSelect);
      if (tvSelect == null) {
        id = R.id.tvSelect;
        break missingId;
      }

      return new Mc2Messagecenter2SelectStaffItemLayoutBinding((ConstraintLayout) rootView,
          tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
