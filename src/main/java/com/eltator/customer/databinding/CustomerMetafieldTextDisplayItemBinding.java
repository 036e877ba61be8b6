/*
 * Wraps the customer_metafield_text_display_item layout in typed fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the delete, divider and text views
 * and builds the holder only if all three are found. Callers then use the public fields and
 * getRoot rather than searching the view tree themselves.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerMetafieldTextDisplayItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView delete;

  public final View divider;

  public final TextView text;

  private CustomerMetafieldTextDisplayItemBinding(LinearLayout rootView, ImageView delete,
      View divider, TextView text) {
    this.rootView = rootView;
    this.delete = delete;
    this.divider = divider;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomerMetafieldTextDisplayItemBinding inflate(LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout_ attributes have no parent to
    // build params from, so the caller must size and add the returned root.
    return inflate(inflater, null, false);
  }

  public static CustomerMetafieldTextDisplayItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, while
    // the flag below decides about adding; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.customer_metafield_text_display_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomerMetafieldTextDisplayItemBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.delete;
      // The cast fails with ClassCastException if the view under this id is not an ImageView.
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CustomerMetafieldTextDisplayItemBinding((LinearLayout) rootView, delete, divider,
          text);
    }
    // Reached only after a lookup returns null; id still holds that lookup's id, so if delete is
    // found but divider is missing, the message ends with divider's resource name in
    // package:id/name form.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
