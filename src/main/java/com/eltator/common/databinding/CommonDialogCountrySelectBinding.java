/*
 * Binds the common_dialog_country_select layout with typed fields for its EditText, clear button,
 * RecyclerView, SimpleStateLayout and title. Callers either inflate the layout through inflate or
 * pass an existing root to bind. Both paths end in bind, which resolves all five children before
 * the private constructor stores them.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonDialogCountrySelectBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView editTextClearBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SimpleStateLayout ssl;

  @NonNull
  public final TextView titleTv;

  private CommonDialogCountrySelectBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull EditText editText, @NonNull ImageView editTextClearBtn,
      @NonNull RecyclerView rv, @NonNull SimpleStateLayout ssl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextClearBtn = editTextClearBtn;
    this.rv = rv;
    this.ssl = ssl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // the parent still shapes its layout params; the manual addView below is what attaches it.
    View root = inflater.inflate(R.layout.common_dialog_country_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogCountrySelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a failed check exits the block with id naming the view
    // that was missing; later views are not searched once one fails.
    missingId: {
      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.editText);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextClearBtn;
      ImageView editTextClearBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.editTextClearBtn);
      if (editTextClearBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.ssl;
      SimpleStateLayout ssl = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, R.id.ssl);
      if (ssl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ShapeLinearLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view message.
      return new CommonDialogCountrySelectBinding((ShapeLinearLayout) rootView, editText,
          editTextClearBtn, rv, ssl, titleTv);
    }
    // The message appends the resource name of id; the return null after it is reached only if
    // this call returns normally.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
