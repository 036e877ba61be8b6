/*
 * Binds a ShapeLinearLayout-rooted country module that holds a CommonSwitch, a LinearLayout
 * selector and an amount input. The amount input is a ThousandNumberEditView with symbol and
 * warning texts. bind looks up eight ids under the root in a fixed order and casts each to the
 * type its field declares. Only when all eight are present does it cast the root and build the
 * binding. The first absent id stops the search and is named in the error message, and both
 * inflate overloads produce the root view and then go through this same bind.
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

import com.eltator.admin.R;
import com.eltator.common.ui.CommonSwitch;
import com.eltator.common.view.ThousandNumberEditView;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountCountryModuleBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ThousandNumberEditView amountEdit;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView amountWarnTv;

  @NonNull
  public final TextView countryTypeTv;

  @NonNull
  public final LinearLayout selectCountry;

  @NonNull
  public final CommonSwitch switchView;

  @NonNull
  public final TextView symbolTv;

  @NonNull
  public final ImageView warnIv;

  private DiscountCountryModuleBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ThousandNumberEditView amountEdit, @NonNull LinearLayout amountLayout,
      @NonNull TextView amountWarnTv, @NonNull TextView countryTypeTv,
      @NonNull LinearLayout selectCountry, @NonNull CommonSwitch switchView,
      @NonNull TextView symbolTv, @NonNull ImageView warnIv) {
    this.rootView = rootView;
    this.amountEdit = amountEdit;
    this.amountLayout = amountLayout;
    this.amountWarnTv = amountWarnTv;
    this.countryTypeTv = countryTypeTv;
    this.selectCountry = selectCountry;
    this.switchView = switchView;
    this.symbolTv = symbolTv;
    this.warnIv = warnIv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCountryModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountCountryModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params without attaching. addView then
    // attaches only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.discount_country_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountCountryModuleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.amountEdit;
      // The lookup order decides which id is reported when several are missing. For example, a
      // layout lacking both amountEdit and warnIv reports amountEdit, because it is checked first.
      ThousandNumberEditView amountEdit = (ThousandNumberEditView) ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      LinearLayout amountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountWarnTv;
      TextView amountWarnTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountWarnTv == null) {
        break missingId;
      }

      id = R.id.countryTypeTv;
      TextView countryTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryTypeTv == null) {
        break missingId;
      }

      id = R.id.selectCountry;
      LinearLayout selectCountry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.switchView;
      // The cast requires the switchView id to belong to a CommonSwitch or a subclass of it, or
      // ClassCastException is thrown here.
      CommonSwitch switchView = (CommonSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.symbolTv;
      TextView symbolTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (symbolTv == null) {
        break missingId;
      }

      id = R.id.warnIv;
      ImageView warnIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (warnIv == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, and this cast checks that only after all eight
      // children were found.
      return new DiscountCountryModuleBinding((ShapeLinearLayout) rootView, amountEdit,
          amountLayout, amountWarnTv, countryTypeTv, selectCountry, switchView, symbolTv, warnIv);
    }
    // Example: with the first five ids found and switchView absent, id is R.id.switchView, and
    // symbolTv and warnIv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
