/*
 * Wraps customer_site_page_item: a ConstraintLayout root holding an image and a title. inflate
 * produces the root, and bind resolves img and then title. The holder is returned only if both are
 * found; a missing one is reported by its resource name.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerSitePageItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView img;

  public final TextView title;

  private CustomerSitePageItemBinding(ConstraintLayout rootView, ImageView img, TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CustomerSitePageItemBinding inflate(LayoutInflater inflater) {
    // Detached inflate; no parent is used and the caller adds the root.
    return inflate(inflater, null, false);
  }

  public static CustomerSitePageItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent supplies layout params here; attaching only happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.customer_site_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomerSitePageItemBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Reached only after img resolved; if title is missing, id is R.id.title when the message is
      // built.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, and both views are non-null
      // here.
      return new CustomerSitePageItemBinding((ConstraintLayout) rootView, img, title);
    }
    // Message ends with the failing id's resource name, such as id/img when the image is absent.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
