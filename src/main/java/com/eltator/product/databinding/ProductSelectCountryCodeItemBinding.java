/*
 * Binds the product_select_country_code_item layout to typed fields: a ConstraintLayout root
 * holding a country name text, a divider line and a selection image. Callers either inflate, which
 * builds the view tree and passes it to bind, or call bind on a tree they already have. bind
 * resolves every required child before constructing the instance, so any binding it returns has
 * all fields non-null.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductSelectCountryCodeItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final TextView countryName;

  public final View dividerLine;

  public final ImageView selectItem;

  private ProductSelectCountryCodeItemBinding(ConstraintLayout rootView,
      TextView countryName, View dividerLine, ImageView selectItem) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.dividerLine = dividerLine;
    this.selectItem = selectItem;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_* attributes, and the view stays
   * detached.
   */
  public static ProductSelectCountryCodeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductSelectCountryCodeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params; attaching happens below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.product_select_country_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up three children in a fixed order, setting id before each lookup so that a break out of
   * the labeled block leaves the first missing ID in id. The root must be a ConstraintLayout, or
   * the final cast throws ClassCastException.
   */
  public static ProductSelectCountryCodeItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.countryName;
      TextView countryName = (TextView) ViewBindings.findChildViewById(rootView, R.id.countryName);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, R.id.divider_line);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.selectItem;
      ImageView selectItem = (ImageView) ViewBindings.findChildViewById(rootView, R.id.selectItem);
      if (selectItem == null) {
        break missingId;
      }

      return new ProductSelectCountryCodeItemBinding((ConstraintLayout) rootView, countryName,
          dividerLine, selectItem);
    }
    // Example: if countryName is found but divider_line is not, id still holds R.id.divider_line,
    // and the message ends with its full resource name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
