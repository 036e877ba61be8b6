/*
 * Binds the customer_metafield_img_text_item layout, whose LinearLayout root holds a count label,
 * an imgContainer LinearLayout, a title label and a titleLayout LinearLayout. Callers obtain an
 * instance from inflate or bind. bind checks the four children in the order they are declared, so
 * a created instance has all of them.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerMetafieldImgTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  /**
   * Typed as LinearLayout, so the view carrying R.id.imgContainer must be a LinearLayout or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayout imgContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  private CustomerMetafieldImgTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView count, @NonNull LinearLayout imgContainer, @NonNull TextView title,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.count = count;
    this.imgContainer = imgContainer;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerMetafieldImgTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate(inflater, null, false): no parent supplies layout parameters
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerMetafieldImgTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_metafield_img_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerMetafieldImgTextItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared exit. A break skips the remaining
    // lookups and the constructor, and lands on the error path with id set to the failing child.
    missingId: {
      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.imgContainer;
      LinearLayout imgContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new CustomerMetafieldImgTextItemBinding((LinearLayout) rootView, count, imgContainer,
          title, titleLayout);
    }
    // Resolves the failing id's name through the root's Resources so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
