/*
 * Binds the customer_metafield_img_item layout, a LinearLayout root with an imgCover ImageView and
 * an imgTitle TextView. Both inflate overloads create the view tree first and then call bind,
 * which finds both children by id and builds the instance.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerMetafieldImgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the layout id img_cover. The Java field name is spelled differently from the
   * resource id, so a text search for one will not find the other.
   */
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView imgTitle;

  private CustomerMetafieldImgItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCover, @NonNull TextView imgTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgTitle = imgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerMetafieldImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerMetafieldImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_metafield_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerMetafieldImgItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id before searching, so the error path can name the one that
      // failed; img_cover is checked before img_title.
      id = R.id.img_cover;
      ImageView imgCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_title;
      TextView imgTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      return new CustomerMetafieldImgItemBinding((LinearLayout) rootView, imgCover, imgTitle);
    }
    // Builds the message from the resource name of id, for example the img_title entry when only
    // the cover was found.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
