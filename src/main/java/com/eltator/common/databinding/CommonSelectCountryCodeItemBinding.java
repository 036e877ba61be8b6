/*
 * Holds the views of one row in a country code list: a code text, a name text and a select image
 * inside a ConstraintLayout. The inflate overloads create the row and call bind, which finds the
 * three children by id. When any one is absent it reports that id instead of building a partial
 * binding. Because each field is final and filled only after its lookup succeeds, a built binding
 * always has all three views.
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

public final class CommonSelectCountryCodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView selectItem;

  private CommonSelectCountryCodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryCode, @NonNull TextView countryName,
      @NonNull ImageView selectItem) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryName = countryName;
    this.selectItem = selectItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSelectCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSelectCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the row comes back detached, leaving its placement to the caller.
    View root = inflater.inflate(R.layout.common_select_country_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSelectCountryCodeItemBinding bind(@NonNull View rootView) {
    int id;
    // countryCode is looked up first, then countryName, then selectItem. The id variable tracks
    // whichever lookup ran last, so on a break it names the missing view: for example, selectItem
    // when only the image is absent.
    missingId: {
      id = R.id.countryCode;
      TextView countryCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.selectItem;
      ImageView selectItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectItem == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast.
      return new CommonSelectCountryCodeItemBinding((ConstraintLayout) rootView, countryCode,
          countryName, selectItem);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
