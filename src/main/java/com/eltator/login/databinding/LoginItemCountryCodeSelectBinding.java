/*
 * Binds the three views of one login_item_country_code_select layout: two text views and an image
 * view. inflate builds the tree and passes its root to bind. bind returns a binding only when all
 * three are found, and otherwise reports the first missing id through Errors.fail.
 */
package com.eltator.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Errors;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Each instance covers a single inflated copy of the layout, so bind or inflate is called once for
 * every copy made.
 */
public final class LoginItemCountryCodeSelectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView countryCode;

  public final TextView countryName;

  public final ImageView selectItem;

  private LoginItemCountryCodeSelectBinding(ConstraintLayout rootView,
      TextView countryCode, TextView countryName, ImageView selectItem) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryName = countryName;
    this.selectItem = selectItem;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoginItemCountryCodeSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginItemCountryCodeSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root rather than parent; attaching,
    // when asked for, is done by addView.
    View root = inflater.inflate(R.layout.login_item_country_code_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginItemCountryCodeSelectBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups stop at the first null, and id then still holds that view's id for the message
    // below.
    missingId: {
      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, R.id.countryCode);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, R.id.countryName);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.selectItem;
      ImageView selectItem = ViewBindings.findChildViewById(rootView, R.id.selectItem);
      if (selectItem == null) {
        break missingId;
      }

      // Reached only when all three views exist; rootView must be a ConstraintLayout or this cast
      // throws.
      return new LoginItemCountryCodeSelectBinding((ConstraintLayout) rootView, countryCode,
          countryName, selectItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
