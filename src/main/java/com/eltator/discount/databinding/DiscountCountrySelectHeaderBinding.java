/*
 * Binds a LinearLayout-rooted header with two ConstraintLayouts, all and location, each paired
 * with an ImageView, plus a location area with count and edit texts. bind searches nine ids under
 * the root in a fixed order, casts each to its field's declared type, and builds the binding only
 * when every one is found. Otherwise the first missing id is named in the error message. Unlike
 * the module bindings in this package, the root here is a plain LinearLayout, and selectLocation
 * inside it is the ShapeLinearLayout.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountCountrySelectHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout all;

  @NonNull
  public final ImageView allIv;

  @NonNull
  public final ConstraintLayout location;

  @NonNull
  public final TextView locationCountTv;

  @NonNull
  public final TextView locationEditTv;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final ShapeLinearLayout selectLocation;

  @NonNull
  public final LinearLayout selectLocationEdit;

  @NonNull
  public final TextView selectLocationTv;

  private DiscountCountrySelectHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout all, @NonNull ImageView allIv, @NonNull ConstraintLayout location,
      @NonNull TextView locationCountTv, @NonNull TextView locationEditTv,
      @NonNull ImageView locationIv, @NonNull ShapeLinearLayout selectLocation,
      @NonNull LinearLayout selectLocationEdit, @NonNull TextView selectLocationTv) {
    this.rootView = rootView;
    this.all = all;
    this.allIv = allIv;
    this.location = location;
    this.locationCountTv = locationCountTv;
    this.locationEditTv = locationEditTv;
    this.locationIv = locationIv;
    this.selectLocation = selectLocation;
    this.selectLocationEdit = selectLocationEdit;
    this.selectLocationTv = selectLocationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCountrySelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountCountrySelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.discount_country_select_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountCountrySelectHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.all;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, so an id set on the root LinearLayout counts as missing.
      ConstraintLayout all = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.allIv;
      ImageView allIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (allIv == null) {
        break missingId;
      }

      id = R.id.location;
      ConstraintLayout location = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationCountTv;
      TextView locationCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationCountTv == null) {
        break missingId;
      }

      id = R.id.locationEditTv;
      TextView locationEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationEditTv == null) {
        break missingId;
      }

      id = R.id.locationIv;
      ImageView locationIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.selectLocation;
      // selectLocation must be a ShapeLinearLayout. A plain LinearLayout with this id fails this
      // cast with ClassCastException.
      ShapeLinearLayout selectLocation = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectLocation == null) {
        break missingId;
      }

      id = R.id.selectLocationEdit;
      // selectLocationEdit is cast only to LinearLayout, so any LinearLayout subclass,
      // ShapeLinearLayout included, is accepted here.
      LinearLayout selectLocationEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectLocationEdit == null) {
        break missingId;
      }

      id = R.id.selectLocationTv;
      TextView selectLocationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectLocationTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last. Because the constructor is private, bind is the one
      // place in this class where instances are made.
      return new DiscountCountrySelectHeaderBinding((LinearLayout) rootView, all, allIv, location,
          locationCountTv, locationEditTv, locationIv, selectLocation, selectLocationEdit,
          selectLocationTv);
    }
    // Example: with all, allIv and location found but locationCountTv absent, id is
    // R.id.locationCountTv, and the remaining five ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
