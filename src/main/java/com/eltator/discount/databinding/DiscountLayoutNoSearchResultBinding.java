/*
 * Binds the discount_layout_no_search_result layout, a ConstraintLayout root with an ImageView and
 * two TextViews; the inflate overloads load it and bind checks all three ids before calling the
 * private constructor.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountLayoutNoSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvSearchTip;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DiscountLayoutNoSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView text, @NonNull TextView tvSearchTip) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.tvSearchTip = tvSearchTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountLayoutNoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountLayoutNoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so bind gets the layout root; addView attaches it afterwards,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.discount_layout_no_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountLayoutNoSearchResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The id is snake_case, tv_search_tip, while the field is camelCase.
      id = R.id.tv_search_tip;
      TextView tvSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTip == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException, even though
      // all three views were found.
      return new DiscountLayoutNoSearchResultBinding((ConstraintLayout) rootView, image, text,
          tvSearchTip);
    }
    // If image and text are found but tv_search_tip is not, id still holds R.id.tv_search_tip and
    // the message shows its resource name.
    BindingErrors.throwNullPointer("Missing required view with ID: " + (rootView.getResources().getResourceName(id)));
    return null;
  }
}
