/*
 * Binds the customer_metafield_select_item layout, a LinearLayout root holding an arrow image,
 * count, text and title labels, and a titleLayout LinearLayout. Every instance comes from bind,
 * which checks the five ids in the order arrow, count, text, title, titleLayout. It stops at the
 * first missing id, and the message built on the error path names that one.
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

public final class CustomerMetafieldSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Must be a LinearLayout in the layout, since bind casts the found view to that type.
   */
  @NonNull
  public final LinearLayout titleLayout;

  private CustomerMetafieldSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView count, @NonNull TextView text,
      @NonNull TextView title, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.count = count;
    this.text = text;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerMetafieldSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerMetafieldSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachment off, so the addView below is the only place it joins
    // parent.
    View root = inflater.inflate(R.layout.customer_metafield_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerMetafieldSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written to id before its lookup, so after a break id identifies the child that
    // was not found. For example, if title and titleLayout are both missing, the message is about
    // title.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      // The constructor receives references only after all lookups succeed, so no field of the
      // instance is null.
      return new CustomerMetafieldSelectItemBinding((LinearLayout) rootView, arrow, count, text,
          title, titleLayout);
    }
    // Looks up the failing id's name in the root's Resources for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
